/*
 * Shows a list of stations as markers on a map page loaded from the app's assets into a WebView,
 * and opens the detail screen for a tapped marker. The list and an optional selected entry arrive
 * as intent extras, and onCreate runs Initialize only after the location check passes. The page
 * calls back through AndroidBridge: setMapLoad leads to setMapMaker, which draws the user's pin
 * and one marker per entry by loading javascript: URLs, then centers the map. moveGeoDetail maps a
 * marker's index back into beanGSList, so the page and native code share positions in that list.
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

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Contents.DutyFree.DFDetailActivity;

import java.util.List;

/**
 * <p>
 * 지도 화면의 상세정보
 *
 */
public class MapDFActivity extends BaseActivity {
    /**
     * Entries drawn as markers. Each marker carries its position in this list, and moveGeoDetail
     * reads the entry back by that position, so the list must keep its order while the page is
     * shown.
     */
    List<BeanGS> beanGSList;
    /**
     * Optional entry to highlight, matched by uniid. When set, its marker gets the 'Y' flag and
     * the map centers on it; null means no entry is selected.
     */
    BeanGS beanGS;
    String MODE;
    WebView lo_map_view;

    /**
     * Registered as the page's JavaScript object named Android. Annotated methods are called on a
     * WebView thread, not the main thread, so each one posts its work to handler before it touches
     * the list or starts an activity.
     */
    public class AndroidBridge {
        private WebView mAppView;
        private String TAG = "AndroidBridge";

        public AndroidBridge(WebView view) {
            mAppView = view;
        }

        /**
         * Opens the detail screen for the entry at index, the same position passed to
         * gasStationMarker. It sends the whole bean plus its uniid, with MODE set to DF and PREV
         * set to MAP. An index outside beanGSList throws IndexOutOfBoundsException when the posted
         * task runs.
         */
        @JavascriptInterface
        public void moveGeoDetail(final int index) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BeanGS detailBean = beanGSList.get(index);

                    Intent intent = new Intent(mContext, DFDetailActivity.class);
                    intent.putExtra("UNIID", detailBean.getUniid());
                    intent.putExtra("beanGS", detailBean);
                    intent.putExtra("MODE", "DF");
                    intent.putExtra("PREV", "MAP");
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.slide_left_in, AnimRes.slide_left_out);
                }
            });
        }

        @JavascriptInterface
        public void setMapCenter(final int x, final int y) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        /**
         * Markers are drawn only when the page calls this, not right after loadUrl in Initialize,
         * so the page's own functions already exist when setMapMaker's javascript: URLs run.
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

        /**
         * Created when Initialize builds the bridge inside onCreate, so it is bound to the main
         * thread's looper and its posted tasks run there.
         */
        public final Handler handler = new Handler();
    }

    /**
     * Sends centerY and then centerX to the page as quoted strings. The 100 ms delay is longer
     * than the 10 ms used for each marker, so the center call runs after the marker calls are
     * queued.
     */
    private void setMapCenter(final Double centerY, final Double centerX) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                lo_map_view.loadUrl("javascript:setMapCenter('" + String.valueOf(centerY) + "','" + String.valueOf(centerX) + "')");
            }
        };
        new Handler().postDelayed(r, 100);
    }

    /**
     * The center defaults to the first entry whose X is non-zero, and a match on the selected
     * uniid overrides it. Example: with entries A, B and C and beanGS equal to B, the center is B;
     * with beanGS null, it is A. ApplicationEX.currentLocation must already hold a location,
     * because it is dereferenced with no null check.
     */
    private void setMapMaker(List<BeanGS> beanGSList) {
        Double currentX;
        Double currentY;

        currentX = 0.0;
        currentY = 0.0;

        GeoPoint nowGeo = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
        lo_map_view.loadUrl("javascript:myLocation(" + nowGeo.getY() + "," + nowGeo.getX() + ", 'pinnow.png')");

        for (final BeanGS beanGS : beanGSList) {
            GeoPoint geo = new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude());
            // Distance from the current location to this entry. It is formatted by
            // Utility.stringToFloat and shown with a Km suffix.
            float distance = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude()));
            if (currentX == 0.0) {
                currentX = geo.getX();
                currentY = geo.getY();
            }
            if (this.beanGS != null && beanGS.getUniid().equals(this.beanGS.getUniid())) {
                currentX = geo.getX();
                currentY = geo.getY();
            }
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // Computed inside the task, so it reads beanGS as it stands when the task
                    // runs, not when the task was queued.
                    boolean selected = MapDFActivity.this.beanGS != null && beanGS.getUniid().equals(MapDFActivity.this.beanGS.getUniid()) ? true : false;
                    String pin = ApplicationEX.getPinImage(beanGS.getPoll());
                    // NHO stations with LPG set to Y use the pinnhc.png pin instead of the brand
                    // pin.
                    if (beanGS.getPoll().equals("NHO") && beanGS.getLpg().equals("Y")) pin = "pinnhc.png";

                    // The last two arguments are this entry's list position and the list size.
                    // indexOf returns the first equal element, so two equal entries would send the
                    // same position.
                    lo_map_view.loadUrl("javascript:gasStationMarker('" + jsEscape(beanGS.getOsnm()) + "', '" + geo.getY() + "','" + geo.getX() +
                            "','" + pin + "', '" + Utility.stringToNum(beanGS.getPrice()) + "원','약 " + Utility.stringToFloat(distance).toString() + "Km', '" + (selected ? "Y" : "N") + "', " + beanGSList.indexOf(beanGS) + ", " + beanGSList.size() + ")");
                }
            };
            new Handler().postDelayed(r, 10);
        }
        setMapCenter(currentY, currentX);
    }

    /**
     * The bridge is registered before map.html is loaded, so the Android object is present when
     * the page starts.
     */
    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.title_map), null, null);

        Intent intent = getIntent();

        MODE = intent.getStringExtra("MODE");

        beanGS = (BeanGS) intent.getSerializableExtra("beanGS");

        // setMapMaker iterates this list with no null check, so the beanGSList extra is required.
        beanGSList = (List<BeanGS>) intent.getSerializableExtra("beanGSList");

        ((TextView) findViewById(ViewIds.tv_my_location)).setText(getString(StringRes.my_location));
        findViewById(ViewIds.btn_my_location).setVisibility(View.VISIBLE);
        // Recenters on the current location through the page's myLocationCloseInfoView. The fix is
        // read when the delayed task runs, 100 ms after the tap.
        findViewById(ViewIds.btn_my_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        GeoPoint nowGeo = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
                        lo_map_view.loadUrl("javascript:myLocationCloseInfoView('" + nowGeo.getY() + "','" + nowGeo.getX() + "', 'pinnow.png')");
                    }
                };
                new Handler().postDelayed(r, 100);
            }
        });

        //================ 지도 설정 ================
        lo_map_view = ((WebView) findViewById(ViewIds.lo_map_view));
        WebSettings settings = lo_map_view.getSettings();
        settings.setJavaScriptEnabled(true);
        // Scripts in the asset page may not read other file URLs or other origins. Navigation leaving
        // the assets is handled in shouldOverrideUrlLoading.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setTextZoom(100);

        // Android Javascript Bridge
        lo_map_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (isAssetUri(uri)) {
                    view.loadUrl(url);
                } else if (!"file".equalsIgnoreCase(uri.getScheme())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                    }
                }
                return true;
            }
        });
        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        final AndroidBridge bridge = new AndroidBridge(lo_map_view);
        // The name Android must match the object name the page script calls.
        lo_map_view.addJavascriptInterface(bridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");
        ((LinearLayout) findViewById(ViewIds.lo_extra)).setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map);

        // Without location permission, it shows a message, returns to MainActivity and closes this
        // screen without building the map.
        if (locationCheckPer()) Initialize();
        else {
            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string.
    private static String jsEscape(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    private static boolean isAssetUri(Uri uri) {
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme()) && path != null
                && path.startsWith("/android_asset/") && !uri.getPathSegments().contains("..");
    }
}
