package com.lge.opinet.Views.Contents.Report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.ColorRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ReportService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportLPGFragment extends FragmentEX {

    /**
     * Tab headers; their click listeners in Initialize swap the on and off drawables and text
     * colours to mark which tab is active.
     */
    RelativeLayout lo_tab_report;
    TextView tv_tab_report;
    RelativeLayout lo_tab_report_list;
    TextView tv_tab_report_list;

    /**
     * Only one of these two containers is visible at a time: the scroll view holds the entry form,
     * the relative layout holds the report list.
     */
    ScrollView sv_report_container;
    RelativeLayout lo_report_list_container;

    /**
     * Column headers for the previous months; Initialize fills them with one, two and three months
     * before today.
     */
    TextView tv_m1;
    TextView tv_m2;
    TextView tv_m3;
    /**
     * Division-specific labels; Initialize hides the one that does not match the login's division
     * code.
     */
    TextView tv_oudiv_hi;
    TextView tv_oudiv_j;

    /**
     * Each reported row holds a product label plus its values for the three previous months,
     * filled by showLPGInfo from detail responses with index 1 to 3.
     */
    LinearLayout lo_reported1;
    TextView tv_reported1;
    TextView tv_reported1_m1;
    TextView tv_reported1_m2;
    TextView tv_reported1_m3;

    LinearLayout lo_reported2;
    TextView tv_reported2;
    TextView tv_reported2_m1;
    TextView tv_reported2_m2;
    TextView tv_reported2_m3;

    LinearLayout lo_reported3;
    TextView tv_reported3;
    TextView tv_reported3_m1;
    TextView tv_reported3_m2;
    TextView tv_reported3_m3;

    TextView tv_osnm;
    TextView tv_owner;
    TextView tv_biz_no;
    TextView tv_address;
    TextView tv_writer;
    TextView tv_tel;
    TextView tv_report_date;

    /**
     * Editable current-month values; showLPGInfo fills them from detail responses with index 0,
     * and setLPGInsert parses them for saving.
     */
    TextView tv_normal_propane;
    EditText et_normal_propane;
    TextView tv_normal_butane;
    EditText et_normal_butane;
    TextView tv_volume_propane;
    EditText et_volume_propane;

    ListView lv_list;
    ReportListAdapter adapterReported;
    /**
     * Backing list shared with adapterReported, so later pages are appended here before the
     * adapter is notified.
     */
    List<JsonObject> listReported;

    Button btn_more;
    Button btn_save;

    /* ------------------------------------------------------------------------------------------------------------------ */

    ReportService reportRetrofit2;
    /**
     * Latest page-1 report list; showLPGInfo reads at most its first four entries.
     */
    JsonArray reportList;
    JsonArray rocrtReportList;
    /**
     * Rows carrying MAX_P and MIN_P bounds, set when the getReportInfo response arrives and read
     * by setLPGInsert for range checks.
     */
    JsonArray rocrtMaxList;
    JsonArray reportListPrice;

    /* ------------------------------------------------------------------------------------------------------------------ */

    BeanLogin beanLogin;
    Preferences pref;
    String MODE = "";
    /**
     * Current page of the report list; reset to 1 by the list tab and advanced by the more button
     * before each request.
     */
    int page = 1;


    /* ================================================================================================================== */
    /* Activity Life Cycle */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout is attached by the fragment machinery after it
        // is returned.
        view = inflater.inflate(LayoutRes.fragment_report_lpg, null);

        reportRetrofit2 = new ReportService(mContext);

        lo_tab_report = (RelativeLayout) view.findViewById(ViewIds.lo_tab_report);
        tv_tab_report = (TextView) view.findViewById(ViewIds.tv_tab_report);
        lo_tab_report_list = (RelativeLayout) view.findViewById(ViewIds.lo_tab_report_list);
        tv_tab_report_list = (TextView) view.findViewById(ViewIds.tv_tab_report_list);

        sv_report_container = (ScrollView) view.findViewById(ViewIds.sv_report_container);
        lo_report_list_container = (RelativeLayout) view.findViewById(ViewIds.lo_report_list_container);

        tv_m1 = (TextView) view.findViewById(ViewIds.tv_m1);
        tv_m2 = (TextView) view.findViewById(ViewIds.tv_m2);
        tv_m3 = (TextView) view.findViewById(ViewIds.tv_m3);
        tv_oudiv_hi = (TextView) view.findViewById(ViewIds.tv_oudiv_hi);
        tv_oudiv_j = (TextView) view.findViewById(ViewIds.tv_oudiv_j);

        lo_reported1 = (LinearLayout) view.findViewById(ViewIds.lo_reported1);
        tv_reported1 = (TextView) view.findViewById(ViewIds.tv_reported1);
        tv_reported1_m3 = (TextView) view.findViewById(ViewIds.tv_reported1_m3);
        tv_reported1_m2 = (TextView) view.findViewById(ViewIds.tv_reported1_m2);
        tv_reported1_m1 = (TextView) view.findViewById(ViewIds.tv_reported1_m1);

        lo_reported2 = (LinearLayout) view.findViewById(ViewIds.lo_reported2);
        tv_reported2 = (TextView) view.findViewById(ViewIds.tv_reported2);
        tv_reported2_m3 = (TextView) view.findViewById(ViewIds.tv_reported2_m3);
        tv_reported2_m2 = (TextView) view.findViewById(ViewIds.tv_reported2_m2);
        tv_reported2_m1 = (TextView) view.findViewById(ViewIds.tv_reported2_m1);

        lo_reported3 = (LinearLayout) view.findViewById(ViewIds.lo_reported3);
        tv_reported3 = (TextView) view.findViewById(ViewIds.tv_reported3);
        tv_reported3_m3 = (TextView) view.findViewById(ViewIds.tv_reported3_m3);
        tv_reported3_m2 = (TextView) view.findViewById(ViewIds.tv_reported3_m2);
        tv_reported3_m1 = (TextView) view.findViewById(ViewIds.tv_reported3_m1);

        // Row labels come from product codes through ApplicationEX.getProductStringId, so the code
        // string picks the string resource shown.
        tv_reported1.setText(mContext.getString(ApplicationEX.getProductStringId("K021")));
        tv_reported2.setText(mContext.getString(ApplicationEX.getProductStringId("K022")));
        tv_reported3.setText(mContext.getString(ApplicationEX.getProductStringId("K024")));

        tv_osnm = (TextView) view.findViewById(ViewIds.tv_osnm);
        tv_owner = (TextView) view.findViewById(ViewIds.tv_owner);
        tv_biz_no = (TextView) view.findViewById(ViewIds.tv_biz_no);
        tv_address = (TextView) view.findViewById(ViewIds.tv_address);
        tv_writer = (TextView) view.findViewById(ViewIds.tv_writer);
        tv_tel = (TextView) view.findViewById(ViewIds.tv_tel);
        tv_report_date = (TextView) view.findViewById(ViewIds.tv_report_date);

        tv_normal_propane = (TextView) view.findViewById(ViewIds.tv_normal_propane);
        et_normal_propane = (EditText) view.findViewById(ViewIds.et_normal_propane);
        tv_normal_butane = (TextView) view.findViewById(ViewIds.tv_normal_butane);
        et_normal_butane = (EditText) view.findViewById(ViewIds.et_normal_butane);
        tv_volume_propane = (TextView) view.findViewById(ViewIds.tv_volume_propane);
        et_volume_propane = (EditText) view.findViewById(ViewIds.et_volume_propane);

        // On focus a lone "0" is cleared so the user can type a fresh value; on losing focus an
        // empty field is put back to "0", so the field never stays blank after editing.
        et_normal_propane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (et_normal_propane.getText().toString().equals("0")){
                        et_normal_propane.setText("");
                    }
                }else{
                    if (et_normal_propane.getText().toString().equals("0")){
                        et_normal_propane.setText("0");
                    }else if (et_normal_propane.getText().toString().equals("")){
                        et_normal_propane.setText("0");
                    }
                }
            }
        });

        // Same clear-on-focus and restore-to-zero behaviour as the propane field, applied to the
        // butane field.
        et_normal_butane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (et_normal_butane.getText().toString().equals("0")){
                        et_normal_butane.setText("");
                    }
                }else{
                    if (et_normal_butane.getText().toString().equals("0")){
                        et_normal_butane.setText("0");
                    }else if (et_normal_butane.getText().toString().equals("")){
                        et_normal_butane.setText("0");
                    }
                }
            }
        });
        // Same clear-on-focus and restore-to-zero behaviour, applied to the field used by division
        // J.
        et_volume_propane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (et_volume_propane.getText().toString().equals("0")){
                        et_volume_propane.setText("");
                    }
                }else{
                    if (et_volume_propane.getText().toString().equals("0")){
                        et_volume_propane.setText("0");
                    }else if (et_volume_propane.getText().toString().equals("")){
                        et_volume_propane.setText("0");
                    }
                }
            }
        });

        lv_list = (ListView) view.findViewById(ViewIds.lv_list);

        btn_save = (Button) view.findViewById(ViewIds.btn_save);
        btn_more = (Button) view.findViewById(ViewIds.btn_more);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLPGInsert();  // save LPG report
            }
        });

        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page number is advanced before the request, so each press loads and appends
                // the next page. Opening the list tab resets page to 1, so the list is rebuilt
                // from the first page.
                page = page + 1;
                showLPGReportList();  // show LPG Report List
            }
        });

        // Must run after every findViewById above, because Initialize reads the bound fields and
        // attaches the tab listeners.
        Initialize();

        return view;
    }

    /* ================================================================================================================== */
    /*  Initialize */
    private void Initialize() {

        // The login info supplies the division code read here and the user id and password sent
        // with every request in this class.
        beanLogin = ApplicationEX.loginInfo;

        switch (beanLogin.ou_DIV_CD) {
            case "H":
                showNavigator(getString(StringRes.title_report_h), null, null);
                tv_oudiv_j.setVisibility(View.GONE);

                lo_reported3.setVisibility(View.GONE);
                view.findViewById(ViewIds.lo_oudiv_j_row).setVisibility(View.GONE);
                break;
            case "I":
                showNavigator(getString(StringRes.title_report_i), null, null);
                tv_oudiv_j.setVisibility(View.GONE);

                lo_reported3.setVisibility(View.GONE);
                view.findViewById(ViewIds.lo_oudiv_j_row).setVisibility(View.GONE);
                break;
            case "J":
                showNavigator(getString(StringRes.title_report_j), null, null);
                tv_oudiv_hi.setVisibility(View.GONE);

                lo_reported1.setVisibility(View.GONE);
                lo_reported2.setVisibility(View.GONE);
                view.findViewById(ViewIds.lo_oudiv_hi_row1).setVisibility(View.GONE);
                view.findViewById(ViewIds.lo_oudiv_hi_row2).setVisibility(View.GONE);
                break;
        }


        // Returning to the entry tab reloads the form through showLPGInfo, so values saved or
        // changed elsewhere are fetched again.
        lo_tab_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lo_tab_report.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_left_on));
                tv_tab_report.setTextColor(getResources().getColor(ColorRes.tab_text_on));
                lo_tab_report_list.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_right_off));
                tv_tab_report_list.setTextColor(getResources().getColor(ColorRes.tab_text_off));

                sv_report_container.setVisibility(View.VISIBLE);
                lo_report_list_container.setVisibility(View.GONE);

                showLPGInfo();  // show informaion
            }
        });
        // Opening the list tab sets page to 1, which makes showLPGReportList drop the old adapter
        // and rebuild the list from the first page.
        lo_tab_report_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lo_tab_report.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_left_off));
                tv_tab_report.setTextColor(getResources().getColor(ColorRes.tab_text_off));
                lo_tab_report_list.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_right_on));
                tv_tab_report_list.setTextColor(getResources().getColor(ColorRes.tab_text_on));

                sv_report_container.setVisibility(View.GONE);
                lo_report_list_container.setVisibility(View.VISIBLE);

                page = 1;
                showLPGReportList();    // show LPG Resport List
            }
        });

        // Calendar.add rolls the year when the month crosses it; for example, starting in January,
        // the first step shows the previous December with the year lowered by one. The month is
        // printed plus one because Calendar months count from zero.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        tv_m1.setText(cal.get(Calendar.YEAR) + "년" + (cal.get(Calendar.MONTH) + 1) + "월");
        tv_m1.setGravity(Gravity.CENTER);
        // Each further add moves one more month back, so tv_m2 and tv_m3 show two and three months
        // before today.
        cal.add(Calendar.MONTH, -1);
        tv_m2.setText(cal.get(Calendar.YEAR) + "년" + (cal.get(Calendar.MONTH) + 1) + "월");
        tv_m2.setGravity(Gravity.CENTER);
        cal.add(Calendar.MONTH, -1);
        tv_m3.setText(cal.get(Calendar.YEAR) + "년" + (cal.get(Calendar.MONTH) + 1) + "월");
        tv_m3.setGravity(Gravity.CENTER);

        // Loads the form data once on start, before either tab has been tapped.
        showLPGInfo();  // show LPG information

    }

    /* ================================================================================================================== */
    /* Retrofit Confirm - Insert LPG */
    private void setLPGInsert() {
        // The date has the shape yyyy.MM.dd, so substring(0, 4) takes the year and substring(5, 7)
        // the month, which together give the yyyyMM value for INQ_STD_DT.
        String date = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        Map<String, Object> jsonParams = new LinkedHashMap<>();
        jsonParams.put("INQ_STD_CD", "M");
        jsonParams.put("INQ_STD_DT", date.substring(0, 4) + date.substring(5, 7));
        jsonParams.put("RT_DT", date);

        boolean check = true;

        // Blank fields are set to "0" before parsing, so a field the user emptied parses as zero
        // rather than failing.
        if (et_normal_propane.getText().toString().trim().equals("")) {
            et_normal_propane.setText("0");
        }
        if (et_normal_butane.getText().toString().trim().equals("")) {
            et_normal_butane.setText("0");
        }
        if (et_volume_propane.getText().toString().trim().equals("")) {
            et_volume_propane.setText("0");
        }

        // Grouping commas are stripped so displayed text such as 1,234 parses as 1234.
        int iK021 = Integer.parseInt(et_normal_propane.getText().toString().replace(",", ""));
        int iK022 = Integer.parseInt(et_normal_butane.getText().toString().replace(",", ""));
        int iK024 = Integer.parseInt(et_volume_propane.getText().toString().replace(",", ""));

        // Depends on rocrtMaxList having been filled by the getReportInfo response in showLPGInfo.
        // For H or I, row 0 bounds K021 and row 1 bounds K022; for J, every row bounds K024. A
        // value of zero skips its check.
        for (int i = 0; i < rocrtMaxList.size(); i++) {
            JsonObject e = rocrtMaxList.get(i).getAsJsonObject();

            if (beanLogin.ou_DIV_CD.equals("H") || beanLogin.ou_DIV_CD.equals("I")) {
                if (i == 0) {
                    // Example: with MIN_P 800 and MAX_P 1200, an entry of 1300 exceeds MAX_P, so
                    // an alert is shown, check becomes false and the loop stops at this first
                    // failure without saving.
                    if (iK021 > 0 && (e.get("MAX_P").getAsInt() < iK021 || e.get("MIN_P").getAsInt() > iK021)) {
                        check = false;
                        Utility.showAlert(getActivity(), mContext.getString(StringRes.msg_price_out_of_range));
                        break;
                    }
                } else if (i == 1) {
                    if (iK022 > 0 && (e.get("MAX_P").getAsInt() < iK022 || e.get("MIN_P").getAsInt() > iK022)) {
                        check = false;
                        Utility.showAlert(getActivity(), mContext.getString(StringRes.msg_price_out_of_range));
                        break;
                    }
                }
            } else if (beanLogin.ou_DIV_CD.equals("J")) {
                if (iK024 > 0) {
                    if (e.get("MAX_P").getAsInt() < iK024 || e.get("MIN_P").getAsInt() > iK024) {
                        check = false;
                        Utility.showAlert(getActivity(), mContext.getString(StringRes.msg_price_out_of_range));
                        break;
                    }
                }
            }
        }
        if (check) {
            if (beanLogin.ou_DIV_CD.equals("H") || beanLogin.ou_DIV_CD.equals("I")) {
                jsonParams.put("K021", iK021);
                jsonParams.put("K022", iK022);
            } else if (beanLogin.ou_DIV_CD.equals("J")) {
                jsonParams.put("K024", iK024);
            }

            // The request carries the login credentials and the parameter map built above; the map
            // is a LinkedHashMap, so its keys keep the order they were put in.
            reportRetrofit2.insertReport(beanLogin.usr_ID, beanLogin.pwd, jsonParams, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A reply with no body shows no message; a body whose result is true reloads
                    // the form so it shows the saved values.
                    if (response.body() != null) {
                        if (response.body().get("result").getAsBoolean() == true) {
                            Utility.showMsg(mContext, mContext.getString(StringRes.msg_report_saved));
                            showLPGInfo();  // lpg information info.
                        } else {
                            Utility.showMsg(mContext, mContext.getString(StringRes.msg_report_failed));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    /* ================================================================================================================== */
    /* Retrofit select - Report LIst */

    private void showLPGInfo() {
        // The header date uses the current month, while the form values come from the reports
        // fetched below.
        showLoading();

        String date = new SimpleDateFormat("yyyy년 MM월").format(new Date());
        tv_report_date.setText(date);


        // Always asks for page 1, which holds the latest reports; the detail calls it starts and
        // the getReportInfo call below run independently, so their replies can arrive in any
        // order.
        reportRetrofit2.getReportList(beanLogin.usr_ID, beanLogin.pwd, 1, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.body() != null && response.body().get("list") != null) {
                        reportList = response.body().get("list").getAsJsonArray();

                        for (int i = 0; i < reportList.size(); i++) {
                            // Stops after index 3, so at most four entries are used: one for the
                            // form and three for the previous-month columns.
                            if (i > 3) {
                                break;
                            }

                            JsonObject e = reportList.get(i).getAsJsonObject();
                            String inqStdCd = e.get("inq_STD_CD").getAsString();
                            String inqStdDt = e.get("inq_STD_DT").getAsString();
                            String rtDt = e.get("rt_DT").getAsString();

                            // 0 = current month, 1..3 = previous months
                            final int index = i;

                            // One detail request is made per entry, keyed by its inq_STD_CD,
                            // inq_STD_DT and rt_DT; the captured index lets each reply fill its
                            // own column whatever order the replies come back in.
                            reportRetrofit2.getReportDetail(beanLogin.usr_ID, "", inqStdCd, inqStdDt, rtDt, new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    try {
                                        if (response.body() != null && response.body().get("list") != null) {
                                            JsonArray list = response.body().get("list").getAsJsonArray();

                                            // The row labels are reset with each detail reply, to
                                            // the same product strings set in onCreateView.
                                            tv_reported1.setText(mContext.getString(ApplicationEX.getProductStringId("K021")));
                                            tv_reported2.setText(mContext.getString(ApplicationEX.getProductStringId("K022")));
                                            tv_reported3.setText(mContext.getString(ApplicationEX.getProductStringId("K024")));

                                            for (int j = 0; j < list.size(); j++) {
                                                JsonObject f = list.get(j).getAsJsonObject();
                                                // KNOC_PD_CD picks the row and index picks the
                                                // column; for example, a K022 item in the reply for
                                                // index 2 writes its SEL_P into tv_reported2_m2, and
                                                // items with any other code are ignored.
                                                switch (f.get("KNOC_PD_CD").getAsString()) {
                                                    case "K021":
                                                        switch (index) {
                                                            case 0:
                                                                et_normal_propane.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 1:
                                                                tv_reported1_m1.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 2:
                                                                tv_reported1_m2.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 3:
                                                                tv_reported1_m3.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                        }
                                                        break;
                                                    case "K022":
                                                        switch (index) {
                                                            case 0:
                                                                et_normal_butane.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 1:
                                                                tv_reported2_m1.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 2:
                                                                tv_reported2_m2.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 3:
                                                                tv_reported2_m3.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                        }
                                                        break;
                                                    case "K024":
                                                        switch (index) {
                                                            case 0:
                                                                et_volume_propane.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 1:
                                                                tv_reported3_m1.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 2:
                                                                tv_reported3_m2.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                            case 3:
                                                                tv_reported3_m3.setText(Utility.stringToNum(f.get("SEL_P").getAsInt()));
                                                                break;
                                                        }
                                                        break;
                                                }
                                            }
                                        }
                                    } finally {
                                        // Each detail reply closes the loading indicator in
                                        // finally, so it is closed even when parsing throws.
                                        closeLoading();
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                }
                            });

                        }
                    }
                } finally {
                    // Closed here as well, so the indicator is dismissed even when the list is
                    // empty and no detail request is made.
                    closeLoading();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                closeLoading();
            }
        });


        // check the confirmed.
        reportRetrofit2.getReportInfo(beanLogin.usr_ID, beanLogin.pwd, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    JsonObject list = response.body();
                    // Reporting is treated as open when result is true and isReport is either
                    // absent or true; any other combination takes the closed branch, which hides
                    // the save button and disables and greys out the three inputs.
                    if (list.get("result") != null && list.get("result").getAsBoolean() == true
                            && (list.get("isReport") == null || list.get("isReport").getAsBoolean() == true)) {
                        view.findViewById(ViewIds.lo_report_closed).setVisibility(View.GONE);
                        View lo_month = view.findViewById(ViewIds.lo_month);
                        lo_month.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(ViewIds.lo_report_closed).setVisibility(View.VISIBLE);
                        View lo_month = view.findViewById(ViewIds.lo_month);
                        lo_month.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                        et_normal_propane.setEnabled(false);
                        et_normal_butane.setEnabled(false);
                        et_volume_propane.setEnabled(false);
                        et_normal_propane.setBackgroundColor(getResources().getColor(ColorRes.input_disabled));
                        et_normal_butane.setBackgroundColor(getResources().getColor(ColorRes.input_disabled));
                        et_volume_propane.setBackgroundColor(getResources().getColor(ColorRes.input_disabled));
                    }
                    // Stored for setLPGInsert; the rocrtwInfoVO object fills the business details
                    // shown at the top of the form.
                    rocrtReportList = list.get("rocrtReportList").getAsJsonArray();
                    rocrtMaxList = list.get("rocrtMaxList").getAsJsonArray();
                    JsonObject e = list.get("rocrtwInfoVO").getAsJsonObject();
                    tv_osnm.setText(e.get("co_NM").getAsString());
                    tv_owner.setText(e.get("ceo_NM").getAsString());
                    tv_biz_no.setText(e.get("biz_NO").getAsString());
                    tv_address.setText(e.get("rd_ADDR").getAsString());
                    tv_writer.setText(e.get("user_NM").getAsString());
                    tv_tel.setText(e.get("phn_NO").getAsString());

                } else {
                    // A reply with no body is treated as the account being unusable: an alert is
                    // shown and the screen is replaced by LogoutFragment.
                    Utility.showAlert(mContext, "해당 아디는 지위승계(폐업) 등의 사유로 기존 가업자 번호가 변경되어 사용 할 수 없습니다.");
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.anim_enter, AnimRes.anim_exit).replace(ViewIds.fragment_container, new LogoutFragment()).commit();

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    private void showLPGReportList() {// show Report List of LPG.
        showLoading();

        // Dropping the adapter on page 1 makes the response below build a new list instead of
        // appending to the old one.
        if (page == 1) {
            adapterReported = null;
        }

        reportRetrofit2.getReportList(beanLogin.usr_ID, beanLogin.pwd, page, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // An error response with no body is skipped. The finally block still closes
                    // the loading indicator.
                    if (response.body() != null && response.body().get("list") != null) {
                        JsonObject json = response.body();
                        List<JsonObject> list = new ArrayList<>();
                        JsonArray array = json.get("list").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            list.add(array.get(i).getAsJsonObject());
                        }
                        // A null adapter means a fresh first page, so a new backing list and
                        // adapter are created; otherwise the page's rows are appended to
                        // listReported and the existing adapter is told to redraw.
                        if (adapterReported == null) {
                            listReported = new ArrayList<>();
                            listReported.addAll(list);
                            adapterReported = new ReportListAdapter(mContext, ViewIds.lv_list, listReported);
                            lv_list.setAdapter(adapterReported);
                        } else {
                            listReported.addAll(list);
                            adapterReported.notifyDataSetChanged();

                        }
                    }
                } finally {
                    closeLoading();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure the list is left unchanged and only the loading indicator
                // is closed.
                closeLoading();
            }
        });
    }


}
