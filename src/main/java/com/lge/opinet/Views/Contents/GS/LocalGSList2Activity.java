/*
 * Shows the fuel stations of a chosen area as a sortable list with a map in a WebView, for the
 * fuel type picked in a spinner. onCreate reads the area and name extras and the saved provider
 * filters, then calls netFunnelCheck. Its callback runs Initialize, which sets up the spinners.
 * The fuel spinner's selection triggers showLocalGSList, which fills listGS and allListGS and then
 * calls InitializeMap to load the map page and register the AndroidBridge. Map searches go from
 * JavaScript through the bridge into setGasStation, which replaces both the marker list beanGSList
 * and the shown list listGS. The EtcSelectActivity result refilters allListGS locally.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Map.MapLocalGSActivity;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.e_2;
import com.netfunnel.api.g_2;
import com.netfunnel.api.h_2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.GsApiClient;
import api.RouteApiClient;
import parser.JsonParser2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared list state: listGS is the filtered list the ListView shows, allListGS is the unfiltered
 * result of the last area load, beanGSList feeds the map markers, and beanGS is the station the
 * map focuses on.
 */
public class LocalGSList2Activity extends BaseActivity {

    RelativeLayout sliding_layout ;
    LinearLayout swipe;
    RelativeLayout swipebar;
    RelativeLayout rl_etc;
    TextView tv_etc;
    /**
     * Area codes, their display names and the station-name query, all read from the launching
     * intent in onCreate and passed to the area search.
     */
    String osnm, geo1, geo1_nm,geo2, geo2_nm;
    /**
     * Mode tag passed to GSListAdapter and MapLocalGSActivity; InitializeMap sets it to the same
     * value again.
     */
    String MODE = "";
    Spinner sp_sort, sp_gs_name;
    ListView lv_gs;
    GSListAdapter gsListAdapter;
    /**
     * listGS is rebuilt by each load, each search and each filter result, while allListGS is only
     * rebuilt by showLocalGSList.
     */
    List<BeanGS> listGS, allListGS;
    /**
     * InitializeMap points this at listGS itself, so until setGasStation replaces it, sorting
     * listGS also reorders the markers and their indices.
     */
    List<BeanGS> beanGSList;
    /**
     * Focused station, compared by uniid in setMapMaker to choose which marker opens with focus.
     */
    BeanGS beanGS;
    List<String> listSort;
    /**
     * Two parallel lists, labels for the spinner and the matching fuel keys at the same index, so
     * a spinner position indexes both.
     */
    List<String>  listGsName, listGsNameValue;
    /**
     * User position fixed in onCreate; every stored distance, including those from map-center
     * searches, is measured from this point.
     */
    GeoPoint in_pt;
    double myLat = 0, myLon = 0;
    GsApiClient gsRetrofit2;
    WebView lo_map_view;
    /**
     * Fuel key captured when the map is set up, used by setGasStation for the product code of
     * map-center searches.
     */
    String spGsName;

    /**
     * Provider and extra filters, seeded from preferences in onCreate and replaced by the
     * EtcSelectActivity result.
     */
    EtcSelect model;
    Preferences pref;


    /**
     * Runs only from the posted callback in netFunnelCheck, so the spinners and the first list
     * load wait for that check.
     */
    private void Initialize(){
    /* View Setting */
        MODE = "LocalGS";
        setTopBackMenu();
        showNavigator(getString(StringRes.menu_local_gs), geo1_nm, geo2_nm);

    /* Set Sort Spinner */
        listSort = new ArrayList<String>();
        // Only price and distance labels are added, so sortList and the load callbacks compare the
        // selected label against these strings.
        listSort.add(getString(StringRes.sort_price));
        listSort.add(getString(StringRes.sort_distance));
        ArrayAdapter<String> sortSpinnerAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSort);
        sp_sort.setAdapter(sortSpinnerAdapter);
        // Sort 스피너 리스너
        sp_sort.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position,long arg3) {
                // Before the first load listGS is null and gsListAdapter is unset, so this guard
                // skips sorting until data arrives.
                if(null != listGS && listGS.size() > 0){
                    sortList(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    /* Set GasType Spinner */
        listGsName = new ArrayList<>();
        listGsName.add(getString(StringRes.high_gasoline));
        listGsName.add(getString(StringRes.gasoline));
        listGsName.add(getString(StringRes.diesel));
        listGsName.add(getString(StringRes.lpg));
        listGsName.add(getString(StringRes.kerosene));

        // Keys in the same order as listGsName, for example position 1 gives the label at index 1
        // and the key "gasolin".
        listGsNameValue = new ArrayList<>();
        listGsNameValue.add("high_gasolin");
        listGsNameValue.add("gasolin");
        listGsNameValue.add("diesel");
        listGsNameValue.add("lpg");
        listGsNameValue.add("kerosene");

        ArrayAdapter<String> gsSpinnerAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGsName);
        sp_gs_name.setAdapter(gsSpinnerAdapter);

        // Restores the last chosen fuel key; a stored key that matches no entry leaves the spinner
        // at its default position 0.
        String storeSpinnerSelect = pref.getVal("SetGsName");

        if(storeSpinnerSelect != null){
            int count = 0;
            for(String listGs : listGsNameValue){
                if(listGs.equals(storeSpinnerSelect)) {
                    sp_gs_name.setSelection(count);
                }
                count++;
            }
        }
        else{
            // With nothing stored, the default is position 1, the "gasolin" key.
            sp_gs_name.setSelection(1);
        }

        // Initialize never calls showLocalGSList directly; the first list load comes from this
        // listener, which a Spinner also calls for its initial selection once laid out.
        sp_gs_name.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long arg3) {
                // Publishes the chosen fuel key application-wide before reloading the list for it.
                ApplicationEX.fuelType = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
                showLocalGSList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // The map button is hidden here, so its click handler below only runs if something makes
        // it visible.
        findViewById(ViewIds.btn_map).setVisibility(View.GONE);

        findViewById(ViewIds.btn_map).setOnClickListener((item)->{
            Intent intent = new Intent(mContext, MapLocalGSActivity.class);
            intent.putExtra("MODE", MODE);
            Bundle mBundle = new Bundle();
            // Hands the current filtered list to MapLocalGSActivity through the application-wide
            // field; the intent only carries MODE and an empty bundle.
            ApplicationEX.mapGsList = new ArrayList<>();
            ApplicationEX.mapGsList = listGS;
            intent.putExtras(mBundle);
            startActivity(intent);
            overridePendingTransition(AnimRes.enter, AnimRes.exit);
        });

    }

    /**
     * Called after each list load, each map-center search and each non-empty filter result, so
     * every call sets up the WebView again and reloads map.html.
     */
    private void InitializeMap(){

        MODE = "LocalGS";

        beanGSList = listGS;
        // Read now so later map-center searches use the fuel type that was active when the map was
        // built.
        spGsName = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());

        lo_map_view = findViewById(ViewIds.lo_map_view);

        WebView.setWebContentsDebuggingEnabled(true);
        WebSettings webSettings = lo_map_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextZoom(100);

        lo_map_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Asset pages stay inside the WebView; any other URL goes to an external
                // ACTION_VIEW activity. Returning true in both cases keeps the WebView from
                // loading the URL itself.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // With no app able to open the URL, the error is only logged and the page
                    // stays where it was.
                    Utility.showLog(e);
                }
                return true;
            }
        });
        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Exposed to page script under the name Android; the page calls back into getMapCenter,
        // moveGeoDetail and setMapLoad on it.
        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        lo_map_view.addJavascriptInterface(androidBridge, "Android");
        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        // With stations present, the first one becomes the focus. With none, only the user's
        // position is marked. The y value is passed first, as in the other calls.
        if(listGS.size() > 0){
            // An empty list leaves beanGS at whatever an earlier load or click set.
            beanGS = listGS.get(0);
        }
        else{
            GeoPoint gp = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(),ApplicationEX.gpsInfo.getLatitude());
            lo_map_view.loadUrl("javascript:myLocation('" + gp.getY() + "','" + gp.getX() + "', 'pinnow.png')");
        }

        // 헤더 터치 시 현재 지도 중심 기준으로 다시 검색
        LinearLayout lo_header = findViewById(ViewIds.lo_header);
        lo_header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the down event is consumed; the script call asks the page for its center,
                // and the bridge's getMapCenter then runs setGasStation with those coordinates.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    Toast.makeText(mContext, "현 지도 중심에서 설정화면의 설정반경 기준으로 검색합니다.", Toast.LENGTH_SHORT).show();

                    lo_map_view.loadUrl("javascript:getMapCenter()");
                    return true;
                }
                return false;
            }
        });

//네비게이션 잡을 때 주소 설정
        TextView tv_navi = findViewById(ViewIds.tv_navi);
        tv_navi.setText(getString(StringRes.map_navigator));

        findViewById(ViewIds.btn_my_location).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_my_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 100 ms delay posts the recentering to this thread's queue instead of running
                // it inside the click.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        GeoPoint gp = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());
                        lo_map_view.loadUrl("javascript:myLocationCloseInfoView('" + gp.getY() + "','" + gp.getX() + "', 'pinnow.png')");
                    }
                };
                new Handler().postDelayed(r, 100);
            }
        });

        // Runs once after the first layout, when sliding_layout has a real height, to place the
        // panel at its middle stop.
        sliding_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getHeight()를 사용하여 뷰의 실제 높이를 가져오고,
                // 상단 여백을 가용 높이의 63%로 설정
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();

                // Same middle stop handleDragBarRelease uses; for example, a 1000 px layout with a
                // 321 px bottom area gives (1000 - 321) * 0.63 = 427.77, stored as 427.
                layoutParams.topMargin = (int)((sliding_layout.getHeight() - Utility.dpToPx(107, mContext)) * 0.63);

                // LayoutParams를 해당 뷰에 적용
                swipe.setLayoutParams(layoutParams);

                // 높이가 결정되었으므로 무한 루프를 방지하기 위해 리스너 제거
                sliding_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // 리스트 데이터가 바뀌면 첫 항목을 클릭 처리
        gsListAdapter.setOnDataChangedListener(()->{
            // Selecting the first row on each data change makes its click listener set beanGS to
            // that station and redraw the markers with it focused.
            Log.d("TAG", "ListView data changed!");
            if (listGS != null && !listGS.isEmpty()) {
                lv_gs.performItemClick(lv_gs.getChildAt(0), 0, lv_gs.getAdapter().getItemId(0));
                Log.d("clicked", "눌림처리");
            }
        });

    }

    // -------------------------------------------------------------------
    // Swipe 처리
    // -------------------------------------------------------------------

    private void handleDragBarRelease(){
        // Snaps the panel to one of three stops based on where the drag ended, measured against
        // bottomEdge, the height above the fixed bottom area.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();

        int topMargin = layoutParams.topMargin;
        int bottomEdge = sliding_layout.getHeight() - Utility.dpToPx(107, this);
        // For example, with a 1000 px layout and a 321 px bottom area, bottomEdge is 679 and
        // middleEdge is 427.
        int middleEdge = (int)(bottomEdge * 0.63);

        // Snapping logic
        if (topMargin < bottomEdge * 0.25) {
            // With bottomEdge 679, a margin below 169.75 snaps to 0, one below 509.25 snaps to
            // 427, and anything larger snaps to 679.
            layoutParams.topMargin = 0; // Snap to top
        } else if (topMargin < bottomEdge * 0.75) {
            layoutParams.topMargin = middleEdge; // Snap to middle
        } else {
            layoutParams.topMargin = bottomEdge; // Snap to bottom
        }

        // Update the view with the new LayoutParams
        swipe.setLayoutParams(layoutParams);
    }

    /**
     * Sets up the queue connection and registers a callback whose outcome decides when Initialize
     * runs.
     */
    private void netFunnelCheck(){
        h_2 config = h_2.d();
        config.E("https");
        config.y("nfl.fuelinfo.example");
        config.D(443);

        g_2.a("service_1", "A4", NetfunnelHelper.getActionKey(this), new g_2.d_2() {
            @Override
            public void netfunnelMessage(g_2 netfunnel, g_2.c_2 code) {
                try {
                    Log.d("netfunnel", "netfunnelMessage -> code: " + code + " / " + netfunnel.t().e() + " ttl=" + netfunnel.t().k());

                    // While code.b() is true, the callback only logs the waiting details, and
                    // skips even that for ContinueInterval codes; Initialize does not run in this
                    // branch.
                    if (code.b()) {
                        e_2 conInfo = netfunnel.q();

                        if (code != g_2.c_2.ContinueInterval) {
                            String msg =
                                    " 예상대기시간:" + conInfo.i() + "초\n" +
                                    " 진 행 율:" + conInfo.h() + "%\n" +
                                    " 대기자수(앞):" + conInfo.g() + "명\n" +
                                    " 대기자수(뒤):" + conInfo.e() + "명\n" +
                                    " 초당처리량(TPS):" + netfunnel.t().j() + "\n" +
                                    " 확인주기(TTL):" + netfunnel.t().k() + "초\n" +
                                    " UI 표시대기시간:" + netfunnel.s().q() + "초\n" +
                                    "UI 표시대기자수(앞):" + netfunnel.s().p() + "명\n" +
                                    "UI 표시대기자수(뒤):" + netfunnel.s().o() + "명";
                            Log.d("netfunnel", "-------------------------\n" + msg);
                        }
                    } else {
                        /* 통과시 */
                        NetfunnelHelper.markPassed();

                        // Once the check is passed, Initialize is posted to the main looper, since
                        // the callback may arrive on another thread and Initialize touches views.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Initialize();
                            }
                        }, 0);

                        g_2.c();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // Any exception while handling the callback also posts Initialize, so the
                    // screen still loads its list.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Initialize();
                        }
                    }, 0);
                }
            }
        });
    }



    public class AndroidBridge {
        private final String TAG = "AndroidBridge";
        private final WebView mAppView;

        public AndroidBridge(WebView appView) {
            mAppView = appView;
        }

        /**
         * Runs setGasStation straight on the calling thread with the coordinates the page sends.
         */
        @JavascriptInterface
        public void getMapCenter(double x, double y){
            setGasStation(x, y);
        }

        /**
         * The index is a position in beanGSList, the same value setMapMaker passes to the page for
         * each marker.
         */
        @JavascriptInterface
        public void moveGeoDetail(final int index) {
            // WebView 의 postMessage 는 다른 스레드에서 불러지므로.. 핸들러로 던져준다.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BeanGS btn = beanGSList.get(index);
                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", btn.getUniid());
                    intent.putExtra("MODE", "GSDetail");
                    intent.putExtra("PREV", "MAP");
                    // Only the exact string "Y" marks the station as a violator for the detail
                    // screen.
                    intent.putExtra("VIOLATE", btn.getViolate().equals("Y"));
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
                }
            });
        }

        /**
         * Page script calls this to have markers drawn for the current beanGSList.
         */
        @JavascriptInterface
        public void setMapLoad() {
            // WebView 의 postMessage 는 다른 스레드에서 불러지므로.. 핸들러로 던져준다.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setMapMaker(beanGSList, true);
                }
            });
        }

        /**
         * Created when the bridge is constructed, on the thread running InitializeMap, so posts
         * come back to that thread.
         */
        public final Handler handler = new Handler();
    }

    /**
     * Clears the station markers, marks the user's position, then queues one marker call per
     * station, each posted 10 ms later on this thread's queue.
     */
    private void setMapMaker(List<BeanGS> data, boolean nType)
    {
        Double focusLat = 0.0;
        Double focusLon = 0.0;

        lo_map_view.loadUrl("javascript:removeGasStationMarker()");
        GeoPoint gp = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());
        lo_map_view.loadUrl("javascript:myLocation(" + gp.getY() + "," + gp.getX() + ", 'pinnow.png')");

        for(BeanGS item : data){

            GeoPoint geoPoint = new GeoPoint(item.getLongitude(), item.getLatitude());

            // The first station's point seeds the focus, and a station matching beanGS by uniid
            // replaces it.
            if(focusLat == 0.0){
                focusLat = geoPoint.getX();
                focusLon = geoPoint.getY();
            }
            if(null != beanGS && item.getUniid().equals(beanGS.getUniid())){
                focusLat = geoPoint.getX();
                focusLon = geoPoint.getY();
            }

            GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.gpsInfo.getLongitude(),ApplicationEX.gpsInfo.getLatitude()), new GeoPoint(item.getLongitude(), item.getLatitude()));

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    String isFocus = "N";
                    // The focus flag is worked out when the runnable runs, so a beanGS changed in
                    // the meantime decides which marker opens focused.
                    if(null != beanGS && item.getUniid().equals(beanGS.getUniid())){
                        isFocus = "Y";
                    }

                    String gasStationImage = ApplicationEX.getPollImage(item.getPoll());

                    // NHO stations that also have the LPG flag get a distinct pin image.
                    if(item.getPoll().equals("NHO") && "Y".equals(item.getLpg())){
                        gasStationImage = "pinnhc.png";
                    }

                    String violateImage = gasStationImage;

                    // A violator gets the pin name with "_r" before the extension, for example
                    // "a.png" becomes "a_r.png"; only the text before the first dot is kept.
                    if(item.getViolate().equals("Y")){
                        violateImage = gasStationImage.split("\\.")[0] + "_r.png";
                    }

                    // Prices above 50000 are sent as 0.
                    int price = 0;
                    if(item.getPrice() <= 50000){
                        price = item.getPrice();
                    }
                    String distance = Utility.stringToDouble(item.getTemp_distance());
                    // 작은따옴표로 감싼 JS 인자이므로 상호명을 이스케이프
                    String escapedName = String.valueOf(item.getOsnm()).replace("\\", "\\\\").replace("'", "\\'");
                    // Sends the index from indexOf, the first equal entry in data, and the list
                    // size; moveGeoDetail later uses that index.
                    lo_map_view.loadUrl("javascript:gasStationMarkerOpen('" + escapedName + "', '" + geoPoint.getY() + "','" + geoPoint.getX() + "','" + violateImage + "', '" + Utility.stringToNum(price) + "원','약 "+ distance + "Km', '"+ isFocus + "', "+ data.indexOf(item) + ", " + data.size() + ", false);");
                }
            };
            new Handler().postDelayed(r, 10);
        }

    }

    /**
     * Looks up the region name for the searched point and shows the first two words of it with the
     * marker count in the navigator.
     */
    private void setNaviCnt(double lon, double lat){

        // The point is converted with GeoTrans before the region request, and the X and Y of the
        // result are passed in that order.
        GeoPoint point = GeoTrans.convert(1, 0, new GeoPoint(lon, lat));

        RouteApiClient routeApiClient = new RouteApiClient(this);
        routeApiClient.requestRegionName(point.getX(), point.getY(), new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                JsonObject json = response.body();

                if(json != null){

                    if(json.get("Item").getAsJsonArray().size() > 0){
                        try {
                            // Only the first item's LHCodeNm is used; a missing field throws and
                            // is caught and logged below.
                            String s = json.get("Item").getAsJsonArray().get(0).getAsJsonObject().get("LHCodeNm").getAsString();
                            String[] ss = s.split(" ");

                            // The name must have at least two space-separated words; with one,
                            // ss[1] throws, the exception is logged, and the navigator stays
                            // unchanged.
                            showNavigator(getString(StringRes.menu_local_gs) + " > " + ss[0] + " > " + ss[1] + "(" + beanGSList.size() + ")");
                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    }

                }

            }

            // A failed region lookup leaves the navigator as it was.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });

    }

    // -------------------------------------------------------------------
    // Control
    // -------------------------------------------------------------------

    private void showLocalGSList()
    {
        // Loads the area list for the selected fuel; the loading indicator is closed on both
        // success and failure.
        showLoading();

        String gs_path = ApplicationEX.toProductCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition()));

        // The empty string fills a search parameter this screen does not use, with osnm as the
        // name filter.
        gsRetrofit2.requestAreaGsList(gs_path, geo1, geo2, "", osnm, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String json = response.body();

                // Each entry of the parsed "item" list is a map whose own "item" value holds the
                // station fields.
                List listItem = JsonParser2.parseList(json, "item");

                if (listItem != null) {

                    // Both lists are rebuilt only when parsing succeeds; a null result keeps the
                    // previous lists.
                    listGS = new ArrayList<>();
                    allListGS = new ArrayList<>();

                    for (Iterator iter = listItem.iterator(); iter.hasNext(); ) {
                        Map<String, Object> obj = (Map<String, Object>) iter.next();
                        BeanGS model = ModelParser.parserGS((Map<String, Object>) obj.get("item"));
                        // Distance is computed before filtering, so both allListGS and listGS hold
                        // stations with temp_distance already set.
                        double distance = GeoTrans.getDistancebyGeo(in_pt, new GeoPoint(model.getLongitude(), model.getLatitude()));
                        model.setTemp_distance(distance);

                        // Every parsed station is kept here unfiltered, so a later filter result
                        // can rebuild listGS without calling the server.
                        allListGS.add(model);

                        // A station is shown only if its brand is visible and both the extra
                        // filter and the provider filter in model accept it.
                        if( ApplicationEX.isPollVisible(mContext, model.getPoll()) && ApplicationEX.matchesEtcFilter(model, LocalGSList2Activity.this.model) && ApplicationEX.matchesProvider(model.getPoll(), LocalGSList2Activity.this.model)){
                            listGS.add(model);
                        }
                    }

                    // A new adapter per load, bound to this listGS object; sortList later sorts
                    // this same list in place and notifies this adapter.
                    gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
                    lv_gs.setAdapter(gsListAdapter);
                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                            beanGS = (BeanGS) listGS.get(position);
                            setMapMaker(beanGSList, true);
                        }
                    });

                    // The list gets an initial price order here, which sortList below then
                    // replaces with the spinner's selected order.
                    if(sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))) {
                        Collections.sort(listGS, osnmVioAsc);
                        gsListAdapter.notifyDataSetChanged();
                    } else {
                        Collections.sort(listGS, priceAsc);
                        gsListAdapter.notifyDataSetChanged();
                    }

                    // With nothing to show, a one-row no-data adapter replaces the list and row
                    // clicks are removed.
                    if (listGS.size() <= 0) {
                        List<String> listNodata = new ArrayList<String>();
                        listNodata.add(getString(StringRes.no_data));
                        NoListAdapter nodataAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, listNodata);
                        lv_gs.setAdapter(nodataAdapter);
                        lv_gs.setOnItemClickListener(null);
                    }
                }

                // Runs even when parsing failed, on the previous list if any; sortList skips a
                // null or empty list.
                sortList(sp_sort.getSelectedItemPosition());
                // The map is set up whenever a list exists, including an empty one or one left
                // from an earlier load.
                if (listGS != null) {
                    InitializeMap();
                }
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
            }
        });
    }

    /**
     * Searches around a map point for the fuel chosen when the map was built, then refreshes the
     * markers, the list and the navigator.
     */
    public void setGasStation(double x, double y)
    {
        GsApiClient gsApiClient = new GsApiClient(mContext);

        // Radius defaults to "3" and is replaced by the stored SetGsPath value when one exists.
        String rad = "3";

        if(null != pref.getVal("SetGsPath")){
            rad = pref.getVal("SetGsPath");
        }
        gsApiClient.requestAroundGsList(ApplicationEX.toProductCode(spGsName), x, y, rad, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String json = response.body();

                List listItem = JsonParser2.parseList(json, "item");
                double distance;
                if (listItem != null) {
                    // The response is parsed twice into separate BeanGS objects, once for the
                    // markers and once for the list, both with the same filters.
                    beanGSList = new ArrayList<>();

                    for (Iterator iter = listItem.iterator(); iter.hasNext(); ) {
                        Map<String, Object> obj = (Map<String, Object>) iter.next();
                        BeanGS model = ModelParser.parserGS((Map<String, Object>) obj.get("item"));

                        // Distances are measured from in_pt, the user's position, not from the
                        // searched map point.
                        distance = GeoTrans.getDistancebyGeo(in_pt, new GeoPoint(model.getLongitude(), model.getLatitude()));
                        model.setTemp_distance(distance);

                        if(ApplicationEX.isPollVisible(mContext, model.getPoll()) && ApplicationEX.matchesEtcFilter(model, LocalGSList2Activity.this.model) && ApplicationEX.matchesProvider(model.getPoll(), LocalGSList2Activity.this.model)){
                            beanGSList.add(model);
                        }
                    }
                    // Markers are drawn only for a non-empty result, so an empty result leaves the
                    // old markers on the map.
                    if(beanGSList.size() > 0){
                        setMapMaker(beanGSList, false);
                    }

                    listGS= new ArrayList<>();

                    for (Iterator iter = listItem.iterator(); iter.hasNext(); ) {
                        Map<String, Object> obj = (Map<String, Object>) iter.next();
                        BeanGS model = ModelParser.parserGS((Map<String, Object>) obj.get("item"));

                        distance = GeoTrans.getDistancebyGeo(in_pt, new GeoPoint(model.getLongitude(), model.getLatitude()));
                        model.setTemp_distance(distance);

                        if(ApplicationEX.isPollVisible(mContext, model.getPoll()) && ApplicationEX.matchesEtcFilter(model, LocalGSList2Activity.this.model) && ApplicationEX.matchesProvider(model.getPoll(), LocalGSList2Activity.this.model)){
                            listGS.add(model);
                        }
                    }


                    // Same list setup as showLocalGSList, including the no-data adapter when
                    // nothing passes the filters.
                    gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
                    lv_gs.setAdapter(gsListAdapter);
                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                            beanGS = (BeanGS) listGS.get(position);
                            setMapMaker(beanGSList, true);
                        }
                    });

                    if(sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))) {
                        Collections.sort(listGS, osnmVioAsc);
                        gsListAdapter.notifyDataSetChanged();
                    } else {
                        Collections.sort(listGS, priceAsc);
                        gsListAdapter.notifyDataSetChanged();
                    }

                    if (listGS.size() <= 0) {
                        List<String> listNodata = new ArrayList<String>();
                        listNodata.add(getString(StringRes.no_data));
                        NoListAdapter nodataAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, listNodata);
                        lv_gs.setAdapter(nodataAdapter);
                        lv_gs.setOnItemClickListener(null);
                    }

                }

                // sortList and InitializeMap also run when parsing failed; InitializeMap then
                // points beanGSList back at listGS.
                sortList(sp_sort.getSelectedItemPosition());
                InitializeMap();
                closeLoading();

                // Updates the navigator for the searched point after the list and map are
                // refreshed.
                setNaviCnt(x, y);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sorts listGS in place by the label at the given spinner position and refreshes
     * gsListAdapter; a null or empty list is left as it is.
     */
    private void sortList(int position) {

        if (listGS != null && listGS.size() > 0) {
            if (listSort.get(position).equals(getString(StringRes.sort_name))) {
                Collections.sort(listGS, osnmVioAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (listSort.get(position).equals(getString(StringRes.sort_price))) {
                Collections.sort(listGS, priceAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (listSort.get(position).equals(getString(StringRes.sort_distance))) {
                Collections.sort(listGS, distanceAsc);
                gsListAdapter.notifyDataSetChanged();
            }
        }

    }


    // -------------------------------------------------------------------
    // Comparator
    // -------------------------------------------------------------------
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        // Orders by station name with the default-locale Collator rather than by raw character
        // codes.
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * Stations priced 0 go after priced ones, and names order each group, for example 1650 "B"
     * comes before 0 "A".
     */
    final Comparator<BeanGS> osnmVioAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            // Two stations both priced 0 fall through to name order.
            if (object1.getPrice() == 0 && object2.getPrice() != 0)
                return 1;
            else if (object1.getPrice() != 0 && object2.getPrice() == 0)
                return -1;
            else
                return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * Orders by price, and equal prices by distance, for example two 1650 stations at 2.1 km and
     * 0.8 km put the 0.8 km one first.
     */
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            // 우선순위 가격이 같으면 무조건 거리순 우선이라 거리순 나열~
            int compare_result = Double.compare((double)object1.getPrice(), (double)object2.getPrice());

            if(compare_result!=0)
            {
                return Integer.compare(object1.getPrice(), object2.getPrice());
            }else{
                return Double.compare(object1.getTemp_distance(), object2.getTemp_distance());
            }
        }
    };

    /**
     * Orders by distance, and equal distances by price.
     */
    final Comparator<BeanGS> distanceAsc = new Comparator<BeanGS>() {
        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            int compare_result = Double.compare(object1.getTemp_distance(), object2.getTemp_distance());
            if(compare_result!=0)
            {
                return compare_result;
            } else{
                return Double.compare((double)object1.getPrice(), (double)object2.getPrice());
            }
        }
    };

    /**
     * Orders by the gap value from low to high; equal gaps compare as 0.
     */
    final Comparator<BeanGS> gapAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            int compare_result = object1.getGap() < object2.getGap() ? -1 : (object1.getGap() > object2.getGap() ? 1:0);
            return compare_result;
        }
    };

    /**
     * Reverse of gapAsc: higher gap values come first.
     */
    final Comparator<BeanGS> gapDesc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            int compare_result = object1.getGap() < object2.getGap() ? 1 : (object1.getGap() > object2.getGap() ? -1:0);
            return compare_result;
        }
    };


    // -------------------------------------------------------------------
    // Activity Overrider
    // -------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK)
        {
            // 330 is the request code rl_etc uses to open EtcSelectActivity.
            if(requestCode == 330)
            {
                // The filter dialog returns an updated model, and the list is refiltered from
                // allListGS without calling the server, with the same checks as the load. If no
                // list has loaded yet, only the model is kept.
                model = (EtcSelect) data.getSerializableExtra("model");
                // allListGS is only set by showLocalGSList, so this applies the filters to the
                // last area load, not to a map-center search.
                if (allListGS == null) {
                    return;
                }

                listGS = new ArrayList<>();
                for(BeanGS bean : allListGS){
                    if(ApplicationEX.isPollVisible(mContext, bean.getPoll()) && ApplicationEX.matchesEtcFilter(bean, model) && ApplicationEX.matchesProvider(bean.getPoll(), model)){
                        listGS.add(bean);
                    }
                }

                // Only a non-empty result gets a new adapter, the selected sort and a map refresh;
                // an empty one leaves the map as it was.
                if(listGS.size() > 0){
                    gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
                    lv_gs.setAdapter(gsListAdapter);
                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                            beanGS = (BeanGS) listGS.get(position);
                            setMapMaker(beanGSList, true);
                        }
                    });
                    sortList(sp_sort.getSelectedItemPosition());
                    InitializeMap();
                } else {
                    List<String> listNodata = new ArrayList<String>();
                    listNodata.add(getString(StringRes.no_data));
                    NoListAdapter nodataAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, listNodata);
                    lv_gs.setAdapter(nodataAdapter);
                    lv_gs.setOnItemClickListener(null);
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found here before netFunnelCheck runs, since Initialize and the load
        // callbacks use them.
        setContentView(LayoutRes.activity_local_gs_list2);

        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);

        sp_sort = findViewById(ViewIds.sp_sort);
        sp_gs_name = findViewById(ViewIds.sp_gs_name);
        lv_gs = findViewById(ViewIds.lv_gs);
        sliding_layout = findViewById(ViewIds.sliding_layout);
        swipe = findViewById(ViewIds.swipe);
        swipebar = findViewById(ViewIds.swipebar);
        rl_etc = findViewById(ViewIds.rl_etc);
        tv_etc = (TextView) findViewById(ViewIds.tv_etc);

        // The area codes, names and station-name filter come from the launching intent.
        Bundle mExtras = getIntent().getExtras();
        osnm = mExtras.getString("osnm");
        geo1 = mExtras.getString("geo1");
        geo1_nm = mExtras.getString("geo1_nm");
        geo2 = mExtras.getString("geo2");
        geo2_nm = mExtras.getString("geo2_nm");

        model = new EtcSelect();

        // Each provider flag is on when its preference is missing; a stored value is on only if it
        // reads "true", ignoring case.
        model.setBoolSk(Boolean.parseBoolean(pref.getVal("SetGsProvider_sk")==null?"true":pref.getVal("SetGsProvider_sk") ));
        model.setBoolGs(Boolean.parseBoolean(pref.getVal("SetGsProvider_gs")==null?"true":pref.getVal("SetGsProvider_gs") ));
        model.setBoolHd(Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank")==null?"true":pref.getVal("SetGsProvider_oilbank") ));
        model.setBoolSoil(Boolean.parseBoolean(pref.getVal("SetGsProvider_soil")==null?"true":pref.getVal("SetGsProvider_soil") ));
        model.setBoolSave(Boolean.parseBoolean(pref.getVal("SetGsProvider_save")==null?"true":pref.getVal("SetGsProvider_save") ));
        model.setBoolE1(Boolean.parseBoolean(pref.getVal("SetGsProvider_e1")==null?"true":pref.getVal("SetGsProvider_e1") ));
        model.setBoolSkGas(Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas")==null?"true":pref.getVal("SetGsProvider_skgas") ));
        model.setBoolPb(Boolean.parseBoolean(pref.getVal("SetGsProvider_pb")==null?"true":pref.getVal("SetGsProvider_pb") ));

        // Drags the panel by following the finger and snaps it to a stop on release.
        swipebar.setOnTouchListener(new View.OnTouchListener() {
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen Y is used so the panel's own movement does not shift the
                        // reference point.
                        startY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getRawY();
                        // The change since the last applied move is added to the panel's current
                        // top.
                        float deltaY = currentY - startY;
                        // Compute the new position of swipe
                        int newTop = (int) (swipe.getTop() + deltaY);
                        // Get the height of the parent layout
                        int parentHeight = sliding_layout.getHeight();
                        // Fixed height of the bottom area that must remain visible
                        int fixedBottomHeight = Utility.dpToPx(107, LocalGSList2Activity.this);

                        // Ensure swipe does not move beyond the top of the parent layout or above the allowed bottom visibility
                        if (newTop >= 0 && newTop <= parentHeight - fixedBottomHeight) {
                            // Update position
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
                            // Moves outside 0 to parentHeight minus the bottom area are ignored,
                            // and since startY is then kept, the movement keeps adding up until it
                            // is back in range.
                            layoutParams.topMargin = newTop;
                            swipe.setLayoutParams(layoutParams);
                            startY = currentY;
                        }
                        return true;

                    // Release hands off to handleDragBarRelease, which picks the nearest of the
                    // three stops.
                    case MotionEvent.ACTION_UP:
                        // Snap the bar to the nearest position when it is released
                        handleDragBarRelease();
                        return true;
                }
                return false;
            }
        });

        rl_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("model", model);

                Intent intent = new Intent(mContext, EtcSelectActivity.class);
                intent.putExtras(mBundle);
                // The current model goes to the filter screen; its result comes back to
                // onActivityResult under request code 330.
                startActivityForResult(intent, 330);
                overridePendingTransition(AnimRes.enter, AnimRes.exit);
            }
        });

        myLon = ApplicationEX.gpsInfo.lon;
        myLat = ApplicationEX.gpsInfo.lat;

        // Fixed here and used for every distance this screen computes.
        in_pt = new GeoPoint(myLon, myLat);

        // Called last so Initialize, run from its callback, finds the views, preferences, filters
        // and position already set.
        netFunnelCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
