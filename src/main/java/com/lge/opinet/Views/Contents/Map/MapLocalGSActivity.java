/*
 * Shows gas stations as markers on a WebView map loaded from a bundled HTML page and can search
 * again around the map's current center. onCreate builds the screen only when the location
 * permission check passes; otherwise it shows a message, opens MainActivity and finishes. When the
 * page calls the bridge's setMapLoad, setMapMaker clears the markers, places the user's pin, posts
 * one marker per station and centers the map. Tapping the title asks the page for its center; when
 * the page calls the bridge's getMapCenter, setGasStation fetches stations around that point,
 * keeps only enabled brands and redraws them without recentering.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.R;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;
import com.lge.opinet.AnimRes;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.GsApiClient;

import parser.JsonParser2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Map of nearby gas stations. It starts with the list held in ApplicationEX.mapGsList and can search
 * again around the current map center.
 */
public class MapLocalGSActivity extends BaseActivity {

    WebView lo_map_view;

    /**
     * The list order gives the marker indexes that moveGeoDetail receives. setGasStation replaces
     * the list with each search result.
     */
    List<BeanGS> beanGSList;

    String MODE;
    /**
     * This is the optional station from the "beanGS" extra. Its marker is drawn selected, and the
     * first load centers on it.
     */
    BeanGS beanGS;

    /**
     * Exposed to the page as "Android". handler is bound to the UI thread that built the bridge in
     * Initialize.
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

        /**
         * Unlike the other bridge methods this does not post to handler, so setGasStation starts
         * its request from the WebView's bridge thread.
         */
        @JavascriptInterface
        public void getMapCenter(double mapCenterLat, double mapCenterLng) {
            setGasStation(mapCenterLat, mapCenterLng);
        }

        // 마커 클릭시 주유소 상세로 이동
        @JavascriptInterface
        public void moveGeoDetail(final int index) {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // index must be a valid position in the current beanGSList. Markers drawn from
                    // a list that has since been replaced would map to the wrong station.
                    BeanGS beanGS = beanGSList.get(index);
                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", beanGS.getUniid());
                    intent.putExtra("MODE", "GSDetail");
                    intent.putExtra("PREV", "MAP");
                    intent.putExtra("VIOLATE", beanGS.getViolate().equals("Y"));
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.openEnter, AnimRes.openExit);
                }
            });
        }

        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // true: only this first drawing moves the map to a station.
                    setMapMaker(beanGSList, true);
                }
            });

        }
    }

    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(R.string.title_map_view), null, null);

        MODE = getIntent().getStringExtra("MODE");

        if (getIntent().getSerializableExtra("beanGS") != null)
            beanGS = (BeanGS) getIntent().getSerializableExtra("beanGS");

        // This holds the same list object as ApplicationEX.mapGsList until setGasStation assigns a
        // new list.
        beanGSList = ApplicationEX.mapGsList;

        lo_map_view = (WebView) findViewById(R.id.lo_map_view);
        WebSettings set = lo_map_view.getSettings();
        set.setJavaScriptEnabled(true);
        set.setAllowFileAccessFromFileURLs(false);
        set.setAllowUniversalAccessFromFileURLs(false);
        set.setTextZoom(100); // WebView 글자 폰트 고정
        lo_map_view.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openMapUrl(view, url);
                return true;
            }
        });

        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });

        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        // The interface is registered before loadUrl so the loaded page can call it.
        lo_map_view.addJavascriptInterface(androidBridge, "Android"); // 자바스크립트에서 이객체를 Android객체로 접근할수 있다.

        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        ((TextView) findViewById(R.id.mapTitle)).setText(getString(R.string.map_title_text));
        findViewById(R.id.titleList).setVisibility(View.VISIBLE);
        findViewById(R.id.titleList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                MapLocalGSActivity.this.overridePendingTransition(AnimRes.closeEnter, AnimRes.closeExit);
            }
        });


        ((LinearLayout)findViewById(R.id.maptitleLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MapLocalGSActivity.this, "현 지도 중심에서 설정화면의 설정반경 기준으로 검색합니다.",Toast.LENGTH_SHORT).show();
                // The page is expected to answer through the bridge's getMapCenter, which starts
                // the search.
                lo_map_view.loadUrl("javascript:getMapCenter()");
            }
        });
    }

    /**
     * The center call is posted 200 ms later, after the 10 ms marker posts. Both coordinates are
     * passed as quoted strings.
     */
    private void setMapCenter(double latitude, double longitude) {

        final double finalLatitude = latitude;
        final double finalLongitude = longitude;

        Runnable mMakeView = new Runnable() {
            public void run() {
                lo_map_view.loadUrl("javascript:setMapCenter('" + finalLatitude + "','" + finalLongitude + "')");
            }
        };

        Handler hd1 = new Handler();
        hd1.postDelayed(mMakeView, 200);
    }

    private void setMapMaker(List<BeanGS> gsArray, boolean isCenter) {

        // Both stay 0.0 for an empty list, so the first load then centers on (0, 0).
        Double mCenterLat = 0.0;
        Double mCenterLng = 0.0;

        // Existing markers are removed first, so each call shows only gsArray.
        lo_map_view.loadUrl("javascript:removeGasStationMarker()");

        GeoPoint myPoint = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
        // myLocation receives latitude (Y), longitude (X) and the pin image name.
        lo_map_view.loadUrl("javascript:myLocation(" + myPoint.getY() + "," + myPoint.getX() + ", '" + "pinnow.png" + "')");

        for (final BeanGS item : gsArray) {

            GeoPoint geoPoint = new GeoPoint(item.getLongitude(), item.getLatitude());
            float distance = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()),
                    new GeoPoint(item.getLongitude(), item.getLatitude()));

            // A longitude of 0 means the center has not been set yet. For a list [A, B, C] the
            // center is A, unless beanGS matches B, in which case it is B.
            if (mCenterLng == 0) {
                mCenterLat = geoPoint.getY();
                mCenterLng = geoPoint.getX();
            }

            if (beanGS != null && item.getUniid().equals(beanGS.getUniid())) {
                mCenterLat = geoPoint.getY();
                mCenterLng = geoPoint.getX();
            }


            Runnable mMakeView = new Runnable() {
                public void run() {

                    String select = "N";
                    // Only the station passed in the intent is marked as selected.
                    if (beanGS != null && item.getUniid().equals(beanGS.getUniid())) {
                        select = "Y";
                    }

                    String gsIconUrl = ApplicationEX.getPollPinImage(item.getPoll());

                    // NHO stations that also sell LPG use the pinnhc.png icon.
                    if (item.getPoll().equals("NHO")) {
                        if (item.getLpg().equals("Y")) {
                            gsIconUrl = "pinnhc.png";
                        }
                    }

                    // Only the station name is escaped for the JavaScript string literal; the
                    // index comes from gsArray.indexOf.
                    lo_map_view.loadUrl("javascript:gasStationMarkerOpen('"
                            + escapeJs(item.getOsnm()) + "', "
                            + "'" + geoPoint.getY() + "'," + "'" + geoPoint.getX() + "',"
                            + "'" + gsIconUrl + "', "
                            + "'" + Utility.stringToNum(item.getPrice()) + "원',"
                            + "'약 " + Utility.stringToFloat(distance) + "Km', '" + select + "', "
                            + gsArray.indexOf(item) + ", " + gsArray.size() + ", false"
                            + ");");
                }
            };

            Handler hd1 = new Handler();
            hd1.postDelayed(mMakeView, 10);
        }
        // Search results redraw with false, so the map stays where the user moved it.
        if(isCenter) {
            setMapCenter(mCenterLat, mCenterLng);
        }
    }

    // 앱 내부 지도 페이지는 WebView에서, 그 외 주소는 외부 브라우저에서 연다
    private void openMapUrl(WebView view, String url) {
        // Asset pages load in the WebView and other URLs go to an ACTION_VIEW intent. A missing
        // handler app or a null url is silently ignored.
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
        // The backslash is escaped first so that later escapes are not doubled. For example, a'b
        // becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g_activity_map_local_gs);

        // Without location permission the screen never builds the map. setMapMaker reads
        // ApplicationEX.currentLocation.
        if (locationCheckPer()) {
            Initialize();
        } else {
            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }


    public void setGasStation(double latitude, double longitude) {

        final GsApiClient gsRetrofit2 = new GsApiClient(getApplicationContext());

        Preferences pref = new Preferences(mContext);
        // The search option comes from the "SetGsPath" preference, or "3" when none is stored.
        String path = pref.getVal("SetGsPath");
        if (path == null) {
            path = "3";
        }

        gsRetrofit2.fetchGasStations(ApplicationEX.getGsCode(new Preferences(mContext).getVal("SetGsName")),
                latitude,
                longitude,
                path,
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        List<Map<String, Object>> items = JsonParser2.parseList(response.body(), "item");
                        // A null parse result leaves beanGSList, the title and the markers
                        // unchanged.
                        if (items != null) {
                            beanGSList = new ArrayList<>();
                            for (Map<String, Object> item : items) {
                                BeanGS beanGS = ModelParser.parserGS((Map<String, Object>) item.get("item"));
                                // Only stations whose brand is enabled are kept, and the title
                                // counts only those. For example, 10 results with 3 disabled
                                // brands show (7).
                                if(ApplicationEX.isPollEnabled(mContext, beanGS.getPoll())) {
                                    beanGSList.add(beanGS);
                                }
                            }

                            showNavigator(getString(R.string.store_info_list) + "(" + (beanGSList.size()) + ")");

                            // With no results, the previous markers are removed from the map while
                            // the title shows a count of 0.
                            if (beanGSList.size() > 0) {
                                // false keeps the current map center for search results.
                                setMapMaker(beanGSList, false);
                            } else {
                                lo_map_view.loadUrl("javascript:removeGasStationMarker()");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


}
