/*
 * Shows one duty-free fuel station's details: the station id from the launching intent is sent
 * with getDutyFreeDetail, and the reply fills the logo, name, phone, address and a price grid.
 * Each entry of the reply's list2 holds one product's two prices and two update times and is
 * routed by its knoc_PD_CD to that product's row of four text views. A loading indicator opens
 * before the request and closes when it answers or fails. Tapping the phone row calls the number
 * on screen.
 */
package com.lge.opinet.Views.Contents.DutyFree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import api.DutyFreeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DFDetailActivity extends BaseActivity {

    ImageView iv_logo;

    TextView tv_osnm, tv_tel, tv_address;

    /**
     * Per product, the tv_duty_* views show cur_P_A and the fin_MOD time, while the others show
     * cur_P_N_A and the fin_MOD_*_N time.
     */
    TextView tv_duty_gasolin, tv_duty_diesel, tv_duty_kerosene;
    TextView tv_duty_gasolin_date, tv_duty_diesel_date, tv_duty_kerosene_date;
    TextView tv_gasolin, tv_diesel, tv_in_kerosene;
    TextView tv_gasolin_date, tv_diesel_date, tv_in_kerosene_date;

    RelativeLayout lo_call_phone;

    BeanGS beanGS;
    BeanGSDetail beanGSDetail;

    /**
     * Read from the "UNIID" extra and sent as the station id of the request.
     */
    String uniid;
    String MODE;

    Preferences pref;

    DutyFreeApi dutyFreeController;

    /**
     * Runs after onCreate has looked up every view; the request starts last, once the call
     * listener is attached.
     */
    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.df_detail_title), null, null);

        lo_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once and needs the CALL_PHONE permission at runtime;
                // without it the dialer is opened.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+tv_tel.getText()));
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, callIntent.getData()));
                }
            }
        });

        showDFDetail();
    }

    // 면세점 상세선호
    private void showDFDetail(){
        Utility.log(uniid);
        showLoading();

        this.dutyFreeController.getDutyFreeDetail(uniid,new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject json = response.body();
                // A null body or a false result leaves the views as laid out, while closeLoading
                // below still runs.
                if(json != null && json.get("result").getAsBoolean()){
                    JsonObject list = json.get("list").getAsJsonObject();
                    // The drawable is chosen by poll_DIV_CD through ApplicationEX.getPollLogo.
                    iv_logo.setImageDrawable(getResources().getDrawable(ApplicationEX.getPollLogo(list.get("poll_DIV_CD").getAsString())));
                    tv_osnm.setText(list.get("os_NM").getAsString());
                    tv_tel.setText(list.get("phn_NO").getAsString());
                    tv_address.setText(list.get("addr").getAsString());

                    JsonArray priceList = json.get("list2").getAsJsonArray();
                    for(int i = 0; i < priceList.size(); i++){
                        JsonObject item = priceList.get(i).getAsJsonObject();
                        // Each value starts as "-" and keeps it when its field is JSON null or
                        // cannot be formatted.
                        String cur_p_a = "-";
                        String cur_p_n_a = "-";
                        String cur_mod = "-";
                        String cur_mod_order = "-";

                        if(!item.get("cur_P_A").isJsonNull()){
                            // The price goes through Utility.stringToNum and then gets "원"
                            // appended.
                            cur_p_a = Utility.stringToNum(item.get("cur_P_A").getAsString()) + "원";
                        }

                        if(!item.get("cur_P_N_A").isJsonNull()){
                            cur_p_n_a = Utility.stringToNum(item.get("cur_P_N_A").getAsString()) + "원";
                        }

                        // Spaces are removed from the date, then a space and the time are added; a
                        // date of only separators and spaces with a time of only colons gives "..
                        // ::", which is shown as "-".
                        cur_mod = item.get("fin_MOD_DT").getAsString().replace(" ", "") + " " + item.get("fin_MOD_TM").getAsString();
                        if(cur_mod.equals(".. ::")) cur_mod = "-";

                        try{
                            if(item.get("fin_MOD_DT_N") != null && item.get("fin_MOD_TM_N") != null){
                                // Splits fixed-width digits: date "12345678" becomes "1234.56.78"
                                // and time "123456" becomes "12:34:56". A missing key skips this;
                                // a shorter or JSON null value throws, is logged, and "-" remains.
                                cur_mod_order = item.get("fin_MOD_DT_N").getAsString().substring(0, 4) + "." + item.get("fin_MOD_DT_N").getAsString().substring(4, 6) + "." + item.get("fin_MOD_DT_N").getAsString().substring(6, 8) +
                                        " " + item.get("fin_MOD_TM_N").getAsString().substring(0, 2) + ":" + item.get("fin_MOD_TM_N").getAsString().substring(2, 4) + ":" + item.get("fin_MOD_TM_N").getAsString().substring(4, 6);
                            }
                        }catch (NullPointerException e){
                            Utility.showLog(e);
                        }catch(Exception e){
                            Utility.showLog(e);
                        }


                        // Codes other than these three are ignored, and if list2 repeats a code,
                        // the later entry overwrites the earlier one's views.
                        switch (item.get("knoc_PD_CD").getAsString()){
                            case "D147" :       // 디젤
                                tv_duty_diesel.setText(cur_p_a);
                                tv_diesel.setText(cur_p_n_a);
                                tv_duty_diesel_date.setText(cur_mod);
                                tv_diesel_date.setText(cur_mod_order);
                                break;
                            case "C104" :       // 등유
                                tv_duty_kerosene.setText(cur_p_a);
                                tv_in_kerosene.setText(cur_p_n_a);
                                tv_duty_kerosene_date.setText(cur_mod);
                                tv_in_kerosene_date.setText(cur_mod_order);
                                break;
                            case "B127" :       // 휘발유
                                tv_duty_gasolin.setText(cur_p_a);
                                tv_gasolin.setText(cur_p_n_a);
                                tv_duty_gasolin_date.setText(cur_mod);
                                tv_gasolin_date.setText(cur_mod_order);
                                break;
                        }
                    }
                }

                // Closes the indicator on every reply that gets this far, whether or not it had
                // data.
                closeLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                closeLoading();
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before findViewById, and the views and dutyFreeController must
        // all exist before Initialize, which attaches the call listener and starts the request
        // whose callback writes to them.
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_df_detail);

        beanGS = (BeanGS) getIntent().getSerializableExtra("BeanGS");
        uniid = getIntent().getStringExtra("UNIID");
        MODE = getIntent().getStringExtra("MODE");

        dutyFreeController = new DutyFreeApi(this.mContext);
        pref = new Preferences(mContext);

        iv_logo = (ImageView) findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) findViewById(ViewIds.tv_osnm);
        tv_tel = (TextView) findViewById(ViewIds.tv_tel);
        tv_address = (TextView) findViewById(ViewIds.tv_address);

        lo_call_phone = (RelativeLayout) findViewById(ViewIds.lo_call_phone);

        tv_duty_gasolin = (TextView) findViewById(ViewIds.tv_duty_gasolin);
        tv_duty_diesel = (TextView) findViewById(ViewIds.tv_duty_diesel);
        tv_duty_kerosene = (TextView) findViewById(ViewIds.tv_duty_kerosene);
        tv_duty_gasolin_date = (TextView) findViewById(ViewIds.tv_duty_gasolin_date);
        tv_duty_diesel_date = (TextView) findViewById(ViewIds.tv_duty_diesel_date);
        tv_duty_kerosene_date = (TextView) findViewById(ViewIds.tv_duty_kerosene_date);

        tv_gasolin = (TextView) findViewById(ViewIds.tv_gasolin);
        tv_diesel = (TextView) findViewById(ViewIds.tv_diesel);
        tv_in_kerosene = (TextView) findViewById(ViewIds.tv_in_kerosene);
        tv_gasolin_date = (TextView) findViewById(ViewIds.tv_gasolin_date);
        tv_diesel_date = (TextView) findViewById(ViewIds.tv_diesel_date);
        tv_in_kerosene_date = (TextView) findViewById(ViewIds.tv_in_kerosene_date);

        Initialize();
    }

}
