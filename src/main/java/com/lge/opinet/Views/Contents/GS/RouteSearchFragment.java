/*
 * Lets the user pick a departure, an optional waypoint and an arrival, choose one of three route
 * types, and open RouteGSListActivity or RouteGSList2Activity with those points, while keeping a
 * search history in preferences. Each point is picked in RouteSubSearchActivity and comes back
 * through onActivityResult under request codes 250, 260 and 270, filling departRoute, dieselRoute
 * and arrivalRoute. onCreateView binds the views, calls Initialize to wire listeners and load
 * history, then calls setCurrentGPS to prefill the departure from the device position. Pressing
 * lo_find converts each point's coordinates with GeoTrans, starts the list screen, and on a
 * background thread prepends the pair to three pipe-separated history strings that showHistoryList
 * parses back into parallel lists for the adapter.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.geo.Proj4JTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Views.Partials.NoListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteSearchFragment extends FragmentEX implements View.OnClickListener {
    RelativeLayout lo_depart, lo_diesel, lo_arrival, lo_reset, lo_find;
    TextView tv_depart, tv_diesel, tv_arrival;
    ImageView iv_depart, iv_diesel, iv_arrival;
    Button btn_gs_search;
    ListView lv_list;

    RelativeLayout route1, route2, route3;
    Button btn_edit, btn_edit_complete, btn_all_delete;
    /**
     * Parallel lists built by showHistoryList from the three preference strings; entry i of each
     * list describes the same history item, so any removal must hit all three at the same index.
     */
    List<Map<String, Object>> listHistoryName;
    List<Map<String, Object>> listHistoryXY;
    List<Map<String, Object>> listHistoryDate;

    /**
     * Selected points, null until chosen; lo_find requires departRoute and arrivalRoute, while
     * dieselRoute stays null unless a waypoint is picked and is then passed on as null.
     */
    BeanRoute departRoute     = null;
    BeanRoute dieselRoute     = null;
    BeanRoute arrivalRoute    = null;
    BeanRoute tem             = null;

    Preferences pref;

    /**
     * Read by the history step in lo_find, which records nothing while it is true;
     * onActivityResult and the history step itself both set it back to false.
     */
    boolean isHistory = false;

    RouteHistoryAdapter routeHistoryAdapter;

    /**
     * Set to the wall-clock time once lo_find passes validation and forwarded as the startTime
     * extra.
     */
    long startTime = 0l;
    long endTime = 0l;

    RouteApiClient routeRetrofit2;
    /**
     * Sent as the routeType extra; onClick sets it to 1, 512 or 8 for route1, route2 or route3,
     * and the initial 1 matches route1.
     */
    int rpType = 1;

    /**
     * Rebuilds the history lists and adapter and attaches every click listener, replacing earlier
     * ones. It runs from onCreateView after the views are bound, and again from the reset button
     * and from waypoint removal, where re-running restores the original add-waypoint listener on
     * iv_arrival.
     */
    private void Initialize() {
        showNavigator(mContext.getString(StringRes.route_search_title), null, null);

        listHistoryName = new ArrayList<>();
        listHistoryXY = new ArrayList<>();
        listHistoryDate = new ArrayList<>();

        showHistoryList();

        // Opens the search screen in depart mode, passing the current text and bean when a
        // departure exists so the search starts from them; request code 250 routes the result to
        // departRoute in onActivityResult.
        tv_depart.setOnClickListener(v -> {
            Intent i = new Intent(mContext, RouteSubSearchActivity.class);
            i.putExtra("MODE", "depart");

            if(departRoute != null) {
                i.putExtra("SEARCH_TEXT", tv_depart.getText().toString());
                i.putExtra("selectedRoute", departRoute);
            }

            startActivityForResult(i, 250);
            getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
        });

        // Same as the departure field but in waypoint mode with request code 260, which fills
        // dieselRoute.
        tv_diesel.setOnClickListener(v -> {
            Intent i = new Intent(mContext, RouteSubSearchActivity.class);
            i.putExtra("MODE", "waypoint");

            if(dieselRoute != null) {
                i.putExtra("SEARCH_TEXT", tv_diesel.getText().toString());
                i.putExtra("selectedRoute", dieselRoute);
            }

            startActivityForResult(i, 260);
            getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
        });

        // Same again in arrival mode with request code 270, which fills arrivalRoute.
        tv_arrival.setOnClickListener(v -> {
            Intent i = new Intent(mContext, RouteSubSearchActivity.class);
            i.putExtra("MODE", "arrival");

            if(arrivalRoute != null) {
                i.putExtra("SEARCH_TEXT", tv_arrival.getText().toString());
                i.putExtra("selectedRoute", arrivalRoute);
            }

            startActivityForResult(i, 270);
            getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
        });

        // Swaps departure and arrival along with their labels only when both are set, otherwise
        // shows a message; the waypoint is left where it is.
        iv_depart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(departRoute != null && arrivalRoute != null) {
                    BeanRoute temp = departRoute;
                    departRoute = arrivalRoute;
                    arrivalRoute = temp;
                    tv_depart.setText(departRoute.getTitle());
                    tv_arrival.setText(arrivalRoute.getTitle());
                } else {
                    Utility.showMsg(mContext, "출발지와 도착지를 입력해주세요.");
                }

            }
        });

        // The first tap shows the waypoint row and replaces this listener with a removal one.
        // Removal hides the row, clears the waypoint and calls Initialize, which installs this add
        // listener again, so the icon toggles between add and remove across taps.
        iv_arrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lo_diesel.setVisibility(View.VISIBLE);
                iv_diesel.setImageDrawable(mContext.getResources().getDrawable(DrawableRes.waypoint_marker));
                iv_arrival.setImageDrawable(mContext.getResources().getDrawable(DrawableRes.waypoint_remove));
                iv_arrival.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lo_diesel.setVisibility(View.GONE);
                        iv_arrival.setImageDrawable(mContext.getResources().getDrawable(DrawableRes.waypoint_add));
                        // dieselRoute and tv_diesel are cleared here, so a waypoint chosen
                        // earlier is not sent by lo_find while the row is hidden.
                        dieselRoute = null;
                        tv_diesel.setText(getString(StringRes.waypoint_hint));
                        Initialize();
                    }
                });

            }
        });

        // Clears all three points and restores the hint texts. route1.performClick goes through
        // onClick, which resets rpType to 1 and highlights route1; Initialize then reloads history
        // and rewires the listeners.
        lo_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                departRoute  = null;
                dieselRoute  = null;
                arrivalRoute = null;
                tv_depart .setText(getString(StringRes.depart_hint));
                tv_diesel .setText(getString(StringRes.waypoint_hint));
                tv_arrival.setText(getString(StringRes.arrival_hint));

                route1.performClick();
                Initialize();
                closeLoading();
            }
        });

        lo_find.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// Both ends are required; a missing waypoint is allowed.
	        	if (departRoute == null || arrivalRoute == null) {
		            Utility.showMsg(mContext, getString(StringRes.route_input_required));
	        		return;
	        	}
	        	
                startTime = System.currentTimeMillis();

                Intent intent;

                // Double.valueOf needs a numeric latitude string here. Below 40, a point with a
                // longitude is converted from system 0 to 4 into the Kt fields only; with an empty
                // longitude the device position is converted 1 to 4 and also back 4 to 0 into the
                // N fields. At 40 or more the values are copied into the Kt fields as they are and
                // converted 4 to 0 for the N fields. For example, a latitude of 37.5 takes the
                // first path, and 450000 takes the last.
                if (Double.valueOf(departRoute.getLatitude())<40){

                    if(!departRoute.getLongitude().isEmpty()) {
                        GeoPoint iktpoi1 = new GeoPoint(Double.valueOf(departRoute.getLongitude()),Double.valueOf(departRoute.getLatitude()));
                        GeoPoint iktpoi1_=  GeoTrans.convert(0, 4, new GeoPoint(iktpoi1.getX(), iktpoi1.getY()));
                        departRoute.setKtlong(Double.toString(iktpoi1_.getX()));
                        departRoute.setKtlat(Double.toString(iktpoi1_.getY()));
                    } else {
                        // This fallback reads the gpsInfo lon and lat fields and converts from
                        // system 1, whereas setCurrentGPS reads getLongitude and getLatitude and
                        // converts from system 0.
                        GeoPoint geopoint1 = new GeoPoint(ApplicationEX.gpsInfo.lon, ApplicationEX.gpsInfo.lat);
                        GeoPoint iktpoi1_=  GeoTrans.convert(1, 4, new GeoPoint(geopoint1.getX(), geopoint1.getY()));
                        departRoute.setKtlong(Double.toString(iktpoi1_.getX()));
                        departRoute.setKtlat(Double.toString(iktpoi1_.getY()));
                        GeoPoint nGeoPoint = GeoTrans.convert(4, 0, new GeoPoint(iktpoi1_.getX(), iktpoi1_.getY()));
                        departRoute.setNlong(Double.toString(nGeoPoint.getX()));
                        departRoute.setNlat(Double.toString(nGeoPoint.getY()));
                    }
                } else {
                    GeoPoint geopoint1 = new GeoPoint(Double.valueOf(departRoute.getLongitude()), Double.valueOf(departRoute.getLatitude()));
                    departRoute.setKtlong(Double.toString(geopoint1.getX()));
                    departRoute.setKtlat(Double.toString(geopoint1.getY()));
                    GeoPoint nGeoPoint = GeoTrans.convert(4, 0, new GeoPoint(geopoint1.getX(), geopoint1.getY()));
                    departRoute.setNlong(Double.toString(nGeoPoint.getX()));
                    departRoute.setNlat(Double.toString(nGeoPoint.getY()));
                }


                // The waypoint goes through the same three-way conversion as the departure. In its
                // empty-longitude branch, it falls back to the device position like the departure.
                if(dieselRoute != null) {

                    if (Double.valueOf(dieselRoute.getLatitude())<40){

                        if(!dieselRoute.getLongitude().isEmpty()) {
                            GeoPoint iktpoi4 = new GeoPoint(Double.valueOf(dieselRoute.getLongitude()),Double.valueOf(dieselRoute.getLatitude()));
                            GeoPoint iktpoi4_= GeoTrans.convert(0, 4, new GeoPoint(iktpoi4.getX(), iktpoi4.getY()));
                            dieselRoute.setKtlong(Double.toString(iktpoi4_.getX()));
                            dieselRoute.setKtlat (Double.toString(iktpoi4_.getY()));

                            // Unlike the departure's matching branch, the waypoint also gets N
                            // fields converted back from its Kt values.
                            GeoPoint nGeoPoint = GeoTrans.convert(4, 0, new GeoPoint(iktpoi4_.getX(), iktpoi4_.getY()));
                            dieselRoute.setNlong(Double.toString(nGeoPoint.getX()));
                            dieselRoute.setNlat(Double.toString(nGeoPoint.getY()));
                        } else {
                            GeoPoint iktpoi4 = new GeoPoint(ApplicationEX.gpsInfo.lon, ApplicationEX.gpsInfo.lat);
                            GeoPoint iktpoi4_= GeoTrans.convert(1, 4, new GeoPoint(iktpoi4.getX(), iktpoi4.getY()));
                            dieselRoute.setKtlong(Double.toString(iktpoi4_.getX()));

                            dieselRoute.setKtlat (Double.toString(iktpoi4_.getY()));
                            GeoPoint nGeoPoint = GeoTrans.convert(4, 0, new GeoPoint(iktpoi4_.getX(), iktpoi4_.getY()));
                            dieselRoute.setNlong(Double.toString(nGeoPoint.getX()));
                            dieselRoute.setNlat(Double.toString(nGeoPoint.getY()));

                        }
                    } else {
                        GeoPoint iktpoi4 = new GeoPoint(Double.valueOf(dieselRoute.getLongitude()),Double.valueOf(dieselRoute.getLatitude()));
                        dieselRoute.setKtlong(Double.toString(iktpoi4.getX()));

                        dieselRoute.setKtlat (Double.toString(iktpoi4.getY()));
                        GeoPoint nGeoPoint = GeoTrans.convert(4, 0, new GeoPoint(iktpoi4.getX(), iktpoi4.getY()));
                        dieselRoute.setNlong(Double.toString(nGeoPoint.getX()));
                        dieselRoute.setNlat(Double.toString(nGeoPoint.getY()));

                    }
                }

                // The arrival uses the same latitude test, but every branch fills only the Kt
                // fields; its N fields are never set here.
                if (Double.valueOf(arrivalRoute.getLatitude())<40){
                    if(!arrivalRoute.getLongitude().isEmpty()) {
                        GeoPoint iktpoi2 = new GeoPoint(Double.valueOf(arrivalRoute.getLongitude()),Double.valueOf(arrivalRoute.getLatitude()));
                        GeoPoint iktpoi2_= GeoTrans.convert(0, 4, new GeoPoint(iktpoi2.getX(), iktpoi2.getY()));
                        arrivalRoute.setKtlong(Double.toString(iktpoi2_.getX()));
                        arrivalRoute.setKtlat (Double.toString(iktpoi2_.getY()));
                    } else {
                        GeoPoint iktpoi2 = new GeoPoint(ApplicationEX.gpsInfo.lon, ApplicationEX.gpsInfo.lat);
                        GeoPoint iktpoi2_ = GeoTrans.convert(1, 4, new GeoPoint(iktpoi2.getX(), iktpoi2.getY()));
                        arrivalRoute.setKtlong(Double.toString(iktpoi2_.getX()));
                        arrivalRoute.setKtlat(Double.toString(iktpoi2_.getY()));
                    }
                } else {

                    GeoPoint iktpoi2 = new GeoPoint(Double.valueOf(arrivalRoute.getLongitude()),Double.valueOf(arrivalRoute.getLatitude()));
                    arrivalRoute.setKtlong(Double.toString(iktpoi2.getX()));
                    arrivalRoute.setKtlat (Double.toString(iktpoi2.getY()));

                }


                // The list screen follows the mapListType preference: "map" opens
                // RouteGSList2Activity, anything else RouteGSListActivity. Any exception while
                // building or starting the intent is only logged, and the history step below still
                // runs.
                try {
                    intent = new Intent(mContext, RouteGSListActivity.class);
                    String mapListType = pref.getVal("mapListType");
                    if (mapListType.equals("map")) {
                    	intent = new Intent(mContext, RouteGSList2Activity.class);
                    }
                    intent.putExtra("routeType", rpType);

                    // The beans are put in the intent after the conversions above, so the Kt and N
                    // fields filled here travel with them.
                    intent.putExtra("departRoute"   , departRoute);
                    intent.putExtra("dieselRoute"   , dieselRoute);
                    intent.putExtra("arrivalRoute"  , arrivalRoute);
                    intent.putExtra("startTime", startTime);
                    mActivity = getActivity();

                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                } catch (Exception e){
                    Utility.log("activity error : " + e.toString());
                }

                // history insert
                AsyncTask.execute(() -> {
                    Utility.log("isHistory : " + isHistory);
                    if(!isHistory) {
                        // Entry format: the name is "depart~arrival" and xy is "lon,lat~lon,lat"
                        // built from the beans' own longitude and latitude strings, not the
                        // converted Kt values; the three strings stay aligned by position.
                        String name = departRoute.getTitle()+ "~"+arrivalRoute.getTitle();
                        String xy = departRoute.getLongitude()+","+departRoute.getLatitude() + "~" + arrivalRoute.getLongitude()+","+arrivalRoute.getLatitude();
                        // Each entry's date uses the pattern yyyy-MM.dd and is taken when the
                        // background task runs.
                        String date = new SimpleDateFormat("yyyy-MM.dd").format(new Date());


                        // With no stored history, the new entry becomes the whole history.
                        if(pref.getVal("history_name") == null) {
                            pref.setVal("history_name", name);
                            pref.setVal("history_xy", xy);
                            pref.setVal("history_date", date);
                        } else {
                            // len is the number of old entries kept behind the new one: with 9 or
                            // more stored it is 9, or 8 when the stored names already contain this
                            // one; with fewer it is the stored count, minus one when the name is
                            // present. The 9 kept plus the prepended entry cap the history at 10.
                            int len = 9;
                            if(pref.getVal("history_name").split("[|]").length >= 9) {
                                if(pref.getVal("history_name").contains(name)) {
                                    len = 8;
                                }
                            } else {
                                len = pref.getVal("history_name").split("[|]").length;
                                if (pref.getVal("history_name").contains(name)) {
                                    len = pref.getVal("history_name").split("[|]").length-1;
                                }
                            }
                            String[] tempName = new String[len];
                            String[] tempXy = new String[len];
                            String[] tempDate = new String[len];
                            int k = 0;
                            // Copies old entries in order with k as the read index; when the entry
                            // at position i matches the new name, k moves past it so the duplicate
                            // is dropped. Example: stored "A~B|C~D" with new name "C~D" gives len
                            // 1, i=0 reads "A~B", and after prepending the result is "C~D|A~B".
                            for(int i = 0 ; i < tempName.length ; i++) {
                                if (pref.getVal("history_name").split("[|]")[i].equals(name)) {
                                    k++;
                                    tempName[i] = pref.getVal("history_name").split("[|]")[k];
                                    tempXy[i] = pref.getVal("history_xy").split("[|]")[k];
                                    tempDate[i] = pref.getVal("history_date").split("[|]")[k];
                                } else {
                                    tempName[i] = pref.getVal("history_name").split("[|]")[k];
                                    tempXy[i] = pref.getVal("history_xy").split("[|]")[k];
                                    tempDate[i] = pref.getVal("history_date").split("[|]")[k];
                                }

                                k++;
                            }
                            String nameJoin = TextUtils.join("|",tempName);
                            String xyJoin = TextUtils.join("|",tempXy);
                            String dateJoin = TextUtils.join("|",tempDate);
                            // The new entry is prepended, so the newest item comes first in all
                            // three strings.
                            pref.setVal("history_name", name+"|"+nameJoin);
                            pref.setVal("history_xy", xy+"|"+xyJoin);
                            pref.setVal("history_date", date+"|"+dateJoin);
                        }
                    }
                    isHistory = false;
                });
            }
        });

        // Turns on edit mode: the edit button gives way to complete and delete-all, and the
        // adapter flag changes what a list tap does in showHistoryList, asking to delete instead
        // of filling the route.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_edit.setVisibility(View.GONE);
                btn_all_delete.setVisibility(View.VISIBLE);
                btn_edit_complete.setVisibility(View.VISIBLE);

                routeHistoryAdapter.setIsEdit(true);
                routeHistoryAdapter.notifyDataSetChanged();
            }
        });

        // Leaves edit mode, restoring the buttons and normal tap behaviour.
        btn_edit_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_edit.setVisibility(View.VISIBLE);
                btn_all_delete.setVisibility(View.GONE);
                btn_edit_complete.setVisibility(View.GONE);

                routeHistoryAdapter.setIsEdit(false);
                routeHistoryAdapter.notifyDataSetChanged();
            }
        });

        btn_all_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After confirmation, empties all three stored strings and the name list; the XY
                // and date lists come back empty on the next showHistoryList call, for example on
                // resume, because an empty name string skips parsing.
                Utility.showConfirm(getActivity(), getString(StringRes.delete_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pref.setVal("history_name", "");
                        pref.setVal("history_xy", "");
                        pref.setVal("history_date", "");

                        listHistoryName.clear();

                        routeHistoryAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Stores the bean returned under "routeItem" in the slot chosen by request code (250
     * departure, 260 waypoint, 270 arrival) and shows its title. A result other than RESULT_OK
     * changes nothing; an unknown code with RESULT_OK only resets isHistory.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Proj4JTrans trans = new Proj4JTrans();
        GeoTrans pio = new GeoTrans();

        if (resultCode == android.app.Activity.RESULT_OK) {

            switch (requestCode) {
                case 250:
                    departRoute = (BeanRoute)data.getSerializableExtra("routeItem");
                    tv_depart.setText(departRoute.getTitle());
                    break;

                case 260:
                    dieselRoute = (BeanRoute)data.getSerializableExtra("routeItem");
                    tv_diesel.setText(dieselRoute.getTitle());
                    break;

                case 270:
                    arrivalRoute = (BeanRoute)data.getSerializableExtra("routeItem");
                    tv_arrival.setText(arrivalRoute.getTitle());
                    break;

                default:
                    break;
            }
            isHistory = false;
        }



    }

    /**
     * Handles the three route-type buttons: all three are drawn off first, then the pressed one is
     * drawn on and rpType is set, so exactly one stays highlighted. A view with any other id
     * leaves all three off and rpType unchanged.
     */
    @Override
    public void onClick( View v) {
        route1.setBackground(getResources().getDrawable(DrawableRes.route_type_off));
        route2.setBackground(getResources().getDrawable(DrawableRes.route_type_off));
        route3.setBackground(getResources().getDrawable(DrawableRes.route_type_off));

        if(v.getId() == ViewIds.route1) {
            rpType = 1;
            route1.setBackground(getResources().getDrawable(DrawableRes.route_type_on));

        } else if(v.getId() == ViewIds.route2) {
            rpType = 512;
            route2.setBackground(getResources().getDrawable(DrawableRes.route_type_on));
        } else if(v.getId() == ViewIds.route3) {
            rpType = 8;
            route3.setBackground(getResources().getDrawable(DrawableRes.route_type_on));
        }
    }

    /**
     * Inflates without a parent, sets pref and the API client, and binds every view; Initialize
     * comes next because it needs the bound views and pref, and setCurrentGPS comes last because
     * it needs routeRetrofit2 and overwrites departRoute with the device position.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LayoutRes.fragment_route_search, null);

        pref = ApplicationEX.preferences;
        routeRetrofit2 = new RouteApiClient(mContext);

        lo_depart   = (RelativeLayout)view.findViewById(ViewIds.lo_depart);
        tv_depart   = (TextView)view.findViewById(ViewIds.tv_depart);
        iv_depart   = (ImageView)view.findViewById(ViewIds.iv_depart);

        lo_diesel   = (RelativeLayout)view.findViewById(ViewIds.lo_diesel);
        tv_diesel   = (TextView)view.findViewById(ViewIds.tv_diesel);
        iv_diesel   = (ImageView)view.findViewById(ViewIds.iv_diesel);

        lo_arrival  = (RelativeLayout)view.findViewById(ViewIds.lo_arrival);
        tv_arrival  = (TextView)view.findViewById(ViewIds.tv_arrival);
        iv_arrival  = (ImageView)view.findViewById(ViewIds.iv_arrival);

        btn_gs_search  = (Button)view.findViewById(ViewIds.btn_gs_search);
        lo_reset  = (RelativeLayout)view.findViewById(ViewIds.lo_reset);
        lo_find  = (RelativeLayout)view.findViewById(ViewIds.lo_find);
        lv_list  = (ListView)view.findViewById(ViewIds.lv_list);

        btn_edit  = (Button)view.findViewById(ViewIds.btn_edit);
        btn_all_delete  = (Button)view.findViewById(ViewIds.btn_all_delete);
        btn_edit_complete  = (Button)view.findViewById(ViewIds.btn_edit_complete);

        route1  = (RelativeLayout)view.findViewById(ViewIds.route1);
        route2  = (RelativeLayout)view.findViewById(ViewIds.route2);
        route3  = (RelativeLayout)view.findViewById(ViewIds.route3);

        route1.setOnClickListener(this);
        route2.setOnClickListener(this);
        route3.setOnClickListener(this);

        Initialize();

        setCurrentGPS();

        return view;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * History is reloaded on every resume, so entries added by lo_find's background write appear
     * when the user returns from the list screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        showHistoryList();
    }

    /**
     * Prefills the departure with the device position from gpsInfo, putting the raw values into
     * longitude and latitude and the 0-to-4 conversion into the Kt fields, then asks the address
     * service for a name; lo_find fills the remaining fields when searching.
     */
    private void setCurrentGPS() {
        Proj4JTrans trans = new Proj4JTrans();

        // 현재 위치(Nlong, Nlat) -> KtLong, KtLat 변환
        GeoPoint geopoint = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());
        GeoPoint ktgeopoint = GeoTrans.convert(0, 4, new GeoPoint(geopoint.getX(), geopoint.getY()));

        departRoute = new BeanRoute();
        departRoute.setLongitude(Double.toString(ApplicationEX.gpsInfo.getLongitude()));
        departRoute.setLatitude(Double.toString(ApplicationEX.gpsInfo.getLatitude()));
        departRoute.setKtlong(Double.toString(ktgeopoint.getX()));
        departRoute.setKtlat(Double.toString(ktgeopoint.getY()));

        routeRetrofit2.requestAddress(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude(), new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject jsonObject = response.body();
                    // A missing body, a missing Item key or an empty Item array leaves the
                    // departure unnamed; closeLoading still runs through the finally block.
                    if (jsonObject == null || jsonObject.get("Item") == null) return;

                    JsonArray jsonArray = jsonObject.get("Item").getAsJsonArray();
                    if (jsonArray.size() <= 0) return;

                    // Only the first Item is used, and its LHCodeNm value becomes both address and
                    // title.
                    JsonObject itemObj = jsonArray.get(0).getAsJsonObject();
                    try {
                        departRoute.setAddress(itemObj.get("LHCodeNm")   .getAsString());
                        departRoute.setTitle(itemObj.get("LHCodeNm")   .getAsString());
                        tv_depart.setText(departRoute.getAddress());
                    } catch (Exception e) {
                        // If LHCodeNm is absent or not a string, the reset handler runs and clears
                        // every point, including the GPS departure set above.
                        lo_reset.callOnClick();
                    }

                } finally {
                    closeLoading();
                }
            }

            // A failed request is ignored, so the departure keeps its coordinates with no title
            // and tv_depart keeps its current text.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) { }
        });
    }

    /**
     * Parses the three pipe-separated strings into the parallel lists and installs a fresh adapter
     * and item listener. Each name entry must contain "~" and each xy entry must have the form
     * "x,y~x,y", since the splits index [1] directly.
     */
    private void showHistoryList() {
        listHistoryName.clear();
        listHistoryXY.clear();
        listHistoryDate.clear();

        // An empty or missing name string skips all parsing, leaving the three lists empty.
        if(!TextUtils.isEmpty(pref.getVal("history_name"))) {

            String[] historyList = pref.getVal("history_name").split("[|]");

            for(String val : historyList) {
                Map<String, Object> hItem = new LinkedHashMap<>();
                hItem.put("depart", val.split("[~]")[0]);
                hItem.put("arrival", val.split("[~]")[1]);
                listHistoryName.add(hItem);
            }

            if(pref.getVal("history_xy") != null) {
                historyList = pref.getVal("history_xy").split("[|]");
                for (String val : historyList) {
                    Map<String, Object> hItem = new LinkedHashMap<>();
                    hItem.put("start_x", val.split("[~]")[0].split("[,]")[0]);
                    hItem.put("start_y", val.split("[~]")[0].split("[,]")[1]);
                    hItem.put("end_x"  , val.split("[~]")[1].split("[,]")[0]);
                    hItem.put("end_y"  , val.split("[~]")[1].split("[,]")[1]);

                    listHistoryXY.add(hItem);
                }
            }

            if(pref.getVal("history_date") != null) {
                historyList = pref.getVal("history_date").split("[|]");
                for (String val : historyList) {
                    Map<String, Object> hItem = new LinkedHashMap<>();
                    hItem.put("date", val);

                    listHistoryDate.add(hItem);
                }
            }
        }

        routeHistoryAdapter = new RouteHistoryAdapter(mContext, ViewIds.lv_list, listHistoryName, listHistoryXY, listHistoryDate);
        lv_list.setAdapter(routeHistoryAdapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Outside edit mode a tap fills departure and arrival from the entry. An x above
                // 200 is treated as a system-4 value and converted 4 to 0, while smaller values
                // are used as they are; for example a start_x of 150 is copied, and 300000 is
                // converted first.
                if(!routeHistoryAdapter.isEdit()) {
                    Map<String, Object> hiItem = listHistoryName.get(position);
                    Map<String, Object> hiXY = listHistoryXY.get(position);
                    departRoute = new BeanRoute();
                    departRoute.setTitle(hiItem.get("depart").toString());
                    if(Double.parseDouble(hiXY.get("start_x").toString()) > 200) {
                        GeoPoint geopoint = GeoTrans.convert(4, 0, new GeoPoint(Double.parseDouble(hiXY.get("start_x").toString()), Double.parseDouble(hiXY.get("start_y").toString())));
                        departRoute.setLongitude(String.valueOf(geopoint.getX()));
                        departRoute.setLatitude(String.valueOf(geopoint.getY()));
                    } else {
                        departRoute.setLongitude(hiXY.get("start_x").toString());
                        departRoute.setLatitude(hiXY.get("start_y").toString());
                    }

                    arrivalRoute = new BeanRoute();
                    arrivalRoute.setTitle(hiItem.get("arrival").toString());

                    if(Double.parseDouble(hiXY.get("end_x").toString()) > 200) {
                        GeoPoint geopoint = GeoTrans.convert(4, 0, new GeoPoint(Double.parseDouble(hiXY.get("end_x").toString()), Double.parseDouble(hiXY.get("end_y").toString())));
                        arrivalRoute.setLongitude(String.valueOf(geopoint.getX()));
                        arrivalRoute.setLatitude(String.valueOf(geopoint.getY()));
                    } else {
                        arrivalRoute.setLongitude(hiXY.get("end_x").toString());
                        arrivalRoute.setLatitude(hiXY.get("end_y").toString());
                    }

                    // Only titles and raw coordinates are set and the waypoint is left untouched;
                    // lo_find computes the Kt and N fields on the next search.
                    tv_depart.setText(hiItem.get("depart").toString());
                    tv_arrival.setText(hiItem.get("arrival").toString());

                } else {
                    // In edit mode, after confirmation, the tapped entry is removed from all three
                    // lists at the same position and the stored strings are rebuilt from what
                    // remains. Example: removing the middle of A~B, C~D and E~F stores "A~B|E~F".
                    Utility.showConfirm(getActivity(), getString(StringRes.delete_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            listHistoryName.remove(position);
                            listHistoryXY.remove(position);
                            listHistoryDate.remove(position);

                            String hName = "";
                            String hXY = "";
                            String hDate = "";

                            for(int j = 0; j < listHistoryName.size() ; j++) {
                                // A separator is added only before the second and later items, so
                                // one remaining entry is stored without a pipe and an empty list
                                // stores an empty string.
                                hName += (!hName.equals("")?"|":"")+listHistoryName.get(j).get("depart").toString() + "~" + listHistoryName.get(j).get("arrival").toString();
                                hXY += (!hXY.equals("")?"|":"")+listHistoryXY.get(j).get("start_x") + "," + listHistoryXY.get(j).get("start_y") + "~" +listHistoryXY.get(j).get("end_x") + "," +listHistoryXY.get(j).get("end_y");
                                hDate += (!hDate.equals("")?"|":"")+listHistoryDate.get(j).get("date").toString();
                            }

                            pref.setVal("history_name", hName);
                            pref.setVal("history_xy", hXY);
                            pref.setVal("history_date", hDate);

                            routeHistoryAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // With no names or no dates, the history adapter is replaced by a single no_history row,
        // and the item listener is removed so tapping that row does nothing.
        if(listHistoryName.size() <= 0 || listHistoryDate.size() <= 0) {
            List<String> nodata = new ArrayList<>();
            nodata.add(getString(StringRes.no_history));

            NoListAdapter noListAdapter = new NoListAdapter(mContext, ViewIds.no_list_item, nodata);
            lv_list.setAdapter(noListAdapter);

            lv_list.setOnItemClickListener(null);

        }

    }

}
