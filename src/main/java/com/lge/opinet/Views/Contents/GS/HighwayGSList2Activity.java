/*
 * Shows the fuel stations along one highway in one direction, as a list in a draggable panel over
 * a local WebView map page. showMapInfo loads the page, and the page's setMapLoad bridge call runs
 * Initialize. From then on, a fuel spinner selection drives showHighwayGSList, and a successful
 * load chains getHighwayRoute, then showRouteLine, then showRouteGS. These steps share gsList,
 * departPoint, arrivalPoint and beanGSDetail. Brand filters come back from EtcSelectActivity and
 * are applied to the cached allGsList in onActivityResult without a new station request, and the
 * map is driven through javascript: URLs.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.ConsoleMessage;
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

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parser.JsonParser2;
import api.GsApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits mContext, mActivity, showLoading, closeLoading and setTopBackMenu, which the methods
 * below call unqualified.
 */
public class HighwayGSList2Activity extends BaseActivity {
    /**
     * The two lists are parallel: spinner position i shows listGsName[i] and sends
     * listGsNameValue[i] to ApplicationEX.getFuelCode, e.g. position 2 gives "diesel".
     */
    List<String> listGsName, listGsNameValue;
    WebView lo_map_view;
    List<String> listSort;
    ListView lv_hw;
    /**
     * sangha and updown change together in the direction button, "ha" with "D" and "sang" with
     * "U". sangha goes to the route request, while updown goes to the station request and picks
     * the distance comparator.
     */
    String highway, highway_nm, sangha = "ha";
    String updown = "D";
    /**
     * Both stay null until showHighwayGSList parses a response, and the distance comparators
     * measure from them.
     */
    GeoPoint departPoint, arrivalPoint;
    TextView tv_start, tv_end;
    Spinner sp_sort, sp_gs_name;
    Preferences pref;
    /**
     * gsList holds only stations that pass the brand and filter checks, in display order, and it
     * is the list the adapter shows. Marker indexes are positions in it.
     */
    List<BeanGS> gsList;
    /**
     * showRouteGS points this at the same list object as gsList, so moveGeoDetail resolves a
     * marker's index against the current rows.
     */
    List<BeanGS> beanOSList;
    /**
     * Every station from the last successful response, unfiltered, so onActivityResult can rebuild
     * gsList when filters are loosened.
     */
    List<BeanGS> allGsList;
    String xArr = "";
    String yArr = "";
    /**
     * listRoute gets one map per pathList vertex from getHighwayRoute, which showRouteLine turns
     * into the drawn line.
     */
    List<Map<String, Object>> listMapHighway, listRoute;
    /**
     * Detail of the selected station. A marker whose uniid equals its uniid is sent with active
     * "Y".
     */
    BeanGSDetail beanGSDetail;
    String MODE;
    GsApiClient gsRetrofit2;
    GSListAdapter gsListAdapter;
    /**
     * False means the next showRouteGS pass still runs sortListCheck. sortListCheck sets it to
     * true, and a fuel or direction change sets it back to false.
     */
    boolean isClick = false;
    RelativeLayout sliding_layout,swipebar, rl_etc, root;
    LinearLayout swipe;

    // 주유소 선택
    EtcSelect model;
    TextView tv_etc;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 330 is the request code that rl_etc passes when it opens EtcSelectActivity. The list is
        // rebuilt from allGsList, so filters can widen the list again as well as narrow it. This
        // pass applies the same isBrandVisible check as showHighwayGSList.
        if (resultCode == Activity.RESULT_OK && requestCode == 330) {
            // Markers are cleared first, so an empty result leaves the map with none.
            lo_map_view.loadUrl("javascript:getRemoveMarker()");
            // model is replaced before the null check, so the new filter is kept for the next
            // showHighwayGSList even when no list has loaded yet.
            model = (EtcSelect) data.getSerializableExtra("model");
            if (gsList == null || allGsList == null) {
                return;
            }
            // gsList is cleared and refilled in place, so beanOSList, which shares the object once
            // showRouteGS has run, sees the new rows and marker indexes stay in step.
            gsList.clear();
            for (BeanGS bean : allGsList) {

                if (ApplicationEX.isBrandVisible(mContext, bean.getPoll()) && ApplicationEX.matchesFilter(bean, model) && ApplicationEX.isProviderSelected(bean.getPoll(), model)) {
                    gsList.add(bean);
                }
            }
            if (gsList.size() > 0) {
                // This new adapter gets no setOnDataChangedListener here, because showRouteGS is
                // the only place that attaches one.
                gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_hw, MODE, null, gsList);
                lv_hw.setAdapter(gsListAdapter);
                gsListAdapter.notifyDataSetChanged();
                // Sorting before the marker loop makes gsList.indexOf(bean) match the row order
                // the list shows.
                sortList(sp_sort.getSelectedItemPosition());
                lv_hw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a row fetches that station's detail, stores it in beanGSDetail
                        // and redraws markers through showRouteGS, so the tapped station becomes
                        // the active pin.
                        gsRetrofit2.fetchGsDetail(gsList.get(position).getUniid(), new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.body() != null) {
                                    Map<String, Object> tmpResultMap, tmpItemMap = null;
                                    tmpResultMap = JsonParser2.parse(response.body(), "item").get(0);
                                    tmpItemMap = (Map<String, Object>) tmpResultMap.get("item");
                                    beanGSDetail = ModelParser.parserGSDetail(tmpItemMap);
                                    showRouteGS();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                Utility.showLog(t.toString());
                            }
                        });
                    }
                });
                for (BeanGS bean : gsList) {


                    GeoPoint pointWGS84 = new GeoPoint(bean.getLongitude(), bean.getLatitude());
                    // The label distance is measured from ApplicationEX.currentLocation, not from
                    // departPoint, so that location must be non-null here.
                    float dist = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(bean.getLongitude(), bean.getLatitude()));

                    // Each marker is posted separately with a 10 ms delay on a Handler of the
                    // calling thread. The posts run in order, so markers reach the page in list
                    // order.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String active = "N";
                            // Only the active station recenters the map, and setMapCenter waits a
                            // further 200 ms.
                            if (beanGSDetail != null && bean.getUniid().equals(beanGSDetail.getUniid())) {
                                active = "Y";
                                setMapCenter(pointWGS84.getY(), pointWGS84.getX());
                            }
                            String marker = ApplicationEX.getMarkerImage(bean.getPoll());
                            // An NHO station that also sells LPG gets its own pin image instead of
                            // the brand image.
                            if (bean.getPoll().equals("NHO") && bean.getLpg().equals("Y")) {
                                marker = "pinnhc.png";
                            }
                            // Arguments: escaped name, latitude (Y), longitude (X), pin image,
                            // price with 원, distance with 약 and Km, active flag, row index, row
                            // count and false. The price is passed as it stands, without the 50000
                            // check in showRouteGS.
                            lo_map_view.loadUrl("javascript:gasStationMarkerOpen("
                                    + "'" + escapeJs(bean.getOsnm()) + "', "
                                    + "'" + pointWGS84.getY() + "',"
                                    + "'" + pointWGS84.getX() + "',"
                                    + "'" + marker + "', "
                                    + "'" + Utility.stringToNum(bean.getPrice()) + "원',"
                                    + "'약 " +Utility.stringToFloat(dist) + "Km', '" + active + "', " + gsList.indexOf(bean) + ", " + gsList.size() + ", false)");

                        }
                    }, 10);
                }
            } else {
                // With nothing left after filtering, a single no-result row replaces the list and
                // row clicks are switched off.
                List<String> emptyList = new ArrayList<String>();
                emptyList.add(getString(StringRes.no_result));
                NoListAdapter emptyAdapter = new NoListAdapter(mContext, ViewIds.lv_hw, emptyList);

                lv_hw.setAdapter(emptyAdapter);
                lv_hw.setOnItemClickListener(null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_highway_gs_list2);
        // MODE is passed to every GSListAdapter this class creates.
        MODE = "HighwayGS";
        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);

        model = new EtcSelect();
        // Each provider flag reads its own preference. A missing key counts as "true", so by
        // default every provider is selected. Boolean.parseBoolean yields false for any text other
        // than "true" (any case).
        model.setBoolSk(Boolean.parseBoolean(pref.getVal("SetGsProvider_sk") != null ? pref.getVal("SetGsProvider_sk") : "true"));
        model.setBoolGs(Boolean.parseBoolean(pref.getVal("SetGsProvider_gs") != null ?  pref.getVal("SetGsProvider_gs"): "true"));
        model.setBoolHd(Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank") != null ?pref.getVal("SetGsProvider_oilbank"): "true"));
        model.setBoolSoil(Boolean.parseBoolean(pref.getVal("SetGsProvider_soil") != null ? pref.getVal("SetGsProvider_soil"): "true"));
        model.setBoolSave(Boolean.parseBoolean(pref.getVal("SetGsProvider_save") != null ? pref.getVal("SetGsProvider_save") : "true"));
        model.setBoolE1(Boolean.parseBoolean(pref.getVal("SetGsProvider_e1") != null ? pref.getVal("SetGsProvider_e1"): "true"));
        model.setBoolSkGas(Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas") != null ? pref.getVal("SetGsProvider_skgas"): "true"));
        model.setBoolPb(Boolean.parseBoolean(pref.getVal("SetGsProvider_pb") != null ?  pref.getVal("SetGsProvider_pb"): "true"));

        tv_start = (TextView) findViewById(ViewIds.tv_start);
        tv_end = (TextView) findViewById(ViewIds.tv_end);
        lv_hw = (ListView) findViewById(ViewIds.lv_hw);
        // The extras must be present. highway is matched against the "cd" of the highway list and
        // sent with station requests, while highway_nm is displayed and sent with route requests.
        Bundle extras = getIntent().getExtras();
        highway = extras.getString("highway");
        highway_nm = extras.getString("highway_nm");

        sp_sort = (Spinner) findViewById(ViewIds.sp_sort);
        sp_gs_name = (Spinner) findViewById(ViewIds.sp_gs_name);

        sliding_layout = findViewById(ViewIds.sliding_layout);
        swipe = findViewById(ViewIds.swipe);
        swipebar = findViewById(ViewIds.swipebar);
        root = findViewById(ViewIds.root);
        rl_etc = findViewById(ViewIds.rl_etc);
        tv_etc = findViewById(ViewIds.tv_etc);

        swipebar.setOnTouchListener(new View.OnTouchListener() {
            float startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen Y is used, so the offset does not shift as the panel itself
                        // moves.
                        startY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getRawY();
                        // deltaY is the finger movement since the last accepted position, e.g. a
                        // start of 800 and a move to 760 gives -40, raising the panel by 40 px.
                        float deltaY = moveY - startY;

                        // Calculate new top margin for dragBar
                        int newMargin = (int) (swipe.getTop() + deltaY);

                        // The panel can drop no lower than the layout height minus 140 dp, which
                        // keeps part of it on screen.
                        int maxMargin = sliding_layout.getHeight() - Utility.dpToPx(140, HighwayGSList2Activity.this);

                        // Keep margin within bounds
                        if (newMargin >= 0 && newMargin <= maxMargin) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
                            layoutParams.topMargin = newMargin;
                            swipe.setLayoutParams(layoutParams);
                            // startY moves only when the new margin was applied, so a drag past
                            // either bound keeps measuring from the last accepted point.
                            startY = moveY;
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // On release the panel snaps to one of three resting positions.
                        handleDragBarRelease();
                        return true;
                }
                return false;
            }
        });

        // The current model is passed in, so the selection screen opens with the active filters.
        // Request code 330 is the one onActivityResult checks.
        rl_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle sendBundle = new Bundle();
                sendBundle.putSerializable("model", model);
                Intent intent = new Intent(mContext, EtcSelectActivity.class);
                intent.putExtras(sendBundle);
                startActivityForResult(intent, 330);
                overridePendingTransition(AnimRes.transition_enter, AnimRes.transition_exit);
            }
        });

        // The remaining setup, Initialize, waits until the map page reports through setMapLoad.
        InitializeMap();
    }


    /**
     * Runs from AndroidBridge.setMapLoad on the main thread, after the map page has loaded.
     */
    private void Initialize() {
        setTopBackMenu();

        showInfo();
        // sortList and sortListCheck match entries by their text, so position 0 means distance and
        // position 1 means price.
        listSort = new ArrayList<>();
        listSort.add(getString(StringRes.sort_distance));
        listSort.add(getString(StringRes.sort_price));

        ArrayAdapter<String> priceAdapter = new ArrayAdapter<>(mContext, LayoutRes.spinner_item, listSort);
        sp_sort.setAdapter(priceAdapter);
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (gsList != null && gsList.size() > 0) {
                    sortList(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        listGsName = new ArrayList<>();
        listGsName.add(getString(StringRes.fuel_high_gasolin));
        listGsName.add(getString(StringRes.fuel_gasolin));
        listGsName.add(getString(StringRes.fuel_diesel));
        listGsName.add(getString(StringRes.fuel_lpg));
        listGsName.add(getString(StringRes.fuel_kerosene));

        listGsNameValue = new ArrayList<>();
        listGsNameValue.add("high_gasolin");
        listGsNameValue.add("gasolin");
        listGsNameValue.add("diesel");
        listGsNameValue.add("lpg");
        listGsNameValue.add("kerosene");

        ArrayAdapter<String> gsNameAdapter = new ArrayAdapter<>(mContext, LayoutRes.spinner_item, listGsName);
        sp_gs_name.setAdapter(gsNameAdapter);
        // The saved fuel value is looked up in listGsNameValue. With no saved value the spinner
        // goes to position 1, "gasolin". A saved value that matches nothing leaves the spinner at
        // the adapter's first item.
        String setGsName = pref.getVal("SetGsName");
        if (setGsName != null) {
            int idx = 0;
            for (String gsCodeValue : listGsNameValue) {
                if (gsCodeValue.equals(setGsName)) {
                    sp_gs_name.setSelection(idx);
                }
                idx++;
            }
        } else {
            sp_gs_name.setSelection(1);
        }
        sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new fuel means a new list, so the next showRouteGS pass must sort again.
                isClick = false;
                showHighwayGSList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Hides the direction controls until showInfo shows them, then sets up the WebView.
     */
    private void InitializeMap() {

        findViewById(ViewIds.layout_direction).setVisibility(View.GONE);
        findViewById(ViewIds.layout_top_option).setVisibility(View.GONE);

        listMapHighway = ModelParser.getHighwayList();
        showMapInfo();
    }

    /**
     * Each pathList entry is copied into a map. A missing key or a non-numeric coordinate throws
     * inside the callback. An empty pathList or a null body does nothing, which leaves the
     * loading indicator from showLoading up. A failed call is logged and the markers are drawn.
     */
    private void getHighwayRoute() {
        showLoading();
        gsRetrofit2.fetchRoute(highway_nm, sangha, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (result == null) {
                    return;
                }

                // Only a non-empty pathList replaces listRoute and draws the line. Otherwise the
                // previous listRoute stays and no markers are drawn.
                if (result.get("pathList").getAsJsonArray().size() > 0) {
                    listRoute = new ArrayList<>();
                    JsonObject info;
                    JsonArray infoArray = result.get("pathList").getAsJsonArray();
                    for (int i = 0; i < infoArray.size(); i++) {
                        info = infoArray.get(i).getAsJsonObject();
                        Map<String, Object> route = new LinkedHashMap<>();
                        route.put("VTX_NO", info.get("VTX_NO").getAsInt());
                        route.put("RD_GB", info.get("RD_GB").getAsString());
                        route.put("RD_NM", info.get("RD_NM").getAsString());
                        route.put("SANGHA", info.get("SANGHA").getAsString());
                        // Coordinates are stored as Long. showRouteLine reads them back through
                        // toString.
                        route.put("X_UTMK", info.get("X_UTMK").getAsLong());
                        route.put("Y_UTMK", info.get("Y_UTMK").getAsLong());
                        route.put("X_KT", info.get("X_KT").getAsLong());
                        route.put("Y_KT", info.get("Y_KT").getAsLong());

                        listRoute.add(route);
                    }
                    showRouteLine();

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utility.showLog(t.toString());
                // Markers are still drawn from gsList when the route call fails.
                showRouteGS();
            }
        });
    }

    /**
     * Snaps the panel after a drag. For example, with a 1000 px layout and 140 dp = 280 px,
     * maxMargin is 720. A margin under 180 goes to 0, one under 540 goes to 453 (63 %), and
     * anything else goes to 720.
     */
    private void handleDragBarRelease() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
        int currentTopMargin = layoutParams.topMargin;
        int maxMargin = sliding_layout.getHeight() - Utility.dpToPx(140, HighwayGSList2Activity.this);

        double quarter = maxMargin * 0.25;
        double threeQuarter = maxMargin * 0.75;
        double middle = maxMargin * 0.63;
        if (currentTopMargin < quarter) {
            layoutParams.topMargin = 0;
        } else if (currentTopMargin < threeQuarter) {
            layoutParams.topMargin = (int) middle;
        } else {
            layoutParams.topMargin = maxMargin;
        }

        swipe.setLayoutParams(layoutParams);
    }

    /**
     * Posted with a 200 ms delay. The page function takes latitude first, then longitude, both as
     * quoted strings.
     */
    private void setMapCenter(double latitude, double longitude) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lo_map_view.loadUrl("javascript:setMapCenter('" + latitude + "','" + longitude + "')");
            }
        }, 200);
    }

    // Escapes text placed inside a single-quoted JavaScript string literal
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added before a quote would itself be doubled. Example: O'K\ becomes O\'K\\. A null name
        // returns null, which string concatenation writes as null.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Loads stations for the selected fuel, the current highway and the current direction. It
     * rebuilds gsList and allGsList as new lists, so any adapter made earlier is left holding the
     * old list. The finally block then requests the route only when parsing succeeded.
     */
    private void showHighwayGSList() {
        // The spinner position indexes the parallel value list, e.g. position 1 gives "gasolin".
        String srcGsNumber = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
        showLoading();
        gsRetrofit2.fetchGsList(ApplicationEX.getFuelCode(srcGsNumber), highway, updown, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                boolean parsed = false;
                try {
                    List<Map<String, Object>> tmpItemList;
                    Map<String, Object> tmpMap;
                    // Each key is parsed into a list of maps that wrap the value under that same
                    // key. get(0) on an empty start or end list throws, and the catch blocks below
                    // log it, leaving parsed false.
                    tmpItemList = JsonParser2.parse(response.body(), "item");
                    Map<String, Object> mapStart = JsonParser2.parse(response.body(), "start").get(0);
                    Map<String, Object> mapEnd = JsonParser2.parse(response.body(), "end").get(0);
                    mapStart = (Map<String, Object>) mapStart.get("start");
                    mapEnd = (Map<String, Object>) mapEnd.get("end");
                    // The start and end points arrive as GIS_X and GIS_Y strings and are turned
                    // into points with GeoTrans.convert(1, 0, ...), the same way for both.
                    GeoPoint departGeoPoint = new GeoPoint(mapStart.get("GIS_X").toString(), mapStart.get("GIS_Y").toString());
                    GeoPoint arrivalGeoPoint = new GeoPoint(mapEnd.get("GIS_X").toString(), mapEnd.get("GIS_Y").toString());

                    departPoint = GeoTrans.convert(1, 0, departGeoPoint);
                    arrivalPoint = GeoTrans.convert(1, 0, arrivalGeoPoint);
                    tmpMap = null;
                    gsList = new ArrayList<>();
                    allGsList = new ArrayList<>();
                    for (Map<String, Object> itemMap : tmpItemList) {
                        tmpMap = (Map<String, Object>) itemMap.get("item");
                        BeanGS beanItem = ModelParser.parserGS(tmpMap);
                        // Every parsed station is kept in allGsList, but only those passing all
                        // three checks enter gsList.
                        allGsList.add(beanItem);
                        if (ApplicationEX.isBrandVisible(mContext, beanItem.getPoll()) && ApplicationEX.matchesFilter(beanItem, model) && ApplicationEX.isProviderSelected(beanItem.getPoll(), model)) {
                            gsList.add(beanItem);
                        }
                    }
                    // Direction "D" orders stations by rising distance from the start point. Any
                    // other direction orders them by falling distance from the end point.
                    if (updown.equals("D")) {
                        Collections.sort(gsList, distanceASC);
                    } else {
                        Collections.sort(gsList, distanceDESC);
                    }
                    if (gsList.size() > 0) {
                        // Prefetches the first station's detail so later markers show it as
                        // active. The reply is not awaited and triggers no redraw, so markers
                        // drawn before it arrives use the earlier beanGSDetail.
                        gsRetrofit2.fetchGsDetail(gsList.get(0).getUniid(), new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.body() != null) {
                                    Map<String, Object> tmpResultMap, tmpItemMap = null;
                                    tmpResultMap = JsonParser2.parse(response.body(), "item").get(0);
                                    tmpItemMap = (Map<String, Object>) tmpResultMap.get("item");
                                    beanGSDetail = ModelParser.parserGSDetail(tmpItemMap);
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                Utility.showLog(t.toString());
                            }
                        });
                    }
                    // The adapter is set even for an empty list. The block below then swaps in the
                    // no-result adapter.
                    gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_hw, MODE, null, gsList);
                    lv_hw.setAdapter(gsListAdapter);
                    gsListAdapter.notifyDataSetChanged();
                    lv_hw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Utility.log(String.valueOf(position));

                            gsRetrofit2.fetchGsDetail(gsList.get(position).getUniid(), new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    if (response.body() != null) {
                                        Map<String, Object> tmpResultMap, tmpItemMap = null;
                                        tmpResultMap = JsonParser2.parse(response.body(), "item").get(0);
                                        tmpItemMap = (Map<String, Object>) tmpResultMap.get("item");
                                        beanGSDetail = ModelParser.parserGSDetail(tmpItemMap);
                                        showRouteGS();
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    Utility.showLog(t.toString());
                                }
                            });
                        }
                    });
                    if (gsList.size() <= 0) {
                        lo_map_view.loadUrl("javascript:removeGasStationMarker()");
                        List<String> emptyList = new ArrayList<String>();
                        emptyList.add(getString(StringRes.no_result));
                        NoListAdapter emptyAdapter = new NoListAdapter(mContext, ViewIds.lv_hw, emptyList);
                        lv_hw.setAdapter(emptyAdapter);
                        lv_hw.setOnItemClickListener(null);
                        // With no stations the map is centered on the start point, with Y sent as
                        // latitude.
                        GeoPoint centerGeoPoint = new GeoPoint(departPoint.getX(), departPoint.getY());
                        setMapCenter(centerGeoPoint.getY(), centerGeoPoint.getX());
                    }
                    // Reached only when nothing above threw, so the route is requested only after
                    // a full parse.
                    parsed = true;
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (ArrayIndexOutOfBoundsException e) {
                    Utility.showLog(e);
                } catch (NumberFormatException e) {
                    Utility.showLog(e);
                } catch (ClassCastException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                } finally {
                    closeLoading();
                    // 고속도로 경로
                    if (parsed) {
                        getHighwayRoute();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure only the loading indicator is closed, and no route or
                // markers are requested.
                Utility.showLog(t.toString());
                closeLoading();
            }
        });
    }

    private void showInfo() {
        TextView tvHighway = (TextView) findViewById(ViewIds.tv_highway_name);
        // The name from the intent is shown as it is. Start and end come from the highway list
        // entry whose cd equals highway.
        tvHighway.setText(highway_nm);

        List<Map<String, Object>> listInfo = ModelParser.getHighwayList();
        for (Map<String, Object> map : listInfo) {
            if (!highway.equals(map.get("cd"))) {
                continue;
            }

            // For "D", start shows st and end shows ed. For "U" the two are swapped.
            if (updown.equals("D")) {
                tv_start.setText(map.get("st").toString());
                tv_end.setText(map.get("ed").toString());
            } else {
                tv_start.setText(map.get("ed").toString());
                tv_end.setText(map.get("st").toString());
            }
            // Only the first matching entry is used. With no match, the texts keep their previous
            // values.
            break;
        }
        findViewById(ViewIds.layout_direction).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_direction).setVisibility(View.VISIBLE);
        // Each showInfo call replaces this listener, so a direction change that calls showInfo
        // again does not stack handlers.
        findViewById(ViewIds.btn_direction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updown.equals("D")) {
                    sangha = "sang";
                    updown = "U";
                } else {
                    sangha = "ha";
                    updown = "D";
                }
                // Reloading the page clears the drawn route and markers before the new direction
                // loads.
                lo_map_view.loadUrl("file:///android_asset/www/map.html");
                showInfo();
                isClick = false;
                showHighwayGSList();
            }
        });
    }

    /**
     * Registered on the WebView as the JavaScript object Android. Bridge methods are called off
     * the main thread, so each one posts its work to this Handler, which is created on the main
     * thread in showMapInfo.
     */
    public class AndroidBridge {
        public final Handler handler = new Handler();
        private WebView mAppView;
        private String TAG = "AndroidBridge";

        public AndroidBridge(WebView view) {
            mAppView = view;
        }

        @JavascriptInterface
        public void moveGeoDetail(int idx) {
            handler.post(new Runnable() {
                public void run() {

                    // idx is the row index passed to gasStationMarkerOpen, so it indexes the same
                    // list as beanOSList. beanOSList is null until showRouteGS has run once.
                    BeanGS beanGS = beanOSList.get(idx);
                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", beanGS.getUniid());
                    intent.putExtra("MODE", "MapRoute");
                    // VIOLATE is true only when the station's violate value is exactly "Y".
                    intent.putExtra("VIOLATE", beanGS.getViolate().equals("Y"));
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.transition_enter, AnimRes.transition_exit);

                }
            });
        }

        @JavascriptInterface
        public void setMapCenter(int lat, int lng) {
            handler.post(new Runnable() {
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                public void run() {
                    // The page calls this once it has loaded. It sets the highway zoom and then
                    // runs Initialize, which builds the spinners and leads to the first station
                    // load.
                    lo_map_view.loadUrl("javascript:setMapZoomLevelHighway()");
                    Initialize();
                }
            });
        }
    }

    /**
     * Redraws every marker from gsList. It fetches the station list again, using the fuel saved
     * under SetGsName rather than the spinner, but only checks that a body came back. It then
     * attaches the row-change listener and runs the first sort.
     */
    private void showRouteGS() {
        lo_map_view.loadUrl("javascript:removeGasStationMarker()");
        String srcGsNumber = pref.getVal("SetGsName");

        gsRetrofit2.fetchGsList(ApplicationEX.getFuelCode(srcGsNumber), highway, updown, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                response.body();

                if (response.body() != null) {

                    // Sharing the gsList object keeps moveGeoDetail's indexes tied to the rows
                    // that produced the markers.
                    beanOSList = gsList;

                    for (BeanGS bean : beanOSList) {

                        GeoPoint pointWGS84 = new GeoPoint(bean.getLongitude(), bean.getLatitude());
                        float dist = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(bean.getLongitude(), bean.getLatitude()));

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String active = "N";
                                if (beanGSDetail != null && bean.getUniid().equals(beanGSDetail.getUniid())) {
                                    active = "Y";
                                }
                                String marker = ApplicationEX.getMarkerImage(bean.getPoll());
                                if (bean.getPoll().equals("NHO") && bean.getLpg().equals("Y")) {
                                    marker = "pinnhc.png";
                                }
                                // Prices above 50000 are passed as 0, e.g. 51200 becomes 0원 on the
                                // marker.
                                int price = bean.getPrice();
                                if (bean.getPrice() > 50000) {
                                    price = 0;
                                }

                                lo_map_view.loadUrl("javascript:gasStationMarkerOpen('" + escapeJs(bean.getOsnm()) + "', '" + pointWGS84.getY() + "','" + pointWGS84.getX() + "','" + marker + "', '" + Utility.stringToNum(price) + "원','약 " +Utility.stringToFloat(dist).toString() + "Km', '" + active + "', " + gsList.indexOf(bean) + ", " + gsList.size() + ", false)");
                            }
                        }, 10);

                    }
                }

                // Attached on every pass to the adapter current at that time. Each data change
                // then simulates a tap on row 0.
                gsListAdapter.setOnDataChangedListener(() -> onListDataChanged());
                // isClick stops sortListCheck from running again on later passes. sortListCheck
                // sets it to true, and changing the fuel or the direction resets it.
                if (!isClick) {
                    // The first pass after a new load sorts by the spinner choice. sortListCheck
                    // then sets isClick, so later passes skip it.
                    sortListCheck();
                }

                // Runs whether or not a body came back, closing the indicator opened in
                // getHighwayRoute.
                closeLoading();

            }

            private void onListDataChanged() {
                // ListView 데이터가 변경되었을 때 수행할 작업
                Log.d("TAG", "ListView data changed!");

                if (gsList == null || gsList.isEmpty()) {
                    return;
                }

                // 클릭 이벤트 발생 시켜서 처리
                lv_hw.performItemClick(lv_hw.getChildAt(0), 0, lv_hw.getAdapter().getItemId(0));
                Log.d("clicked", "눌림처리");

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed refetch leaves the old markers removed and draws none.
                closeLoading();
            }
        });
    }

    /**
     * Converts each UTMK vertex with GeoTrans.convert(4, 0, ...) into an {x, y} point, sends the
     * line to the page, then draws markers.
     */
    private void showRouteLine() {
        JSONArray arrLine = new JSONArray();
        Double sX, sY;
        sX = 0.0;
        sY = 0.0;
        for (Map<String, Object> mapTmp : listRoute) {
            JSONObject xyObj = new JSONObject();

            try {
                GeoPoint centerGeoPoint = new GeoPoint(mapTmp.get("X_UTMK").toString(), mapTmp.get("Y_UTMK").toString());
                centerGeoPoint = GeoTrans.convert(4, 0, centerGeoPoint);
                xyObj.put("y", centerGeoPoint.getY());
                xyObj.put("x", centerGeoPoint.getX());
                arrLine.put(xyObj);
            } catch (JSONException e) {
                // A failed JSON put is rethrown unchecked, so one bad vertex aborts the whole
                // line.
                throw new RuntimeException(e);
            }

            if (sX == 0) {
                sX = Double.valueOf(mapTmp.get("X_UTMK").toString());
                sY = Double.valueOf(mapTmp.get("Y_UTMK").toString());
            }
        }
        // Nothing is drawn for an empty route. The 100 ms delay lets the page handle earlier calls
        // first.
        if (arrLine.length() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Masking drops the alpha byte, e.g. 0xFF1E88E5 becomes "1e88e5", which the
                    // page gets as "#1e88e5".
                    String hex = Integer.toHexString(ContextCompat.getColor(mContext, ColorRes.route_line) & 0x00ffffff);
                    lo_map_view.loadUrl("javascript:drawLine(" + arrLine + ",'#" + hex + "')");
                }
            }, 100);

        }
        // Markers follow whether or not a line was drawn.
        showRouteGS();
    }

    /**
     * Sorts gsList in place by the sort label at position and refreshes the adapter, which shows
     * that same list object. An empty or null list is left as it is.
     */
    private void sortList(int position) {
        if (gsList != null && gsList.size() > 0) {
            if (listSort.get(position).equals(getString(StringRes.sort_name))) {
                Collections.sort(gsList, osnmAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (listSort.get(position).equals(getString(StringRes.sort_price))) {
                Collections.sort(gsList, priceAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (listSort.get(position).equals(getString(StringRes.sort_distance))) {
                // Distance sorting follows the direction in the same way as showHighwayGSList, so
                // the first row is the next station in travel order.
                if (updown.equals("D")) {
                    Collections.sort(gsList, distanceASC);
                } else {
                    Collections.sort(gsList, distanceDESC);
                }
                gsListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Same sort as sortList but keyed by the spinner's selected text. It sets isClick even when
     * the list is empty, which ends the first-pass sort.
     */
    private void sortListCheck() {
        if (gsList != null && gsList.size() > 0) {
            if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))) {
                Collections.sort(gsList, osnmAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_price))) {
                Collections.sort(gsList, priceAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_distance))) {
                if (updown.equals("D")) {
                    Collections.sort(gsList, distanceASC);
                } else {
                    Collections.sort(gsList, distanceDESC);
                }
                gsListAdapter.notifyDataSetChanged();
            }
        }
        isClick = true;
    }

    /**
     * Ascending distance from departPoint. When the two values from Utility.stringToDouble compare
     * equal, the cheaper station comes first. Otherwise the raw doubles decide, so stations 1.21
     * and 3.4 units away keep that order.
     */
    final Comparator<BeanGS> distanceASC = new Comparator<BeanGS>() {
        public int compare(BeanGS OS1, BeanGS OS2) {

            GeoPoint geoPoint1 = new GeoPoint(OS1.getLongitude(), OS1.getLatitude());
            double dist1 = GeoTrans.getDistancebyGeo(departPoint, geoPoint1);

            GeoPoint geoPoint2 = new GeoPoint(OS2.getLongitude(), OS2.getLatitude());
            double dist2 = GeoTrans.getDistancebyGeo(departPoint, geoPoint2);
            String dis1 = Utility.stringToDouble(dist1);
            String dis2 = Utility.stringToDouble(dist2);
            int result = Double.compare(Double.parseDouble(dis1), Double.parseDouble(dis2));
            if (result != 0) {
                return dist1 < dist2 ? -1 : dist1 > dist2 ? 1 : 0;
            } else {
                return OS1.getPrice() < OS2.getPrice() ? -1 : OS1.getPrice() > OS2.getPrice() ? 1 : 0;
            }
        }
    };

    /**
     * Descending distance from arrivalPoint, so the station farthest from the end point comes
     * first, e.g. 12.0 before 3.5. Equal distances return 0 with no price tiebreak.
     */
    final Comparator<BeanGS> distanceDESC = new Comparator<BeanGS>() {
        public int compare(BeanGS OS1, BeanGS OS2) {

            GeoPoint geoPoint1 = new GeoPoint(OS1.getLongitude(), OS1.getLatitude());
            double dist1 = GeoTrans.getDistancebyGeo(arrivalPoint, geoPoint1);

            GeoPoint geoPoint2 = new GeoPoint(OS2.getLongitude(), OS2.getLatitude());
            double dist2 = GeoTrans.getDistancebyGeo(arrivalPoint, geoPoint2);

            return dist1 < dist2 ? 1 : dist1 > dist2 ? -1 : 0;
        }
    };

    /**
     * Orders by station name using the default locale's Collator, so the name order follows the
     * locale's own rules.
     */
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS gs1, BeanGS gs2) {
            // 주어진 객체의 osnm 속성 비교
            return collator.compare(gs1.getOsnm(), gs2.getOsnm());
        }
    };

    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        // Plain ascending integer comparison. Equal prices return 0, and Collections.sort keeps
        // their existing order.
        @Override
        public int compare(BeanGS gs1, BeanGS gs2) {
            // 주어진 객체의 price 속성 비교
            return gs1.getPrice() < gs2.getPrice() ? -1 : gs1.getPrice() > gs2.getPrice() ? 1 : 0;
        }
    };

    private void showMapInfo() {

        lo_map_view = (WebView) findViewById(ViewIds.lo_map_view);
        WebSettings set = lo_map_view.getSettings();
        set.setJavaScriptEnabled(true);
        // Pages loaded from file URLs are kept from reading other file URLs or other origins
        // through JavaScript.
        set.setAllowFileAccessFromFileURLs(false);
        set.setAllowUniversalAccessFromFileURLs(false);
        set.setTextZoom(100);    // 줌 변경 방지

        lo_map_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view,
                                       String url) {
                super.onPageFinished(view, url);
                Log.d("WebViewStatus", "WebView has started loading : " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is passed to Utility.loadMapAssetOrOpenOutside. Returning true
                // stops the WebView from loading it on its own.
                Utility.loadMapAssetOrOpenOutside(view, url);
                return true;
            }
        });

        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // 자바스크립트 콘솔 메시지 처리
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 자바스크립트 alert 메시지 처리
                return super.onJsAlert(view, url, message, result);
            }
        });

        // 안드로이드 기능을 JS에 붙여줌
        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        // Must be registered before loadUrl so the page can call Android.setMapLoad as soon as it
        // loads.
        lo_map_view.addJavascriptInterface(androidBridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        // Runs once, on the first layout that gives sliding_layout its height, and removes itself
        // so later layouts keep the user's drag. The margin uses 94 dp rather than the drag's 140
        // dp: for a 1000 px height at density 2, 1000 − 188 = 812, and 812 × 0.63 gives 511.
        sliding_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
                int height = sliding_layout.getHeight();
                int maxMargin = sliding_layout.getHeight() - Utility.dpToPx(94, HighwayGSList2Activity.this);
                layoutParams.topMargin = (int)(maxMargin * 0.63);

                swipe.setLayoutParams(layoutParams);

                sliding_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
