/*
 * Shows the detail page for one fuel station, identified by the "UNIID" intent extra. After the
 * NetFunnel queue callback returns, Initialize moves the station to the front of a recent-station
 * list in Preferences and wires the page buttons. It then calls showGSDetail, which requests the
 * station record and fills in the logo, contact details, service icons, fuel prices and event
 * text. The parsed BeanGSDetail and the route and list extras read in onCreate are shared state;
 * the buttons later pass them to the navigator, map, route and tip-off screens. The call order is
 * fixed: onCreate reads extras and binds views, netFunnelCheck gates Initialize, and Initialize
 * ends with showGSDetail.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.lge.opinet.AnimRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.Views.Contents.Map.MapGSActivity;
import com.lge.opinet.Views.Contents.Map.MapRouteNewActivity;
import com.lge.opinet.Views.Dialog.AnsimGSActivity;
import com.lge.opinet.Views.Dialog.DpGSActivity;
import com.lge.opinet.Views.Dialog.NaviSelectorActivity;
import com.lge.opinet.Views.Dialog.TipOffActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.h_2;

import parser.JsonParser2;
import api.GsApiClient;
import api.RouteApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GSDetailActivity extends BaseActivity {

    JsonArray ktOSAPIData;
    /**
     * Station id from the "UNIID" extra. It keys the detail request, the recent and favorite lists
     * in Preferences, and the tip-off screen.
     */
    String uniid;
    RelativeLayout lo_map_view;
    /**
     * These route beans come from the caller. The top button passes depart, diesel and arrival
     * back to MapRouteNewActivity in route mode, and startRoute goes only to the navigator
     * selector.
     */
    BeanRoute departRoute = null;
    BeanRoute dieselRoute = null;
    BeanRoute arrivalRoute = null;
    BeanRoute startRoute = null;
    /**
     * Comes from the "beanOS" extra, or is replaced by listOS at beanOS_Index. Its position in
     * listOS is sent back to the route screen.
     */
    BeanOS beanOs = null;
    /**
     * Only the value "Yes" makes the top button open the route screen.
     */
    String isRoute = "No";
    RouteApiClient routeRetrofit2;
    /**
     * MODE and PREV decide where the top button goes, and GS is written onto beanGSDetail before
     * the map opens. prodCD starts empty so that a missing extra falls back to the saved product
     * code.
     */
    String MODE, PREV, GS, prodCD = "", rpType;
    RelativeLayout lo_call_phone;
    GsApiClient gsController;
    TextView tv_osnm;
    TextView tv_tel;
    TextView tv_address;
    RelativeLayout rl_ansim;
    RelativeLayout rl_dp;
    RelativeLayout lo_favorite_add;
    ImageView iv_favorite_add;
    ImageView iv_add_carwash;
    ImageView iv_24;
    ImageView iv_add_maint;
    ImageView iv_add_cvs;
    ImageView iv_logo;
    TextView tv_high_gasolin;
    TextView tv_gasolin;
    TextView tv_diesel;
    TextView tv_lpg;
    TextView tv_in_kerosene;
    TextView tv_high_gasolin_date;
    TextView tv_gasolin_date;
    TextView tv_diesel_date;
    TextView tv_lpg_date;
    TextView tv_in_kerosene_date;
    TextView tv_event_info;
    TextView tv_tip_off;
    /**
     * Stays null until a detail response parses. The navigator and map buttons read it at tap
     * time.
     */
    BeanGSDetail beanGSDetail;
    Preferences pref;
    List<BeanGS> listGS;
    List<BeanOS> listOS;
    /**
     * Optional index into listOS. When present, it takes priority over the "beanOS" extra.
     */
    Integer beanOS_Index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.gs_detail);

        routeRetrofit2 = new RouteApiClient(mContext);
        uniid = getIntent().getStringExtra("UNIID");
        MODE = getIntent().getStringExtra("MODE");
        PREV = getIntent().getStringExtra("PREV");

        GS = getIntent().getStringExtra("GS");
        // These optional extras replace their defaults only when present, so otherwise prodCD
        // stays "" and rpType stays null.
        if (getIntent().hasExtra("prodcd")) {
            prodCD = getIntent().getStringExtra("prodcd");
        }
        if (getIntent().hasExtra("rpType")) {
            rpType = getIntent().getStringExtra("rpType");
        }

        startRoute = (BeanRoute) getIntent().getSerializableExtra("startRoute");
        departRoute = (BeanRoute) getIntent().getSerializableExtra("departRoute");
        dieselRoute = (BeanRoute) getIntent().getSerializableExtra("dieselRoute");
        arrivalRoute = (BeanRoute) getIntent().getSerializableExtra("arrivalRoute");
        isRoute = getIntent().getStringExtra("isRoute");

        // Defaulting to "No" keeps the later isRoute.equals call from running on a null reference.
        if (isRoute == null) {
            isRoute = "No";
        }

        // Either list may be null when the caller did not send it. Later code checks for null
        // before forwarding the lists.
        listGS = (List<BeanGS>) getIntent().getSerializableExtra("beanGSList");
        listOS = (List<BeanOS>) getIntent().getSerializableExtra("beanOSList");
        beanOs = (BeanOS) getIntent().getSerializableExtra("beanOS");
        beanOS_Index = (Integer) getIntent().getSerializableExtra("beanOSindex");

        // A caller that sends "beanOSindex" must also send "beanOSList", since listOS is read at
        // that index here.
        if (beanOS_Index != null) {
            beanOs = listOS.get(beanOS_Index);
        }

        gsController = new GsApiClient(mContext);
        pref = new Preferences(mContext);

        iv_logo = (ImageView) findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) findViewById(ViewIds.tv_osnm);
        tv_tel = (TextView) findViewById(ViewIds.tv_tel);
        rl_ansim = (RelativeLayout) findViewById(ViewIds.rl_ansim);
        // This panel and rl_dp get their listeners at once, while the rest wait for Initialize.
        // showGSDetail later hides both panels unless the station's flags are "Y".
        rl_ansim.setOnClickListener(view -> {
            startActivity(new Intent(mContext, AnsimGSActivity.class));
            overridePendingTransition(AnimRes.dialog_in, 0);
        });

        rl_dp = (RelativeLayout) findViewById(ViewIds.rl_dp);
        rl_dp.setOnClickListener(view -> {
            startActivity(new Intent(mContext, DpGSActivity.class));
            overridePendingTransition(AnimRes.dialog_in, 0);
        });

        tv_address = (TextView) findViewById(ViewIds.tv_address);


        // 길찾기
        lo_map_view = (RelativeLayout) findViewById(ViewIds.lo_map_view);

        iv_favorite_add = (ImageView) findViewById(ViewIds.iv_favorite_add);
        lo_favorite_add = (RelativeLayout) findViewById(ViewIds.lo_favorite_add);

        lo_call_phone = (RelativeLayout) findViewById(ViewIds.lo_call_phone);
        iv_add_carwash = (ImageView) findViewById(ViewIds.iv_add_carwash);
        iv_24 = (ImageView) findViewById(ViewIds.iv_24);
        iv_add_maint = (ImageView) findViewById(ViewIds.iv_add_maint);
        iv_add_cvs = (ImageView) findViewById(ViewIds.iv_add_cvs);

        tv_high_gasolin = (TextView) findViewById(ViewIds.tv_high_gasolin);
        tv_gasolin = (TextView) findViewById(ViewIds.tv_gasolin);
        tv_diesel = (TextView) findViewById(ViewIds.tv_diesel);
        tv_lpg = (TextView) findViewById(ViewIds.tv_lpg);
        tv_in_kerosene = (TextView) findViewById(ViewIds.tv_in_kerosene);
        tv_tip_off = (TextView) findViewById(ViewIds.tv_tip_off);

        tv_high_gasolin_date = (TextView) findViewById(ViewIds.tv_high_gasolin_date);
        tv_gasolin_date = (TextView) findViewById(ViewIds.tv_gasolin_date);
        tv_diesel_date = (TextView) findViewById(ViewIds.tv_diesel_date);
        tv_lpg_date = (TextView) findViewById(ViewIds.tv_lpg_date);
        tv_in_kerosene_date = (TextView) findViewById(ViewIds.tv_in_kerosene_date);

        tv_event_info = (TextView) findViewById(ViewIds.tv_event_info);
        // Initialize, and with it the remaining listeners and the detail request, runs only from
        // the queue callback started here.
        netFunnelCheck();
    }

    /**
     * Starts the queue check. Its callback ends by running Initialize on the main thread.
     */
    private void netFunnelCheck() {
        // 넷펀넬 서버 연결 환경 셋팅
        h_2 server = h_2.d();
        server.E("https");
        server.y("queue.fuel-info.example");
        server.D(443);

        // 넷펀넬 대기열 확인 작업 시작, 결과는 callback 함수로 전달된다.
        com.netfunnel.api.g_2.a("service_1", "A3", NetfunnelHelper.loadConfig(this),
                new com.netfunnel.api.g_2.d_2() {
                    @Override
                    public void netfunnelMessage(
                            com.netfunnel.api.g_2 netfunnel,
                            com.netfunnel.api.g_2.c_2 code) {
                        try {
                            // Logging reads netfunnel.t() first. If that throws, the catch block
                            // below still loads the page.
                            Log.d("netfunnel", "netfunnelMessage -> code: " + code + " / " + netfunnel.t().e() + " ttl=" + netfunnel.t().k());
                            // While code.b() is true the callback only logs, so Initialize waits
                            // for a later call with a different code.
                            if (code.b()) {
                                // 넷펀넬 대기열 진행중인 경우
                                com.netfunnel.api.e_2 qi = netfunnel.q();

                                // Every code except ContinueInterval logs the full status block.
                                if (code != com.netfunnel.api.g_2.c_2.ContinueInterval) {
                                    String message =
                                            " 예상대기시간:"
                                                    + qi.i()
                                                    + "초\n"
                                                    + " 진 행 율:"
                                                    + qi.h()
                                                    + "%\n"
                                                    + " 대기자수(앞):"
                                                    + qi.g()
                                                    + "명\n"
                                                    + " 대기자수(뒤):"
                                                    + qi.e()
                                                    + "명\n"
                                                    + " 초당처리량(TPS):"
                                                    + netfunnel.t().j()
                                                    + "\n"
                                                    + " 확인주기(TTL):"
                                                    + netfunnel.t().k()
                                                    + "초\n"
                                                    + " UI 표시대기시간:"
                                                    + netfunnel.s().q()
                                                    + "초\n"
                                                    + "UI 표시대기자수(앞):"
                                                    + netfunnel.s().p()
                                                    + "명\n"
                                                    + "UI 표시대기자수(뒤):"
                                                    + netfunnel.s().o()
                                                    + "명";

                                    Log.d("netfunnel", "-------------------------\n" + message);
                                }
                            } else {

                                // markPassed runs before Initialize is posted. g_2.c() runs right
                                // after the post, before Initialize itself executes, because the
                                // posted runnable waits its turn on the main looper.
                                NetfunnelHelper.markPassed();

                                // Initialize binds listeners and changes views, so it is posted to
                                // the main looper whatever thread delivers this callback.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    public void run() {
                                        //메인쓰레드에서 실행할 코드.
                                        Initialize();
                                    }
                                }, 0);

                                com.netfunnel.api.g_2.c();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception in the callback still posts Initialize, so a failed
                            // queue step still loads the page instead of leaving it without
                            // listeners or data.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                public void run() {
                                    //메인쓰레드에서 실행할 코드.
                                    Initialize();
                                }
                            }, 0);
                        }
                    }
                });

    }

    /**
     * Runs once the queue step finishes. It updates the recent list, attaches the remaining
     * listeners, and then calls showGSDetail.
     */
    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.gs_detail_title), null, null);

        // SetRecentGS holds station ids joined by "-", newest first, for example "C-B-A".
        String recentGS = pref.getVal("SetRecentGS");
        if (recentGS != null && !recentGS.equals("")) {
            if (!recentGS.contains(uniid)) {
                // 최근 본적있는 주유소 10개만 상위 표시함.
                List<String> array = new ArrayList<String>(10);
                array.addAll(Arrays.asList(pref.getVal("SetRecentGS").split("-")));
                String temp = "";
                // At ten or more ids, the entry at index 9 is dropped and uniid is inserted in
                // front, and the loop rebuilds the string with uniid first. With ten ids "A-…-J"
                // and uniid "K", J is dropped and the result is "K-A-…-I".
                if (array.size() >= 10) {
                    array.remove(9);
                    array.add(0, uniid);

                    String first = "";
                    for (int i = 0; i < array.size(); i++) {
                        if (array.get(i).equals(uniid)) {
                            first = uniid;
                        } else {
                            if (temp.equals("")) {
                                temp += array.get(i);
                            } else {
                                temp += "-" + array.get(i);
                            }
                        }
                    }
                    temp = first + "-" + temp;
                } else {
                    // With fewer than ten ids, uniid is simply prepended: "B-A" with uniid "C"
                    // becomes "C-B-A".
                    temp = uniid + "-" + recentGS;
                }
                pref.setVal("SetRecentGS", temp);
            } else {
                // 최근 본적 있는거임 , 위치 우선순위 이동시킴.
                List<String> array = new ArrayList<String>(Arrays.asList(recentGS.split("-")));
                String first = "";
                String temp = "";
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i).equals(uniid)) {
                        first = uniid;
                    } else {
                        if (temp.equals("")) {
                            temp += array.get(i);
                        } else {
                            temp += "-" + array.get(i);
                        }
                    }
                }
                temp = first + "-" + temp;
                pref.setVal("SetRecentGS", temp);
            }
        } else {
            // A missing or empty list starts with just this id.
            pref.setVal("SetRecentGS", uniid);
        }

        // The navigator selector gets beanGSDetail as it is at tap time, which is null if the
        // detail has not parsed yet.
        lo_map_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NaviSelectorActivity.class);
                intent.putExtra("beanGSDetail", beanGSDetail);
                intent.putExtra("stRoute", startRoute);
                startActivity(intent);
                overridePendingTransition(AnimRes.dialog_in, 0);
            }
        });

        lo_favorite_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                showLoading();
                // SetLikeGS uses the same "-"-joined format. Each tap toggles uniid in or out of
                // it, with a cap of 30 ids.
                String unid = pref.getVal("SetLikeGS");
                if (unid != null && !unid.equals("")) {
                    if (!unid.contains(uniid)) {
                        List<String> array = new ArrayList<String>(Arrays.asList(pref.getVal("SetLikeGS").split("-")));

                        // With 30 or more ids nothing is added and the limit message shows.
                        // closeLoading is called before the early return because the shared call
                        // at the end is skipped.
                        if (array.size() >= 30) {
                            Utility.showMsg(mContext, getString(StringRes.favorite_limit_exceeded));
                            closeLoading();
                            return;
                        } else {
                            // New favorites are appended at the end: "A-B" with uniid "C" becomes
                            // "A-B-C".
                            unid = unid + "-" + uniid;
                            pref.setVal("SetLikeGS", unid);

                            iv_favorite_add.setImageDrawable(getResources().getDrawable(DrawableRes.favorite_on));

                            Utility.showMsg(mContext, getString(StringRes.favorite_added));
                        }

                    } else {
                        // Removal rebuilds the string without uniid: "A-B-C" with uniid "B"
                        // becomes "A-C". Removing the only id stores "", which the next tap treats
                        // as having no list.
                        List<String> array = new ArrayList<String>(Arrays.asList(unid.split("-")));
                        String temp = "";
                        for (int i = 0; i < array.size(); i++) {
                            if (array.get(i).equals(uniid)) {
                                iv_favorite_add.setImageDrawable(getResources().getDrawable(DrawableRes.favorite_off));
                                Utility.showMsg(mContext, getString(StringRes.favorite_removed));
                            } else {
                                if (temp.equals(""))
                                    temp += array.get(i);
                                else
                                    temp += "-" + array.get(i);
                            }
                        }

                        pref.setVal("SetLikeGS", temp);
                    }
                } else {
                    pref.setVal("SetLikeGS", uniid);

                    iv_favorite_add.setImageDrawable(getResources().getDrawable(DrawableRes.favorite_on));
                    Utility.showMsg(mContext, getString(StringRes.favorite_added));
                }

                closeLoading();
            }
        });

        lo_call_phone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call without showing the dialer, and Android allows that
                // only with the CALL_PHONE permission, so phoneCheckPer() gates it. The number is
                // whatever tv_tel shows at tap time.
                if (phoneCheckPer()) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv_tel.getText()));
                    startActivity(intent);
                } else {
                    Utility.showMsg(mContext, "전화 사용 권한이 필요 합니다.");
                }
            }
        });

        // Restyles the top button. Its click opens a map or route screen, or just finishes,
        // depending on MODE, PREV and isRoute.
        ImageView iv_back_btn = (ImageView) findViewById(ViewIds.iv_back_btn);
        iv_back_btn.setImageDrawable(getResources().getDrawable(DrawableRes.top_button_icon));
        TextView tv_title = (TextView) findViewById(ViewIds.tv_title);
        tv_title.setText(getString(StringRes.top_button_title));

        findViewById(ViewIds.lo_top_button).setVisibility(View.VISIBLE);
        findViewById(ViewIds.lo_top_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For MODE "MapRoute", or PREV "MAP", the page finishes instead of starting a new
                // screen.
                if (MODE.equals("MapRoute")) {
                    mActivity.finish();
                } else {
                    if (PREV != null && PREV.equals("MAP")) {
                        mActivity.finish();
                    } else {


                        if (isRoute.equals("Yes")) {
                            Intent route_intent = new Intent(mContext, MapRouteNewActivity.class);
                            route_intent.putExtra("MODE", MODE);

                            // indexOf matches by equals and gives -1 when beanOs is not in listOS.
                            // This branch needs listOS to be non-null.
                            int index = listOS.indexOf(beanOs);
                            route_intent.putExtra("beanOSindex", index);
                            // When no product code came in, it is derived from the station name
                            // saved under "SetGsName".
                            if (prodCD.isEmpty()) {
                                prodCD = ApplicationEX.getProdCd(ApplicationEX.preferences.getVal("SetGsName"));
                            }
                            route_intent.putExtra("prodcd", prodCD);
                            route_intent.putExtra("departRoute", departRoute);
                            route_intent.putExtra("dieselRoute", dieselRoute);
                            route_intent.putExtra("arrivalRoute", arrivalRoute);
                            route_intent.putExtra("routeType", rpType);

                            // Each list goes into its own Bundle, merged by putExtras, so either
                            // list can be absent without affecting the other.
                            if (listGS != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("beanGSList", (Serializable) listGS);
                                route_intent.putExtras(bundle);
                            }
                            if (listOS != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("beanOSList", (Serializable) listOS);
                                route_intent.putExtras(bundle);
                            }

                            startActivity(route_intent);
                            overridePendingTransition(AnimRes.page_in, AnimRes.page_out);
                        } else {

                            // beanGSDetail is set only when the detail response parsed; a tap
                            // before that or after a failed parse does nothing.
                            if (beanGSDetail == null) {
                                return;
                            }
                            Intent intent = new Intent(mContext, MapGSActivity.class);
                            // GS from the intent is written into the shared beanGSDetail before it
                            // is put into the intent.
                            beanGSDetail.setCurrent_gs_name(GS);
                            intent.putExtra("MODE", MODE);
                            intent.putExtra("beanGSDetail", beanGSDetail);

                            if (listGS != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("beanGSList", (Serializable) listGS);
                                intent.putExtras(bundle);
                            }
                            if (listOS != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("beanOSList", (Serializable) listOS);
                                intent.putExtras(bundle);
                            }

                            startActivity(intent);
                            overridePendingTransition(AnimRes.page_in, AnimRes.page_out);
                        }
                    }
                }
            }
        });

        tv_tip_off.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showTipOffDialog(false);
            }
        });
        // showGSDetail comes last, so every listener above is in place before the data arrives.
        showGSDetail();
    }


    /**
     * Runs showGSDetail on whatever thread executes it. Any exception is logged instead of
     * escaping run().
     */
    class NetRunnable implements Runnable {

        @Override
        public void run() {
            try {
                Utility.log("눌럿음 눌럿을거임 ");
                showGSDetail();
            } catch (Exception e) {
                Log.i("NetRunnable  ====", e.toString());
            }

        }
    }

    /**
     * Requests the station by uniid and fills the page from the first parsed element. The loading
     * indicator stays open until onResponse or onFailure closes it.
     */
    private void showGSDetail() {
        Utility.log(uniid);
        showLoading();

        gsController.requestGSDetail(uniid, new Callback<String>() {

            @Override
            public void onResponse(final Call<String> call, Response<String> response) {
                // Retrofit gives a null body for a non-success HTTP status. Whatever parseList
                // returns for the body then decides the branch below.
                List<?> data = JsonParser2.parseList(response.body(), "item");

                // When parsing gives null, the loading indicator opened in showGSDetail is closed
                // in the else branch.
                if (data != null) {
                    try {
                        // Takes the "item" map inside the first list element. An empty list or a
                        // different shape throws here and is caught below, before beanGSDetail is
                        // replaced.
                        Map gsDetail = (Map) ((Map) data.get(0)).get("item");
                        beanGSDetail = ModelParser.parserGSDetail(gsDetail);
                        iv_logo.setImageDrawable(getResources().getDrawable(ApplicationEX.getLogo(beanGSDetail.getPoll())));
                        // When the fuel type is LPG, an NHO station's logo from getLogo is swapped
                        // for its LPG variant.
                        if (beanGSDetail.getPoll().equals("NHO") && ApplicationEX.fuelType.toLowerCase().equals("lpg")) {
                            iv_logo.setImageDrawable(getResources().getDrawable(DrawableRes.logo_nho_lpg));
                        }
                        tv_osnm.setText(beanGSDetail.getOsnm());
                        tv_tel.setText(beanGSDetail.getTel());
                        tv_address.setText(beanGSDetail.getAdr());

                        // The service icons are only ever switched on. A flag other than "Y"
                        // leaves the icon the view already has.
                        if (beanGSDetail.getCarwash().equals("Y")) {
                            iv_add_carwash.setImageDrawable(getResources().getDrawable(DrawableRes.carwash_on));
                        }

                        if (beanGSDetail.getSel24().equals("Y")) {
                            iv_24.setImageDrawable(getResources().getDrawable(DrawableRes.sel24_on));
                        }

                        if (beanGSDetail.getMaint().equals("Y")) {
                            iv_add_maint.setImageDrawable(getResources().getDrawable(DrawableRes.maint_on));
                        }

                        if (beanGSDetail.getCvs().equals("Y")) {
                            iv_add_cvs.setImageDrawable(getResources().getDrawable(DrawableRes.cvs_on));
                        }


                        // A price above zero shows as Utility.stringToNum of the value plus "원".
                        // Zero or less shows "-", which showTipOffDialog later turns into an empty
                        // string.
                        tv_high_gasolin.setText(beanGSDetail.getB034() > 0 ? Utility.stringToNum(beanGSDetail.getB034()) + "원" : "-");
                        tv_gasolin.setText(beanGSDetail.getB027() > 0 ? Utility.stringToNum(beanGSDetail.getB027()) + "원" : "-");
                        tv_diesel.setText(beanGSDetail.getD047() > 0 ? Utility.stringToNum(beanGSDetail.getD047()) + "원" : "-");
                        tv_lpg.setText(beanGSDetail.getK015() > 0 ? Utility.stringToNum(beanGSDetail.getK015()) + "원" : "-");
                        tv_in_kerosene.setText(beanGSDetail.getC004() > 0 ? Utility.stringToNum(beanGSDetail.getC004()) + "원" : "-");

                        // Dates use the same above-zero test, so a fuel with no price never shows
                        // a date.
                        tv_high_gasolin_date.setText(beanGSDetail.getB034() > 0 ? beanGSDetail.getB034_dt() : "-");
                        tv_gasolin_date.setText(beanGSDetail.getB027() > 0 ? beanGSDetail.getB027_dt() : "-");
                        tv_diesel_date.setText(beanGSDetail.getD047() > 0 ? beanGSDetail.getD047_dt() : "-");
                        tv_lpg_date.setText(beanGSDetail.getK015() > 0 ? beanGSDetail.getK015_dt() : "-");
                        tv_in_kerosene_date.setText(beanGSDetail.getC004() > 0 ? beanGSDetail.getC004_dt() : "-");

                        // The event text uses "|" as a line break and may contain &amp; and
                        // &quot;. For example, "A|B &amp; C" shows as the two lines "A" and "B &
                        // C".
                        tv_event_info.setText(beanGSDetail.getEvent().replace("|", "\n").replace("&amp;", "&").replace("&quot;", "\"").trim());

                        // Only switches the favorite icon on, using a text contains test on the
                        // joined favorite list.
                        if (pref.getVal("SetLikeGS") != null && pref.getVal("SetLikeGS").contains(beanGSDetail.getUniid())) {
                            iv_favorite_add.setImageDrawable(getResources().getDrawable(DrawableRes.favorite_on));
                        }

                        if (beanGSDetail.getKpetro().equals("Y")) {
                            rl_ansim.setVisibility(View.VISIBLE);
                        } else {
                            rl_ansim.setVisibility(View.GONE);
                        }

                        if (beanGSDetail.getKpetrodp().equals("Y")) {
                            rl_dp.setVisibility(View.VISIBLE);
                        } else {
                            rl_dp.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        // A parse or view error is only printed. Views already filled keep their
                        // values, and finally still closes loading.
                        e.printStackTrace();
                    } finally {
                        closeLoading();
                    }
                } else {
                    closeLoading();
                }

                // With VIOLATE set, the tip-off screen opens with the warning title after every
                // response, parsed or not, but never after onFailure.
                if (getIntent().getBooleanExtra("VIOLATE", false)) {
                    showTipOffDialog(true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
                Utility.showMsg(mContext, "정보를 불러오지 못했습니다. 잠시 후 다시 시도해 주세요.");
            }
        });
    }


    /**
     * Sends the displayed price texts to TipOffActivity under request code 110. isShowTitle adds
     * the warning title and MODE.
     */
    void showTipOffDialog(boolean isShowTitle) {
        // Prices are read back from the views, so they include the "원" suffix. "-" becomes an
        // empty string, and before the detail loads the values are whatever the views hold.
        String high_gasolin = tv_high_gasolin.getText().toString().equals("-") ? "" : tv_high_gasolin.getText().toString();
        String gasolin = tv_gasolin.getText().toString().equals("-") ? "" : tv_gasolin.getText().toString();
        String diesel = tv_diesel.getText().toString().equals("-") ? "" : tv_diesel.getText().toString();
        String in_kerosene = tv_in_kerosene.getText().toString().equals("-") ? "" : tv_in_kerosene.getText().toString();
        String lpg = tv_lpg.getText().toString().equals("-") ? "" : tv_lpg.getText().toString();

        Intent tipOffintent = new Intent(this, TipOffActivity.class);
        if (isShowTitle) {
            tipOffintent.putExtra("title", "법령 위반으로 행정처분을 받은 업체입니다.");
            tipOffintent.putExtra("mode", MODE);
        }
        tipOffintent.putExtra("uni_id", uniid);
        tipOffintent.putExtra("high_gasolin", high_gasolin);
        tipOffintent.putExtra("gasolin", gasolin);
        tipOffintent.putExtra("diesel", diesel);
        tipOffintent.putExtra("in_kerosene", in_kerosene);
        tipOffintent.putExtra("lpg", lpg);
        // Request code 110 must match the check in onActivityResult.
        startActivityForResult(tipOffintent, 110);
        overridePendingTransition(AnimRes.page_in, AnimRes.page_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 110 shows the sent toast. Cancels and other request codes
        // show nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                Toast str = Toast.makeText(mContext.getApplicationContext(), getString(StringRes.tip_off_sent), Toast.LENGTH_LONG);
                str.show();
            }
        }
    }
}
