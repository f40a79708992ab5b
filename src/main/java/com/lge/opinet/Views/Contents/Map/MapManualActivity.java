/*
 * Lets the user place a location pin on a map page loaded from the app's assets, then returns the
 * chosen point to the calling screen. The WebView loads www/map.html and exposes AndroidBridge to
 * it as the JavaScript object "Android". When the page calls setMapLoad, the screen centres the
 * map on the incoming position. When the marker button is pressed, the screen asks the page for
 * its centre. The page's answer goes through makeMapPosition, which converts it with GeoTrans, may
 * write it to the shared gpsInfo, and returns it as longitude and latitude extras before the
 * activity finishes.
 */
package com.lge.opinet.Views.Contents.Map;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

public class MapManualActivity extends BaseActivity {
    /**
     * Only "NOW" also replaces the app-wide gpsInfo. The value is read from the PIN_MODE extra,
     * which the search screen always sets, defaulting to "NOW". It is compared with equals and
     * switched on, so it must not be null.
     */
    String PIN_MODE = "";
    String MODE = "";

    String sido_nm;
    String gugun_nm;
    /**
     * Initial map centre as produced by the search screen's GeoTrans conversion. Without the
     * extras, x falls back to gpsInfo.lon and y to gpsInfo.lat.
     */
    double x_position;
    double y_position;
    TextView tv_address;
    Button btn_marker;
    WebView lo_map_view;
    RelativeLayout mapNowMarker;

    /**
     * MapManualActivity init
     */
    private void Initialize() {
        showNavigator(getString(StringRes.map_manual_title), null, null);
        setTopBackMenu();

        sido_nm = getIntent().getStringExtra("sido_nm");
        gugun_nm = getIntent().getStringExtra("gugun_nm");
        x_position = getIntent().getDoubleExtra("x_position", ApplicationEX.gpsInfo.lon);
        y_position = getIntent().getDoubleExtra("y_position", ApplicationEX.gpsInfo.lat);
        PIN_MODE = getIntent().getStringExtra("PIN_MODE");

        tv_address = (TextView) findViewById(ViewIds.tv_address);
        btn_marker = (Button) findViewById(ViewIds.btn_marker);
        mapNowMarker = (RelativeLayout) findViewById(ViewIds.mapNowMarker);

        lo_map_view = (WebView) findViewById(ViewIds.lo_map_view);
        WebSettings mapWebSettings = lo_map_view.getSettings();
        mapWebSettings.setJavaScriptEnabled(true);
        mapWebSettings.setAllowFileAccessFromFileURLs(false);
        mapWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // Text zoom starts at 100 percent; setWebMapPoint later raises it to 200.
        mapWebSettings.setTextZoom(100);

        lo_map_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isAssetUrl(url)) {
                    view.loadUrl(url);
                } else if (url != null) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no application can open this link
                    }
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

        // The bridge is registered before loadUrl so the script in map.html can reach the
        // "Android" object.
        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        lo_map_view.addJavascriptInterface(androidBridge, "Android");
        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        btn_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the page answers through AndroidBridge.getMapCenter
                lo_map_view.loadUrl("javascript:getMapCenter()");
            }
        });

        // A missing extra shows up as the text "null", because the values are joined by string
        // concatenation.
        tv_address.setText(sido_nm + " " + gugun_nm);

    }

    private static boolean isAssetUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme())
                && path != null
                && path.startsWith("/android_asset/")
                && !path.contains("..");
    }

    /**
     * Runs on the main thread, posted by AndroidBridge.getMapCenter with the page's centre. The
     * point is converted with GeoTrans.convert(1, 0, ...). In "NOW" mode the result also
     * overwrites gpsInfo and sets isManualLocation. It is returned as longitude (x) and latitude
     * (y) extras with RESULT_OK, which the search screen forwards to its own caller.
     */
    public void makeMapPosition (double cX, double cY) {
        GeoPoint net = new GeoPoint(cX, cY);
        GeoPoint katec = GeoTrans.convert(1, 0, new GeoPoint(net.getX(), net.getY()));

        if (PIN_MODE.equals("NOW")) {
            ApplicationEX.gpsInfo.setLon(katec.getX());
            ApplicationEX.gpsInfo.setLat(katec.getY());
            ApplicationEX.isManualLocation = true;
        }

        Intent intent = new Intent();
        intent.putExtra("longitude", katec.getX());
        intent.putExtra("latitude", katec.getY());
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map_manual);

        Initialize();

    }

    public class AndroidBridge {
        private String TAG = "AndroidBridge";
        /**
         * This Handler is created when Initialize constructs the bridge, so it is bound to the
         * main looper. JavascriptInterface methods run on a WebView background thread, so posting
         * moves the work to the thread that may touch the WebView and the activity.
         */
        public final android.os.Handler handler = new Handler();

        private WebView mAppView;

        public AndroidBridge(WebView appView) {
            mAppView = appView;
        }

        @JavascriptInterface
        public void getMapCenter(final int cX, final int cY) {
            handler.post(new Runnable() {
                public void run() {
                    makeMapPosition(cX, cY);
                }
            });
        }

        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                public void run() {
                    setMapInfo();
                }
            });
        }

    }

    public void setMapInfo() {
        setWebMapPoint();
    }

    /**
     * Centres the map 100 ms after being asked, using a Handler on the calling main thread. The
     * arguments go y first: x_position 300000.0 and y_position 550000.0 produce
     * javascript:setMapCenter(550000.0, 300000.0).
     */
    public void setWebMapPoint() {

        Runnable mapRunnable = new Runnable(){
            public void run(){
                String strCenId = "";
                switch(PIN_MODE) {
                    case "NOW":
                        strCenId = getString(StringRes.now_location);
                        break;
                }
                lo_map_view.getSettings().setTextZoom(200);

                lo_map_view.loadUrl("javascript:setMapCenter(" + y_position + ", " + x_position + ")");
            }
        };
        new Handler().postDelayed(mapRunnable, 100);
    }

}
