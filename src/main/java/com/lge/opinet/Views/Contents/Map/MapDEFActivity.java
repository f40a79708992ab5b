/*
 * Shows stations passed in through the Intent as markers on a local HTML map inside a WebView, and
 * opens a station's detail screen when the page asks for it. onCreate runs Initialize only when
 * locationCheckPer allows it; otherwise it returns to MainActivity. Initialize registers
 * AndroidBridge as "Android" and then loads map.html. The page calls setMapLoad, which draws the
 * user's pin, makes one gasStationMarker call per station and centres the map. JavaScript
 * interface calls arrive on a WebView background thread, so the bridge posts its work to a Handler
 * created on the main thread.
 */
package com.lge.opinet.Views.Contents.Map;

import android.content.Intent;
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

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.AnimRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.StringRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Contents.DEF.DEFDetailActivity;
import controller.GasStationFinder;

import java.util.List;

public class MapDEFActivity extends BaseActivity {
    /**
     * This is the station to highlight and centre on. It may be null, in which case centring uses
     * the first station with a nonzero longitude.
     */
    BeanGS beanGS;
    /**
     * The list must be non-null by the time the page calls setMapLoad or moveGeoDetail, because
     * marker drawing and detail lookups both index into it.
     */
    List<BeanGS> beanGSList;
    String MODE;
    WebView lo_map_view;

    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.map_def_title), null, null);

        MODE = getIntent().getStringExtra("MODE");
        beanGS = (BeanGS)getIntent().getSerializableExtra("beanGS");
        beanGSList = (List<BeanGS>)getIntent().getSerializableExtra("beanGSList");

        TextView value = findViewById(ViewIds.tv_my_location);
        value.setText(getString(StringRes.current_location));

        findViewById(ViewIds.btn_my_location).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_my_location).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Runnable runnable = new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    GeoPoint geo = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
                                                                    // Arguments are latitude (getY) first, then
                                                                    // longitude (getX). The 100 ms delay runs the
                                                                    // JavaScript call on a later pass of the main loop,
                                                                    // after the click handler returns.
                                                                    lo_map_view.loadUrl("javascript:myLocationCloseInfoView('" + geo.getY() + "','" + geo.getX() + "', 'pinnow.png')");
                                                                }
                                                            };

                                                            Handler handler = new Handler();
                                                            handler.postDelayed(runnable, 100);
                                                        }
                                                    }
        );


        lo_map_view = findViewById(ViewIds.lo_map_view);
        WebSettings webSettings = lo_map_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // JavaScript is enabled for the map page, but file-URL pages may not read other files or
        // other origins. The text zoom is fixed so the system font size does not rescale the page.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextZoom(100);

        lo_map_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is passed to Utility.loadMapAssetOrOpenOutside and true is
                // returned, so the WebView never loads a URL on its own.
                Utility.loadMapAssetOrOpenOutside(view, url);
                return true;
            }
        });

        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        final AndroidBridge appInterface = new AndroidBridge(lo_map_view);
        // The bridge is added before map.html loads, so the page can call Android.setMapLoad as
        // soon as it is ready.
        lo_map_view.addJavascriptInterface(appInterface, "Android");
        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        LinearLayout linearLayout = findViewById(ViewIds.lo_map_option);
        linearLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map_def);

        // Without location permission the screen shows a message, opens MainActivity and closes
        // itself; Initialize and the map never run.
        if (locationCheckPer()) {
            Initialize();
        } else {
            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    public class AndroidBridge {

        private WebView mAppView;
        private String TAG = "AndroidBridge";

        public AndroidBridge(WebView appView) {
            this.mAppView = appView;
        }

        /**
         * This Handler is created while Initialize runs inside onCreate, so it posts to the main
         * thread. Bridge methods run on a WebView background thread and must not touch views
         * directly.
         */
        public final Handler handler = new Handler();

        @JavascriptInterface
        public void setMapCenter(final int _lat, final int _lng) {
            handler.post(new Runnable() {
                public void run() {

                }
            });
        }

        /**
         * The page calls this once its map is ready. Marker drawing is moved to the main thread
         * because it calls loadUrl.
         */
        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setMapMaker(beanGSList);
                }

            });
        }

        @JavascriptInterface
        public void getMapCenter(double lat, double lng) {
            lo_map_view.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            setGasStation(lat, lng);
        }

        /**
         * position indexes beanGSList, whose indices setMapMaker passes to gasStationMarker; an
         * index outside the list throws on the main thread. The detail screen receives the station
         * id, the bean and mode "DEF", with PREV marking the map as the caller.
         */
        @JavascriptInterface
        public void moveGeoDetail(final int position) {
            handler.post(new Runnable() {
                public void run() {
                    final BeanGS beanGS = beanGSList.get(position);

                    Intent defDetailIntent = new Intent(mContext, DEFDetailActivity.class);
                    defDetailIntent.putExtra("UNIID", beanGS.getUniid());
                    defDetailIntent.putExtra("BeanGS", beanGS);
                    defDetailIntent.putExtra("MODE", "DEF");
                    defDetailIntent.putExtra("PREV", "MAP");
                    mActivity.startActivity(defDetailIntent);
                    mActivity.overridePendingTransition(AnimRes.detail_enter, AnimRes.detail_exit);
                }

            });
        }
    }

    public void setGasStation(final double lat, final double lng) {
        GasStationFinder oGasStationFinder = new GasStationFinder(getApplicationContext());
    }

    /**
     * Sends the centre as two quoted strings, latitude first. Its 100 ms delay is longer than the
     * 10 ms marker posts in setMapMaker, so the centre call is queued after them.
     */
    private void setMapCenter(Double _lat, Double _lng) {
        final Double lat = _lat;
        final Double lng = _lng;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                lo_map_view.loadUrl("javascript:setMapCenter('" + String.valueOf(lat) + "','" + String.valueOf(lng) + "')");
            }
        };

        Handler handler = new Handler();
        handler.postDelayed(runnable, 100);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, it's becomes it\'s and a\b becomes a\\b. A null
        // value becomes the text "null".
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Draws the user's pin first, then queues one marker per station, then sets the centre. The
     * centre starts at the first station with a nonzero longitude and moves to any station whose
     * uniid matches beanGS, with the last match winning. For example, with three stations and
     * beanGS matching the second, the map centres on the second, and only that marker gets "Y". An
     * empty list still sends a 0.0, 0.0 centre.
     */
    private void setMapMaker(final List<BeanGS> BeanGSList) {

        Double clng = 0.0;
        Double clat = 0.0;

        GeoPoint geo = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
        // Unlike in the later marker and centre calls, latitude and longitude go here as bare
        // numbers, not quoted strings.
        lo_map_view.loadUrl("javascript:myLocation(" + geo.getY() + "," + geo.getX() + ", 'pinnow.png')");

        for (final BeanGS item : BeanGSList) {
            final GeoPoint geoPoint = new GeoPoint(item.getLongitude(), item.getLatitude());
            // This is the straight-line distance from the current location to this station, later
            // shown as "약 <n>Km".
            final float distance = (float)GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(item.getLongitude(), item.getLatitude()));

            if (clng == 0.0) {
                clng = geoPoint.getX();
                clat = geoPoint.getY();
            }

            if (beanGS != null) {
                if (item.getUniid().equals(beanGS.getUniid())) {
                    clng = geoPoint.getX();
                    clat = geoPoint.getY();
                }
            }

            // Each marker call is posted 10 ms later rather than run here. item, geoPoint and
            // distance are final, so each runnable keeps this iteration's values.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String isBaseGS = "N";

                    if (beanGS != null) {
                        if (item.getUniid().equals(beanGS.getUniid())) {
                            isBaseGS = "Y";
                        }
                    }

                    String imgString = ApplicationEX.getPollPinImage(item.getPoll());

                    // NHO stations that also sell LPG use their own pin instead of the brand pin.
                    if(item.getPoll().equals("NHO")&&"Y".equals(item.getLpg())){
                        imgString = "pinnhc.png";
                    }

                    // The arguments are the escaped name, latitude, longitude, escaped pin image,
                    // price with 원, distance, base flag, the item's index and the list size.
                    // indexOf returns the first equal element, so equal duplicates share an index.
                    lo_map_view.loadUrl("javascript:gasStationMarker('" + escapeJs(item.getOsnm()) + "', '" + geoPoint.getY() + "','" + geoPoint.getX() + "','" + escapeJs(imgString) + "', '" + Utility.stringToNum(item.getPrice()) + "원','약 " + Utility.stringToFloat(distance).toString() + "Km', '" + isBaseGS + "', " + BeanGSList.indexOf(item) + ", " + BeanGSList.size() + ")");
                }
            };
            new Handler().postDelayed(runnable, 10);
        }

        setMapCenter(clat, clng);
    }
}
