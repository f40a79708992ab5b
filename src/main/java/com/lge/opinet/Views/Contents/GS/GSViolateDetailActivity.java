/*
 * Shows a single violation record that was passed in as the "beanViolate" extra, together with
 * station contact details fetched by the record's id. onCreate finds the views, then Initialize
 * sets up the navigation bar and the map button and starts the request. The response callback
 * builds beanGSDetail and fills the views. The map button sends both beans to
 * MapViolateGSActivity, unless the screen was opened with PREV set to "MAP", in which case it just
 * closes.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanViolate;
import com.lge.opinet.Views.Contents.Map.MapViolateGSActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;
import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GSViolateDetailActivity extends BaseActivity {

    GsApiClient gsRetrofit2;
    ImageView iv_logo;
    TextView tv_osnm;
    TextView tv_tel;
    TextView tv_address;
    TextView tv_violate_action;
    TextView tv_violate_punish;
    TextView tv_violate_punish_date;
    TextView tv_violate_official_date;

    /**
     * Read from the intent before any request is made. showGSViolateDetail dereferences it to get
     * the id, so the extra must be present.
     */
    BeanViolate beanViolate;
    /**
     * Set only inside the response callback, so it stays null if the request fails or has not
     * returned yet.
     */
    BeanGSDetail beanGSDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gs_violate_detail);

        beanViolate = (BeanViolate) getIntent().getSerializableExtra("beanViolate");
        gsRetrofit2 = new GsApiClient(mContext);

        iv_logo = (ImageView) findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) findViewById(ViewIds.tv_osnm);
        tv_tel = (TextView) findViewById(ViewIds.tv_tel);
        tv_address = (TextView) findViewById(ViewIds.tv_address);
        tv_violate_action = (TextView) findViewById(ViewIds.tv_violate_action);
        tv_violate_punish = (TextView) findViewById(ViewIds.tv_violate_punish);
        tv_violate_punish_date = (TextView) findViewById(ViewIds.tv_violate_punish_date);
        tv_violate_official_date = (TextView) findViewById(ViewIds.tv_violate_official_date);

        // Called after every view lookup, because the request callback writes into those fields.
        Initialize();
    }

    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.title_violate_detail), null, null);

        findViewById(ViewIds.btn_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // When this screen was opened from the map, finishing returns to that map screen
                // instead of stacking a new one on top.
                if (getIntent().getStringExtra("PREV")!=null && getIntent().getStringExtra("PREV").equals("MAP")) {
                    finish();
                }

                else {
                    intent = new Intent(mContext, MapViolateGSActivity.class);
                    intent.putExtra("MODE", "ViolateGS");
                    intent.putExtra("beanGSDetail", beanGSDetail);
                    intent.putExtra("beanViolate", beanViolate);
                    startActivity(intent);
                    overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                }
            }
        });

        showGSViolateDetail();
    }

    private void showGSViolateDetail() {
        gsRetrofit2.requestGsDetail(beanViolate.getUniid(), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only the first parsed element is used: its nested "item" map is converted into
                // the detail bean.
                List<Map<String, Object>> mapsList2 = JsonParser2.parseList(response.body(),"item");
                if (mapsList2 != null) {
                    SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy.MM.dd");

                    beanGSDetail = ModelParser.parserGSDetail((Map<String, Object>)mapsList2.get(0).get("item"));
                    // The station name in the detail bean is overwritten with the violation
                    // record's name, so the map screen receives the same name shown here.
                    beanGSDetail.setOsnm(beanViolate.getOsnm());

                    iv_logo.setImageDrawable(getResources().getDrawable(ApplicationEX.getDetailLogoRes(beanGSDetail.getPoll())));
                    tv_osnm.setText(beanViolate.getOsnm());
                    tv_tel.setText(beanGSDetail.getTel());
                    tv_address.setText(beanGSDetail.getAdr());
                    tv_violate_action.setText(beanViolate.getVioloate());
                    tv_violate_punish.setText(beanViolate.getPunish());
                    // The punishment range is written only when the start date does not format to
                    // 1900.01.01. Otherwise the view keeps the text from its layout.
                    if(!dtFormat.format(beanViolate.getAmstartdt()).equals("1900.01.01"))
                        tv_violate_punish_date.setText(dtFormat.format(beanViolate.getAmstartdt()) + " ~ " + dtFormat.format(beanViolate.getAmclosedt()));
                    // The official range needs both dates. If either is null the view is left
                    // unchanged.
                    if(beanViolate.getStartdt()!=null && beanViolate.getClosedt()!=null)
                        tv_violate_official_date.setText(dtFormat.format(beanViolate.getStartdt()) + " ~ " + dtFormat.format(beanViolate.getClosedt()));
                }
            }

            // On failure nothing is updated: the views keep their layout text and beanGSDetail
            // stays null.
            @Override
            public void onFailure(Call<String> call,Throwable t) {}
        });
    }
}
