/*
 * Shows the gas stations along a driving route on a WebView map with a draggable list panel,
 * letting the user change fuel type, sort order and brand and facility filters. onCreate reads the
 * route endpoints from the Intent, configures the WebView and loads the local map page through
 * InitializeMap. When the page calls the bridge's setMapLoad, getRoute fetches the route line and
 * station coordinates and stores them in routeLink and ktOSAPIData. Initialize then sets up the
 * spinners and calls showRouteLine, which draws the line and calls showRouteGS to build mapList.
 * setGosList sends mapList and the product code mPRODCD, parses the answer into the parallel
 * beanGSList and beanOSList through setGSData, sorts both and marks them on the map with
 * showRouteGSMap.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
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

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.ColorRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.Models.Daum.BeanRouteLink;
import com.lge.opinet.Models.Daum.BeanRouteNode;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.GsApiClient;
import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteGSList2Activity extends BaseActivity {
    /**
     * Assigned "LocalGS" in onCreate and not read elsewhere in this class.
     */
    String MODE = "";
    RouteApiClient routeRetrofit2;
    /**
     * UNI_ID, X and Y entries for the stations on the route, filled by getRoute; showRouteGS turns
     * them into mapList.
     */
    JsonArray ktOSAPIData;

    List<BeanRouteNode> routeNodeList;
    /**
     * Point lists of the route line, replaced by getRoute; showRouteLine iterates it, so it must
     * be set before Initialize runs.
     */
    List<BeanRouteLink> routeLink;
    /**
     * The three route points come from the Intent; they go to searchRoute and to every list
     * adapter, and the distance comparators measure from departRoute.
     */
    BeanRoute departRoute = null;
    BeanRoute dieselRoute = null;
    BeanRoute arrivalRoute = null;
    /**
     * Scratch origin that both distance comparators overwrite on every compare call.
     */
    GeoPoint current = null;
    long startTime = 0;
    long endTime = 0;
    /**
     * Read from the "routeType" extra with default 1 and sent to searchRoute as its decimal
     * string.
     */
    int rpType;

    /**
     * Holds the last non-empty station array returned by setGosList.
     */
    JsonArray jsonList;
    RouteGSListAdapter gsListAdapter;
    ListView lv_gs;

    Preferences pref;


    TextView test;

    /**
     * Fuel value that was last applied; the fuel spinner compares it with "lpg" to decide whether
     * mapList must be rebuilt.
     */
    String beforeOlType = "";
    /**
     * Product code derived from the fuel value by ApplicationEX.getProdcd; sent with both route
     * requests and checked against "K015" in showRouteGS.
     */
    String mPRODCD = "";
    Spinner sp_sort;  // 정렬 스피너 생성
    List<String> listSort; // 정렬 리스트 생성
    Spinner sp_gs_name;  // 가솔린,경유,고급유 등 구별 스피너 생성
    List<String> listGsName; // 구별하여 각각 리스트 생성
    List<String> listGsNameValue; // 구별하여 각각 리스트 생성
    int sp_sort_position = 0;
    /**
     * Index 1 is "gasolin" in listGsNameValue; used when no fuel preference is saved.
     */
    int sp_gs_name_position = 1;
    GsApiClient gsRetrofit2;
    RelativeLayout sliding_layout; // 슬라이딩 전체 레이아웃
    LinearLayout swipe; // 리스트 부분 레이아웃
    RelativeLayout swipebar; // 스와이프바 레이아웃
    WebView lo_map_view;
    List<Map<String,Double>> pointList4GS = new ArrayList<>();
    /**
     * Request body for searchRouteStations, one map per station with UNI_ID, X, Y and SGG; rebuilt
     * only by showRouteGS.
     */
    List<Map<String,Object>> mapList = new ArrayList<>();
    // Set once the fuel spinner has reported its first selection.
    boolean gsNameSelected = false;
    /**
     * Bounding box of the route line, widened point by point in showRouteLine and then passed to
     * getZoom and fitBoundary.
     */
    double maxX = Double.MIN_VALUE;
    double minX = Double.MAX_VALUE;
    double maxY = Double.MIN_VALUE;
    double minY = Double.MAX_VALUE;
    /**
     * Current brand and facility filter; built from preferences in onCreate and replaced by the
     * result of the filter screen.
     */
    EtcSelect model;
    RelativeLayout rl_etc; // 기타부분 레이아웃
    TextView tv_etc; // 기타선택부분 텍스트
    /**
     * Shown station lists: setGSData appends to both in the same step, so index i in one matches
     * index i in the other until the lists are refiltered.
     */
    List<BeanOS> beanOSList; // 주유소 정보 리스트 생성
    List<BeanGS> beanGSList; // 주유소 정보 리스트 생성

    /**
     * Every station of the last response before filtering, kept so onActivityResult can refilter
     * without a new request.
     */
    List<BeanOS> allListOS = new ArrayList<>(); // 주유소 정보 리스트 생성
    List<BeanGS> allListGS = new ArrayList<>(); // 주유소 정보 리스트 생성

    /**
     * Registered on the map WebView under the name "Android"; JavaScript calls its methods off the
     * main thread, so each one posts its work to a Handler created on the main thread by
     * InitializeMap.
     */
    public class AndroidBridge {
        private WebView mAppView;
        private String TAG = "AndroidBridge";
        public final Handler handler = new Handler();

        public AndroidBridge(WebView view){
            mAppView = view;
        }

        /**
         * index must be a valid position in beanOSList; it is the same position that
         * showRouteGSMap passes to each marker. The detail screen gets the station id, the
         * "MapRoute" mode, departRoute and whether VLT_YN was "Y".
         */
        @JavascriptInterface
        public void moveGeoDetail(final int index){
            handler.post(new Runnable() {
                public void run() {
                    BeanOS os = beanOSList.get(index);
                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", os.getUniid());
                    intent.putExtra("MODE", "MapRoute");
                    intent.putExtra("startRoute", departRoute);
                    intent.putExtra("VIOLATE", os.getViolate().equals("Y"));
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
                }
            });
        }

        /**
         * The route search starts only when the page reports that it has loaded, so that later map
         * scripts have a page to run in.
         */
        @JavascriptInterface
        public void setMapLoad(){
            handler.post(new Runnable() {
                public void run() {
                    getRoute();
                }
            });
        }

    }

    /**
     * Runs once the route data from getRoute is stored: it builds both spinners, restores the
     * saved fuel and ends with showRouteLine.
     */
    private void Initialize() {
        listSort = new ArrayList<>();
        listSort.add(getString(StringRes.sort_price));  // 가격순
        listSort.add(getString(StringRes.sort_distance));  // 거리순

        ArrayAdapter<String> sortAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSort);
        sp_sort.setAdapter(sortAdapter);
        // Resorts only when there are stations, so a selection made before any data has arrived
        // does nothing.
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(beanGSList != null && beanGSList.size() > 0) {
                    sortList(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        listGsName = new ArrayList<>();
        listGsName.add(getString(StringRes.fuel_premium_gasoline));
        listGsName.add(getString(StringRes.fuel_gasoline));
        listGsName.add(getString(StringRes.fuel_diesel));
        listGsName.add(getString(StringRes.fuel_lpg));
        listGsName.add(getString(StringRes.fuel_kerosene));

        // Same order as listGsName, so a spinner position indexes both lists; position 3 is "lpg",
        // which the listener below checks for.
        listGsNameValue = new ArrayList<>();
        listGsNameValue.add("high_gasolin");        // 고급휘발유
        listGsNameValue.add("gasolin");             // 보통휘발유
        listGsNameValue.add("diesel");              // 경유
        listGsNameValue.add("lpg");                 // 자동차용 LPG
        listGsNameValue.add("kerosene");            // 실내등유

        ArrayAdapter<String> gsNameadapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGsName);
        sp_gs_name.setAdapter(gsNameadapter);

        int cnt = 0;
        String position;
        // The preference holds a fuel value such as "diesel", not a position.
        position = pref.getVal("SetGsName");

        // beforeOlType and mPRODCD start from the saved fuel so that the first spinner callback
        // compares against it.
        beforeOlType = ApplicationEX.preferences.getVal("SetGsName");
        mPRODCD = ApplicationEX.getProdcd(ApplicationEX.preferences.getVal("SetGsName"));

        // Selects the index whose value equals the saved one; for "diesel" the loop reaches cnt 2
        // and selects the third entry. A saved value that matches none leaves the spinner's
        // default selection.
        if(position != null){
            for(String str : listGsNameValue){
                if(str.equals(position)){
                    sp_gs_name.setSelection(cnt);
                }
                cnt++;
            }
        }else{
            sp_gs_name.setSelection(sp_gs_name_position);
        }
        // Attached after setSelection, so the first callback it gets comes from the spinner's
        // initial layout.
        sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Date today = new Date();
                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Utility.log("RouteGSList2Activity:"+ date.format(today) + "======== latitude: " + ApplicationEX.currentLocation.lat + ", longitude: " + ApplicationEX.currentLocation.lon);
                try {
                    // setGosList does nothing until this flag is set, so the spinner's first
                    // callback is what starts the first station request.
                    gsNameSelected = true;
                    lo_map_view.loadUrl("javascript:removeGasStationMarker()");

                    // Switching into or out of LPG rebuilds mapList through showRouteGS, because
                    // the SGG tag it writes depends on whether mPRODCD is "K015"; any other switch
                    // reuses mapList. For example gasolin to lpg or lpg to diesel rebuild it,
                    // while diesel to gasolin calls setGosList directly.
                    if (i == 3) {
                        if (!beforeOlType.equals("lpg")) {
                            beforeOlType = listGsNameValue.get(i);
                            // mPRODCD is updated before showRouteGS so the rebuilt tags and the
                            // request use the new product code.
                            mPRODCD = ApplicationEX.getProdcd(listGsNameValue.get(i));
                            showRouteGS();

                        } else {
                            beforeOlType = listGsNameValue.get(i);
                            mPRODCD = ApplicationEX.getProdcd(listGsNameValue.get(i));
                            setGosList();
                        }
                    } else {
                        if (beforeOlType != null && beforeOlType.equals("lpg")) {
                            beforeOlType = listGsNameValue.get(i);
                            mPRODCD = ApplicationEX.getProdcd(listGsNameValue.get(i));
                            showRouteGS();
                        } else {
                            beforeOlType = listGsNameValue.get(i);
                            mPRODCD = ApplicationEX.getProdcd(listGsNameValue.get(i));
                            setGosList();
                        }
                    }
                } catch (NullPointerException e){
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                }finally {
                    // Runs even when the station reload threw, so the global fuel type always
                    // follows the spinner.
                    ApplicationEX.fuelType = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Called last, after both listeners are attached; it draws the route and ends by
        // requesting the stations.
        showRouteLine();
    }

    /**
     * The bridge is added before the page loads so the page can reach "Android" while loading.
     * onActivityResult calls this again, which reloads the map page.
     */
    private void InitializeMap() {
        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        lo_map_view.addJavascriptInterface(androidBridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");
        showInfo();
    }

    // 스와이핑 바 드래그 상태 변경
    private void handleDragBarRelease() {
        // Snaps the list panel to one of three positions after a drag. With a usable height of 700
        // px, a top margin of 150 snaps to 0 (below 175), 400 snaps to 441 (below 525, 0.63 of
        // 700) and 600 snaps to 700.
        int slidingHeight = sliding_layout.getHeight(); // 대시보드 화면 높이
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipe.getLayoutParams(); // 화면 파라미터값
        int topMargin = params.topMargin; // 현재 위치
        slidingHeight -= Utility.dpToPx(107, this); // 현재 화면 사용가능 높이

        if (topMargin < slidingHeight * 0.25) {
            params.topMargin = 0;
        } else if (topMargin < slidingHeight * 0.75) {
            params.topMargin = (int) (slidingHeight * 0.63);
        } else {
            params.topMargin = slidingHeight;
        }

        swipe.setLayoutParams(params);
    }

    /**
     * Turns each station row into a BeanOS for the map and a BeanGS for the list. Rows go into the
     * full lists unconditionally and into the shown lists only if the brand is enabled and the
     * filter model matches; a missing JSON key throws to the caller.
     */
    private void setGSData(JsonArray respData) {
        beanOSList = new ArrayList<>();
        beanGSList = new ArrayList<>();

		allListGS = new ArrayList<>(); // 주유소 정보 리스트 생성
		allListOS = new ArrayList<>(); // 주유소 정보 리스트 생성
        if(respData != null && respData.size() > 0){
            for(int i=0; i<respData.size(); i++){
                JsonObject jsonObject = respData.get(i).getAsJsonObject();

                BeanOS beanOS = new BeanOS();
                BeanGS beanGS = new BeanGS();

                beanOS.setAddr(jsonObject.get("RD_ADDR").getAsString());
                beanOS.setCarwash("N");
                beanOS.setCvs(jsonObject.get("CVS_YN").getAsString());
                beanOS.setKpetro(jsonObject.get("KPETRO_YN").getAsString());
                beanOS.setKpetrodp(jsonObject.get("KPETRO_DP").getAsString());
                beanOS.setOsnm(jsonObject.get("OS_NICNM").getAsString());
                beanOS.setLpg(jsonObject.get("LPG_YN").getAsString());
                beanOS.setMaint(jsonObject.get("MAINT_YN").getAsString());
                beanOS.setPoll(jsonObject.get("POLL_DIV_CD").getAsString());
                // The price column is chosen by the product code of the spinner's current fuel; a
                // stored 99999 or 0 becomes 0. A code other than the five checked leaves the price
                // unset.
                if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B027")) { // 보통휘발유
                    if (jsonObject.get("B027_P").getAsInt() != 99999 && jsonObject.get("B027_P").getAsInt() != 0) {
                        beanOS.setPrice(jsonObject.get("B027_P").getAsInt());
                    }else{
                        beanOS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("D047")) { // 경유
                    if (jsonObject.get("D047_P").getAsInt() != 99999 && jsonObject.get("D047_P").getAsInt() != 0) {
                        beanOS.setPrice(jsonObject.get("D047_P").getAsInt());
                    }else{
                        beanOS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B034")) { // 고급휘발유
                    if (jsonObject.get("B034_P").getAsInt() != 99999 && jsonObject.get("B034_P").getAsInt() != 0) {
                        beanOS.setPrice(jsonObject.get("B034_P").getAsInt());
                    }else{
                        beanOS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("K015")) { // LPG
                    if (jsonObject.get("K015_P").getAsInt() != 99999 && jsonObject.get("K015_P").getAsInt() != 0) {
                        beanOS.setPrice(jsonObject.get("K015_P").getAsInt());
                    }else{
                        beanOS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("C004")) { // 실내등유
                    if (jsonObject.get("C004_P").getAsInt() != 99999 && jsonObject.get("C004_P").getAsInt() != 0) {
                        beanOS.setPrice(jsonObject.get("C004_P").getAsInt());
                    }else{
                        beanOS.setPrice(0);
                    }
                }
                beanOS.setUniid(jsonObject.get("UNI_ID").getAsString());
                beanOS.setViolate(jsonObject.get("VLT_YN").getAsString());

                GeoPoint GeoPt = new GeoPoint(jsonObject.get("GIS_X_COOR").getAsDouble(), jsonObject.get("GIS_Y_COOR").getAsDouble());
                // BeanOS keeps only the converted coordinates, in both its longitude/latitude and
                // X/Y fields.
                GeoPt = GeoTrans.convert(1, 0, GeoPt);
                beanOS.setLongitude(GeoPt.getX());
                beanOS.setLatitude(GeoPt.getY());
                beanOS.setX(GeoPt.getX());
                beanOS.setY(GeoPt.getY());

                beanGS.setAddr(jsonObject.get("RD_ADDR").getAsString());
                beanGS.setCarwash(jsonObject.get("CWSH_YN").getAsString());
                beanGS.setMaint(jsonObject.get("MAINT_YN").getAsString());
                beanGS.setCvs(jsonObject.get("CVS_YN").getAsString());
                beanGS.setSel24(jsonObject.get("SEL24_YN").getAsString());
                beanGS.setKpetro(jsonObject.get("KPETRO_YN").getAsString());
                beanGS.setKpetrodp(jsonObject.get("KPETRO_DP").getAsString());
                beanGS.setOsnm(jsonObject.get("OS_NICNM").getAsString());
                beanGS.setLpg(jsonObject.get("LPG_YN").getAsString());
                beanGS.setRGNFRCS(jsonObject.get("RGN_FRCS_YN").getAsString());
                beanGS.setPoll(jsonObject.get("POLL_DIV_CD").getAsString());
                if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B027")) { // 보통휘발유
                    if (jsonObject.get("B027_P").getAsInt() != 99999 && jsonObject.get("B027_P").getAsInt() != 0) {
                        beanGS.setPrice(jsonObject.get("B027_P").getAsInt());
                    }else{
                        beanGS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("D047")) { // 경유
                    if (jsonObject.get("D047_P").getAsInt() != 99999 && jsonObject.get("D047_P").getAsInt() != 0) {
                        beanGS.setPrice(jsonObject.get("D047_P").getAsInt());
                    }else{
                        beanGS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B034")) { // 고급휘발유
                    if (jsonObject.get("B034_P").getAsInt() != 99999 && jsonObject.get("B034_P").getAsInt() != 0) {
                        beanGS.setPrice(jsonObject.get("B034_P").getAsInt());
                    }else{
                        beanGS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("K015")) { // LPG
                    if (jsonObject.get("K015_P").getAsInt() != 99999 && jsonObject.get("K015_P").getAsInt() != 0) {
                        beanGS.setPrice(jsonObject.get("K015_P").getAsInt());
                    }else{
                        beanGS.setPrice(0);
                    }
                } else if (ApplicationEX.getProdcd(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("C004")) { // 실내등유
                    if (jsonObject.get("C004_P").getAsInt() != 99999 && jsonObject.get("C004_P").getAsInt() != 0) {
                        beanGS.setPrice(jsonObject.get("C004_P").getAsInt());
                    }else{
                        beanGS.setPrice(0);
                    }
                }
                beanGS.setSelf(jsonObject.get("SELF_DIV_CD").getAsString());
                beanGS.setUniid(jsonObject.get("UNI_ID").getAsString());
                beanGS.setViolate(jsonObject.get("VLT_YN").getAsString());

                // BeanGS keeps the raw GIS coordinates and also the converted ones, computed with
                // the same conversion as BeanOS.
                beanGS.setXcoor(jsonObject.get("GIS_X_COOR").getAsDouble());
                beanGS.setYcoor(jsonObject.get("GIS_Y_COOR").getAsDouble());
                GeoPt = new GeoPoint(beanGS.getXcoor(), beanGS.getYcoor());
                GeoPt = GeoTrans.convert(1, 0, GeoPt);
                beanGS.setLongitude(GeoPt.getX());
                beanGS.setLatitude(GeoPt.getY());
				allListGS.add(beanGS);
				allListOS.add(beanOS);
                // The brand must be enabled in the app settings and the facility filter must match
                // before the brand choice in model is checked; rows that fail stay only in the
                // full lists.
                if(ApplicationEX.isPollEnabled(mContext, beanOS.getPoll()) && ApplicationEX.isEtcMatched(beanGS, model)) {
                    if(ApplicationEX.isPollSelected(beanGS.getPoll(), model)) {
                        beanOSList.add(beanOS);
                        beanGSList.add(beanGS);
                    }
                }
            }
        }
        // Always rebuilds the list view, including after an empty response.
        setGSList();
    }

    /**
     * Replaces the list adapter with one built on the current lists, or with a single-row "no
     * station" adapter and no click handling when there is nothing to show.
     */
    private void setGSList(){
        if(gsListAdapter != null){
            gsListAdapter.clear();
        }

        // Fuel value for the adapter, read from preferences with "gasolin" when none is saved.
        final String GasName = ApplicationEX.preferences.getVal("SetGsName") == null ? "gasolin" : ApplicationEX.preferences.getVal("SetGsName");
        if (beanGSList != null && beanGSList.size() > 0) {
            gsListAdapter = new RouteGSListAdapter(mActivity, ViewIds.lv_gs, "LocalGS", GasName, beanGSList, beanOSList, departRoute, dieselRoute, arrivalRoute, rpType);
            lv_gs.setAdapter(gsListAdapter);

            lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view2, int position, long id) {
                    Utility.log(String.valueOf(position));
                    // Relies on beanOSList having the same order as beanGSList; the chosen station
                    // is highlighted when the markers are redrawn and then centered.
                    beanOS_ = beanOSList.get(position);
                    GeoPoint GeoPt4GS = new GeoPoint(beanOS_.getX(), beanOS_.getY());
                    showRouteGSMap();
                    // getY is passed as latitude and getX as longitude, matching how setGSData
                    // stored them.
                    setMapCenter(GeoPt4GS.getY(), GeoPt4GS.getX());
                }
            });
        }
        if(beanGSList == null || beanGSList.size() <= 0) {
            List<String> beanList = new ArrayList<>();
            beanList.add(getString(StringRes.no_station_list));
            NoListAdapter NoListAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, beanList);
            lv_gs.setAdapter(NoListAdapter);
            lv_gs.setOnItemClickListener(null);
        }
    }

    /**
     * Station last clicked in the list; showRouteGSMap marks it with isClick "Y".
     */
    BeanOS beanOS_;
    /**
     * Requests the stations for mapList and mPRODCD, then fills, sorts and draws them. It returns
     * at once until the fuel spinner has fired, and calls showRouteGSMap after every response,
     * including empty ones, so old markers are always removed.
     */
    private void setGosList() {
        if (!gsNameSelected) return;
        showLoadingText("\uacbd\ub85c\uc0c1\uc758 \uc8fc\uc720\uc18c \uc815\ubcf4\ub97c \uc870\ud68c \uc911\uc785\ub2c8\ub2e4.");
        routeRetrofit2.searchRouteStations(mapList, mPRODCD, new Callback<String>(){

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() != null) {
                        JsonObject jsonObject = JsonParser.parseString(response.body()).getAsJsonObject();
                        try {
                            JsonArray jsonArray = new JsonArray();
                            // Reads the array at list.list; if that value is not an array the
                            // empty array is kept and the empty-list branch below runs.
                            jsonArray = jsonObject.get("list").getAsJsonObject().get("list").isJsonArray() ? jsonObject.get("list").getAsJsonObject().get("list").getAsJsonArray() : jsonArray;

                            if (jsonArray.size() > 0) {
                                jsonList = new JsonArray();
                                jsonList = jsonObject.get("list").getAsJsonObject().get("list").getAsJsonArray();
                                setGSData(jsonList);

                                // Sorts both lists with matching comparators so their indexes stay
                                // paired, then refreshes the adapter that setGSData created.
                                if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))) { // 이름순
                                    Collections.sort(beanGSList, osnmVioAsc);
                                    Collections.sort(beanOSList, osnmAsc4OS);
                                    gsListAdapter.notifyDataSetChanged();
                                } else if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_price))){ // 가격순
                                    Collections.sort(beanGSList, priceAsc);
                                    Collections.sort(beanOSList, priceAsc4OS);
                                    gsListAdapter.notifyDataSetChanged();
                                }else{ // 거리순
                                    Collections.sort(beanGSList, distanceAsc);
                                    Collections.sort(beanOSList, distanceAsc4OS);
                                    gsListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                beanGSList = null;
                                beanOSList = null;
                                setGSList();
                            }
                        } catch (NullPointerException e){
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                            beanGSList = null;
                            beanOSList = null;

                            List<String> beanList = new ArrayList<String>();
                            beanList.add(getString(StringRes.no_station_list));
                            NoListAdapter NoListAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, beanList);
                            lv_gs.setAdapter(NoListAdapter);
                            lv_gs.setOnItemClickListener(null);
                        } finally {
                            closeLoadingText();
                        }
                    } else {
						// With no body, the lists are cleared and the empty view is shown on the
						// UI thread.
						RouteGSList2Activity.this.runOnUiThread(() -> {
							beanGSList = null;
							beanOSList = null;
							setGSList();
							closeLoadingText();
						});
                    }
                    showRouteGSMap();
                }

                // A failed request shows the empty list and closes the loading text.
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    beanGSList = null;
                    beanOSList = null;
                    setGSList();
                    closeLoadingText();
                }
            }

        );
    }

    /**
     * Centers the map 100 ms later on the looper of the calling thread, passing both values to the
     * page as quoted strings.
     */
    private void setMapCenter(Double latitude, Double longitude){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lo_map_view.loadUrl("javascript:setMapCenter('" + String.valueOf(latitude) + "','" + String.valueOf(longitude) + "')");
            }
        }, 100); // 딜레이를 위한 핸들러 호출
    }

    /**
     * Shows the route summary and hides the swap control. Its click handler only exchanges
     * departRoute and arrivalRoute, which later adapter builds, route searches and distance sorts
     * then use.
     */
    private void showInfo() {
        findViewById(ViewIds.route_info).setVisibility(View.VISIBLE);
        findViewById(ViewIds.route_swap).setVisibility(View.GONE);

        findViewById(ViewIds.route_swap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanRoute tempRoute = arrivalRoute;
                arrivalRoute = departRoute;
                departRoute = tempRoute;
            }
        });
        // Applies the stored sort index, 0 by default, which is the price entry of listSort.
        sp_sort.setSelection(sp_sort_position);
    }

    /**
     * Rebuilds mapList from ktOSAPIData and then requests the stations. With no route stations,
     * mapList stays empty and no request is made; an exception part-way leaves a partial mapList
     * and also skips the request.
     */
    private void showRouteGS() {
        mapList = new ArrayList<>();
        if(ktOSAPIData != null && ktOSAPIData.size() > 0) {
            try {
                for(int i=0; i<ktOSAPIData.size(); i++) {
                    Map<String,Object> beanMap = new HashMap<>();
                    JsonObject jsonObject = ktOSAPIData.get(i).getAsJsonObject();

                    beanMap.put("UNI_ID", jsonObject.get("UNI_ID").getAsString());
                    beanMap.put("X", jsonObject.get("X").getAsString());
                    beanMap.put("Y", jsonObject.get("Y").getAsString());
                    // The SGG tag is "lpg_btn" only for product code "K015" and "os_btn"
                    // otherwise, which is why switching into or out of LPG rebuilds this list.
                    if(mPRODCD.equals("K015")){
                        beanMap.put("SGG", "lpg_btn");
                    }else{
                        beanMap.put("SGG", "os_btn");
                    }

                    GeoPoint GeoPt = new GeoPoint(jsonObject.get("X").getAsDouble(), jsonObject.get("Y").getAsDouble());
                    // Replaces the string X and Y written above with the doubles read from the
                    // same fields.
                    beanMap.put("Y", GeoPt.getY());
                    beanMap.put("X", GeoPt.getX());
                    mapList.add(beanMap);
                }
				// Posted to the UI thread because it touches views.
				runOnUiThread(() -> setGosList());
            } catch (NullPointerException e){
                Utility.showLog(e);
            } catch (Exception e) {
                Utility.showLog(e);
            }
        }
    }

    // 자바스크립트 문자열 리터럴에 넣을 값 이스케이프
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Clears the markers and adds one per station in beanOSList, each posted 10 ms later. The
     * marker text carries the escaped name, the price with a unit suffix, the distance from the
     * current device location, whether the station is the clicked one, and its index and the list
     * size.
     */
    private void showRouteGSMap() {
        Double latitude = 0.0;
        Double longitude;

        lo_map_view.loadUrl("javascript:removeGasStationMarker()");
        if(beanOSList != null && beanOSList.size() > 0) {
            for(final BeanOS os : beanOSList) {
                final GeoPoint GeoPt = new GeoPoint(os.getX(), os.getY());

                if(latitude == 0.0) {
                    latitude = GeoPt.getX();
                    longitude = GeoPt.getY();
                }

                if(beanOS_ != null && os.getUniid().equals(beanOS_.getUniid())) {
                    latitude = GeoPt.getX();
                    longitude = GeoPt.getY();
                }
                // The current location is passed with longitude first, the same order the stations
                // use.
                final float distance = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(os.getX(), os.getY()));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String isClick = "N";
                        if (beanOS_ != null && os.getUniid().equals(beanOS_.getUniid())) {
                            isClick = "Y";
                        }

                        // Pin image comes from the brand code; a station with code "NHO" that also
                        // sells LPG uses a different pin.
                        String pinName = ApplicationEX.getPinImage(os.getPoll());
                        if (os.getPoll().equals("NHO")) {
                            if (os.getLpg().equals("Y")) {
                                pinName = "pinnhc.png";
                            }
                        }

                        // Prices above 50000 are shown as 0.
                        int mPrice = os.getPrice() > 50000 ? 0 : os.getPrice();
                        // indexOf is evaluated when the runnable runs, so the index reflects the
                        // list order at that moment; it is the position moveGeoDetail looks up.
                        lo_map_view.loadUrl("javascript:gasStationMarkerOpen('" + escapeJs(os.getOsnm()) + "', '" + GeoPt.getY() + "','" + GeoPt.getX() + "','" + pinName + "', '" + Utility.stringToNum(mPrice) + "\uc6d0','\uc57d " + Utility.stringToFloat(distance).toString() + "Km', '" + isClick + "', " + beanOSList.indexOf(os) + ", " + beanOSList.size() + ", false)");
                    }
                }, 10);
            }
        }
    }

    //경로선 세팅
    private void showRouteLine() {

        JSONObject obj = null;
        JSONArray arrLine = new JSONArray();
        BeanRouteLink routeLink = null;
        for(BeanRouteLink link:this.routeLink){
            routeLink = link;
            List<Map<String,Double>> moveRoad = routeLink.getPointList();
            Map<String,Double> pointMap = null;

            for(int i=0; i<moveRoad.size(); i++){
                pointMap = (Map<String, Double>) moveRoad.get(i);
                obj = new JSONObject();
                try {
                    obj.put("y", pointMap.get("latitude"));
                    obj.put("x", pointMap.get("longitude"));
                    arrLine.put(obj);
                } catch (JSONException e) {
                    // Any JSONException in this method is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        }

        if(arrLine.length() > 0) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for(int i=0; i<arrLine.length(); i++) {
                        JSONObject object;
                        try {
                            object = arrLine.getJSONObject(i);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        double x = 0;
                        try {
                            x = object.getDouble("x");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        double y = 0;
                        try {
                            y = object.getDouble("y");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        if(x>maxX){maxX = x;}
                        if(x<minX){minX = x;}
                        if(y>maxY){maxY = y;}
                        if(y<minY){minY = y;}
                    }

                    // The mask drops the alpha byte before formatting, so a color of 0xFF3366CC
                    // becomes "3366cc".
                    String colorHex = Integer.toHexString(ContextCompat.getColor(mContext, ColorRes.route_line) & 0xffffff);
                    lo_map_view.loadUrl("javascript:drawLineStartMove(" + String.valueOf(arrLine) + ",'#" + colorHex + "', false)");
                    // The zoom steps are chained through callbacks, so getZoom's answer is known
                    // and fitBoundary has finished before setZoom2 gets that value and the map is
                    // centered on the first route point.
                    lo_map_view.evaluateJavascript("javascript:getZoom(" + minX + "," + minY + "," + maxX + "," + maxY + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(final String value) {
                            lo_map_view.evaluateJavascript("javascript:fitBoundary(" + minX + "," + minY + "," +  maxX + "," + maxY + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    lo_map_view.loadUrl("javascript:setZoom2("+value+")");
                                    lo_map_view.loadUrl("javascript:setZoom()");
                                    double firstLng;
                                    double firstLat;
                                    try {
                                        firstLng = arrLine.getJSONObject(0).getDouble("x");
                                        firstLat = arrLine.getJSONObject(0).getDouble("y");
                                        lo_map_view.loadUrl("javascript:goCenter(" + firstLat + "," + firstLng + ")");
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            });
                        }
                    });
                }
            }, 100);
            // Clicking the view queries the map's zoom level; the callback ignores the answer.
            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lo_map_view.evaluateJavascript("javascript:getZoomLevel()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        }
        showRouteGS();
    }

    /**
     * Orders stations by name with the default-locale Collator.
     */
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(BeanGS a, BeanGS b) {
            return collator.compare(a.getOsnm(), b.getOsnm());
        }
    };

    /**
     * Stations whose violate flag is "Y" go after all others; inside each group the order is by
     * name.
     */
    final Comparator<BeanGS> osnmVioAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS a, BeanGS b) {
            boolean aVio = "Y".equals(a.getViolate());
            boolean bVio = "Y".equals(b.getViolate());

            if (aVio && !bVio) {
                return 1;
            } else if (!aVio && bVio) {
                return -1;
            } else {
                return collator.compare(a.getOsnm(), b.getOsnm());
            }
        }
    };

    /**
     * Ascending by price; stations stored with price 0 because the price was missing sort first,
     * so 0, 1620, 1650 is the resulting order.
     */
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS a, BeanGS b) {
            return a.getPrice() < b.getPrice() ? -1 : a.getPrice() > b.getPrice() ? 1 : 0;
        }
    };

    /**
     * Orders stations by distance from departRoute, computed again on every call. When
     * departRoute's latitude is below 40 its coordinates are used as they are; otherwise they are
     * converted with GeoTrans.convert first.
     */
    final Comparator<BeanGS> distanceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS a, BeanGS b) {
            GeoPoint GeoPt;
            GeoPoint startPt;
            float distancea;
            float distanceb;

            String distancea2;
            String distanceb2;

            if(Double.valueOf(departRoute.getLatitude()) < 40){
                current = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
            }else {
                startPt = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
                GeoPt = GeoTrans.convert(4, 0, new GeoPoint(startPt.getX(), startPt.getY()));
                current = new GeoPoint(GeoPt.getX(), GeoPt.getY());
            }
            distancea = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(a.getLongitude(), a.getLatitude()));
            distanceb = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(b.getLongitude(),  b.getLatitude()));
            distancea2 = Utility.stringToFloat(distancea);
            distanceb2 = Utility.stringToFloat(distanceb);

            // Distances are compared after Utility.stringToFloat formats them; when the formatted
            // values are equal, price decides, so of two such stations priced 1650 and 1620 the
            // 1620 one comes first.
            if(Double.compare(Double.parseDouble(distancea2), Double.parseDouble(distanceb2)) != 0){
                return distancea < distanceb ? -1 : distancea > distanceb ? 1 : 0;
            }else{
                return a.getPrice() < b.getPrice() ? -1 : a.getPrice() > b.getPrice() ? 1 : 0;
            }
        }
    };


    /**
     * position indexes listSort; both lists are sorted with matching comparators so that item i in
     * the list and marker i on the map stay the same station.
     */
    private void sortList(int position){
        if(beanGSList != null && beanGSList.size() > 0) {
            if (listSort.get(position).toString().equals(getString(StringRes.sort_name))) {
                Collections.sort(beanGSList, osnmVioAsc);
                Collections.sort(beanOSList, osnmAsc4OS);
                gsListAdapter.notifyDataSetChanged();
            } else if (listSort.get(position).toString().equals(getString(StringRes.sort_price))) {
                Collections.sort(beanGSList, priceAsc);
                Collections.sort(beanOSList, priceAsc4OS);
                gsListAdapter.notifyDataSetChanged();
            } else {
                Collections.sort(beanGSList, distanceAsc);
                Collections.sort(beanOSList, distanceAsc4OS);
                gsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * OS-side comparators mirror the GS ones so beanOSList can be sorted in step with beanGSList.
     */
    final Comparator<BeanOS> osnmAsc4OS = new Comparator<BeanOS>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(BeanOS a, BeanOS b) {
            return collator.compare(a.getOsnm(), b.getOsnm());
        }
    };

    final Comparator<BeanOS> priceAsc4OS = new Comparator<BeanOS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanOS a, BeanOS b) {
            return a.getPrice() < b.getPrice() ? -1 : a.getPrice() > b.getPrice() ? 1 : 0;
        }
    };

    final Comparator<BeanOS> distanceAsc4OS = new Comparator<BeanOS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanOS a, BeanOS b) {
            GeoPoint GeoPt;
            GeoPoint startPt;
            float distancea;
            float distanceb;

            if(Double.valueOf(departRoute.getLatitude()) < 40){
                current = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
            }else {
                startPt = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
                GeoPt = GeoTrans.convert(4, 0, new GeoPoint(startPt.getX(), startPt.getY()));
                current = new GeoPoint(GeoPt.getX(), GeoPt.getY());
            }
            distancea = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(a.getLongitude(), a.getLatitude()));
            distanceb = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(b.getLongitude(),  b.getLatitude()));

            // Same rounded-distance rule and price tie-break as the GS version above, so both
            // lists stay index-aligned.
            if(Double.compare(Double.parseDouble(Utility.stringToFloat(distancea)), Double.parseDouble(Utility.stringToFloat(distanceb))) != 0){
                return distancea < distanceb ? -1 : distancea > distanceb ? 1 : 0;
            }else{
                return a.getPrice() < b.getPrice() ? -1 : a.getPrice() > b.getPrice() ? 1 : 0;
            }
        }
    };

    /**
     * Searches the route between the three route points and, if it has points, keeps its station
     * coordinates and line points and calls Initialize. An empty or failed answer shows a dialog
     * whose button closes the screen.
     */
    protected void getRoute() {
        showLoadingText("\ub3c4\ucc29\uc9c0\uae4c\uc9c0\uc758 \uacbd\ub85c\ub97c \uac80\uc0c9 \uc911\uc785\ub2c8\ub2e4.");
        routeRetrofit2.searchRoute(String.valueOf(rpType), mPRODCD, departRoute, dieselRoute, arrivalRoute, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // No body means no route; the loading text is closed before the error dialog.
                if (response.body() == null) {
                    closeLoadingText();
                    showRouteError();
                    return;
                }
                JsonObject jsonObject = JsonParser.parseString(response.body()).getAsJsonObject();
                if(jsonObject != null ) {
                    JsonArray atlanMEGAAPIData = JsonParser.parseString(jsonObject.get("atlanAPIData").toString()).getAsJsonArray();
                    // An empty point array means no route; the dialog shown then also finishes the
                    // screen on confirm.
                    if(!atlanMEGAAPIData.isEmpty()){
                        //경로상 주유소
                        JsonArray atlanAPIData = jsonObject.get("atlanOSAPIData").getAsJsonArray();
                        JsonArray ktMEGAAPIData = new JsonArray();
                        JsonArray ktAPIData = jsonObject.get("atlanAPIData").getAsJsonArray();

                        // Copies only UNI_ID, X and Y of each route station, as strings;
                        // showRouteGS reads these three fields.
                        for(int i=0; i<atlanAPIData.size();i++){
                            JsonObject tmp = new JsonObject();
                            JsonObject tmpAtlanAPIData = atlanAPIData.get(i).getAsJsonObject();
                            tmp.addProperty("UNI_ID",tmpAtlanAPIData.get("UNI_ID").getAsString());
                            tmp.addProperty("X",tmpAtlanAPIData.get("X").getAsString());
                            tmp.addProperty("Y",tmpAtlanAPIData.get("Y").getAsString());
                            ktMEGAAPIData.add(tmp);
                        }
                        //경로 생성
                        List<BeanRouteLink> routeLinkList = new ArrayList<BeanRouteLink>();
                        BeanRouteLink routeLink = new BeanRouteLink();
                        List<Map<String, Double>> tmpList = null;
                        Map<String,Double> map = null;

                        //경로 구성 점 생성
                        tmpList = new ArrayList<Map<String, Double>>();
                        // All points go into one link, with y stored as latitude and x as
                        // longitude.
                        for(int i=0;i<ktAPIData.size();i++){
                            JsonObject tmp = ktAPIData.get(i).getAsJsonObject();
                            double x = tmp.get("x").getAsDouble();
                            double y = tmp.get("y").getAsDouble();
                            GeoPoint GeoPt = new GeoPoint(x, y);
                            map = new HashMap<String, Double>();
                            map.put("latitude",GeoPt.getY());
                            map.put("longitude",GeoPt.getX());
                            tmpList.add(map);
                        }
                        routeLink.setPointList(tmpList);
                        routeLinkList.add(routeLink);

                        // Both fields must be set before Initialize, since showRouteLine and
                        // showRouteGS read them.
                        ktOSAPIData = ktMEGAAPIData;
                        RouteGSList2Activity.this.routeLink = routeLinkList;

                        Initialize();
                    }else{
                        new AlertDialog.Builder(RouteGSList2Activity.this)
                                .setMessage("\uacbd\ub85c\uc5d0 \uc8fc\uc720\uc18c\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4")
                                .setNegativeButton("\ud655\uc778", mNegativeClickListener)
                                .setCancelable(false)
                                .show();
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoadingText();
                showRouteError();
            }
        });
    }

    /** The route could not be searched: the dialog's button closes the screen. */
    private void showRouteError() {
        new AlertDialog.Builder(RouteGSList2Activity.this)
                .setMessage("\uacbd\ub85c\ub97c \uac80\uc0c9\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4")
                .setNegativeButton("\ud655\uc778", mNegativeClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * Shared by both error dialogs: confirming closes the activity.
     */
    DialogInterface.OnClickListener mNegativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            finish();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK){
            switch (requestCode ) {
                // 330 is the request code used by the rl_etc click handler in onCreate.
                case 330:
                    model = (EtcSelect) data.getSerializableExtra("model");
                    // Rebuilds the shown lists from the full lists of the last station result.
                    beanGSList = new ArrayList<>();
                    beanOSList = new ArrayList<>();

					// BeanGS rows are matched with isEtcMatched and BeanOS rows with
					// isEtcMatchedOS, each list filtered on its own; the brand-enabled check of
					// setGSData is not applied here.
					for(BeanGS BeanGS : allListGS){
                        if(ApplicationEX.isEtcMatched(BeanGS, model)) {
                            if (ApplicationEX.isPollSelected(BeanGS.getPoll(), model)) {
                                beanGSList.add(BeanGS);
                            }
                        }
                    }

					for(BeanOS BeanOS : allListOS){
						if(ApplicationEX.isEtcMatchedOS(BeanOS, model)) {
							if(ApplicationEX.isPollSelected(BeanOS.getPoll(), model)) {
								beanOSList.add(BeanOS);
							}
						}
					}

					final String GasName = ApplicationEX.preferences.getVal("SetGsName") == null ? "gasolin" : ApplicationEX.preferences.getVal("SetGsName");
					if (beanGSList != null && beanGSList.size() > 0) {
						gsListAdapter = new RouteGSListAdapter(mActivity, ViewIds.lv_gs, "LocalGS", GasName, beanGSList, beanOSList, departRoute, dieselRoute, arrivalRoute, rpType);
						lv_gs.setAdapter(gsListAdapter);
						// This handler centers on the BeanGS coordinates and leaves beanOS_
						// unchanged, so the highlighted marker stays the previous one.
						lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> adapterView, View view2, int position, long id) {
                                BeanGS BeanGS = beanGSList.get(position);
                                GeoPoint GeoPt4GS = new GeoPoint(BeanGS.getLongitude(), BeanGS.getLatitude());
								showRouteGSMap();
								setMapCenter(GeoPt4GS.getY(), GeoPt4GS.getX());
							}
						});
					}

					if (beanGSList == null || beanGSList.size() <= 0) {
						List<String> beanList = new ArrayList<String>();
						beanList.add(getString(StringRes.no_station_list));
						NoListAdapter NoListAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, beanList);
						lv_gs.setAdapter(NoListAdapter);
						lv_gs.setOnItemClickListener(null);
					}
                    // Reloads the map page, which clears the drawn route and markers.
                    InitializeMap();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_route_gs_list2);

        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);
        routeRetrofit2 = new RouteApiClient(mContext);

        lv_gs = (ListView) findViewById(ViewIds.lv_gs);
        sp_sort = (Spinner) findViewById(ViewIds.sp_sort);
        sp_gs_name = (Spinner) findViewById(ViewIds.sp_gs_name);

        departRoute = (BeanRoute) getIntent().getSerializableExtra("departRoute");
        dieselRoute = (BeanRoute) getIntent().getSerializableExtra("dieselRoute");
        arrivalRoute = (BeanRoute) getIntent().getSerializableExtra("arrivalRoute");
        rpType = getIntent().getIntExtra("routeType",1);
        startTime = (Long)getIntent().getSerializableExtra("startTime");
        MODE = "LocalGS";

        setTopBackMenu();
        showNavigator(getString(StringRes.title_route_gs));

        lo_map_view = (WebView) findViewById(ViewIds.lo_map_view);
        sliding_layout = (RelativeLayout) findViewById(ViewIds.sliding_layout);
        swipe = (LinearLayout) findViewById(ViewIds.swipe);
        swipebar = (RelativeLayout) findViewById(ViewIds.swipebar);

        test = (TextView) findViewById(ViewIds.test);

        rl_etc = (RelativeLayout) findViewById(ViewIds.rl_etc);
        tv_etc = (TextView) findViewById(ViewIds.tv_etc);

        // 기타설정 초기값 설정
        model = new EtcSelect();
        // Facility filters start off; each brand filter starts from its saved preference, or true
        // when none is saved.
        model.setBoolMaint(false);
        model.setBool24(false);
        model.setBoolWash(false);
        model.setBoolCvs(false);


        model.setBoolSk(Boolean.parseBoolean(pref.getVal("SetGsProvider_sk") != null ? pref.getVal("SetGsProvider_sk") : "true"));
        model.setBoolGs(Boolean.parseBoolean(pref.getVal("SetGsProvider_gs") != null ? pref.getVal("SetGsProvider_gs") : "true"));
        model.setBoolHd(Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank") != null ? pref.getVal("SetGsProvider_oilbank") : "true"));
        model.setBoolSoil(Boolean.parseBoolean(pref.getVal("SetGsProvider_soil") != null ? pref.getVal("SetGsProvider_soil") : "true"));
        model.setBoolSave(Boolean.parseBoolean(pref.getVal("SetGsProvider_save") != null ? pref.getVal("SetGsProvider_save") : "true"));
        model.setBoolE1(Boolean.parseBoolean(pref.getVal("SetGsProvider_e1") != null ? pref.getVal("SetGsProvider_e1") : "true"));
        model.setBoolSkGas(Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas") != null ? pref.getVal("SetGsProvider_skgas") : "true"));
        model.setBoolPb(Boolean.parseBoolean(pref.getVal("SetGsProvider_pb") != null ? pref.getVal("SetGsProvider_pb") : "true"));

        rl_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);

                Intent intent = new Intent(mContext, EtcSelectActivity.class);
                intent.putExtras(bundle);

                // The result comes back to onActivityResult under request code 330.
                startActivityForResult(intent, 330);
                overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
            }
        });
        WebSettings webSettings = lo_map_view.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // JavaScript is on for the map page, while file URLs may not read other file or web
        // origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextZoom(100);

        lo_map_view.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Asset pages load inside the WebView; any other URL is handed to an external
                // ACTION_VIEW, and a missing handler is only logged. Returning true means the
                // WebView itself never navigates to a non-asset URL.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);
                    return true;
                }
                if (url != null) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Utility.showLog(e);
                    }
                }
                return true;
            }
        });

        // onJsAlert keeps the default behaviour, so page alerts appear as normal dialogs.
        lo_map_view.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Moves the list panel with the finger and snaps it on release. Each move adds the
        // vertical change to the current top, so a top of 400 and a move of 30 gives 430; a move
        // that would go above 0 or past the usable height is ignored.
        swipebar.setOnTouchListener(new View.OnTouchListener() {
            private float mLastTouchY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastTouchY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        final float y = event.getRawY();
                        // Calculate the distance moved
                        final float dy = y - mLastTouchY;

                        int maxMove = (int) (swipe.getTop() + dy);
                        // The usable height leaves 107 dp at the bottom, the same value
                        // handleDragBarRelease uses.
                        int slidingHeight = sliding_layout.getHeight() - Utility.dpToPx(107, RouteGSList2Activity.this);

                        if(maxMove < 0 || maxMove > slidingHeight) {
                            return true;
                        }

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipe.getLayoutParams();

                        params.topMargin = (int) (swipe.getTop() + dy);

                        swipe.setLayoutParams(params);
                        // The last Y is updated only after an accepted move, so ignored moves
                        // still count toward the next one.
                        mLastTouchY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        handleDragBarRelease();
                        break;

                    default:
                        return false;
                }
                return true;
            }
        });

        // Once the layout has its first size, the panel is placed at 0.63 of the height minus 94
        // dp, and the listener removes itself so later layouts do not reset the panel.
        sliding_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
                // This value is overwritten by the next line before it is applied.
                params2.topMargin = (int) (sliding_layout.getHeight() * 0.63);
                params2.topMargin = (int) ((sliding_layout.getHeight() - Utility.dpToPx(94, RouteGSList2Activity.this)) * 0.63);

                swipe.setLayoutParams(params2);
                sliding_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Loaded last so the bridge sees the views and fields above already set when the page
        // calls back.
        InitializeMap();
    }
}
