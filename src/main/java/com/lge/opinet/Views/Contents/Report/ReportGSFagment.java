/*
 * Lets a logged-in station user see the station's details and latest reported fuel prices, and
 * submit new prices. onCreateView binds the views and focus handlers, then Initialize starts two
 * separate requests: showGSInfo fills the station header, and showGSReport stores the info, scope
 * and max JSON in fields and fills the current prices. Pressing save runs setPriceReport, which
 * builds mapPrice from the five inputs in a fixed order. chkScope then checks one entry per call,
 * moving on by recursion or from a dialog callback. Only after the last entry passes does
 * setPriceReportProcess send the map, and a successful send reloads the prices through
 * showGSReport.
 */
package com.lge.opinet.Views.Contents.Report;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.ColorRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import api.ReportService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportGSFagment extends FragmentEX {

    /**
     * Client for the three report calls; built in onCreateView before Initialize starts any
     * request.
     */
    ReportService reportRetrofit2;

    EditText
            et_high_gasolin_price,
            et_gasolin_price,
            et_diesel_price,
            et_in_kerosene_price,
            et_lpg_price;


    TextView
            tv_osnm,
            tv_owner,
            tv_biz_no,
            tv_address,
            tv_writer,
            tv_tel,
            tv_report_date,
            tv_high_gasolin_price,
            tv_gasolin_price,
            tv_diesel_price,
            tv_in_kerosene_price,
            tv_lpg_price;

    Button btn_save;
    BeanLogin beanLogin;
    Preferences pref;

    /**
     * Set only by showGSReport's response and null until then; setPriceReport refuses to validate
     * while it or either list below is missing.
     */
    JsonObject osrtInfoVO;
    JsonArray osrtScopeList;
    JsonArray osrtERRList;
    JsonArray osrtMaxList;

    /**
     * A LinkedHashMap keeps insertion order, and chkScope relies on that because it looks up a
     * product by its index in the map.
     */
    Map<String, Object> mapPrice;
    Integer[] isScope = new Integer[6];
    Boolean[] isMax = new Boolean[6];
    String MODE = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only division code "A" inflates the report layout here; the lookups below run against
        // the view field either way.
        if (ApplicationEX.loginInfo.ou_DIV_CD.equals("A") ) {
            view = inflater.inflate(LayoutRes.fragment_report_gs, null);
        }

        reportRetrofit2 = new ReportService(mContext);

        tv_osnm = (TextView) view.findViewById(ViewIds.tv_osnm);
        tv_owner = (TextView) view.findViewById(ViewIds.tv_owner);
        tv_biz_no = (TextView) view.findViewById(ViewIds.tv_biz_no);
        tv_address = (TextView) view.findViewById(ViewIds.tv_address);
        tv_writer = (TextView) view.findViewById(ViewIds.tv_writer);
        tv_tel = (TextView) view.findViewById(ViewIds.tv_tel);
        tv_report_date = (TextView) view.findViewById(ViewIds.tv_report_date);
        tv_high_gasolin_price = (TextView) view.findViewById(ViewIds.tv_high_gasolin_price);
        et_high_gasolin_price = (EditText) view.findViewById(ViewIds.et_high_gasolin_price);
        tv_gasolin_price = (TextView) view.findViewById(ViewIds.tv_gasolin_price);
        et_gasolin_price = (EditText) view.findViewById(ViewIds.et_gasolin_price);
        tv_diesel_price = (TextView) view.findViewById(ViewIds.tv_diesel_price);
        et_diesel_price = (EditText) view.findViewById(ViewIds.et_diesel_price);
        tv_in_kerosene_price = (TextView) view.findViewById(ViewIds.tv_in_kerosene_price);
        et_in_kerosene_price = (EditText) view.findViewById(ViewIds.et_in_kerosene_price);
        tv_lpg_price = (TextView) view.findViewById(ViewIds.tv_lpg_price);
        et_lpg_price = (EditText) view.findViewById(ViewIds.et_lpg_price);
        btn_save = (Button) view.findViewById(ViewIds.btn_save);

        // Each of the five price inputs gets the same pair of rules: on gaining focus, a lone "0"
        // is cleared so typing starts fresh; on losing focus, an empty box goes back to "0". For
        // example, focus on "0" gives "", and leaving "" gives "0".
        et_high_gasolin_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    if(et_high_gasolin_price.getText().toString().equals("0")) {
                        et_high_gasolin_price.setText("");
                    }
                } else {
                    if(et_high_gasolin_price.getText().toString().equals("0") ||
                            et_high_gasolin_price.getText().toString().equals("")) {
                        et_high_gasolin_price.setText("0");
                    }
                }
            }
        });
        et_gasolin_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    if(et_gasolin_price.getText().toString().equals("0")) {
                        et_gasolin_price.setText("");
                    }
                } else {
                    if(et_gasolin_price.getText().toString().equals("0") ||
                            et_gasolin_price.getText().toString().equals("")) {
                        et_gasolin_price.setText("0");
                    }
                }
            }
        });
        et_diesel_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    if(et_diesel_price.getText().toString().equals("0")) {
                        et_diesel_price.setText("");
                    }
                } else {
                    if(et_diesel_price.getText().toString().equals("0") ||
                            et_diesel_price.getText().toString().equals("")) {
                        et_diesel_price.setText("0");
                    }
                }
            }
        });
        et_in_kerosene_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    if(et_in_kerosene_price.getText().toString().equals("0")) {
                        et_in_kerosene_price.setText("");
                    }
                } else {
                    if(et_in_kerosene_price.getText().toString().equals("0") ||
                            et_in_kerosene_price.getText().toString().equals("")) {
                        et_in_kerosene_price.setText("0");
                    }
                }
            }
        });
        et_lpg_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    if(et_lpg_price.getText().toString().equals("0")) {
                        et_lpg_price.setText("");
                    }
                } else {
                    if(et_lpg_price.getText().toString().equals("0") ||
                            et_lpg_price.getText().toString().equals("")) {
                        et_lpg_price.setText("0");
                    }
                }
            }
        });
        // Runs last, because it sets the save listener on btn_save and its fetches write into
        // views that must already be found.
        Initialize();

        return view;
    }

    private void Initialize() {

        // Must be set before the two fetches below, which read usr_ID and pwd from it.
        beanLogin = com.lge.opinet.Common.ApplicationEX.loginInfo;
        showNavigator(getString(com.lge.opinet.StringRes.title_report_gs), null, null);

        // Both requests are sent at once with no ordering between their responses; each shows and
        // closes the loading indicator on its own.
        showGSInfo();
        showGSReport();

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPriceReport();
            }
        });
    }

    /**
     * Validates the price at index position of mapPrice, then continues the chain: on to position
     * + 1, or to the upload once the last entry is reached. An early return stops the whole
     * submission and nothing is sent. With the five entries from setPriceReport, position 0 is
     * "B034" and position 4 is "K015".
     */
    private void chkScope(final int position) {
        String prodCd = "";
        Integer i2 = 0;
        int minP = 0, maxP = 0;
        boolean blnEnd = false;

        // Walks the map to the entry at index position; i2 ends up equal to position when it is
        // found.
        for (Map.Entry<String, Object> entry : mapPrice.entrySet()) {
            if (i2 == position) {
                prodCd = entry.getKey();
                break;
            }
            i2++;
        }

        // Marks the last entry: with five entries, blnEnd is true only for position 4.
        if ((mapPrice.size() - 1) <= i2) {
            blnEnd = true;
        } else {
            blnEnd = false;
        }

        //가격상한제 체크
        JsonObject maxVo = new JsonObject();
        // A cap is matched on the first two characters of the code, so for "B034" any MAX_CD
        // starting "B0" applies, and the first match in the list wins.
        for (int i = 0; i < osrtMaxList.size(); i++) {
            if (osrtMaxList.get(i).getAsJsonObject().get("MAX_CD").getAsString().substring(0, 2).equals(prodCd.substring(0, 2))) {
                maxVo = osrtMaxList.get(i).getAsJsonObject();
                break;
            }
        }

        // A price above MAX_P ends the whole submission with an alert; there is no option to
        // continue past it.
        if (maxVo.size() > 0) {
            //가격상한제 체크
            if (Integer.parseInt(maxVo.get("MAX_P").getAsString()) < Integer.parseInt(mapPrice.get(prodCd).toString())) {
                Utility.showAlert(getActivity(), mContext.getString(StringRes.msg_over_max_price));
                return;
            }
        }

        // An LPG price of 0 is refused unless the station's lpg_CD is "N", the case where
        // showGSReport disables the LPG box.
        if (prodCd.equals("K015")) {
            if (Integer.parseInt(mapPrice.get(prodCd).toString()) == 0) {
                if (!osrtInfoVO.get("lpg_CD").getAsString().equals("N")) {
                    Utility.showAlert(getActivity(), mContext.getString(StringRes.msg_lpg_price_required));
                    return;
                }
            }
        }

        JsonObject vo = new JsonObject();
        // The allowed range is matched by exact product code, unlike the prefix match for the cap
        // above.
        for (int i = 0; i < osrtScopeList.size(); i++) {
            if (osrtScopeList.get(i).getAsJsonObject().get("KNOC_PD_CD").getAsString().equals(prodCd)) {
                vo = osrtScopeList.get(i).getAsJsonObject();
                break;
            }
        }
        // The range is inclusive: with STA_P 1600 and END_P 1800, both 1600 and 1800 pass without
        // a prompt.
        if (vo.size() > 0) {
            maxP = Integer.parseInt(vo.get("END_P").getAsString());
            minP = Integer.parseInt(vo.get("STA_P").getAsString());

            // A 0 for premium gasoline (B034) or kerosene (C004) skips the range check; any other
            // product's 0 falls to the warning branch.
            if ((Integer.parseInt(mapPrice.get(prodCd).toString()) == 0) &&
                    (prodCd.equals("B034") || prodCd.equals("C004"))) {

                if (blnEnd) {
                    setPriceReportProcess();
                } else {
                    chkScope(position + 1);
                }
            } else if ((Integer.parseInt(mapPrice.get(prodCd).toString()) != 0) &&
                    Integer.parseInt(mapPrice.get(prodCd).toString()) >= minP &&
                    Integer.parseInt(mapPrice.get(prodCd).toString()) <= maxP) {

                if (blnEnd) {
                    setPriceReportProcess();
                } else {
                    chkScope(position + 1);
                }
            } else {
                // Copied into a final local so the anonymous listener below can read it.
                boolean finalBlnEnd = blnEnd;
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), 5);
                // The message template gets the product name and the range bounds substituted into
                // its placeholders.
                builder.setMessage(mContext.getString(StringRes.msg_price_out_of_range)
                        .replace("{prodcd}", mContext.getString(ApplicationEX.getProductNameRes(prodCd)))
                        .replace("{min}", String.valueOf(minP))
                        .replace("{max}", String.valueOf(maxP)));

                // The out-of-range price is only a warning: confirming continues the chain as if
                // it had passed, while cancelling or dismissing drops it and nothing is sent.
                builder.setCancelable(true).setPositiveButton("확인",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (finalBlnEnd) {
                                    setPriceReportProcess();
                                } else {
                                    chkScope(position + 1);
                                }
                            }
                        }).setNegativeButton("취소", null);
                builder.create().show();
            }
        } else {
            // A product with no scope entry passes unchecked.
            if (blnEnd) {
                setPriceReportProcess();
            } else {
                chkScope(position + 1);
            }
        }
    }

    /**
     * Collects the five inputs and starts validation at index 0. If the report data has not loaded
     * yet, it refetches instead and returns, so the user has to press save again.
     */
    private void setPriceReport() {
        // The lists are checked here because chkScope reads them without null checks.
        if (osrtInfoVO == null || osrtScopeList == null || osrtMaxList == null) {
            showGSReport();
            return;
        }
        // A fresh map on each press, so a failed or abandoned check leaves nothing behind.
        mapPrice = new LinkedHashMap<String, Object>();

        // Blanks become "0" in the box itself as well, so the map and the screen agree.
        if (et_high_gasolin_price.getText().toString().trim().equals("")) {
            et_high_gasolin_price.setText("0");
        }
        if (et_gasolin_price.getText().toString().trim().equals("")) {
            et_gasolin_price.setText("0");
        }
        if (et_diesel_price.getText().toString().trim().equals("")) {
            et_diesel_price.setText("0");
        }
        if (et_in_kerosene_price.getText().toString().trim().equals("")) {
            et_in_kerosene_price.setText("0");
        }
        if (et_lpg_price.getText().toString().trim().equals("")) {
            et_lpg_price.setText("0");
        }

        // Insertion order sets both the order of checks and which product is last; commas are
        // removed so that chkScope's Integer.parseInt accepts input like "1,650" as "1650".
        mapPrice.put("B034", et_high_gasolin_price.getText().toString().replace(",", ""));
        mapPrice.put("B027", et_gasolin_price.getText().toString().replace(",", ""));
        mapPrice.put("D047", et_diesel_price.getText().toString().replace(",", ""));
        mapPrice.put("C004", et_in_kerosene_price.getText().toString().replace(",", ""));
        mapPrice.put("K015", et_lpg_price.getText().toString().replace(",", ""));

        chkScope(0);
    }

    private void setPriceReportProcess() {

        showLoading();
        String usr_ID = beanLogin.usr_ID;
        String pwd = beanLogin.pwd;
        // Sends the whole map in one request, with the login id and password from beanLogin.
        reportRetrofit2.sendPriceReport(usr_ID, pwd, mapPrice, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body is treated as a failed save.
                final JsonObject resultVo = response.body();
                // A null body is reported as a failed save.
                if (resultVo != null) {
                    // Only HTTP 200 with a body counts as saved, and the reload then shows the
                    // newly accepted prices.
                    if (response.code() == 200) {
                        Utility.showMsg(mContext, mContext.getString(com.lge.opinet.StringRes.msg_report_saved));
                        showGSReport();
                    } else {
                        Utility.showMsg(mContext, mContext.getString(StringRes.msg_report_failed));
                    }

                } else {
                    Utility.showMsg(mContext, mContext.getString(StringRes.msg_report_failed));
                }
                // The loading indicator is closed on every response path.
                closeLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utility.showMsg(mContext, mContext.getString(StringRes.msg_report_failed));
                closeLoading();
            }
        });
    }


    private void showGSInfo() {

        showLoading();

        String usr_ID = beanLogin.usr_ID;
        String pwd = beanLogin.pwd;

        // Fills the station header; it changes nothing the price check depends on.
        reportRetrofit2.fetchGsInfo(usr_ID, pwd, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject responseVo = response.body();
                    // The header is filled only when the body has a true "result"; otherwise the
                    // labels keep their layout text.
                    if (responseVo != null && responseVo.get("result").getAsBoolean()) {

                        // A local variable that hides the field of the same name; the field is set
                        // only by showGSReport.
                        JsonObject osrtInfoVO = responseVo.get("osrtInfoVO").getAsJsonObject();
                        JsonObject publicityDetail = responseVo.get("publicityDetail").getAsJsonObject();

                        tv_osnm.setText(osrtInfoVO.get("os_NM").getAsString());
                        tv_owner.setText(osrtInfoVO.get("ceo_NM").getAsString());
                        tv_biz_no.setText(osrtInfoVO.get("biz_NO").getAsString());
                        tv_address.setText(osrtInfoVO.get("rd_ADDR").getAsString());
                        tv_writer.setText(osrtInfoVO.get("user_NM").getAsString());
                        tv_tel.setText(osrtInfoVO.get("phn_NO").getAsString());
                    }
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                } finally {
                    closeLoading();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utility.log(t.getMessage());
                closeLoading();
            }
        } );
    }

    private void showGSReport() {

        showLoading();

        String usr_ID = beanLogin.usr_ID;
        String pwd = beanLogin.pwd;
        // Loads the data that chkScope needs and the last reported prices; it runs on start and
        // after each successful save.
        reportRetrofit2.fetchGsReport(usr_ID, pwd, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject responseVo = response.body();
                    // Returning inside the try still runs the finally block, so the loading
                    // indicator closes.
                    if (responseVo == null) return;

                    // These fields are replaced on every response, so the latest ranges and caps
                    // always apply to the next save.
                    osrtInfoVO = responseVo.get("osrtInfoVO").getAsJsonObject();
                    osrtScopeList = responseVo.get("osrtScopeList").getAsJsonArray();
                    osrtERRList = responseVo.get("osrtERRList").getAsJsonArray();
                    osrtMaxList = responseVo.get("osrtMaxList").getAsJsonArray();

                    // "C" enables the LPG box, while "N" disables it and greys it out; any other
                    // value leaves its current state unchanged.
                    switch (osrtInfoVO.get("lpg_CD").getAsString()) {
                        case "C": //복합
                            et_lpg_price.setEnabled(true);
                            break;
                        case "N": //미충전소
                            et_lpg_price.setEnabled(false);
                            et_lpg_price.setBackgroundColor(getResources().getColor(ColorRes.disabled_input));
                            break;
                    }

                    // Each item sets the date label in turn, so the date shown is that of the last
                    // item in the list.
                    if (responseVo.get("list").getAsJsonArray().size() > 0) {
                        JsonArray array = responseVo.get("list").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject item = array.get(i).getAsJsonObject();
                            tv_report_date.setText("(" + item.get("CHA_AFT_FIN_DT").getAsString() + ")");
                            // Each known product fills both its read-only label and its editable
                            // box with the formatted CUR_P; "C042" and unknown codes are ignored.
                            switch (item.get("KNOC_PD_CD").getAsString()) {
                                case "B034": //고급휘발유
                                    tv_high_gasolin_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    et_high_gasolin_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    break;

                                case "B027": //휘발유
                                    tv_gasolin_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    et_gasolin_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    break;

                                case "D047": //경유
                                    tv_diesel_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    et_diesel_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    break;

                                case "C004": //등유
                                    tv_in_kerosene_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    et_in_kerosene_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    break;

                                case "C042":
                                    break;

                                case "K015": //부탄
                                    tv_lpg_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    et_lpg_price.setText(Utility.stringToNum(item.get("CUR_P").getAsInt()));
                                    break;
                            }
                        }
                    }
                    else {
                        // With no report, the labels show "0원", but the input boxes keep whatever
                        // text they already hold.
                        tv_report_date.setText("");
                        tv_high_gasolin_price.setText("0원");
                        tv_gasolin_price.setText("0원");
                        tv_diesel_price.setText("0원");
                        tv_in_kerosene_price.setText("0원");
                        tv_lpg_price.setText("0원");
                    }
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                } finally {
                    closeLoading();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utility.log(t.getMessage());
                closeLoading();
            }
        });
    }
}
