/*
 * Shows a route between a departure point, an optional diesel stop and an arrival point on a
 * WebView map, together with the gas stations passed in the intent. onCreate loads the map page
 * and registers a bridge. When the page calls Android.setMapLoad, the route is requested through
 * RouteApiClient. A successful response fills routeLinkList and runs Initialize, which draws the
 * line, places the station markers, centers the map and fills the route info bar. departRoute,
 * dieselRoute and arrivalRoute are shared by the request, the info bar and the detail screen. All
 * map drawing is done by loading javascript: URLs on the main thread, some posted with short
 * delays so markers are placed before the map is centered.
 */
package com.lge.opinet.Views.Contents.Map;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lge.opinet.geo.Proj4JTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.Models.Daum.BeanRouteLink;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 지도에서 검색한 경로 화면 (경로, 주유소정보 삽입)
 */
public class MapRouteNewActivity extends BaseActivity {
    WebView lo_map_view;

    List<BeanGS> beanGSList;
    List<BeanOS> beanOSList;
    BeanOS beanOS_;
    /**
     * Position of the station to highlight within beanOSList; when the extra is absent no marker
     * is selected and the map centers on the first station.
     */
    Integer beanOS_Index;
    /**
     * Route polyline, set only by a successful getRoute response; Initialize iterates it, so it
     * must be filled before Initialize runs.
     */
    List<BeanRouteLink> routeLinkList;
    /**
     * Product code sent with the route request; it becomes null if the intent lacks prodcd,
     * because getStringExtra without a default replaces this initial value.
     */
    String mProdCd = "";
    String xArr   = "";
    String yArr   = "";
    /**
     * Route option sent to requestRoute as a string; it stays 1 when the intent has no routeType.
     */
    int rpType     = 1;

    /**
     * Runs after every successful route response, so each run re-reads the intent, re-registers
     * the close listener and redraws the line, markers and info bar; beanOSList must be non-null
     * whenever beanOSindex is present.
     */
    private void Initialize() {
        beanOSList = (List<BeanOS>) getIntent().getSerializableExtra("beanOSList");
        beanOS_Index = (Integer)getIntent().getSerializableExtra("beanOSindex");
        if(beanOS_Index != null) beanOS_ = beanOSList.get(beanOS_Index);

        beanGSList = (List<BeanGS>)getIntent().getSerializableExtra("beanGSList");

        TextView txt_map_name = (TextView)findViewById(ViewIds.txt_map_name);
        txt_map_name.setText(getString(StringRes.map_title_text));

        findViewById(ViewIds.btn_map_close).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_map_close).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                finish();
                overridePendingTransition(AnimRes.slideInLeft, AnimRes.slideOutRight);
            }
        });


        showNavigator(getString(StringRes.menu_route), null, null);

        // Flattens the points of every link, in route order, into one array of {y: latitude, x:
        // longitude} objects, the shape passed to drawLine.
        JSONArray arrLine = new JSONArray();
        for(BeanRouteLink bean : routeLinkList) {
            List<Map<String, Double>> item = bean.getPointList();
            for(Map<String, Double> map : item){
                JSONObject obj = new JSONObject();
                try {
                    obj.put("y", map.get("latitude"));
                    obj.put("x", map.get("longitude"));
                    arrLine.put(obj);

                } catch (JSONException e) {
                    // put throws for a NaN or infinite coordinate; it is rethrown unchecked, so
                    // such a point aborts Initialize instead of being skipped.
                    throw new RuntimeException(e);
                }
            }
        }

        // No drawLine call is made for an empty route, so the page never receives an empty array.
        if(arrLine.length() > 0) {
            Runnable msgUpdater = new Runnable() {
                public void run() {
                    // Masking with 0xffffff drops the alpha byte so the page gets an RGB colour,
                    // e.g. 0xFF3366CC becomes #3366cc.
                    String _hex = "#" + Integer.toHexString(ContextCompat.getColor(mContext, ColorRes.route_line) & 0xffffff);

                    lo_map_view.loadUrl("javascript:drawLine(" + String.valueOf(arrLine) + ",'" + _hex + "')");
                }
            };

            // Runs 100 ms later on the main thread, after Initialize has returned, and is posted
            // before the centering call that showRouteGS posts with the same delay.
            new android.os.Handler().postDelayed(
                    msgUpdater,
                    100);
        }

        showRouteGS();
        showInfo();
    }

    /**
     * Posts setMapCenter(latitude, longitude) to the page 100 ms later, so it runs after the 10 ms
     * marker calls posted in the same pass; both values are sent as quoted strings.
     */
    private void setMapCenter(Double y, Double x) {
        final Double _y = y;
        final Double _x = x;
        Runnable msgUpdater = new Runnable() {
            public void run() {

                lo_map_view.loadUrl("javascript:setMapCenter('" + String.valueOf(_y) + "','" + String.valueOf(_x) + "')");
            }
        };

        new android.os.Handler().postDelayed(
                msgUpdater,
                100);

    }

    /**
     * Builds a single-quoted JavaScript string literal. Every control or non-ASCII character, and
     * each of ' " \ % < > &, becomes a six-character escape: a backslash, u and the four hex
     * digits of its code. This keeps the value inside the literal; e.g. an apostrophe becomes the
     * escape for 0027 and 가 the one for ac00. A null value becomes the text null.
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

    /**
     * Fills the route info bar: the departure title, and an arrival text that ends as
     * arrivalRoute's title whether or not a diesel stop exists.
     */
    private void showInfo() {
        ((ImageView)findViewById(ViewIds.iv_route)).setImageDrawable(getResources().getDrawable(DrawableRes.route_info_icon));
        ((TextView)findViewById(ViewIds.tv_depart)).setText(departRoute.getTitle());
        if(dieselRoute != null){
            ((TextView)findViewById(ViewIds.tv_arrival)).setText(dieselRoute.getTitle());
            ((TextView)findViewById(ViewIds.tv_arrival)).setText(arrivalRoute.getTitle());
        }else{
            ((TextView)findViewById(ViewIds.tv_arrival)).setText(arrivalRoute.getTitle());
        }

        findViewById(ViewIds.lo_route_info).setVisibility(View.VISIBLE);

        // The swap button is hidden. Its listener swaps departure and arrival and requests the
        // route again, and the resulting Initialize redraws everything with the ends swapped.
        findViewById(ViewIds.btn_route_change).setVisibility(View.GONE);
        findViewById(ViewIds.btn_route_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanRoute temp = null;
                temp = arrivalRoute;
                arrivalRoute = departRoute;
                departRoute = temp;

                showRouteLine();
            }
        });
    }

    /**
     * Removes the old markers immediately, posts one marker call per station after 10 ms, then
     * posts the centering call after 100 ms.
     */
    private void showRouteGS() {
        lo_map_view.loadUrl("javascript:removeGasStationMarker()");

        Double first_x = 0.0;
        Double first_y = 0.0;

        // With a null or empty station list no markers are drawn and the map is not centered here.
        if(beanOSList != null && beanOSList.size() > 0) {
            for (final BeanOS beanOS : beanOSList) {
                GeoPoint _point = new GeoPoint(beanOS.getX(), beanOS.getY());

                // The first station seeds the center, and a station whose uniid matches beanOS_
                // overrides it. For example, if beanOS_ is the third station the map centers
                // there; otherwise it centers on the first.
                if (first_x == 0.0) {
                    first_x = _point.getX();
                    first_y = _point.getY();
                }

                if (beanOS_ != null && beanOS.getUniid().equals(beanOS_.getUniid())) {
                    first_x = _point.getX();
                    first_y = _point.getY();
                }

                // Distance from the last known device location, built as GeoPoint(longitude,
                // latitude) to match the station points and shown with a Km label;
                // ApplicationEX.currentLocation must be set.
                float distance = (float) GeoTrans.getDistancebyGeo(
                        new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()),
                        new GeoPoint(beanOS.getX(), beanOS.getY()));

                final GeoPoint point = _point;
                Runnable msgUpdater1 = new Runnable() {
                    public void run() {
                        String selected = "N";
                        if (beanOS_ != null && beanOS.getUniid().equals(beanOS_.getUniid()))
                            selected = "Y";

                        String img = ApplicationEX.getPinImage(beanOS.getPoll());

                        // NHO stations that also sell LPG get pinnhc.png instead of the pin chosen
                        // from the brand.
                        if (beanOS.getPoll().equals("NHO") && beanOS.getLpg().equals("Y")) img = "pinnhc.png";

                        // Arguments are the escaped name, latitude, longitude, pin image, price
                        // with 원, distance text, the Y/N selection, the station's index in
                        // beanOSList (which the page hands back to moveGeoDetail), the list size
                        // and false.
                        lo_map_view.loadUrl("javascript:gasStationMarkerOpen(" + toJsString(beanOS.getOsnm()) + ", '" + point.getY() + "','" + point.getX() + "','" + img + "', '" + Utility.stringToNum(beanOS.getPrice()) + "원','약 " + Utility.stringToFloat(distance).toString() + "Km', '" + selected + "', " + beanOSList.indexOf(beanOS) + ", " + beanOSList.size() + ", false)");
                    }
                };

                new android.os.Handler().postDelayed(
                        msgUpdater1,
                        10);
            }
            final Double _first_y = first_y;
            final Double _first_x = first_x;
            // Posted at 100 ms, so it runs after the 10 ms marker posts of the loop above.
            setMapCenter(_first_y, _first_x);
        }
    }

    /**
     * Single entry point for requesting the route, used both by the page-load bridge call and by
     * the swap button.
     */
    private void showRouteLine() {
        
        getRoute();

    }



    /**
     * 도착지 검색
     */
    RouteApiClient routeRetrofit2;
    /**
     * Route ends read from the intent; dieselRoute may be null, and departRoute and arrivalRoute
     * trade places when the swap button is used.
     */
    BeanRoute departRoute = null;
    BeanRoute dieselRoute = null;
    BeanRoute arrivalRoute = null;
    /**
     * Sends rpType, the product code and the three points to RouteApiClient while a loading text
     * is shown, and every outcome closes that text. Success runs Initialize; a failure or parse
     * error shows a toast; an empty route shows a blocking dialog that ends the activity.
     */
    protected void getRoute() {
        String routeType = String.valueOf(rpType);

        showLoadingText("도착지까지의 경로를 검색 중입니다.");
        routeRetrofit2.requestRoute(routeType, mProdCd, departRoute, dieselRoute, arrivalRoute,new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                boolean routeReady = false;
                try {
                    // A null body, malformed JSON or a missing key makes Gson or the parser throw
                    // an unchecked exception, which the catch below reports as a toast.
                    JsonObject jsonObject = JsonParser.parseString(response.body()).getAsJsonObject();

                    if (jsonObject != null) {
                        JsonArray jsonArray = JsonParser.parseString(jsonObject.get("atlanAPIData").toString()).getAsJsonArray();

                        // Only the emptiness of atlanAPIData decides between drawing the route and
                        // showing the no-station dialog.
                        if(!jsonArray.isEmpty()) {
                            JsonArray atlanOSAPIData = jsonObject.get("atlanOSAPIData").getAsJsonArray();
                            JsonArray osAtlanData = new JsonArray();
                            JsonArray atlanAPIData = jsonObject.get("atlanAPIData").getAsJsonArray();

                            for(int i=0; i < atlanOSAPIData.size(); i++){
                                JsonObject item = new JsonObject();
                                JsonObject osAtlanAPIObj = atlanOSAPIData.get(i).getAsJsonObject();
                                item.addProperty("UNI_ID", osAtlanAPIObj.get("UNI_ID").getAsString());
                                item.addProperty("X", osAtlanAPIObj.get("X").getAsString());
                                item.addProperty("Y", osAtlanAPIObj.get("Y").getAsString());
                                osAtlanData.add(item);
                            }
                            List<BeanRouteLink> pointListRoute = new ArrayList<>();

                            BeanRouteLink beanRouteLink = new BeanRouteLink();

                            List<Map<String, Double>> pointList = new ArrayList<>();

                            new Proj4JTrans();
                            // Each point's x is stored as longitude and its y as latitude,
                            // unchanged, and all points go into a single BeanRouteLink.
                            for(int i=0; i < atlanAPIData.size(); i++) {
                                JsonObject dataAtlanObj = atlanAPIData.get(i).getAsJsonObject();

                                double x = dataAtlanObj.get("x").getAsDouble();
                                double y = dataAtlanObj.get("y").getAsDouble();
                                GeoPoint point = new GeoPoint(x, y);

                                Map<String, Double> navPoint = new HashMap<>();

                                navPoint.put("latitude", point.getY());
                                navPoint.put("longitude", point.getX());
                                pointList.add(navPoint);
                            }

                            beanRouteLink.setPointList(pointList);
                            pointListRoute.add(beanRouteLink);

                            // Must be assigned before Initialize runs, because Initialize reads
                            // it.
                            routeLinkList = pointListRoute;
                            routeReady = true;
                        } else {
                            // Centers on the departure point before showing the dialog, which
                            // cannot be cancelled and whose button ends the activity.
                            setMapCenter(Double.valueOf(departRoute.getLatitude()), Double.valueOf(departRoute.getLongitude()));
                            // 경로내 주유소 없음
                            new AlertDialog.Builder(MapRouteNewActivity.this)
                                    .setMessage("경로에 주유소가 존재하지 않습니다")
                                    .setNegativeButton("확인",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                }
                                            }).setCancelable(false).show();
                        }
                    }
                } catch (RuntimeException e) {
                    Toast.makeText(mContext, "경로를 검색하지 못했습니다.", Toast.LENGTH_SHORT).show();
                } finally {
                    closeLoadingText();
                }
                // Runs after finally, so the loading text is already closed. It sits outside the
                // try, so an exception from Initialize is not reported as a failed search.
                if (routeReady) {
                    Initialize();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoadingText();
                Toast.makeText(mContext, "경로를 검색하지 못했습니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Reads the route inputs, sets up the WebView and the bridge, then loads the map page; the
     * route itself is requested only when the page calls setMapLoad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_map_route_new);

        departRoute = (BeanRoute) getIntent().getSerializableExtra("departRoute");
        dieselRoute = (BeanRoute) getIntent().getSerializableExtra("dieselRoute");
        arrivalRoute = (BeanRoute) getIntent().getSerializableExtra("arrivalRoute");
        mProdCd  = getIntent().getStringExtra("prodcd");
        rpType = getIntent().getIntExtra("routeType", 1);

        lo_map_view = (WebView)findViewById(ViewIds.lo_map_view);

        //API 클라이언트
        routeRetrofit2 = new RouteApiClient(mContext);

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
        // Exposed to the page as Android; setMapLoad and marker taps come back through this
        // object.
        lo_map_view.addJavascriptInterface(bridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        // Without checkPer the screen is replaced by MainActivity, even though the map page has
        // already started loading.
        if(checkPer()) {
            setTopBackMenu();
            showNavigator(getString(StringRes.menu_route), null, null);
        }else{
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    /**
     * The page calls these methods off the main thread, so each one posts its work to handler,
     * which is bound to the main thread because the bridge is created in onCreate.
     */
    public class AndroidBridge {
        private WebView mAppView;

        public AndroidBridge(WebView view){
            this.mAppView = view;
        }

        private String TAG = "AndroidBridge";
        public final Handler handler = new Handler();

        /**
         * index is the beanOSList position sent with each marker; it opens the station detail with
         * the departure route attached, and an out-of-range index throws inside the posted
         * runnable.
         */
        @JavascriptInterface
        public void moveGeoDetail(int index) {
            handler.post(new Runnable() {
                public void run() {
                    final BeanOS beanOS = beanOSList.get(index);

                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", beanOS.getUniid());
                    intent.putExtra("MODE", "MapRoute");
                    intent.putExtra("startRoute", departRoute);
                    // VIOLATE is true only for the exact string Y.
                    intent.putExtra("VIOLATE", (beanOS.getViolate().equals("Y")));
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.slideInRight, AnimRes.slideOutLeft);
                }
            });
        }

        /**
         * Called by the page once it has loaded; this call starts the first route request.
         */
        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                public void run() {
                    showRouteLine();
                }
            });
        }
    }
}
