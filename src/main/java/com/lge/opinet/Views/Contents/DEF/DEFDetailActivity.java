/*
 * Shows the detail screen for one station picked elsewhere in the app. onCreate reads the station
 * bean and its uniid from the launching intent, binds the views and calls Initialize. Initialize
 * wires the call and map buttons, then starts showDFDetail. showDFDetail requests the detail
 * record through GasStationFinder and fills the views from the Retrofit callback. The loading
 * indicator opens before the request and closes on both the response path and the failure path.
 */
package com.lge.opinet.Views.Contents.DEF;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Dialog.NaviSelectorActivity;
import controller.GasStationFinder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 요소수 주유소 클릭시 상세정보 화면
 *
 */
public class DEFDetailActivity extends BaseActivity {

    ImageView iv_logo, iv_inje;
    TextView tv_osnm, tv_tel, tv_address, tv_def_date, tv_def_liter, tv_def_price;
    RelativeLayout lo_call_phone, lo_map_view;

    /**
     * uniid is the only key sent to getDefDetail, so every view filled by the response depends on
     * it.
     */
    String MODE, uniid;
    /**
     * The bean received from the caller, forwarded unchanged to the map screen; the detail
     * response never updates it.
     */
    BeanGS beanGS;
    BeanGSDetail beanGSDetail;
    GasStationFinder dEFController;
    Preferences pref;


    BeanRoute startRoute = null;

    List<BeanGS> listGS;
    List<BeanOS> listOS;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.def_detail);

        // getSerializableExtra returns null for a missing key, so any of these fields can be null;
        // the list casts are unchecked.
        beanGS = (BeanGS) getIntent().getSerializableExtra("BeanGS");
        uniid = getIntent().getStringExtra("UNIID");
        startRoute = (BeanRoute) getIntent().getSerializableExtra("startRoute");

        listGS = (List<BeanGS>) getIntent().getSerializableExtra("beanGSList");
        listOS = (List<BeanOS>) getIntent().getSerializableExtra("beanOSList");

        // Created before Initialize because showDFDetail, reached from Initialize, calls it
        // immediately.
        dEFController = new GasStationFinder(mContext);
        pref = new Preferences(mContext);

        iv_logo = (ImageView) findViewById(ViewIds.iv_logo);
        iv_inje = (ImageView) findViewById(ViewIds.iv_inje);

        tv_osnm = (TextView) findViewById(ViewIds.tv_osnm);
        tv_tel = (TextView) findViewById(ViewIds.tv_tel);
        tv_address = (TextView) findViewById(ViewIds.tv_address);
        tv_def_date = (TextView) findViewById(ViewIds.tv_def_date);
        tv_def_liter = (TextView) findViewById(ViewIds.tv_def_liter);
        tv_def_price = (TextView) findViewById(ViewIds.tv_def_price);

        lo_call_phone = (RelativeLayout) findViewById(ViewIds.lo_call_phone);
        lo_map_view = (RelativeLayout) findViewById(ViewIds.lo_map_view);

        // Must run after every findViewById above, since it attaches listeners to these views and
        // the response callback writes into them.
        Initialize();
    }

    private void Initialize() {

        // 상단 뒤로가기 버튼
        setTopBackMenu();

        // 상단 메뉴 설정
        showNavigator(getString(StringRes.title_def_detail), null, null);

        // 전화걸기
        lo_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials whatever tv_tel currently shows, so before the detail response arrives the
                // URI is just "tel:". ACTION_CALL places the call directly rather than opening the
                // dialer, and needs the CALL_PHONE permission; without it the dialer is opened.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv_tel.getText()));
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, callIntent.getData()));
                }
            }
        });

        // 지도에서 보기
        lo_map_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 지도에서 보기
                Intent i = new Intent(mContext, NaviSelectorActivity.class);
                // Sends the caller's bean rather than the loaded detail, so the map screen gets
                // whatever the launching screen supplied.
                i.putExtra("beanGS", beanGS);
                startActivity(i);
                // Slides the new screen in from the left and gives this screen no exit animation.
                overridePendingTransition(AnimRes.slideInLeft, 0);
            }
        });

        // 요소수 주유소 상세 정보 요청
        showDFDetail();
    }

    /**
     * 요소수 주유소 상세정보
     */
    private void showDFDetail() {
        Utility.log(uniid);
        showLoading();
        // Retrofit delivers this callback on the main thread, which is why it can set views
        // directly.
        dEFController.getDefDetail(uniid, new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                JsonObject rootObject = response.body();
                // A null body (for example from a non-2xx response) or a false "result" leaves the
                // views at their layout defaults, but loading is still closed below.
                if (rootObject != null && rootObject.get("result").getAsBoolean()) {

                    JsonObject listObject = rootObject.get("list").getAsJsonObject();

                    // The brand code in POLL_DIV_CD is mapped to a drawable resource by
                    // ApplicationEX.getPollLogoRes.
                    iv_logo.setImageDrawable(getResources().getDrawable(ApplicationEX.getPollLogoRes(listObject.get("POLL_DIV_CD").getAsString())));

                    // Only the exact value "Y" shows the badge; any other value hides it.
                    if (listObject.get("INJE_YN").getAsString().equals("Y")) {
                        iv_inje.setVisibility(View.VISIBLE);
                    } else {
                        iv_inje.setVisibility(View.GONE);
                    }

                    tv_osnm.setText(listObject.get("OS_NM").getAsString());
                    // The call button reads this text at click time, so the dialed number comes
                    // from here.
                    tv_tel.setText(listObject.get("PHN_NO").getAsString());
                    tv_address.setText(listObject.get("ADDR").getAsString());

                    // The raw CUR_P string is formatted by Utility.stringToNum before display.
                    String price = Utility.stringToNum(listObject.get("CUR_P").getAsString());
                    tv_def_price.setText(price);

                    // The date and time fields are joined with a single space into one label.
                    String modifier = listObject.get("CHA_AFT_FIN_DT").getAsString()+" "+listObject.get("CHA_AFT_FIN_TM").getAsString();
                    tv_def_date.setText(modifier);

                }

                closeLoading();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only dismisses loading; no message is shown and the views keep
                // their defaults.
                closeLoading();
            }

        });
    }
}
