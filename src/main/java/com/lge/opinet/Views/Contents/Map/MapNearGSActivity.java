/*
 * Shows nearby gas stations as markers on a web map loaded from a bundled HTML page, and lets the
 * user search again around the current map center. Initialize reads the station list and settings
 * from the launching intent, sets up the WebView and registers AndroidBridge as "Android". The
 * page then calls back into the bridge: setMapLoad draws markers, getMapCenter triggers a new
 * search, reZoom applies a radius-based zoom and moveGeoDetail opens a station's details. Java
 * drives the page only by loading "javascript:" URLs, and the bridge and the search results share
 * beanGSList, whose indices the markers carry.
 */
package com.lge.opinet.Views.Contents.Map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.GsApiClient;
import parser.JsonParser2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapNearGSActivity extends BaseActivity {

    WebView lo_map_view;

    /**
     * Station passed in by the caller; its coordinates re-center the map after markers are drawn
     * unless a "search here" request is active.
     */
    BeanGS beanGS;
    /**
     * Stations currently shown; replaced wholesale by each successful search, so marker indices
     * always refer to the latest list.
     */
    List<BeanGS> beanGSList;
    String spGsName;
    /**
     * Radius setting kept as a string; it is sent to the search API and matched in reZoom against
     * "1", "3", "5" and "10".
     */
    String spRadius;
    String MODE;
    /**
     * Set to true by the "search here" button and never cleared in this code, so later marker
     * redraws leave the map where the user moved it.
     */
    boolean nowLocal = false;

    /**
     * Needs the layout to be set first, because every view here is looked up with findViewById.
     */
    private void Initialize() {


        setTopBackMenu();
        showNavigator(getString(StringRes.map_near_gs_title), null, null);

        // The extras are read before the WebView loads, so beanGSList and beanGS are ready when
        // the page calls setMapLoad.
        MODE = getIntent().getStringExtra("MODE");
        beanGS = (BeanGS) getIntent().getSerializableExtra("beanGS");
        beanGSList = (List<BeanGS>) getIntent().getSerializableExtra("beanGSList");
        spGsName = getIntent().getStringExtra("sp_gs_name");
        spRadius = getIntent().getStringExtra("sp_radius");



        lo_map_view = (WebView) findViewById(ViewIds.lo_map_view);
        WebSettings mapsettings = lo_map_view.getSettings();
        mapsettings.setJavaScriptEnabled(true);
        mapsettings.setAllowFileAccessFromFileURLs(false);
        mapsettings.setAllowUniversalAccessFromFileURLs(false);
        mapsettings.setTextZoom(100);
        // Every navigation is handed to Utility.loadMapAssetOrOpenOutside and true is returned, so
        // the WebView never loads a URL on its own.
        lo_map_view.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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





        // The page reaches this object as window.Android; its methods run on a WebView thread,
        // which is why most of them post to a Handler.
        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        lo_map_view.addJavascriptInterface(androidBridge, "Android");
        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        // 현 지도 중심 기준으로 재검색
        LinearLayout now = (LinearLayout) findViewById(ViewIds.lo_search_here);
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the search as map-centered, then asks the page for its center; the page
                // answers through AndroidBridge.getMapCenter, which starts setGasStation.
                nowLocal = true;
                Toast.makeText(MapNearGSActivity.this, "현 지도 중심에서 설정화면의 설정반경 기준으로 검색합니다.",Toast.LENGTH_SHORT).show();
                lo_map_view.loadUrl("javascript:getMapCenter()");
            }
        });

        TextView filter = (TextView) findViewById(ViewIds.tv_filter);
        filter.setText(getString(StringRes.filter_title));


        findViewById(ViewIds.btn_my_location).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_my_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runnable barResRun = new Runnable() {
                    @Override
                    public void run() {
                        // ApplicationEX.currentLocation is read when the runnable runs, 100 ms
                        // after the tap, not when the button is pressed.
                        final GeoPoint geoPoint = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
                        lo_map_view.loadUrl("javascript:"+"myLocationCloseInfoView("+geoPoint.getY()+","+geoPoint.getX()+", "+ "'pinnow.png'" + ")");
                    }
                };
                new Handler().postDelayed(barResRun, 100);
            }
        });


    }//Initialize

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // A char is at most 0xFFFF, so padding up to four digits always yields a valid
                // escape.
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Both calls run together after a 100 ms delay, so the center is set before reZoomApp is
     * called on the page.
     */
    private void setMapCenter(Double pCenterY , Double pCenterX){
        Runnable mapCenterRun = new Runnable() {
            @Override
            public void run() {
                lo_map_view.loadUrl( "javascript:"+"setMapCenter('"+ String.valueOf(pCenterY) +"','"+ String.valueOf(pCenterX) +"')");
                lo_map_view.loadUrl( "javascript:"+"reZoomApp()" );

            }
        };
        new Handler().postDelayed(mapCenterRun, 100);
    }
    private void setMapMaker(final List<BeanGS> beanGSList) {


        // Clears the old station markers first, so a new search does not leave stale ones behind.
        lo_map_view.loadUrl("javascript:removeGasStationMarker()");

        // GeoPoint is built with longitude then latitude, and its Y then X go to myLocation2 in
        // that order.
        final GeoPoint geoPoint = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
        lo_map_view.loadUrl("javascript:"+"myLocation2("+geoPoint.getY()+","+geoPoint.getX()+", "+ "'pinnow.png'" + ")");

        //현재 zoom level 구하기
        lo_map_view.evaluateJavascript("javascript:" + "getZoomLevel()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The zoom value handed back is not used; the callback only waits until the page
                // has answered before markers are added.
                for (BeanGS item : beanGSList) {

                    if(item.getUniid() != beanGS.getUniid()){

                        final GeoPoint geoPoint = new GeoPoint(item.getLongitude(), item.getLatitude());
                        Double test = GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(item.getLongitude(), item.getLatitude()));

                        float dist = (float) test.doubleValue();
                        Runnable uiRun = new Runnable() {
                            @Override
                            public void run() {

                                // "Y" tells gasStationMarkerOpen to show this marker as the
                                // selected station.
                                String selectMark = "N";
                                if (beanGS != null) {
                                    if (item.getUniid().equals(beanGS.getUniid())) {
                                        selectMark = "Y";
                                    }
                                }


                                String markerImage = ApplicationEX.getMarkerImage(item.getPoll());


                                //                  고급화이고 충전소였을때(HEAVYDUTY) 고급화이지만 충전소 richGS로 바꾼다.
                                if (item.getPoll().equals("NHO") && "Y".equals(item.getLpg())) {
                                    // Stations with poll "NHO" that also sell LPG use the
                                    // pinnhc.png image in place of the brand image.
                                    markerImage = "pinnhc.png";
                                }

//                      적발업소일때 r 추가한다
                                if (item.getViolate().equals("Y")) {
                                    // Appends "_r" before the extension for stations flagged as
                                    // violators, e.g. "pinnhc.png" becomes "pinnhc_r.png"; only
                                    // the text before the first dot is kept.
                                    String[] imgAry = markerImage.split("\\.");
                                    markerImage = imgAry[0] + "_r.png";
                                }


                                // Station name and image name go through jsString because they sit
                                // inside quoted literals; the list index and size let a marker tap
                                // come back through moveGeoDetail.
                                lo_map_view.loadUrl("javascript:" + "gasStationMarkerOpen('" + jsString(item.getOsnm()) + "', '" + geoPoint.getY() + "','" + geoPoint.getX() + "','" + jsString(markerImage) + "', '" + Utility.stringToNum(item.getPrice()) + "원','약 " + Utility.stringToFloat(dist) + "Km', '" + selectMark + "', " + beanGSList.indexOf(item) + ", " + beanGSList.size() + ", " + false + ")");

                            }
                        };
                        // Each marker is drawn in its own 10 ms delayed post instead of in this
                        // loop.
                        new Handler().postDelayed(uiRun, 10);

                    }

                }

                // Re-centers on the passed-in station only while no "search here" has happened;
                // otherwise the user's map position is kept.
                if(!nowLocal){
                    setMapCenter(beanGS.getLatitude() , beanGS.getLongitude());
                }

            }
        });

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map_near_gs);

        // Without location permission the screen is not built at all: the user is told and sent to
        // MainActivity, and this activity finishes.
        if (locationCheckPer()) {
            Initialize();
        } else {
            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");

            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }



    public class AndroidBridge {
        private String TAG = "AndroidBridge";
        private WebView mAppView;

        public AndroidBridge(WebView appView) {
            mAppView = appView;
        }

        /**
         * Created with the bridge, so posts from its methods run on the thread that built the
         * activity, which is where WebView and view calls must happen.
         */
        public final Handler handler = new Handler();

        /**
         * Not posted to the handler: setGasStation runs on the bridge thread and only starts an
         * asynchronous request.
         */
        @JavascriptInterface
        public void getMapCenter(final double pCenterY, final double pCenterX){

            setGasStation(pCenterY , pCenterX);

        }




        /**
         * Called by the page once the map is ready; drawing earlier would call JavaScript
         * functions that do not exist yet.
         */
        @JavascriptInterface
        public void setMapLoad() {
            // 웹 지도가 로드되면 주유소 마커를 그린다.


            handler.post(new Runnable() {
                public void run() {

                    setMapMaker(beanGSList);

                }

            });
        }


        @JavascriptInterface
        public void reZoom() {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    lo_map_view.evaluateJavascript("javascript:" + "getZoomLevel()",new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String pZoomVal) {
                                    // Maps the radius setting to a map zoom level: a smaller
                                    // radius means a closer zoom, e.g. "1" gives 9 and "10" gives
                                    // 5.
                                    String nRazorZoomVal = "5";


                                    switch (spRadius) {
                                        case "1":
                                            nRazorZoomVal = "9";
                                            break;
                                        case "3":
                                            nRazorZoomVal = "7";
                                            break;
                                        case "5":
                                            nRazorZoomVal = "6";
                                            break;
                                        case "10":
                                            nRazorZoomVal = "5";
                                            break;

                                        default:
                                            // Any other radius value leaves the zoom argument
                                            // empty, so setZoom2 is called with no argument.
                                            nRazorZoomVal = "";
                                            break;
                                    }
                                    // setZoom2 receives the chosen level, then setZoom applies it
                                    // on the page.
                                    lo_map_view.loadUrl("javascript:setZoom2(" + nRazorZoomVal + ")");
                                    lo_map_view.loadUrl("javascript:setZoom()");



                                }
                            });
                }
            });
        }


        /**
         * poi is the list index that setMapMaker passed to gasStationMarkerOpen, so it points into
         * the current beanGSList.
         */
        @JavascriptInterface
        public void moveGeoDetail(final int poi) {
            handler.post(new Runnable() {
                public void run() {

                    final BeanGS item = beanGSList.get(poi);

                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", item.getUniid());
                    intent.putExtra("MODE", "GSDetail");
                    intent.putExtra("PREV", "MAP");
                    // The detail screen gets UNIID plus a boolean violation flag taken from the
                    // "Y" marker.
                    intent.putExtra("VIOLATE", item.getViolate().equals("Y") ? true : false);

                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.enter, AnimRes.exit);


                }

            });
        }

    }


    /**
     * Asks the API for stations around lat/lng within spRadius, for the brand code mapped from
     * spGsName, and redraws the map when the answer arrives.
     */
    public void setGasStation(final double lat, final double lng) {


        GsApiClient gsApiClient = new GsApiClient(getApplicationContext());



        gsApiClient.requestNearGasStations(ApplicationEX.getGsNameCode(spGsName),lat, lng, spRadius , new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Each entry wraps its station fields under an "item" key; a null parse result
                // leaves the old list and markers as they are.
                List<Map<String, Map<String, String>>> XML = JsonParser2.parse(response.body(), "item");
                if (XML == null ) return;
                beanGSList = new ArrayList<BeanGS>();

                for (Map<String, Map<String, String>> aXML : XML) {
                    BeanGS beanGS = ModelParser.parserGS((Map) aXML.get("item"));

                    // Keeps only stations whose poll ApplicationEX.isPollEnabled accepts, so the
                    // count in the title reflects that filter.
                    if (ApplicationEX.isPollEnabled(mContext, beanGS.getPoll())) {
                        beanGSList.add(beanGS);
                    }
                }

                showNavigator(getString(StringRes.near_gs_count_title) + "(" + beanGSList.size() + ")");

                // An empty result only clears the markers, so the map keeps its position and zoom.
                if(beanGSList.size() >0){
                    setMapMaker(beanGSList);
                } else {
                    lo_map_view.loadUrl("javascript:removeGasStationMarker()");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


}
