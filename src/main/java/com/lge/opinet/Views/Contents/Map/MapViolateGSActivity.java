/*
 * Shows one gas station from a BeanGSDetail as a marker on the WebView map and opens a detail
 * screen when the marker is tapped. onCreate runs Initialize only when location permission is
 * granted. Initialize reads MODE and the station from the intent, sets up the WebView and bridge,
 * and loads the map page. When the page calls Android.setMapLoad, the marker is placed and the map
 * is centered on it. A tap comes back through moveGeoDetail, whose target screen depends on MODE.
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
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;
import com.lge.opinet.Views.Contents.GS.GSViolateDetailActivity;

/**
 * 위반주유소 주유소 상세 안에서 주유소의 위치 지도로 표시하기 버튼 클릭하여 이 페이지에서 주유소위치를 마커로 표시한다.
 */
public class MapViolateGSActivity extends BaseActivity {
    WebView lo_map_view;

    BeanGSDetail beanGSDetail;
    /**
     * Chooses the target screen in moveGeoDetail; it must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    String MODE;

    /**
     * MODE and beanGSDetail are read before the map page is loaded, so they are set by the time
     * the page calls back through the bridge.
     */
    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.menu_violation), null, null);

        MODE = getIntent().getStringExtra("MODE");
        beanGSDetail    = (BeanGSDetail)getIntent().getSerializableExtra("beanGSDetail");

        lo_map_view = (WebView)findViewById(ViewIds.lo_map_view);

        WebSettings webSettings = lo_map_view.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // JavaScript is enabled, but pages loaded from file URLs may not read other files or other
        // origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setTextZoom(100);

        // Every navigation is handed to Utility.loadMapAssetOrOpenOutside, and returning true
        // stops the WebView from loading the URL itself.
        lo_map_view.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Utility.loadMapAssetOrOpenOutside(view, url);
                return true;
            }
        });

        lo_map_view.setWebChromeClient(new WebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        AndroidBridge bridge = new AndroidBridge(lo_map_view);
        lo_map_view.addJavascriptInterface(bridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        ((TextView)findViewById(ViewIds.txt_map_name)).setText(getString(StringRes.map_title_text));

        findViewById(ViewIds.btn_my_location).setVisibility(View.VISIBLE);
        // Reads currentLocation only when the posted call runs, 100 ms after the tap, and sends it
        // as latitude, longitude with pinnow.png.
        findViewById(ViewIds.btn_my_location).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Runnable msgUpdater = new Runnable() {
                    public void run() {
                        GeoPoint point = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
                        lo_map_view.loadUrl("javascript:myLocationCloseInfoView('" + point.getY() + "','" + point.getX() + "', 'pinnow.png')");
                    }
                };

                new android.os.Handler().postDelayed(
                        msgUpdater,
                        100 );
            }
        });
    }

    /**
     * Builds a single-quoted JavaScript literal. Control and non-ASCII characters, and each of ' "
     * \ % < > &, become a backslash, u and four hex digits, so the station name cannot end the
     * literal; null becomes the text null.
     */
    private static String toJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c > 0x7e || "'\"\\%<>&".indexOf(c) >= 0) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    private void setMapMaker() {
        final String name = beanGSDetail.getOsnm();
        final double lat  = beanGSDetail.getLatitude();
        final double lng  = beanGSDetail.getLongitude();

        // The detail gives latitude and longitude, but GeoPoint takes longitude first; the page
        // receives them back as latitude, longitude.
        final GeoPoint point = new GeoPoint(lng, lat);

        Runnable msgUpdater1 = new Runnable() {
            public void run() {

                // Marks the station as selected with Y, leaves price and distance empty and passes
                // 0 for both index and count.
                lo_map_view.loadUrl("javascript:gasStationMarker(" + toJsString(name) + ", '" + point.getY() + "','" + point.getX() + "','pink_pink.png', '','', 'Y', 0, 0)");
            }
        };

        // The marker is posted at 10 ms and the centering call at 100 ms, so the map centers after
        // the marker exists.
        new android.os.Handler().postDelayed(
                msgUpdater1,
                10);

        Runnable msgUpdater2 = new Runnable() {
            public void run() {
                lo_map_view.loadUrl("javascript:setMapCenter('" + point.getY() + "','" + point.getX() + "')");
            }
        };

        new android.os.Handler().postDelayed(
                msgUpdater2,
                100); //설정된 시간(예를 들어 1000 이면 1초) 후에 msgUpdater 를 실행시킨다.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map_violate_gs);

        // Without location permission the user gets a message and is sent to MainActivity instead.
        if(locationCheckPer()){
            Initialize();
        }else {
            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }

        //Sub Action Menu Button Disable시
        findViewById(ViewIds.lo_sub_menu).setVisibility(View.GONE);
    }

    /**
     * The page calls these methods off the main thread, so each one posts its work to handler,
     * which is bound to the main thread because the bridge is created in Initialize.
     */
    public class AndroidBridge {
        private WebView mAppView;

        public AndroidBridge(WebView view){
            this.mAppView = view;
        }

        private String TAG = "AndroidBridge";
        public final Handler handler = new Handler();

        /**
         * Called by the page once it has loaded; this is the only trigger for placing the marker.
         */
        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                public void run() {
                    setMapMaker();
                }
            });
        }
        @JavascriptInterface
        public void setMapCenter(int pageX, int pageY) {
            handler.post(new Runnable() {
                public void run() {

                }
            });
        }
        /**
         * Ignores the index because there is only one marker. In ViolateGS mode it forwards this
         * intent's beanViolate extra unchanged; any other MODE opens the regular detail by uniid
         * with VIOLATE true only for the string Y.
         */
        @JavascriptInterface
        public void moveGeoDetail(int index) {
            handler.post(new Runnable() {
                public void run() {
                    switch(MODE){
                        case "ViolateGS" :
                            Intent violateDetailIntent = new Intent(mContext, GSViolateDetailActivity.class);
                            violateDetailIntent.putExtra("MODE", MODE);
                            violateDetailIntent.putExtra("beanViolate", getIntent().getSerializableExtra("beanViolate"));
                            violateDetailIntent.putExtra("PREV", "MAP");
                            mActivity.startActivity(violateDetailIntent);
                            mActivity.overridePendingTransition(AnimRes.slideInRight, AnimRes.slideOutLeft);
                            break;
                        default :
                            Intent intent = new Intent(mContext, GSDetailActivity.class);
                            intent.putExtra("UNIID", beanGSDetail.getUniid());
                            intent.putExtra("MODE", "GSDetail");
                            intent.putExtra("PREV", "MAP");
                            intent.putExtra("VIOLATE", (beanGSDetail.getViolate().equals("Y")));
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(AnimRes.slideInRight, AnimRes.slideOutLeft);
                            break;
                    }

                }
            });
        }
    }
}
