/*
 * Shows the fuel stations along a driving route and lets the user sort them, filter them and open
 * them on a map. onCreate reads the three route points and calls getRoute. Its response fills
 * ktOSAPIData and routeLink and then runs Initialize, which sets up the spinners and starts
 * showRouteLine. That path hands off to showRouteGS, which turns the route stations into mapList,
 * and then to setGosList, which sends mapList with the product code and passes the answer to
 * setGSData. setGSData keeps two index-aligned lists, beanGSList for the rows and beanOSList for
 * the map screen, plus unfiltered copies that the filter dialog result is applied to.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.geo.Proj4JTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.Models.Daum.BeanRouteLink;
import com.lge.opinet.Models.Daum.BeanRouteNode;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.Views.Contents.Map.MapRouteNewActivity;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;

import api.GsApiClient;
import api.RouteApiClient;

import java.io.Serializable;
import java.text.Collator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are shared by the network callbacks, the spinner listeners and the comparators, and each
 * new result replaces the lists instead of editing them.
 */
public class RouteGSListActivity extends BaseActivity {
    /**
     * Preference store that Initialize reads for the filter defaults and the saved fuel name;
     * onCreate and setGSList read ApplicationEX.preferences instead.
     */
    Preferences pref;
    /**
     * MODE is set to "LocalGS" in onCreate and sent with item clicks. beforeOlType holds the
     * listGsNameValue entry of the last fuel choice handled, so the fuel listener can tell whether
     * the user moved into or out of "lpg".
     */
    String MODE = "", beforeOlType = "";
    /**
     * The three route points come from the launching intent and go unchanged to the route request,
     * the list adapter and the map screen; the swap button exchanges depart and arrival.
     */
    BeanRoute departRoute = null;
    BeanRoute dieselRoute = null;
    BeanRoute arrivalRoute = null;
    /**
     * Departure point used as the origin for distance sorting; every call to distanceAsc or
     * distanceAsc4OS overwrites it.
     */
    GeoPoint current = null;
    /**
     * Starts from the SetGsProvider_* preferences in Initialize and is replaced by the dialog
     * result in onActivityResult.
     */
    EtcSelect model; /* SetGS 필터 Model 클래스 */
    long startTime = 0, endTime = 0;

    RelativeLayout rl_etc;
    Spinner sp_sort, sp_gs_name;
    /**
     * Route type from the intent, 1 by default, sent as a string with the route request and as
     * routeType to the map screen.
     */
    int rpType;
    /**
     * Product code of the chosen fuel from ApplicationEX.getProdCode; it is sent with both
     * requests, and "K015" switches each station entry's SGG to "lpg_btn".
     */
    String mPRODCD = "";
    ListView lv_gs;
    List<BeanRouteNode> routeNodeList;
    /**
     * Stations on the route from the route response, each reduced to UNI_ID, X and Y; showRouteGS
     * turns them into mapList.
     */
    JsonArray ktOSAPIData;
    /**
     * Route geometry from getRoute, held as a single link whose points are latitude/longitude
     * maps.
     */
    List<BeanRouteLink> routeLink;
    /**
     * Initial spinner positions: sort starts on the first entry, and the fuel spinner falls back
     * to index 1 ("gasolin") when no fuel name is saved.
     */
    int sp_sort_position = 0, sp_gs_name_position = 1;
    List<String> listSort;
    List<String> listGsName;
    /**
     * Request values that match listGsName by index; a spinner position maps to the value at the
     * same index in both lists.
     */
    List<String> listGsNameValue;
    /**
     * Copy of the route points built by showRouteLine on a background thread.
     */
    List<Map<String, Double>> pointList4GS = new ArrayList<Map<String, Double>>();
    /**
     * Query body for setGosList with one map per route station. An empty list makes setGosList
     * return without a request.
     */
    List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
    // Set once the fuel spinner has reported its first selection.
    boolean gsNameSelected = false;
    /**
     * Created anew by each setAdapter call; the sort paths call notifyDataSetChanged on whichever
     * one is current.
     */
    RouteGSListAdapter gsListAdapter;

    /**
     * Every station of the last response that passed isValidPoll, taken before the filter model is
     * applied; the filter dialog result is applied to these lists without a new request.
     */
    List<BeanOS> allOSList = new ArrayList<BeanOS>();
    List<BeanGS> allGSList = new ArrayList<BeanGS>();
    /**
     * Filtered stations shown in the list (GS) and sent to the map screen (OS). setGSData adds to
     * both at the same time, so index i refers to the same station; null means there is no result.
     */
    List<BeanGS> beanGSList;
    List<BeanOS> beanOSList;

    GsApiClient gsRetrofit2;
    /**
     * Client for both the route request and the stations-on-route request.
     */
    RouteApiClient routeRetrofit2;
    /**
     * Last nonempty station array taken from a response.
     */
    JsonArray jsonList;

    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * Orders by name, with stations whose violate flag is "Y" after all others; within each group
     * names compare with the default-locale Collator. Example: A("Y"), B("N"), C("N") sort as B,
     * C, A.
     */
    final Comparator<BeanGS> osnmVioAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            boolean is1Str_Y = "Y".equals(object1.getViolate());
            boolean is2Str_Y = "Y".equals(object2.getViolate());
            if (is1Str_Y == true && is2Str_Y == false) {
                return 1;
            }
            if (is1Str_Y == false && is2Str_Y == true) {
                return -1;
            }
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * Ascending price. setGSData stored prices read as 99999 or 0 as 0, so those stations come
     * first. Prices 1650, 0 and 1600 sort as 0, 1600, 1650.
     */
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return object1.getPrice() < object2.getPrice() ? -1
                    : object1.getPrice() > object2.getPrice() ? 1 : 0;
        }
    };

    /**
     * Orders by distance from the departure point, with price breaking ties. Both distances are
     * formatted by Utility.stringToFloat and parsed back, so stations whose formatted distances
     * are equal count as tied even when the raw floats differ.
     */
    final Comparator<BeanGS> distanceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(final BeanGS object1, final BeanGS object2) {

            // A departure latitude below 40 is used as given; any other value is first passed
            // through GeoTrans.convert to get the origin point.
            int n_reura = 0;
            if (Double.valueOf(departRoute.getLatitude()) < 40) {
                current = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
            } else {
                GeoPoint pKATEC = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
                GeoPoint pWGS84 = GeoTrans.convert(4, 0, new GeoPoint(pKATEC.getX(), pKATEC.getY()));

                current = new GeoPoint(pWGS84.getX(), pWGS84.getY());
            }

            // Both stations are measured from the same origin in each call; their coordinates were
            // set in setGSData.
            float f1 = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(object1.getLongitude(), object1.getLatitude()));
            float f2 = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(object2.getLongitude(), object2.getLatitude()));

            String f1_ = Utility.stringToFloat(f1);
            String f2_ = Utility.stringToFloat(f2);


            // Example: raw distances 1.23 and 1.26 that format to different strings give -1 here;
            // if they format to the same string, the price branch below decides.
            if (Double.compare(Double.parseDouble(f1_), Double.parseDouble(f2_)) != 0) {
                if (f1 < f2) {
                    n_reura = -1;
                } else if (f1 > f2) {
                    n_reura = 1;
                }
            } else {
                // same rounded distance: order by price
                if (object1.getPrice() < object2.getPrice()) {
                    n_reura = -1;
                } else if (object1.getPrice() > object2.getPrice()) {
                    n_reura = 1;
                }
            }

            // Zero means same formatted distance and same price; Collections.sort is stable, so
            // such stations keep their earlier relative order.
            return n_reura;
        }
    };

    /**
     * Plain Collator name order for the OS list, used together with osnmVioAsc when the name sort
     * is chosen; it has no violate grouping.
     */
    final Comparator<BeanOS> osnmAsc4OS = new Comparator<BeanOS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanOS object1, BeanOS object2) {
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * Same ascending price order as priceAsc. Both beans of a station carry equal prices and the
     * lists start in the same order, so a stable sort moves them alike.
     */
    final Comparator<BeanOS> priceAsc4OS = new Comparator<BeanOS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanOS object1, BeanOS object2) {
            return object1.getPrice() < object2.getPrice() ? -1
                    : object1.getPrice() > object2.getPrice() ? 1 : 0;
        }
    };

    /**
     * Same departure-point rule and rounded-distance price tie-break as distanceAsc, so beanGSList
     * and beanOSList end up in the same order.
     */
    final Comparator<BeanOS> distanceAsc4OS = new Comparator<BeanOS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(final BeanOS object1, final BeanOS object2) {

            int n_reura = 0;
            if (Double.valueOf(departRoute.getLatitude()) < 40) {
                current = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
            } else {
                GeoPoint pKATEC = new GeoPoint(departRoute.getLongitude(), departRoute.getLatitude());
                GeoPoint pWGS84 = GeoTrans.convert(4, 0, new GeoPoint(pKATEC.getX(), pKATEC.getY()));
                current = new GeoPoint(pWGS84.getX(), pWGS84.getY());
            }

            float f1 = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(object1.getLongitude(), object1.getLatitude()));
            float f2 = (float) GeoTrans.getDistancebyGeo(current, new GeoPoint(object2.getLongitude(), object2.getLatitude()));
            if (Double.compare(Double.parseDouble(Utility.stringToFloat(f1)), Double.parseDouble(Utility.stringToFloat(f2))) != 0) {
                if (f1 < f2) {
                    n_reura = -1;
                } else if (f1 > f2) {
                    n_reura = 1;
                }
            } else if (object1.getPrice() < object2.getPrice()) {
                n_reura = -1;
            } else if (object1.getPrice() > object2.getPrice()) {
                n_reura = 1;
            }
            return n_reura;
        }
    };


    //--------------------------------------------------------------------------------------------
    //  INIT
    //--------------------------------------------------------------------------------------------
    private void Initialize() {
        // Runs once the route response has filled routeLink and ktOSAPIData. It sets up both
        // spinners, the filter model and the buttons, and ends by starting showRouteLine. The sort
        // list holds price at index 0 and distance at index 1.
        listSort = new ArrayList<String>();
        listSort.add(getString(StringRes.sort_price));
        listSort.add(getString(StringRes.sort_distance));
        ArrayAdapter<String> adapterSort = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSort);
        sp_sort.setAdapter(adapterSort);
        sp_sort.setSelection(sp_sort_position);

        sp_sort.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sorting waits for a station result; a selection made before the first response
                // does nothing.
                if (beanGSList != null && beanGSList.size() > 0) {
                    sortList(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Display names. listGsNameValue below must keep the same order, since a single position
        // indexes both lists.
        listGsName = new ArrayList<String>();
        listGsName.add(getString(StringRes.high_gasoline));
        listGsName.add(getString(StringRes.gasoline));
        listGsName.add(getString(StringRes.diesel));
        listGsName.add(getString(StringRes.lpg));
        listGsName.add(getString(StringRes.kerosene));

        listGsNameValue = new ArrayList<String>();
        listGsNameValue.add("high_gasolin");
        listGsNameValue.add("gasolin");
        listGsNameValue.add("diesel");
        listGsNameValue.add("lpg");
        listGsNameValue.add("kerosene");

        ArrayAdapter<String> adapterGsName = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGsName);
        sp_gs_name.setAdapter(adapterGsName);

        //ETC SETTING
        model = new EtcSelect();
        // Each provider flag defaults to "true" when its preference is absent;
        // Boolean.parseBoolean turns any saved value other than "true" (case ignored) into false.
        model.setBoolSk(Boolean.parseBoolean((pref.getVal("SetGsProvider_sk") != null) ? pref.getVal("SetGsProvider_sk") : "true"));
        model.setBoolGs(Boolean.parseBoolean((pref.getVal("SetGsProvider_gs") != null) ? pref.getVal("SetGsProvider_gs") : "true"));
        model.setBoolHd(Boolean.parseBoolean((pref.getVal("SetGsProvider_oilbank") != null) ? pref.getVal("SetGsProvider_oilbank") : "true"));
        model.setBoolSoil(Boolean.parseBoolean((pref.getVal("SetGsProvider_soil") != null) ? pref.getVal("SetGsProvider_soil") : "true"));
        model.setBoolSave(Boolean.parseBoolean((pref.getVal("SetGsProvider_save") != null) ? pref.getVal("SetGsProvider_save") : "true"));
        model.setBoolE1(Boolean.parseBoolean((pref.getVal("SetGsProvider_e1") != null) ? pref.getVal("SetGsProvider_e1") : "true"));
        model.setBoolSkGas(Boolean.parseBoolean((pref.getVal("SetGsProvider_skgas") != null) ? pref.getVal("SetGsProvider_skgas") : "true"));
        model.setBoolPb(Boolean.parseBoolean((pref.getVal("SetGsProvider_pb") != null) ? pref.getVal("SetGsProvider_pb") : "true"));

        rl_etc = (RelativeLayout) findViewById(ViewIds.rl_etc);

        rl_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current filter model goes to EtcSelectActivity; onActivityResult matches
                // request code 330 to take the edited model back.
                Bundle args = new Bundle();
                args.putSerializable("model", model);

                Intent intent = new Intent(mContext, EtcSelectActivity.class);
                intent.putExtras(args);
                startActivityForResult(intent, 330);
                overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
            }
        });

        // Selects the spinner entry whose value equals the saved SetGsName; a saved value matching
        // no entry leaves the selection unchanged. beforeOlType starts as the same saved value
        // read from ApplicationEX.preferences.
        String strGsName = pref.getVal("SetGsName");
        beforeOlType = ApplicationEX.preferences.getVal("SetGsName");
        if (strGsName != null) {
            int idx = 0;
            for (String item : listGsNameValue) {
                if (item.equals(strGsName)) {
                    sp_gs_name.setSelection(idx);
                }
                idx++;
            }
        } else {
            sp_gs_name.setSelection(sp_gs_name_position);
        }

        // Fires for the spinner's first selection and for each user change. Index 3 is "lpg" in
        // listGsNameValue.
        sp_gs_name.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                Utility.log("RouteGSListActivity:" + dateFormat.format(date) + "======== latitude: " + ApplicationEX.myLocation.lat + ", longitude: " + ApplicationEX.myLocation.lon);
                try {
                    // Lets setGosList send requests from now on; before this, showRouteGS builds
                    // mapList but the request is skipped.
                    gsNameSelected = true;

                    // Moving into or out of "lpg" rebuilds mapList through showRouteGS, because
                    // each entry's SGG depends on mPRODCD; other changes reuse mapList and only
                    // resend with the new product code.
                    if (position == 3) {
                        if (!beforeOlType.equals("lpg")) {
                            beforeOlType = listGsNameValue.get(position);
                            mPRODCD = ApplicationEX.getProdCode(listGsNameValue.get(position));
                            showRouteGS(pointList4GS);
                        } else {
                            beforeOlType = listGsNameValue.get(position);
                            mPRODCD = ApplicationEX.getProdCode(listGsNameValue.get(position));
                            setGosList();
                        }
                    } else {
                        if (beforeOlType != null && beforeOlType.equals("lpg")) {
                            beforeOlType = listGsNameValue.get(position);
                            mPRODCD = ApplicationEX.getProdCode(listGsNameValue.get(position));
                            showRouteGS(pointList4GS);
                        } else {
                            beforeOlType = listGsNameValue.get(position);
                            mPRODCD = ApplicationEX.getProdCode(listGsNameValue.get(position));
                            setGosList();
                        }
                    }
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                } finally {
                    // Runs even when the branch above throws, so ApplicationEX.fuelType follows
                    // the spinner in every case.
                    ApplicationEX.fuelType = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Starts the chain showRouteLine, showRouteGS, setGosList; setGosList sends nothing until
        // the fuel listener has set gsNameSelected.
        showRouteLine();

        findViewById(ViewIds.top_right_menu).setVisibility(View.VISIBLE);
        // The swap button is hidden. Its handler exchanges departure and arrival and rebuilds the
        // station query from the same routeLink, with no new route request.
        findViewById(ViewIds.btn_swap_route).setVisibility(View.GONE);
        findViewById(ViewIds.btn_swap_route).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                BeanRoute temp = arrivalRoute;
                arrivalRoute = departRoute;
                departRoute = temp;
                showRouteLine();
            }
        });
        findViewById(ViewIds.btn_map).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_map).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map with the whole filtered beanOSList and no selected index.
                Intent intent = new Intent(mContext, MapRouteNewActivity.class);
                intent.putExtra("prodcd", mPRODCD);
                intent.putExtra("departRoute", departRoute);
                intent.putExtra("dieselRoute", dieselRoute);
                intent.putExtra("arrivalRoute", arrivalRoute);
                intent.putExtra("routeType", rpType);
                intent.putExtra("beanOSList", (Serializable) beanOSList);
                startActivity(intent);
                overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
            }
        });

    }

    //--------------------------------------------------------------------------------------------
    //  LIST
    //--------------------------------------------------------------------------------------------
    private void setAdapter(String olType) {

        // Builds a new adapter around the current beanGSList and beanOSList objects; later
        // in-place sorts of these lists show up through notifyDataSetChanged on this adapter.
        gsListAdapter = new RouteGSListAdapter(mActivity, ViewIds.lv_gs, "LocalGS",
                olType, beanGSList, beanOSList, departRoute, dieselRoute, arrivalRoute, rpType);

        lv_gs.setAdapter(gsListAdapter);
        lv_gs.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Utility.log(String.valueOf(position));
                // The clicked row position is sent as beanOSindex into beanOSList, which relies on
                // the two lists sharing one order.
                Intent intent = new Intent(mContext, MapRouteNewActivity.class);
                intent.putExtra("MODE", MODE);
                intent.putExtra("prodcd", mPRODCD);
                intent.putExtra("beanOSindex", position);
                intent.putExtra("departRoute", departRoute);
                intent.putExtra("dieselRoute", dieselRoute);
                intent.putExtra("arrivalRoute", arrivalRoute);
                intent.putExtra("routeType", rpType);
                Bundle bundle = new Bundle();
                bundle.putSerializable("beanOSList", (Serializable) beanOSList);
                intent.putExtras(bundle);
                startActivity(intent);

                overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
            }
        });

    }

    private void setGSData(JsonArray arr) {
        // Turns the station array into beans. All four lists are replaced, so earlier references
        // keep the old contents. Stations failing isValidPoll are dropped from every list; the
        // rest go into allGSList and allOSList, and those passing the filter model also go into
        // beanGSList and beanOSList. A missing field throws out of this method into the caller's
        // catch.
        beanOSList = new ArrayList<BeanOS>();
        beanGSList = new ArrayList<BeanGS>();


        allOSList = new ArrayList<BeanOS>();
        allGSList = new ArrayList<BeanGS>();

        if (arr != null && arr.size() > 0) {
            for (int i = 0; i < arr.size(); i++) {

                JsonObject obj = arr.get(i).getAsJsonObject();
                BeanOS osBean = new BeanOS();
                osBean.setAddr(obj.get("RD_ADDR").getAsString());
                osBean.setCarwash("N");
                osBean.setCvs(obj.get("CVS_YN").getAsString());
                osBean.setKpetro(obj.get("KPETRO_YN").getAsString());
                osBean.setKpetrodp(obj.get("KPETRO_DP").getAsString());
                osBean.setOsnm(obj.get("OS_NICNM").getAsString());
                osBean.setLpg(obj.get("LPG_YN").getAsString());
                osBean.setMaint(obj.get("MAINT_YN").getAsString());
                osBean.setPoll(obj.get("POLL_DIV_CD").getAsString());
                // The price column is picked from the fuel spinner at this moment: product code
                // "D047" reads "D047_P", and so on. 99999 and 0 are both stored as 0; a code
                // outside the five listed leaves the price unset.
                if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B027")) {
                    if (obj.get("B027_P").getAsInt() == 99999 || obj.get("B027_P").getAsInt() == 0) {
                        osBean.setPrice(0);
                    } else {
                        osBean.setPrice(obj.get("B027_P").getAsInt());
                    }


                } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("D047")) {
                    if (obj.get("D047_P").getAsInt() == 99999 || obj.get("D047_P").getAsInt() == 0) {
                        osBean.setPrice(0);
                    } else {
                        osBean.setPrice(obj.get("D047_P").getAsInt());
                    }

                } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B034")) {
                    if (obj.get("B034_P").getAsInt() == 99999 || obj.get("B034_P").getAsInt() == 0) {
                        osBean.setPrice(0);
                    } else {
                        osBean.setPrice(obj.get("B034_P").getAsInt());
                    }

                } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("K015")) {
                    if (obj.get("K015_P").getAsInt() == 99999 || obj.get("K015_P").getAsInt() == 0) {
                        osBean.setPrice(0);
                    } else {
                        osBean.setPrice(obj.get("K015_P").getAsInt());
                    }

                } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("C004")) {
                    if (obj.get("C004_P").getAsInt() == 99999 || obj.get("C004_P").getAsInt() == 0) {
                        osBean.setPrice(0);
                    } else {
                        osBean.setPrice(obj.get("C004_P").getAsInt());
                    }

                }
                osBean.setUniid(obj.get("UNI_ID").getAsString());
                osBean.setViolate(obj.get("VLT_YN").getAsString());
                // GIS_X_COOR and GIS_Y_COOR are passed through GeoTrans.convert, and the result
                // fills both longitude/latitude and x/y.
                GeoPoint pKATEC = new GeoPoint(obj.get("GIS_X_COOR").getAsDouble(), obj.get("GIS_Y_COOR").getAsDouble());
                GeoPoint pWGS84 = GeoTrans.convert(1, 0, new GeoPoint(pKATEC.getX(), pKATEC.getY()));
                osBean.setLongitude(pWGS84.getX());
                osBean.setLatitude(pWGS84.getY());
                osBean.setX(pWGS84.getX());
                osBean.setY(pWGS84.getY());

                if (ApplicationEX.isValidPoll(mContext, osBean.getPoll())) {
                    BeanGS gsBean = new BeanGS();
                    gsBean.setAddr(obj.get("RD_ADDR").getAsString());
                    gsBean.setCarwash("N");
                    gsBean.setCvs(obj.get("CVS_YN").getAsString());
                    gsBean.setKpetro(obj.get("KPETRO_YN").getAsString());
                    gsBean.setKpetrodp(obj.get("KPETRO_DP").getAsString());
                    gsBean.setOsnm(obj.get("OS_NICNM").getAsString());
                    gsBean.setLpg(obj.get("LPG_YN").getAsString());
                    gsBean.setMaint(obj.get("MAINT_YN").getAsString());
                    gsBean.setPoll(obj.get("POLL_DIV_CD").getAsString());
                    gsBean.setRGNFRCS(obj.get("RGN_FRCS_YN").getAsString());
                    // Same price rule as for the OS bean, so both beans of a station carry equal
                    // prices and sort alike.
                    if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B027")) {
                        if (obj.get("B027_P").getAsInt() == 99999 || obj.get("B027_P").getAsInt() == 0) {
                            gsBean.setPrice(0);
                        } else {
                            gsBean.setPrice(obj.get("B027_P").getAsInt());
                        }
                    } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("D047")) {
                        if (obj.get("D047_P").getAsInt() == 99999 || obj.get("D047_P").getAsInt() == 0) {
                            gsBean.setPrice(0);
                        } else {
                            gsBean.setPrice(obj.get("D047_P").getAsInt());
                        }
                    } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("B034")) {
                        if (obj.get("B034_P").getAsInt() == 99999 || obj.get("B034_P").getAsInt() == 0) {
                            gsBean.setPrice(0);
                        } else {
                            gsBean.setPrice(obj.get("B034_P").getAsInt());
                        }
                    } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("K015")) {
                        if (obj.get("K015_P").getAsInt() == 99999 || obj.get("K015_P").getAsInt() == 0) {
                            gsBean.setPrice(0);
                        } else {
                            gsBean.setPrice(obj.get("K015_P").getAsInt());
                        }
                    } else if (ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())).equals("C004")) {
                        if (obj.get("C004_P").getAsInt() == 99999 || obj.get("C004_P").getAsInt() == 0) {
                            gsBean.setPrice(0);
                        } else {
                            gsBean.setPrice(obj.get("C004_P").getAsInt());
                        }
                    }
                    gsBean.setSel24(obj.get("SEL24_YN").getAsString());
                    gsBean.setSelf(obj.get("SELF_DIV_CD").getAsString());
                    gsBean.setUniid(obj.get("UNI_ID").getAsString());
                    gsBean.setViolate(obj.get("VLT_YN").getAsString());

                    // The raw coordinates are kept in xcoor/ycoor and the converted ones in
                    // longitude/latitude.
                    gsBean.setXcoor(obj.get("GIS_X_COOR").getAsDouble());
                    gsBean.setYcoor(obj.get("GIS_Y_COOR").getAsDouble());
                    GeoPoint pKATEC_ = new GeoPoint(gsBean.getXcoor(), gsBean.getYcoor());
                    GeoPoint pWGS84_ = GeoTrans.convert(1, 0, new GeoPoint(pKATEC_.getX(), pKATEC_.getY()));
                    gsBean.setLongitude(pWGS84_.getX());
                    gsBean.setLatitude(pWGS84_.getY());

                    // Added together so that allGSList and allOSList stay index-aligned.
                    allGSList.add(gsBean);
                    allOSList.add(osBean);

                    if (ApplicationEX.isValidPoll(mContext, osBean.getPoll())) {
                        // Only stations that pass both the provider filter and the poll filter of
                        // the current model are shown.
                        if (ApplicationEX.matchesGsFilter(gsBean, model) && ApplicationEX.matchesPollFilter(gsBean.getPoll(), model)) {
                            beanOSList.add(osBean);
                            beanGSList.add(gsBean);
                        }
                    }
                }
            }
        }
        // Rebinds the list; setGosList then sorts these same lists to the spinner choice.
        setGSList();
    }

    private void setGSList() {

        // Shows the station list, or a single no-result row when beanGSList is null or empty.
        // olType is the saved fuel name, or "gasolin" when none is saved.
        if (gsListAdapter != null) {
            gsListAdapter.clear();
        }
        String olType = "gasolin";
        if (ApplicationEX.preferences.getVal("SetGsName") != null) {
            olType = ApplicationEX.preferences.getVal("SetGsName");
        }
        if (beanGSList != null && beanGSList.size() > 0) {
            setAdapter(olType);
        } else {
            List<String> si = new ArrayList<String>();
            si.add(getString(StringRes.no_gs_result));

            NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, si);
            lv_gs.setAdapter(adapter);
            // With the listener removed, tapping the no-result row does not open the map.
            lv_gs.setOnItemClickListener(null);

        }
        if (beanGSList != null && beanGSList.size() > 0) {

        } else {
            List<String> si = new ArrayList<String>();
            si.add(getString(StringRes.no_gs_result));

            NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, si);
            lv_gs.setAdapter(adapter);
            lv_gs.setOnItemClickListener(null);
        }
    }

    //--------------------------------------------------------------------------------------------
    //  DATA EVENT
    //--------------------------------------------------------------------------------------------
    private void setGosList() {
        // Sends mapList with mPRODCD and shows the stations found. It is skipped until the fuel
        // spinner has reported a selection and while mapList is empty; showRouteGS and the fuel
        // listener call it again later.
        if (!gsNameSelected || mapList.isEmpty()) {
            return;
        }
        showLoadingText("경로상의 주유소 정보를 조회 중입니다.");
        routeRetrofit2.requestRouteGsList(mapList, mPRODCD, new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    JsonObject obj = JsonParser.parseString(response.body()).getAsJsonObject();
                    try {
                        JsonArray osInfoList = new JsonArray();
                        // The stations sit under list.list; when that is not an array an empty one
                        // is used, which leads to the no-result path below.
                        JsonArray list = obj.get("list").getAsJsonObject().get("list").isJsonArray() ? obj.get("list").getAsJsonObject().get("list").getAsJsonArray() : osInfoList;
                        if (list.size() > 0) {
                            jsonList = new JsonArray();
                            jsonList = obj.get("list").getAsJsonObject().get("list").getAsJsonArray();
                            setGSData(jsonList);
                            // setGSData has already rebuilt the adapter; both lists are now sorted
                            // in place to the current sort choice, and the adapter is told to
                            // redraw.
                            if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))) {
                                Collections.sort(beanGSList, osnmVioAsc);
                                Collections.sort(beanOSList, osnmAsc4OS);
                                gsListAdapter.notifyDataSetChanged();
                            } else if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_price))) {
                                Collections.sort(beanGSList, priceAsc);
                                Collections.sort(beanOSList, priceAsc4OS);
                                gsListAdapter.notifyDataSetChanged();
                            } else {
                                Collections.sort(beanGSList, distanceAsc);
                                Collections.sort(beanOSList, distanceAsc4OS);
                                gsListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 주유소 없음
                            beanGSList = null;
                            beanOSList = null;
                            setGSList();
                        }
                    } catch (NullPointerException e) {
                        // A NullPointerException, as from a missing field, is only logged, and the
                        // list keeps whatever it showed before.
                        Utility.showLog(e);
                    } catch (Exception e) {
                        // Any other parse failure clears both lists and shows the no-result row
                        // directly.
                        Utility.showLog(e);
                        beanGSList = null;
                        beanOSList = null;
                        List<String> si = new ArrayList<String>();
                        si.add(getString(StringRes.no_gs_result));
                        NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, si);
                        lv_gs.setAdapter(adapter);
                        lv_gs.setOnItemClickListener(null);
                    } finally {
                        // The loading text closes for every non-null body, whether parsing
                        // succeeded or not.
                        closeLoadingText();
                    }

                } else {
                    // A null body gets the same reset as a failed call.
                    runOnUiThread(() -> {
                        beanGSList = null;
                        beanOSList = null;
                        setGSList();
                        closeLoadingText();
                    });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure both lists are cleared and the no-result row is shown.
                beanGSList = null;
                beanOSList = null;
                setGSList();
                closeLoadingText();
            }
        });
    }

    private void setSortGsOsList() {

        List<BeanOS> beanOSList = this.beanOSList;
        List<BeanGS> beanGSList = this.beanGSList;

        List<BeanOS> beanOSList_ = new ArrayList<BeanOS>();
        List<BeanGS> beanGSList_ = new ArrayList<BeanGS>();

        this.beanOSList = new ArrayList<BeanOS>();
        this.beanGSList = new ArrayList<BeanGS>();

        BeanOS osBean;
        BeanGS gsBean;

        /* 0원짜리 데이터는 제거..*/
        for (int i = 0; i < beanGSList.size() - 1; i++) {
            gsBean = beanGSList.get(i);
            osBean = beanOSList.get(i);
            if (gsBean.getPrice() == 0) {
                beanGSList.remove(i);
                beanOSList.remove(i);
            } else {
                beanOSList_.add(osBean);
                beanGSList_.add(gsBean);
            }
        }

        /* 버블 소트..*/
        for (int i = 0; i < beanGSList_.size() - 1; i++) {
            for (int j = 0; j < beanGSList_.size() - 1; j++) {
                osBean = beanOSList_.get(j);
                gsBean = beanGSList_.get(j);
                BeanOS osBeanTemp = beanOSList_.get(j + 1);
                BeanGS gsBeanTemp = beanGSList_.get(j + 1);
                if (osBean.getPrice() > osBeanTemp.getPrice()) {
                    beanOSList_.set(j, osBeanTemp);
                    beanGSList_.set(j, gsBeanTemp);
                    beanOSList_.set(j + 1, osBean);
                    beanGSList_.set(j + 1, gsBean);
                }
            }
        }

        this.beanGSList = beanGSList_;
        this.beanOSList = beanOSList_;
    }

    /**
     * Turns the route station points into the query body and then starts setGosList on the UI
     * thread. The pointList argument is not read. When ktOSAPIData is empty, no query is sent and the no-result row is shown.
     */
    private void showRouteGS(List<Map<String, Double>> pointList) {
        // An exception partway through leaves mapList partly filled and skips setGosList; the
        // catch only logs it.
        mapList = new ArrayList<Map<String, Object>>();

        if (ktOSAPIData != null && ktOSAPIData.size() > 0) {
            try {
                for (int i = 0; i < ktOSAPIData.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    JsonObject obj = ktOSAPIData.get(i).getAsJsonObject();
                    map.put("UNI_ID", obj.get("UNI_ID").getAsString());
                    map.put("X", obj.get("X").getAsString());
                    map.put("Y", obj.get("Y").getAsString());
                    // SGG is fixed from the product code when the list is built, which is why the
                    // fuel listener rebuilds mapList when switching to or from "lpg".
                    if (mPRODCD.equals("K015")) {
                        map.put("SGG", "lpg_btn");
                    } else {
                        map.put("SGG", "os_btn");
                    }
                    // X and Y are first stored as strings and then overwritten with doubles; the
                    // values pass through a GeoPoint without any GeoTrans call.
                    GeoPoint pKATEC = new GeoPoint(obj.get("X").getAsDouble(), obj.get("Y").getAsDouble());
                    map.put("Y", pKATEC.getY());
                    map.put("X", pKATEC.getX());
                    mapList.add(map);
                }
                // setGosList is queued to run after the current UI task instead of being called
                // directly.
                runOnUiThread(() -> {
                    setGosList();
                });
            } catch (NullPointerException e) {
                Utility.showLog(e);
            } catch (Exception e) {
                Utility.showLog(e);
            }
        } else {
            // No station on the route: setGosList skips an empty mapList, so the no-result row is shown here.
            beanGSList = null;
            beanOSList = null;
            setGSList();
        }
    }

    private void showRouteLine() {

        // Copies the route points off the UI thread, then hands them to showRouteGS on the UI
        // thread. pointList4GS is replaced for each link, so it ends with the last link's points;
        // getRoute builds exactly one link.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                List<Map<String, Double>> pointList;
                for (BeanRouteLink routeLink : routeLink) {
                    pointList = routeLink.getPointList();
                    pointList4GS = new ArrayList<Map<String, Double>>();
                    for (Map<String, Double> pointSrc : pointList) {
                        Map<String, Double> map = new LinkedHashMap<>();
                        map.put("longitude", pointSrc.get("longitude"));
                        map.put("latitude", pointSrc.get("latitude"));
                        pointList4GS.add(map);
                    }
                }
                runOnUiThread(() -> showRouteGS(pointList4GS));

            }
        });
    }

    /**
     * Re-sorts both lists in place and refreshes the adapter. The price and distance comparators
     * of the two lists match, so the lists stay index-aligned.
     */
    private void sortList(int position) {
        // position indexes listSort, which has price at 0 and distance at 1; any text that matches
        // neither the name nor the price string falls through to distance.
        if (beanGSList != null && beanGSList.size() > 0) {
            if (listSort.get(position).toString().equals(getString(StringRes.sort_name))) {

                Collections.sort(beanGSList, osnmVioAsc);
                Collections.sort(beanOSList, osnmAsc4OS);
                gsListAdapter.notifyDataSetChanged();

            } else if (listSort.get(position).toString().equals(getString(StringRes.sort_price))) {

                Collections.sort(beanGSList, priceAsc);
                Collections.sort(beanOSList, priceAsc4OS);
                gsListAdapter.notifyDataSetChanged();
            } else {

                Collections.sort(beanGSList, distanceAsc);
                Collections.sort(beanOSList, distanceAsc4OS);
                gsListAdapter.notifyDataSetChanged();

            }

        }
    }

    private void showRouteError() {
        // Modal dialog that cannot be cancelled; its only button finishes the activity.
        new AlertDialog.Builder(RouteGSListActivity.this).setMessage("경로를 검색하지 못했습니다")
                .setNegativeButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Requests the route for the chosen route type and fuel. An empty route, a null body or a
     * failed request closes the screen through a dialog that cannot be dismissed. A missing field
     * throws out of this callback, and finally still closes the loading text.
     */
    protected void getRoute() {
        showLoadingText("도착지까지의 경로를 검색 중입니다.");
        routeRetrofit2.requestRoute(String.valueOf(rpType), mPRODCD, departRoute, dieselRoute, arrivalRoute, new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.body() == null) {
                        showRouteError();
                        return;
                    }
                    JsonObject ob = JsonParser.parseString(response.body()).getAsJsonObject();
                    if (ob != null) {
                        // atlanAPIData holds the route points; when it is empty, the dialog below
                        // shows and closes the screen.
                        JsonArray arrRoute = JsonParser.parseString(ob.get("atlanAPIData").toString()).getAsJsonArray();
                        Boolean flag = arrRoute.isEmpty();
                        if (!flag) {
                            // atlanOSAPIData lists the stations on the route; only UNI_ID, X and Y
                            // of each are kept in ktOSAPIData.
                            JsonArray routeGS = ob.get("atlanOSAPIData").getAsJsonArray();
                            JsonArray arr = new JsonArray();
                            JsonArray link = ob.get("atlanAPIData").getAsJsonArray();
                            for (int i = 0; i < routeGS.size(); i++) {
                                JsonObject obj = new JsonObject();
                                JsonObject linkobj = routeGS.get(i).getAsJsonObject();
                                obj.addProperty("UNI_ID", linkobj.get("UNI_ID").getAsString());
                                obj.addProperty("X", linkobj.get("X").getAsString());
                                obj.addProperty("Y", linkobj.get("Y").getAsString());
                                arr.add(obj);
                            }
                            List<BeanRouteLink> routeLink = new ArrayList<>();
                            BeanRouteLink routeLinkbean = new BeanRouteLink();
                            List<Map<String, Double>> pointList = new ArrayList<Map<String, Double>>();
                            GeoPoint pKATEC;
                            new Proj4JTrans();
                            // Each route point's lowercase x and y become the longitude and
                            // latitude of one map, all kept in a single BeanRouteLink.
                            for (int i = 0; i < link.size(); i++) {
                                JsonObject linkObj = link.get(i).getAsJsonObject();
                                double lon = linkObj.get("x").getAsDouble();
                                double lat = linkObj.get("y").getAsDouble();
                                pKATEC = new GeoPoint(lon, lat);
                                Map<String, Double> mapData = new HashMap<String, Double>();
                                mapData.put("latitude", pKATEC.getY());
                                mapData.put("longitude", pKATEC.getX());

                                pointList.add(mapData);
                            }

                            routeLinkbean.setPointList(pointList);
                            routeLink.add(routeLinkbean);

                            // Both fields are set before Initialize, since showRouteLine and
                            // showRouteGS read them.
                            ktOSAPIData = arr;
                            RouteGSListActivity.this.routeLink = routeLink;

                            // Initialize runs once per successful route response; getRoute is
                            // called only from onCreate.
                            Initialize();
                        } else {
                            new AlertDialog.Builder(RouteGSListActivity.this).setMessage("경로에 주유소가 존재하지 않습니다")
                                    .setNegativeButton("확인", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            finish();
                                        }
                                    }).setCancelable(false).show();
                        }
                    }
                } finally {
                    closeLoadingText();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoadingText();
                showRouteError();
            }
        });
    }

    //--------------------------------------------------------------------------------------------
    //  EVENT
    //--------------------------------------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) { //성공
            switch (requestCode) {
                case 330:
                    // Request 330 is the filter dialog started from rl_etc; its model is applied
                    // only on RESULT_OK.
                    model = (EtcSelect) data.getSerializableExtra("model");
                    // Rebuilds the shown lists from the full lists of the last station result.
                    beanGSList = new ArrayList<BeanGS>();
                    beanOSList = new ArrayList<BeanOS>();
                    // GS beans go through matchesGsFilter and OS beans through matchesOsFilter,
                    // each together with the poll filter.
                    for (BeanGS gs : allGSList) {
                        if (ApplicationEX.matchesGsFilter(gs, model) && ApplicationEX.matchesPollFilter(gs.getPoll(), model)) {
                            beanGSList.add(gs);
                        }
                    }
                    for (BeanOS os : allOSList) {
                        if (ApplicationEX.matchesOsFilter(os, model) && ApplicationEX.matchesPollFilter(os.getPoll(), model)) {
                            beanOSList.add(os);
                        }
                    }
                    // The rebuilt lists keep the order of the last response and are not re-sorted
                    // to the sort spinner here.
                    String olType = "gasolin";
                    if (ApplicationEX.preferences.getVal("SetGsName") != null) {
                        olType = ApplicationEX.preferences.getVal("SetGsName");
                    }
                    if (beanGSList.size() > 0) {
                        setAdapter(olType);
                    } else {
                        List<String> si = new ArrayList<String>();
                        si.add(getString(StringRes.no_gs_result));
                        NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, si);
                        lv_gs.setAdapter(adapter);
                        lv_gs.setOnItemClickListener(null);
                    }
                    break;
            }
        }

    }

    //--------------------------------------------------------------------------------------------
    //  LIFECYCLE
    //--------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the route inputs from the intent and starts getRoute; everything else waits for
        // its response.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_route_gs_list);

        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);
        routeRetrofit2 = new RouteApiClient(mContext);

        lv_gs = (ListView) findViewById(ViewIds.lv_gs);
        sp_sort = (Spinner) findViewById(ViewIds.sp_sort);
        sp_gs_name = (Spinner) findViewById(ViewIds.sp_gs_name);

        // The three points are read as BeanRoute extras; routeType defaults to 1.
        departRoute = (BeanRoute) getIntent().getSerializableExtra("departRoute");
        dieselRoute = (BeanRoute) getIntent().getSerializableExtra("dieselRoute");
        arrivalRoute = (BeanRoute) getIntent().getSerializableExtra("arrivalRoute");
        rpType = getIntent().getIntExtra("routeType", 1);
        // The startTime extra must be present, since casting a null Serializable to long throws.
        startTime = (long) getIntent().getSerializableExtra("startTime");
        startTime = (long) getIntent().getSerializableExtra("startTime");

        // The first product code comes from the saved fuel name, before the fuel spinner exists.
        mPRODCD = ApplicationEX.getProdCode(ApplicationEX.preferences.getVal("SetGsName"));
        MODE = "LocalGS";

        setTopBackMenu();
        showNavigator(getString(StringRes.route_gs_list_title));

        getRoute();
    }

}
