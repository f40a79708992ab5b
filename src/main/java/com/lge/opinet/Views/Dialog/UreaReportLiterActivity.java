/*
 * Lets the user send a volume report for a chosen date. The intent's "data" extra is parsed as
 * JSON, and the station and owner names are shown from it. Each "wlist" row becomes a spinner
 * entry. Picking an entry stores that row's raw date and puts its volume in the edit box. Pressing
 * OK checks both values and sends them with the logged-in user's ID and password through
 * DefModReportController. A true "result" in the reply returns RESULT_OK to the caller and closes
 * the screen; otherwise the server's msg or a generic failure text is shown.
 */
package com.lge.opinet.Views.Dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.Models.BeanUrea;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Report.LogoutFragment;

import java.util.ArrayList;
import java.util.List;

import controllers.DefModReportController;
import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UreaReportLiterActivity extends BaseActivity {
    GsApiClient gsRetrofit2;
    LinearLayout lo_to_def_liter;
    BeanLogin beanLogin;
    TextView gs_name,owner_name;
    /**
     * Raw ST_DT of the selected row, sent as the report date; it stays empty until a spinner row
     * is selected, and OK treats empty as no date chosen.
     */
    String date = "";
    List<String> dateList;
    EditText etv_def_price;
    Spinner sp_sort;
    LogoutFragment frg;
    Button btn_ok,btn_close;
    /**
     * Filled in step with dateList, so spinner position i in dateList is the bean at index i here.
     */
    List<BeanUrea> ureaList;
    DefModReportController defModReportController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_urea_report_liter);
        getIntent();
        gsRetrofit2 = new GsApiClient(mContext);
        // Read once when the screen opens; its usr_ID and pwd are dereferenced when OK sends the
        // report.
        beanLogin = ApplicationEX.loginInfo;
        frg = new LogoutFragment();
        lo_to_def_liter = findViewById(ViewIds.lo_to_def_liter);
        etv_def_price = findViewById(ViewIds.etv_def_price);
        sp_sort = findViewById(ViewIds.sp_sort);
        gs_name = findViewById(ViewIds.gs_name);
        owner_name = findViewById(ViewIds.owner_name);
        btn_ok = findViewById(ViewIds.btn_ok);
        btn_close = findViewById(ViewIds.btn_close);
        defModReportController = new DefModReportController(mContext);
        // Runs last because it writes into the views found above and wires the buttons.
        Initialize();
    }

    private void Initialize(){
        // The extra must parse to a JSON object with a boolean "result". When result is false
        // nothing is filled and the spinner stays empty, but both buttons are still wired below.
        JsonObject jsonObject = (JsonObject) JsonParser.parseString(getIntent().getStringExtra("data"));
        if(jsonObject.get("result").getAsBoolean()){
            JsonObject VOData = jsonObject.get("osrtInfoVO").getAsJsonObject();
            gs_name.setText(VOData.get("os_NM").getAsString());
            owner_name.setText(VOData.get("ceo_NM").getAsString());
            JsonArray wlist = jsonObject.get("wlist").getAsJsonArray();

            ureaList = new ArrayList<>();
            dateList = new ArrayList<>();
            ureaList.clear();dateList.clear();
            for(int i=0; i <wlist.size(); i++)
            {
                BeanUrea beanUrea = new BeanUrea();
                JsonObject REData = wlist.get(i).getAsJsonObject();
                // ST_DT must have at least 6 characters or the substring calls below throw;
                // "20240105" becomes "2024.01.05".
                // A row without ST_DT has no date to report and is left out.
                if (REData.get("ST_DT").isJsonNull()) continue;
                // The loop's own date is the dotted display form; the date field set on selection
                // keeps the raw yyyyMMdd value.
                String beforeData = REData.get("ST_DT").getAsString();
                // ST_DT comes as yyyyMMdd and is shown as yyyy.MM.dd
                String date = beforeData.substring(0,4) + "."
                        + beforeData.substring(4,6) + "."
                        + beforeData.substring(6);
                // Null VOLUME leaves that bean field unset, so selecting that row passes null on
                // to the text box.
                if(!REData.get("VOLUME").isJsonNull()) { beanUrea.setVolume(REData.get("VOLUME").getAsString());}
                if(!REData.get("ST_DT").isJsonNull()) { beanUrea.setSt_dt(REData.get("ST_DT").getAsString());}
                beanUrea.setDate(date);
                dateList.add(date);
                ureaList.add(beanUrea);
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter(mContext, LayoutRes.spinner_date_item, dateList);
            sp_sort.setAdapter(arrayAdapter);

            sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the raw ST_DT rather than the dotted text, so the server gets the
                    // yyyyMMdd form.
                    date = ureaList.get(position).getSt_dt();
                    etv_def_price.setText(ureaList.get(position).getVolume(), TextView.BufferType.EDITABLE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                String Vol = etv_def_price.getText().toString();

                // With no row selected the screen closes after a toast without calling setResult,
                // so the caller gets the default canceled result.
                if (date.equals("")) {
                    Toast.makeText(getApplicationContext(), StringRes.msg_select_date, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }else{
                    // Both checks keep the screen open. Length counts every character, so "123.45"
                    // (6) passes and "1234567" (7) is refused.
                    if(Vol.equals("")) {
                        Utility.showAlert(UreaReportLiterActivity.this, getString(StringRes.msg_enter_volume));
                        return;
                    } else if(Vol.length()>6) {
                        Utility.showAlert(UreaReportLiterActivity.this, getString(StringRes.msg_volume_too_long));
                        return;
                    }
                    defModReportController.reportVolume(beanLogin.usr_ID, beanLogin.pwd, date, Vol, new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // A response without a body, as for an HTTP error status, produces no
                            // alert and leaves the screen open.
                            if(response.body() != null){
                                JsonObject jsonObject = (JsonObject) response.body();
                                if(jsonObject.get("result").getAsBoolean()){
                                    Intent intent = new Intent();
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    // An empty server message is replaced with the generic failure
                                    // text.
                                    if (jsonObject.get("msg").getAsString().equals("")) {
                                        Utility.showAlert(UreaReportLiterActivity.this, mContext.getString(StringRes.msg_report_failed));
                                    } else {
                                        Utility.showAlert(UreaReportLiterActivity.this, jsonObject.get("msg").getAsString());
                                    }
                                }
                            }
                        }
                        // Network failures show the generic failure text.
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            closeLoading();
                            Utility.showAlert(UreaReportLiterActivity.this, mContext.getString(StringRes.msg_report_failed));
                        }
                    });
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, like the empty-date case.
                finish();
            }
        });

    }

    @Override
    public void finish() {
        // Every close, whether from OK, Close or the empty-date case, plays close_exit as the exit
        // animation with no enter animation.
        super.finish();
        overridePendingTransition(0, AnimRes.close_exit);
    }
}
