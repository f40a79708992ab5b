/*
 * Lets the user pick one place for a route role (depart, arrival or waypoint, taken from the MODE
 * extra) and hands it back to the caller as a BeanRoute under "routeItem". A place can come from
 * three paths: a paged keyword search that fills lv_list, a reverse lookup of the device's current
 * coordinates, or coordinates picked in MapManualSearchActivity and read back in onActivityResult.
 * The search and both coordinate paths go through RouteApiClient callbacks. Each of them shows the
 * loading indicator first and closes it on any response or failure. Every successful pick ends in
 * setResult(BeanRoute), which finishes the activity.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.Proj4JTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Views.Contents.Map.MapManualSearchActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteSubSearchActivity extends BaseActivity {
    Button btn_more;
    EditText et_search;
    ImageView iv_find;
    /**
     * Backing list shared by adapterRoute and the item-click listener. It is recreated on a fresh
     * search and appended to for later pages, so a click position always indexes the same entries
     * the adapter shows.
     */
    List<BeanRoute> listRoute;
    /**
     * Null marks the next doSearch response as a fresh search. The find icon and the IME search
     * action reset it to null so that new results replace the list instead of being appended to
     * it.
     */
    RouteSearchAdapter adapterRoute = null;
    ListView lv_list;
    RelativeLayout lo_map_select;
    RelativeLayout lo_now_local;
    TextView tv_search;
    /**
     * Set from MODE in Initialize: 250 for depart, 260 for waypoint, 270 for arrival.
     * onActivityResult has its own requestCode parameter, which shadows this field.
     */
    int requestCode = 0;
    /**
     * Holds the current choice. It starts as the extra passed in by the caller, when one is
     * present, and is replaced by a list click or a reverse lookup before being returned.
     */
    BeanRoute selectedRoute = null;
    String MODE = null;
    /**
     * Next result page to request, counted from 1. It only advances after a page that returned
     * items. With the btn_more check this gives at most two pages per search: a fresh search loads
     * page 1 and leaves page at 2, one more tap loads page 2 and leaves 3, and a further tap only
     * shows a message.
     */
    int page = 1;
    /**
     * Page size sent with every search request, so two pages show at most 40 rows.
     */
    int resultCnt = 20;
    RouteApiClient routeRetrofit2 = null;

    private void Initialize() {
        // MODE must be depart, arrival or waypoint for the title and request code to be set. Any
        // other value leaves both untouched, and setResult then returns no result.
        this.MODE = getIntent().getStringExtra("MODE");
        if (getIntent().getSerializableExtra("selectedRoute") != null) {
            this.selectedRoute = (BeanRoute) getIntent().getSerializableExtra("selectedRoute");
            // When a previous place was passed in, its search text is put back so the user can
            // refine it. Text equal to the fixed prompt string is treated as no text and cleared.
            String resST = getIntent().getStringExtra("SEARCH_TEXT");
            this.et_search.setText(resST);
            if (resST.equals("출발지를 입력해주세요")) {
                this.et_search.setText("");
            }
        } else {
            this.et_search.setText("");
        }
        String str = this.MODE;
        switch (str) {
            case "depart":
                this.tv_search.setText("출발");
                this.requestCode = 250;
                break;
            case "arrival":
                this.tv_search.setText("도착");
                this.requestCode = 270;
                break;
            case "waypoint":
                this.tv_search.setText("경유");
                this.requestCode = 260;
                break;
            default:
                break;
        }
        showNavigator(getString(StringRes.route_search_title), (String) null, (String) null);
        setTopBackMenu();
        this.iv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets page and adapter so that doSearch starts a new result list at page 1.
                RouteSubSearchActivity.this.page = 1;
                RouteSubSearchActivity.this.adapterRoute = null;
                RouteSubSearchActivity.this.doSearch();
            }
        });
        this.et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME search action
                if (actionId == 3) {
                    RouteSubSearchActivity.this.page = 1;
                    RouteSubSearchActivity.this.adapterRoute = null;
                    RouteSubSearchActivity.this.doSearch();
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs after the search starts.
                    return false;
                }
                return false;
            }
        });
        this.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouteSubSearchActivity.this.page < 3) {
                    RouteSubSearchActivity.this.doSearch();
                } else {
                    Utility.showMsg(RouteSubSearchActivity.this.mContext, "최대 검색 페이지 입니다.");
                }
            }
        });
        this.lo_now_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A latitude or longitude at or below zero is treated as no location fix. Instead
                // the user is sent to MapManualSearchActivity with request 220, and
                // onActivityResult then retries with the current location or the fallback
                // coordinates.
                if (ApplicationEX.currentLocation.getLatitude() <= 0.0d || ApplicationEX.currentLocation.getLongitude() <= 0.0d) {
                    Utility.showMsg(RouteSubSearchActivity.this.mContext, RouteSubSearchActivity.this.getString(StringRes.msg_no_location));
                    Intent intent = new Intent(RouteSubSearchActivity.this.mContext, MapManualSearchActivity.class);
                    RouteSubSearchActivity.this.startActivityForResult(intent, 220);
                    RouteSubSearchActivity.this.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                    return;
                }
                // Arguments go longitude first, then latitude, matching doChangeXY2Address.
                RouteSubSearchActivity.this.doChangeXY2Address(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
            }
        });
        this.lo_map_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RouteSubSearchActivity.this.mContext, MapManualSearchActivity.class);
                // PIN_MODE passes the route role to the map picker. The result of request 800 is
                // read back from the longitude and latitude extras.
                intent.putExtra("PIN_MODE", RouteSubSearchActivity.this.MODE);
                RouteSubSearchActivity.this.startActivityForResult(intent, 800);
                RouteSubSearchActivity.this.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
            }
        });
    }

    /**
     * Reverse-geocodes one coordinate pair through requestAddress. When at least one Item comes
     * back, the first is returned as the chosen place through setResult, which finishes the
     * activity.
     */
    private void doChangeXY2Address(final double longitude, final double latitude) {
        showLoading();
        this.routeRetrofit2.requestAddress(longitude, latitude, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JsonObject rj = (JsonObject) response.body();
                    // No Item, or an empty array, leaves the screen open. The return still runs
                    // the finally block, so the loading indicator closes.
                    if (rj == null || rj.get("Item") == null || rj.get("Item").getAsJsonArray().size() <= 0) {
                        return;
                    }
                    // A new BeanRoute replaces any earlier choice. Only the coordinates, title and
                    // new address are filled here, and the coordinates are stored as the decimal
                    // strings of the doubles passed in; for example 126.5 becomes "126.5".
                    RouteSubSearchActivity.this.selectedRoute = new BeanRoute();
                    RouteSubSearchActivity.this.selectedRoute.setLongitude(String.valueOf(longitude));
                    RouteSubSearchActivity.this.selectedRoute.setLatitude(String.valueOf(latitude));
                    JsonObject rItem = rj.get("Item").getAsJsonArray().get(0).getAsJsonObject();
                    try {
                        // LHCodeNm supplies both the visible title, read back from the field, and
                        // the new address. If LHCodeNm is missing, the inner catch clears the
                        // field and no result is returned.
                        RouteSubSearchActivity.this.et_search.setText(rItem.get("LHCodeNm").getAsString());
                        String newAddr = rItem.get("LHCodeNm").getAsString();
                        RouteSubSearchActivity.this.selectedRoute.setTitle(RouteSubSearchActivity.this.et_search.getText().toString());
                        RouteSubSearchActivity.this.selectedRoute.setNewAddress(newAddr);
                        RouteSubSearchActivity.this.setResult(RouteSubSearchActivity.this.selectedRoute);
                    } catch (Exception e2) {
                        RouteSubSearchActivity.this.et_search.setText("");
                    }
                } catch (NullPointerException e) {
                    Utility.showLog((Exception) e);
                } catch (Exception e3) {
                    Utility.showLog(e3);
                } finally {
                    RouteSubSearchActivity.this.closeLoading();
                }
            }

            // Network failures close the loading indicator and leave the screen open.
            @Override
            public void onFailure(Call call, Throwable t) {
                RouteSubSearchActivity.this.closeLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a picker that was backed out of changes nothing here.
        if (resultCode == -1) {
            if (requestCode == 220) {
                // Request 220 came from the no-location path, so the current location is checked
                // again before the fallback is used.
                if (ApplicationEX.currentLocation.getLongitude() <= 0.0d || ApplicationEX.currentLocation.getLatitude() <= 0.0d) {
                    // Fallback coordinates when no current location is available
                    doChangeXY2Address(126.8952905d, 37.482297d);
                    return;
                } else {
                    doChangeXY2Address(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
                    return;
                }
            } else if (requestCode == 800) {
                // Reads the picked coordinates for request 800. A missing extra falls back to the
                // current location's value for that axis only.
                doChangeXY2Address(data.getDoubleExtra("longitude", ApplicationEX.currentLocation.getLongitude()), data.getDoubleExtra("latitude", ApplicationEX.currentLocation.getLatitude()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_route_sub_search);
        // The API client and all views must exist before Initialize runs, because it sets text on
        // them and attaches listeners that call the client.
        this.routeRetrofit2 = new RouteApiClient(this.mContext);
        this.et_search = (EditText) findViewById(ViewIds.et_search);
        this.tv_search = (TextView) findViewById(ViewIds.tv_search);
        this.iv_find = (ImageView) findViewById(ViewIds.iv_find);
        this.lo_now_local = (RelativeLayout) findViewById(ViewIds.lo_now_local);
        this.lo_map_select = (RelativeLayout) findViewById(ViewIds.lo_map_select);
        this.lv_list = (ListView) findViewById(ViewIds.lv_list);
        this.btn_more = (Button) findViewById(ViewIds.btn_more);
        Initialize();
    }

    /**
     * Searches the text in et_search for the current page and page size, sending the current
     * location's latitude and longitude along. A fresh search (adapterRoute null) builds a new
     * list and adapter; otherwise the page's items are appended and the adapter is notified.
     */
    private void doSearch() {
        final String findText = this.et_search.getText().toString();
        showLoading();
        this.routeRetrofit2.searchPlace(findText, ApplicationEX.currentLocation.getLatitude(), ApplicationEX.currentLocation.getLongitude(), this.page, this.resultCnt, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String newAddress;
                ((InputMethodManager) RouteSubSearchActivity.this.mContext.getSystemService("input_method")).hideSoftInputFromWindow(RouteSubSearchActivity.this.et_search.getWindowToken(), 0);
                try {
                    JsonObject rj = (JsonObject) response.body();
                    // A null body or a missing Item does nothing except close the loading
                    // indicator.
                    if (rj != null && rj.get("Item") != null) {
                        List<BeanRoute> items = new ArrayList<>();
                        if (rj.get("Item").getAsJsonArray().size() > 0) {
                            JsonArray rArray = rj.get("Item").getAsJsonArray();
                            Proj4JTrans transf = new Proj4JTrans();
                            int i2 = 0;
                            // Items are first collected into a local list. If any field read
                            // throws, the catch logs it, nothing from that page is shown, and page
                            // does not advance.
                            while (i2 < rArray.size()) {
                                JsonObject item = rArray.get(i2).getAsJsonObject();
                                // NAddrStr is used unless it is an empty string, in which case
                                // LHCodeNm becomes the address.
                                if (item.get("NAddrStr").getAsString().equals("")) {
                                    newAddress = item.get("LHCodeNm").getAsString();
                                } else {
                                    newAddress = item.get("NAddrStr").getAsString();
                                }
                                String title2 = item.get("PoiStr").getAsString();
                                // EPoiX and EPoiY keep their raw string form as longitude and
                                // latitude. They are also converted through Proj4JTrans.ktToOpinet
                                // into ktlong and ktlat, and all six properties go through
                                // ModelParser.parseRouteItem to build each BeanRoute.
                                String longitude2 = item.get("EPoiX").getAsString();
                                String latitude2 = item.get("EPoiY").getAsString();
                                GeoPoint conv = transf.ktToOpinet(new GeoPoint(item.get("EPoiX").getAsDouble(), item.get("EPoiY").getAsDouble()));
                                JsonObject jsonItem = new JsonObject();
                                jsonItem.addProperty("newAddress", newAddress);
                                jsonItem.addProperty("title", title2);
                                jsonItem.addProperty("longitude", longitude2);
                                jsonItem.addProperty("latitude", latitude2);
                                jsonItem.addProperty("ktlong", Double.valueOf(conv.getX()));
                                jsonItem.addProperty("ktlat", Double.valueOf(conv.getY()));
                                items.add(ModelParser.parseRouteItem(jsonItem));
                                i2++;
                            }
                            if (RouteSubSearchActivity.this.adapterRoute == null) {
                                RouteSubSearchActivity.this.listRoute = new ArrayList();
                                RouteSubSearchActivity.this.listRoute.addAll(items);
                                RouteSubSearchActivity.this.adapterRoute = new RouteSearchAdapter(RouteSubSearchActivity.this.mContext, ViewIds.lv_list, RouteSubSearchActivity.this.listRoute);
                                RouteSubSearchActivity.this.lv_list.setAdapter(RouteSubSearchActivity.this.adapterRoute);
                            } else {
                                RouteSubSearchActivity.this.listRoute.addAll(items);
                                RouteSubSearchActivity.this.adapterRoute.notifyDataSetChanged();
                            }
                            // Advanced only here, after a non-empty page, so a page that came back
                            // empty or failed can be requested again with btn_more.
                            RouteSubSearchActivity.this.page++;
                            // Attached again on each non-empty page. It reads listRoute at click
                            // time, so appended rows can be picked too.
                            RouteSubSearchActivity.this.lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    RouteSubSearchActivity.this.selectedRoute = RouteSubSearchActivity.this.listRoute.get(position);
                                    RouteSubSearchActivity.this.setResult(RouteSubSearchActivity.this.selectedRoute);
                                }
                            });
                        }
                        // Applies when Item is present but empty on a fresh search. Replacing the
                        // adapter and clearing the click listener stops the message row from being
                        // picked as a place. An empty later page keeps the results already shown.
                        if (items.size() <= 0 && RouteSubSearchActivity.this.adapterRoute == null) {
                            List<String> data = new ArrayList<>();
                            data.add(RouteSubSearchActivity.this.getString(StringRes.msg_no_search_result));
                            NoListAdapter adapter = new NoListAdapter(RouteSubSearchActivity.this.mContext, ViewIds.lv_gs, data);
                            RouteSubSearchActivity.this.lv_list.setAdapter(adapter);
                            RouteSubSearchActivity.this.lv_list.setOnItemClickListener(null);
                        }
                    }
                } catch (NullPointerException e) {
                    Utility.showLog((Exception) e);
                } catch (Exception e2) {
                    Utility.showLog(e2);
                } finally {
                    RouteSubSearchActivity.this.closeLoading();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RouteSubSearchActivity.this.closeLoading();
            }
        });
    }

    /**
     * Overloads Activity.setResult. It stores the place under routeItem in the intent that started
     * this activity and returns it with RESULT_OK for the three known modes. For any other MODE no
     * result is set but the activity still finishes, so the caller receives Android's default
     * cancelled result.
     */
    public void setResult(BeanRoute selectedRoute) {
        Intent intent = getIntent();
        intent.putExtra("routeItem", selectedRoute);
        String str = this.MODE;
        switch (str) {
            case "depart":
                setResult(-1, intent);
                break;
            case "arrival":
                setResult(-1, intent);
                break;
            case "waypoint":
                setResult(-1, intent);
                break;
            default:
                break;
        }
        finish();
    }
}
