/*
 * Shows one highway's route line and its gas stations on a WebView map that is loaded from a
 * bundled HTML page. onCreate reads the highway code, name, direction and station list from the
 * intent. Initialize then sets the title and calls showInfo, which fills the start and end labels
 * and loads the page. When the page calls the bridge's setMapLoad, getHighwayRoute fetches the
 * path, showRouteLine draws it, and showRouteGS then fetches the stations for the direction and
 * adds one marker per station. The direction lives in the static HighwayGSListActivity.sangha and
 * updown fields, which are shared with that screen; the switch button flips them and calls
 * showInfo again.
 */
package com.lge.opinet.Views.Contents.Map;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.R;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;
import com.lge.opinet.Views.Contents.GS.HighwayGSListActivity;
import com.lge.opinet.AnimRes;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.GsApiClient;
import api.RouteApiClient;

import parser.JsonParser2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapHighwayRouteActivity extends BaseActivity {

    Preferences pref;
    RouteApiClient routeRetrofit2;
    GsApiClient gsRetrofit2;
    /**
     * The order of this list matches the marker indexes passed to gasStationMarkerOpen, so
     * moveGeoDetail(index) can look a station up by position. It starts as the intent's list and
     * is replaced by each station fetch.
     */
    List<BeanGS> beanOSList;

    BeanRoute departRoute = null;
    BeanRoute arrivalRoute = null;

    TextView tv_start, tv_end;

    Double gasX = (double) 0;
    Double gasY = (double) 0;

    WebView lo_map_view;

    /**
     * Set by the switch button. While it is true no marker is drawn as selected, and the first
     * marker runnable that runs afterwards resets it to false.
     */
    boolean reversY = false;

    /* 주유소를 세팅하는 부분 */
    String highway;
    String highway_nm;
    /**
     * The station this map was opened for. Its marker is drawn selected, and drawLineStartMove
     * gets true as its last argument only when this is null. The switch button clears it.
     */
    BeanGSDetail beanGSDetail;


    /**
     * One map per route vertex from pathList; only X_UTMK and Y_UTMK are read when drawing the
     * line.
     */
    List<Map<String, Object>> listRoute;
    /**
     * Highway entries matched by showInfo on key "cd", with "st" and "ed" giving the two ends.
     */
    List<Map<String, Object>> listHighway;

    /**
     * Exposed to the page as "Android". Each method posts its work through handler, which is bound
     * to the thread that built the bridge (the UI thread in showInfo), so views and activities are
     * touched on that thread and not on the WebView's bridge thread.
     */
    public class AndroidBridge {
        private String TAG = "AndroidBridge";
        /** Reference to the View used by Activity */
        private WebView mAppView;
        public final android.os.Handler handler = new android.os.Handler();

        /**
         * Create a new instance of AndroidBridge
         *
         * @param appView Reference to the View used by Activity
         */
        public AndroidBridge(WebView appView) {
            mAppView = appView;
        }

        // 마커 클릭시 주유소 상세로 이동
        @JavascriptInterface
        public void moveGeoDetail(final int index) {
            // index must be a valid position in beanOSList; markers drawn from an older list would
            // point at the wrong station.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    BeanGS beanGS = beanOSList.get(index);
                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", beanGS.getUniid());
                    intent.putExtra("MODE", "MapRoute");
                    intent.putExtra("VIOLATE", beanGS.getViolate().equals("Y"));
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.openEnter, AnimRes.openExit);
                }
            });

        }

        @JavascriptInterface
        public void setMapCenter(int LatX, int LatY) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The zoom level is set before the route request starts, so the line is drawn
                    // at highway zoom.
                    mAppView.loadUrl("javascript:setMapZoomLevelHighway()");

                    getHighwayRoute();
                }
            });
        }
    }

    /**
     * This must run after onCreate has read highway_nm, highway and sangha, because the title and
     * showInfo use them.
     */
    private void Initialize() {

        setTopBackMenu();
        ((ImageView) findViewById(R.id.title_icon_img)).setImageDrawable(getResources().getDrawable(R.drawable.title_highway_ic));
        ((TextView) findViewById(R.id.topTitle)).setText(highway_nm);

        findViewById(R.id.fuel_name_spinner).setVisibility(View.GONE);
        findViewById(R.id.imgDirection).setVisibility(View.GONE);

        // This is loaded before showInfo, which iterates it.
        listHighway = ModelParser.getHighwayList();

        showInfo();
    }

    private void getHighwayRoute() {

        showLoading();
        // The current sangha value is sent as the direction, and the callback runs on the main
        // thread, as Retrofit does on Android.
        gsRetrofit2.fetchHighwayRoute(highway_nm, HighwayGSListActivity.sangha, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject jsonObj = response.body();

                    // An empty pathList leaves listRoute and the map unchanged. Because
                    // showRouteGS is reached only through showRouteLine, no station markers are
                    // drawn either.
                    if (jsonObj != null && jsonObj.get("pathList").getAsJsonArray().size() > 0) {
                        // A fresh list is built for each response, so reloading replaces the
                        // vertices instead of appending them.
                        listRoute = new ArrayList<>();

                        JsonArray items = jsonObj.get("pathList").getAsJsonArray();
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, Object> item = new LinkedHashMap<>();
                            JsonObject obj = items.get(i).getAsJsonObject();
                            item.put("VTX_NO", obj.get("VTX_NO").getAsInt());
                            item.put("RD_GB", obj.get("RD_GB").getAsString());
                            item.put("RD_NM", obj.get("RD_NM").getAsString());
                            item.put("SANGHA", obj.get("SANGHA").getAsString());
                            item.put("X_UTMK", obj.get("X_UTMK").getAsLong());
                            item.put("Y_UTMK", obj.get("Y_UTMK").getAsLong());
                            item.put("X_KT", obj.get("X_KT").getAsLong());
                            item.put("Y_KT", obj.get("Y_KT").getAsLong());
                            listRoute.add(item);
                        }
                        showRouteLine();
                    }

                } finally {
                    // Runs even when parsing throws, so the loading indicator is always dismissed
                    // after a response. onFailure closes it as well.
                    closeLoading();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                closeLoading();
                Toast.makeText(mContext, "경로 정보를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 고속도로 전체 정보 가져오기
     */

    private void showInfo() {

        // The first entry whose "cd" equals highway wins. If none matches, the labels keep their
        // previous text, but the map still loads.
        for (Map<String, Object> object : listHighway) {
            if (highway.equals(object.get("cd"))) {

                // "ha" maps to updown "D" with labels st→ed; any other value maps to "U" with the
                // ends swapped. For example, with st "A" and ed "B", "ha" shows A→B and "sang"
                // shows B→A.
                if (HighwayGSListActivity.sangha.equals("ha")) {
                    // updown is written here and read by showRouteGS as the direction filter for
                    // stations.
                    HighwayGSListActivity.updown = "D";
                    tv_start.setText(object.get("st").toString());
                    tv_end.setText(object.get("ed").toString());
                } else {
                    HighwayGSListActivity.updown = "U";
                    tv_start.setText(object.get("ed").toString());
                    tv_end.setText(object.get("st").toString());
                }
                break;
            }
        }

        lo_map_view = (WebView) findViewById(R.id.lo_map_view);
        WebSettings set = lo_map_view.getSettings();
        set.setJavaScriptEnabled(true);

        // Scripts in the asset page cannot read other file URLs or cross-origin content.
        set.setAllowFileAccessFromFileURLs(false);
        set.setAllowUniversalAccessFromFileURLs(false);
        set.setTextZoom(100); // WebView 글자 폰트 고정

        // Every navigation goes through openMapUrl. Returning true stops the WebView from loading
        // the URL itself, apart from openMapUrl's own loadUrl for asset pages.
        lo_map_view.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openMapUrl(view, url);
                return true;
            }
        });

        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        // The interface is registered before loadUrl so the page loaded below can call it. Each
        // showInfo call registers a new bridge under the same name.
        lo_map_view.addJavascriptInterface(androidBridge, "Android"); // 자바스크립트에서 이객체를 Android객체로 접근할수 있다.

        lo_map_view.loadUrl("file:///android_asset/www/map.html");
    }


    /**
     * 해당고속도로 주유소 정보 가져오기
     */

    private void showRouteGS() {

        // Old markers are cleared before the request, so stations from the previous direction
        // disappear even if the request fails.
        lo_map_view.loadUrl("javascript:removeGasStationMarker()");

        // The brand code comes from the "SetGsName" preference, and the direction is the updown
        // value set in showInfo.
        gsRetrofit2.fetchHighwayGasStations(ApplicationEX.getGsCode(pref.getVal("SetGsName")), highway, HighwayGSListActivity.updown, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String responseData = response.body();
                // A null body keeps the old beanOSList, with the map already cleared of markers.
                if (response.body() != null) {
                    List<BeanGS> gsList = new ArrayList<>();
                    List<Map<String, Object>> items = JsonParser2.parseList(response.body(), "item");
                    for (Map<String, Object> item : items) {
                        final BeanGS beanGS = ModelParser.parserGS((Map<String, Object>) item.get("item"));
                        gsList.add(beanGS);
                    }
                    // The list is swapped in before markers are posted, so marker indexes and
                    // moveGeoDetail refer to the same list.
                    beanOSList = gsList;

                    for (final BeanGS item : gsList) {
                        GeoPoint geoPoint = new GeoPoint(item.getLongitude(), item.getLatitude());
                        // The distance is measured from ApplicationEX.currentLocation and is shown
                        // in the marker label as "약 … Km".
                        float distance = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()),
                                new GeoPoint(item.getLongitude(), item.getLatitude()));

                        // Each marker is posted separately to the main looper with a 10 ms delay
                        // instead of being added inline.
                        Runnable mMakeView = new Runnable() {
                            public void run() {
                                String select = "N";
                                // A marker is selected only while a detail station is set and the
                                // direction was not switched. After a switch, beanGSDetail is
                                // null, so the else branch runs and clears reversY.
                                if (beanGSDetail != null && item.getUniid().equals(beanGSDetail.getUniid()) && !reversY) {
                                    select = "Y";
                                } else {
                                    if (reversY)
                                        reversY = false;
                                }

                                String gsIconUrl = ApplicationEX.getPollPinImage(item.getPoll());

                                // NHO stations that also sell LPG get the pinnhc.png icon instead
                                // of the brand pin.
                                if (item.getPoll().equals("NHO")) {
                                    if (item.getLpg().equals("Y")) {
                                        gsIconUrl = "pinnhc.png";
                                    }
                                }

                                // The arguments are the name, latitude (Y), longitude (X), icon,
                                // price with "원", distance text, selection flag, index, count and
                                // false. Only the name goes through escapeJs; the other values are
                                // inserted as they are.
                                lo_map_view.loadUrl("javascript:gasStationMarkerOpen('"
                                        + escapeJs(item.getOsnm()) + "', "
                                        + "'" + geoPoint.getY() + "'," + "'" + geoPoint.getX() + "',"
                                        + "'" + gsIconUrl + "', "
                                        + "'" + Utility.stringToNum(item.getPrice()) + "원',"
                                        + "'약 " + Utility.stringToFloat(distance).toString() + "Km', '" + select + "', "
                                        + gsList.indexOf(item) + ", " + gsList.size() + ", false"
                                        + ")");

                            }
                        };
                        Handler hd1 = new Handler();
                        hd1.postDelayed(mMakeView, 10);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });


    }

    /**
     * Builds a JSON array of {y, x} points from the route's UTMK coordinates, each converted with
     * GeoTrans.convert(4, 0, …), and passes it to the page.
     */
    private void showRouteLine() {

        JSONArray arrLine = new JSONArray();

        for (Map<String, Object> line : listRoute) {
            JSONObject obj = new JSONObject();
            try {
                GeoPoint point = GeoTrans.convert(4, 0, new GeoPoint(line.get("X_UTMK").toString(), line.get("Y_UTMK").toString()));
                obj.put("y", point.getY());
                obj.put("x", point.getX());
                arrLine.put(obj);
            } catch (JSONException e) {
                // JSONObject.put throws for NaN or infinite doubles; that error is rethrown
                // unchecked here.
                throw new RuntimeException(e);
            }
        }

        // With no points, nothing is drawn and showRouteGS is never called.
        if (arrLine.length() > 0) {
            Runnable mMakeView = new Runnable() {
                public void run() {
                    // The ARGB color is masked to its RGB bits. For example, 0xFF1E88E5 becomes
                    // "1e88e5", which is sent as "#1e88e5".
                    String hex = Integer.toHexString(ContextCompat.getColor(mContext, R.color.color24) & 0xFFFFFF);
                    // arrLine's toString is a JSON array literal, so it is embedded directly as a
                    // JavaScript array.
                    lo_map_view.loadUrl("javascript:drawLineStartMove(" + arrLine + ",'#" + hex + "', " + (beanGSDetail == null) + ")");
                    // Stations are fetched only after the line call has been issued, within the
                    // same delayed runnable.
                    showRouteGS();
                }
            };
            Handler hd1 = new Handler();
            hd1.postDelayed(mMakeView, 100);
        }

    }

    // 앱 내부 지도 페이지는 WebView에서, 그 외 주소는 외부 브라우저에서 연다
    private void openMapUrl(WebView view, String url) {
        // Asset pages stay in the WebView, and any other URL goes to an ACTION_VIEW intent. A null
        // url makes Uri.parse throw, which the catch ignores.
        if (url != null && url.startsWith("file:///android_asset/")) {
            view.loadUrl(url);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException | NullPointerException e) {
            // 처리할 앱이 없으면 무시
        }
    }

    // 자바스크립트 문자열 리터럴 안에 넣을 값을 이스케이프
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // The backslash is replaced first so that the backslashes added for quotes and newlines
        // are not doubled again. For example, it's becomes it\'s. A null name returns null and is
        // concatenated as the text null.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g_activity_map_highway_route);

        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);
        routeRetrofit2 = new RouteApiClient(mContext);

        tv_start = findViewById(R.id.takeoffValue);
        tv_end = findViewById(R.id.arrivalValue);

        // The extras must be present; getExtras() is dereferenced without a check.
        highway = getIntent().getExtras().getString("highway");
        highway_nm = getIntent().getExtras().getString("highway_nm");
        beanGSDetail = (BeanGSDetail) getIntent().getExtras().getSerializable("beanGSDetail");    // 주유소 상세지도 데이터

        // The "highway_gs_list" extra is required, because the loop below iterates it without a
        // null check.
        beanOSList = (List<BeanGS>) getIntent().getExtras().getSerializable("highway_gs_list");
        // sangha is set before Initialize, because showInfo and the route request read it.
        HighwayGSListActivity.sangha = getIntent().getExtras().getString("sangha");

        // This takes the coordinates of the station that matches beanGSDetail; if several match,
        // the last one wins.
        for (BeanGS beanGS : beanOSList) {
            if (beanGSDetail != null && beanGS.getUniid().equals(beanGSDetail.getUniid())) {
                gasX = beanGS.getLongitude();
                gasY = beanGS.getLatitude();
            }
        }

        findViewById(R.id.imgSwitch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching clears the selection, flips sangha and updown together, and reruns
                // showInfo, which relabels the ends and reloads the map page.
                reversY = true;
                beanGSDetail = null;

                if (HighwayGSListActivity.sangha.equals("sang")) {
                    HighwayGSListActivity.sangha = "ha";
                    HighwayGSListActivity.updown = "D";
                } else {
                    HighwayGSListActivity.sangha = "sang";
                    HighwayGSListActivity.updown = "U";
                }

                showInfo();
            }
        });

        Initialize();
    }

}
