/*
 * Shows gas stations on a map page in a WebView, either one station from beanGSDetail or a list in
 * beanGSList. It reloads that list from an around-stations request whenever the page reports its
 * center. Initialize reads the intent extras and wires the WebView to AndroidBridge. The page then
 * calls setMapLoad to draw markers, getMapCenter to trigger setGasStation, and moveGeoDetail to
 * open a detail screen. setGasStation replaces beanGSList and redraws through setMapMaker, so the
 * positions carried by the markers refer to the list most recently drawn. MODE decides which
 * detail screen a tap opens.
 */
package com.lge.opinet.Views.Contents.Map;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;
import com.lge.opinet.Views.Contents.GS.GSViolateDetailActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import parser.JsonParser2;
import api.GsApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *         <p>
 *         지도 화면의 상세정보
 *
 */
public class MapGSActivity extends BaseActivity {
    /**
     * Null selects single-station mode in setMapMaker and moveGeoDetail. It is replaced by a new
     * list on each response that setGasStation parses successfully.
     */
    List<BeanGS> beanGSList;
    List<BeanOS> beanOSList;
    /**
     * The station this screen was opened for, if any. In list mode it decides which marker is
     * flagged as selected and whether the NHO LPG pin applies.
     */
    BeanGSDetail beanGSDetail;
    String MODE;
    WebView lo_map_view;
    /**
     * Price for the single-station marker. The delayed task reads this field when it runs, not
     * when it was queued, so a later setMapMaker call in between would change the value shown.
     */
    int price;

    /**
     * Exposed to the page as Android. Calls arrive on a WebView thread, so the methods that start
     * activities or draw markers post to handler, which is bound to the main thread because it is
     * created during onCreate.
     */
    public class AndroidBridge {
        private WebView mAppView;
        private String TAG = "AndroidBridge";

        public AndroidBridge(WebView view) {
            mAppView = view;
        }

        @JavascriptInterface
        public void moveGeoDetail(final int idx) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    switch (MODE) {
                        case "ViolateGS":
                            Intent intent2 = new Intent(mContext, GSViolateDetailActivity.class);
                            intent2.putExtra("MODE", MODE);
                            intent2.putExtra("beanViolate", getIntent().getSerializableExtra("beanViolate"));
                            intent2.putExtra("PREV", "MAP");
                            mActivity.startActivity(intent2);
                            mActivity.overridePendingTransition(AnimRes.slide_left_in, AnimRes.slide_left_out);                            break;
                        default:
                            if (beanGSList == null) {
                                Intent intent = new Intent(mContext, GSDetailActivity.class);
                                intent.putExtra("UNIID", beanGSDetail.getUniid());
                                intent.putExtra("MODE", "GSDetail");
                                intent.putExtra("PREV", "MAP");
                                // VIOLATE is true only when the station's violate value is exactly
                                // Y.
                                intent.putExtra("VIOLATE", beanGSDetail.getViolate().equals("Y"));
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(AnimRes.slide_left_in, AnimRes.slide_left_out);
                            } else {
                                BeanGS detailBean = beanGSList.get(idx);
                                Intent intent = new Intent(mContext, GSDetailActivity.class);
                                intent.putExtra("UNIID", detailBean.getUniid());
                                intent.putExtra("MODE", "GSDetail");
                                intent.putExtra("PREV", "MAP");
                                intent.putExtra("VIOLATE", detailBean.getViolate().equals("Y"));
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(AnimRes.slide_left_in, AnimRes.slide_left_out);
                            }
                            break;
                    }
                }
            });
        }

        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Draws from whatever beanGSList holds when the task runs. This may be null,
                    // which selects single-station mode.
                    setMapMaker(beanGSList);
                }
            });
        }

        /**
         * Unlike the other bridge methods, this calls setGasStation directly instead of posting to
         * handler.
         */
        @JavascriptInterface
        public void getMapCenter(double lat, double log) {
            setGasStation(lat, log);
        }

        public final Handler handler = new Handler();
    }

    /**
     * Clears the page's station markers and redraws the current-location pin before adding new
     * markers, so repeated calls do not pile up markers. This version does not recenter the map.
     */
    private void setMapMaker(List<BeanGS> beanGSList) {
        Double currentX;

        currentX = 0.0;

        lo_map_view.loadUrl("javascript:removeGasStationMarker()");

        GeoPoint nowGeo = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
        lo_map_view.loadUrl("javascript:myLocation(" + nowGeo.getY() + "," + nowGeo.getX() + ", 'pinnow.png')");

        // Single-station mode: beanGSDetail must be non-null here, since its fields are read
        // without a check.
        if (beanGSList == null) {
            final String name = beanGSDetail.getOsnm();
            this.price = beanGSDetail.getB027();

            if(this.price>50000){
                this.price =0;
            }

            String gs_name = beanGSDetail.getCurrent_gs_name();
            if(gs_name == null || gs_name.isEmpty()){
                if(ApplicationEX.preferences.getVal("SetGsName") == null){
                    gs_name = "gasolin";
                }else {
                    gs_name = ApplicationEX.preferences.getVal("SetGsName");
                }
            }
            // Chooses which price field to show, using the name of the current fuel. The name
            // comes from current_gs_name, falls back to the SetGsName preference, and then to
            // gasolin. Example: an empty current_gs_name with a preference of lpg uses getK015.
            // Any unknown name falls to the default branch.
            switch(gs_name){
                case "gasolin":
                    this.price = beanGSDetail.getB027();
                    break;
                case "disel":
                    this.price = beanGSDetail.getD047();
                    break;
                case "high_gasolin":
                    this.price = beanGSDetail.getB034();
                    break;
                case "lpg":
                    this.price = beanGSDetail.getK015();
                    break;
                default:
                    this.price = beanGSDetail.getB027();
                    break;
            }



            final double latitude = beanGSDetail.getLatitude();
            final double longitude = beanGSDetail.getLongitude();

            final GeoPoint geo = new GeoPoint(longitude, latitude);

            geo.getX();
            geo.getY();

            // Distance from the current location to the station. ApplicationEX.currentLocation is
            // dereferenced, so it must be set.
            final float distance = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(longitude, latitude));

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    String pin = ApplicationEX.getPinImage(beanGSDetail.getPoll());

                    // The lpg check reads getCurrent_gs_name directly, not the fallback above.
                    if (beanGSDetail.getPoll().equals("NHO") && "lpg".equals(beanGSDetail.getCurrent_gs_name())) pin = "pinnhc.png";

                    // The station is sent as selected, with position 0 and count 0. With no list,
                    // moveGeoDetail ignores the position and uses beanGSDetail.
                    lo_map_view.loadUrl("javascript:gasStationMarkerOpen('" + jsEscape(name) + "', '" + geo.getY() + "','" + geo.getX() +
                            "','" + pin + "', '" + Utility.stringToNum(price) + "원','약 " + Utility.stringToFloat(distance).toString() + "Km', 'Y', 0, 0, false)");

                }
            };
            // The 10 ms delay places the marker call after the removeGasStationMarker and
            // myLocation calls, which were loaded synchronously above.
            new Handler().postDelayed(r, 10);

        } else {
            for (final BeanGS beanGS : beanGSList) {
                // The != compares references, not string contents, so stations with equal but
                // separate uniid strings still pass. With no beanGSDetail every station passes.
                if (beanGSDetail == null || beanGS.getUniid() != beanGSDetail.getUniid()) {
                    final GeoPoint geo = new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude());
                    final float distance = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude()));
                    if (currentX == 0.0) {
                        currentX = geo.getX();
                        geo.getY();
                    }
                    if (beanGSDetail != null && beanGS.getUniid().equals(beanGSDetail.getUniid())) {
                        currentX = geo.getX();
                        geo.getY();
                    }
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            // Flags the marker whose uniid equals the detail station's uniid by
                            // string content.
                            boolean selected = beanGSDetail != null && beanGS.getUniid().equals(beanGSDetail.getUniid()) ? true : false;
                            String pin = ApplicationEX.getPinImage(beanGS.getPoll());
                            // The NHO pin override depends on beanGSDetail's fuel name. With no
                            // beanGSDetail, it never applies in list mode.
                            if (beanGS.getPoll().equals("NHO") && beanGSDetail != null && "lpg".equals(beanGSDetail.getCurrent_gs_name())) pin = "pinnhc.png";

                            int brandPrice;
                            // Stations with violate set to Y get a variant pin, named from the
                            // text before the first dot plus _r.png. Example: name.png becomes
                            // name_r.png.
                            if (beanGS.getViolate().equals("Y")) {
                                String[] pinNm = pin.split("\\.");
                                pin = pinNm[0] + "_r.png";
                            }

                            // A listed price above 50000 is shown as 0. Example: 51000 shows 0,
                            // while 50000 shows as is.
                            if(beanGS.getPrice() > 50000){
                                brandPrice = 0;
                            }else{
                                brandPrice = beanGS.getPrice();
                            }
                            Log.e("???","gasStationMarkerOpen('" + beanGS.getOsnm() + "', '" + geo.getY() + "','" + geo.getX() + "','" + pin + "', '" + Utility.stringToNum(brandPrice) + "원','약 " + Utility.stringToFloat(distance).toString() + "Km', '" + (selected ? "Y" : "N") + "', " + beanGSList.indexOf(beanGS) + ", " + beanGSList.size() + ", false);");
                            // The last arguments give the station's position in beanGSList and the
                            // list size. moveGeoDetail uses that position to find the station
                            // again.
                            lo_map_view.loadUrl("javascript:gasStationMarkerOpen('" + jsEscape(beanGS.getOsnm()) + "', '" + geo.getY() + "','" + geo.getX() +
                                    "','" + pin + "', '" + Utility.stringToNum(brandPrice) + "원','약 " + Utility.stringToFloat(distance).toString() + "Km', '" + (selected ? "Y" : "N") + "', " + beanGSList.indexOf(beanGS) + ", " + beanGSList.size() + ", false);");
                        }
                    };
                    new Handler().postDelayed(r, 10);
                }
            }
        }
    }

    /**
     * Extras are read before the WebView is set up, because the bridge methods and setMapMaker
     * rely on MODE, beanGSDetail and beanGSList. The bridge is added before map.html loads so the
     * page can reach it.
     */
    private void Initialize() {
        setTopBackMenu();
        showNavigator(getString(StringRes.title_map), null, null);
        Intent intent = getIntent();
        MODE = intent.getStringExtra("MODE");
        beanGSDetail = (BeanGSDetail) intent.getSerializableExtra("beanGSDetail");
        beanGSList = (List<BeanGS>) intent.getSerializableExtra("beanGSList");
        beanOSList = (List<BeanOS>) intent.getSerializableExtra("beanOSList");
        //================ 지도 설정 ================
        lo_map_view = ((WebView) findViewById(ViewIds.lo_map_view));
        WebSettings settings = lo_map_view.getSettings();
        settings.setJavaScriptEnabled(true);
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
        lo_map_view.addJavascriptInterface(bridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");
        ((TextView) findViewById(ViewIds.tv_my_location)).setText(getString(StringRes.my_location));
        findViewById(ViewIds.btn_my_location).setVisibility(View.VISIBLE);
        // Recenters on the current location through the page's myLocationCloseInfoView. The fix is
        // read when the task runs, 100 ms after the tap.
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
        findViewById(ViewIds.lo_extra).setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map);

        // Without location permission, it shows a message, returns to MainActivity and finishes
        // before any map setup.
        if (locationCheckPer()) Initialize();
        else {
            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }


    /**
     * Requests stations around the given point, using the stored fuel name converted by
     * ApplicationEX.getFuelCode and the SetGsPath preference. The preference defaults to 3 when it
     * is unset. The callback rebuilds beanGSList and redraws it. A null parse result leaves the
     * old list and markers in place, and a failed request changes nothing.
     */
    public void setGasStation(double lat, double log) {
        GsApiClient gsApiClient = new GsApiClient(getApplicationContext());
        Preferences ps = new Preferences(mContext);
        String prodcd = ps.getVal("SetGsName");
        String gsFuel = ApplicationEX.getFuelCode(prodcd);

        String SetGsPath = ps.getVal("SetGsPath");

        if(SetGsPath == null){
            SetGsPath = "3";
        }

        gsApiClient.requestAroundStations(gsFuel, lat, log, SetGsPath, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                List<Map<String, Object>> gsData = JsonParser2.parseList(response.body(), "item");
                if (gsData != null) {
                    // Replaced before redrawing, so the positions sent by the markers drawn next
                    // index into this new list.
                    beanGSList = new ArrayList<>();
                    for (Map<String, Object> map : gsData) {
                        // Each element of the parsed list holds its own item map, which
                        // ModelParser turns into a BeanGS.
                        BeanGS tmp = ModelParser.parserGS((Map<String, Object>) map.get("item"));
                        // Stations whose poll is hidden by ApplicationEX.isPollVisible are
                        // dropped, so the count in the title counts only the stations actually
                        // drawn.
                        if (ApplicationEX.isPollVisible(mContext, tmp.getPoll()))
                            beanGSList.add(tmp);
                    }
                    showNavigator(getString(StringRes.title_gs_list) + "(" + beanGSList.size() + ")");

                    // An empty result updates the count in the title and clears the old markers
                    // without calling setMapMaker.
                    if(beanGSList.size() > 0){
                        setMapMaker(beanGSList);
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
