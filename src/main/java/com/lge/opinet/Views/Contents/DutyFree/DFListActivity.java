/*
 * Shows the duty-free fuel stations for a region and station name handed in through intent extras,
 * and lets the user change the fuel type and the sort order. onCreate reads the extras and finds
 * the views, then calls Initialize to set up both spinners. The list is loaded only through the
 * fuel spinner's listener, which calls showDFList. showDFList fetches through DutyFreeApi,
 * rebuilds listGS, creates a new GSListAdapter and applies the sort currently chosen in sp_sort.
 * The sort listener later re-sorts that same listGS in place, and tapping a row opens
 * MapDFActivity with the tapped station and the whole list.
 */
package com.lge.opinet.Views.Contents.DutyFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Views.Contents.GS.GSListAdapter;
import com.lge.opinet.Views.Contents.Map.MapDFActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import api.DutyFreeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DFListActivity extends BaseActivity{
    /**
     * Set to "DF" in Initialize and passed both to GSListAdapter and to MapDFActivity as the
     * "MODE" extra.
     */
    String MODE = "";
    DutyFreeApi dutyFreeRetrofit2;
    /**
     * Search filters copied from the intent extras in onCreate and sent unchanged with every
     * fetch; geo1_nm and geo2_nm also label the navigator.
     */
    String osnm, geo1, geo1_nm, geo2, geo2_nm;
    Spinner sp_sort, sp_gs_name;
    Preferences pref;
    /**
     * listGsName holds the shown fuel names and listGsNameValue the matching keys at the same
     * index, so the two lists must keep the same order.
     */
    List<String> listSort, listGsName, listGsNameValue;
    /**
     * Replaced with a new list on each successful fetch; the sort listener and the row click
     * listener always read whichever list is current.
     */
    List<BeanGS> listGS;
    GSListAdapter gsListAdapter;
    ListView lv_gs;
    String x_coor, y_coor;

    /**
     * Must run after onCreate has found the views and read the extras, since it uses sp_sort,
     * sp_gs_name and the geo names.
     */
    private void Initialize(){
        MODE = "DF";

        setTopBackMenu();
        showNavigator(getString(StringRes.TITLE_DUTY_FREE), geo1_nm, geo2_nm);

        listSort = new ArrayList<String>();
        // Only one label is added here; the listener compares the chosen label with SORT_NAME and
        // falls back to price order for any other label.
        listSort.add(getString(StringRes.SORT_DEFAULT));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.SPINNER_ITEM, listSort);
        sp_sort.setAdapter(adapter);

        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Before the first response listGS is null, and an empty list has nothing to sort,
                // so both cases leave the adapter untouched.
                if(listGS != null) {
                    if (listGS.size() > 0) {
                        // Compares the shown label text, so any label other than SORT_NAME, the
                        // default one included, sorts by ascending price.
                        if(listSort.get(i).toString().equals(getString(StringRes.SORT_NAME))){
                            Collections.sort(listGS, osnmAsc);
                            gsListAdapter.notifyDataSetChanged();
                        }else{
                            Collections.sort(listGS, priceAsc);
                            gsListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        //면세 유종 추가
        listGsName = new ArrayList<String>();
        listGsName.add(getString(StringRes.FUEL_GASOLINE));
        listGsName.add(getString(StringRes.FUEL_DIESEL));
        listGsName.add(getString(StringRes.FUEL_KEROSENE));

        listGsNameValue = new ArrayList<String>();
        // The selected key goes through ApplicationEX.getPollCode for the request and is passed as
        // it is to GSListAdapter.
        listGsNameValue.add("duty_gasolin");
        listGsNameValue.add("duty_diesel");
        listGsNameValue.add("duty_kerosene");

        ArrayAdapter<String> adapterGsName = new ArrayAdapter<String>(mContext, LayoutRes.SPINNER_ITEM, listGsName);
        sp_gs_name.setAdapter(adapterGsName);
        // Index 1 makes the second entry, diesel, the starting fuel type.
        sp_gs_name.setSelection(1);

        sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Each fuel-type change starts a new request, and the response handler reapplies
                // the current sort order.
                showDFList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * The loading indicator shown here is closed at the end of onResponse and in onFailure.
     */
    private void showDFList(){
        showLoading();
        dutyFreeRetrofit2.fetchDutyFreeList(
            /** 유종 */
            (ApplicationEX.getPollCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition()))),
            /** 시도 및 시군구 **/
            geo1, geo1_nm, geo2, geo2_nm,
            /** 주유소명 **/
            osnm,
            new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The body is null for a non-success response; listGS and the adapter then
                    // stay as they were and only the loading indicator is closed.
                    JsonObject res = response.body();

                    if( res != null ) {
                        listGS = new ArrayList<BeanGS>();
                        // Expects a "list" array whose elements are read by fixed keys below;
                        // CUR_P arrives as a string and is parsed to an int.
                        JsonArray arrList = res.get("list").getAsJsonArray();

                        for( int i = 0; i < arrList.size(); i++ ) {
                            JsonObject objItem = arrList.get(i).getAsJsonObject();
                            // Each station copies its id, name, fuel code, price and raw GIS x/y,
                            // then converts the raw point with GeoTrans and keeps the result's x
                            // as longitude and y as latitude.
                            BeanGS gs = new BeanGS();
                            /// 면세주유소코드
                            gs.setUniid(objItem.get("UNI_ID").getAsString());
                            /// 면세주유소이름
                            gs.setOsnm(objItem.get("OS_NM").getAsString());
                            /// 유종코드
                            gs.setPoll(objItem.get("POLL_DIV_CD").getAsString());
                            /// 가격
                            gs.setPrice(Integer.parseInt(objItem.get("CUR_P").getAsString()));
                            /// X좌표
                            gs.setXcoor(objItem.get("GIS_X_COOR").getAsDouble());
                            /// Y좌표
                            gs.setYcoor(objItem.get("GIS_Y_COOR").getAsDouble());
                            /// convert
                            GeoPoint wgs = GeoTrans.convert(1, 0, new GeoPoint(gs.getXcoor(), gs.getYcoor()));
                            /// 경도X
                            gs.setLongitude(wgs.getX());
                            /// 위도Y
                            gs.setLatitude(wgs.getY());

                            // Stations whose fuel code ApplicationEX.isPollEnabled rejects for
                            // this context are dropped, so listGS can be shorter than the response
                            // array.
                            if(ApplicationEX.isPollEnabled(mContext,gs.getPoll())) {
                                listGS.add(gs);
                            }
                        }

                        // A new adapter is built for each response with the current fuel key, so
                        // the sort listener's notifyDataSetChanged targets the adapter that holds
                        // the current listGS.
                        gsListAdapter = new GSListAdapter(mActivity, ViewIds.LV_GS, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);

                        lv_gs.setAdapter(gsListAdapter);
                        lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Utility.log(String.valueOf(position));
                                Intent intent = new Intent(mContext, MapDFActivity.class);
                                intent.putExtra("MODE", MODE);
                                // Passes the tapped station as "beanGS" and the whole current
                                // listGS as "beanGSList".
                                intent.putExtra("beanGS", listGS.get(position));
                                final ArrayList<BeanGS> list = new ArrayList<BeanGS>();
                                list.add(listGS.get(position));
                                Bundle bundle = new Bundle();
                                // listGS is always built as an ArrayList in this class, which is
                                // what lets this Serializable cast hold.
                                bundle.putSerializable("beanGSList", (Serializable) listGS);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                overridePendingTransition(AnimRes.ENTER_ANIM, AnimRes.EXIT_ANIM);
                            }
                        });

                        // Applies the order already chosen in sp_sort to the fresh list, so
                        // changing the fuel type keeps the user's sort.
                        if(sp_sort.getSelectedItem().toString().equals(getString(StringRes.SORT_NAME))){
                            Collections.sort(listGS, osnmAsc);
                            gsListAdapter.notifyDataSetChanged();
                        }else{
                            Collections.sort(listGS, priceAsc);
                            gsListAdapter.notifyDataSetChanged();
                        }

                        // With no stations the list view gets a single NO_DATA row and its click
                        // listener is removed, so tapping that row cannot index into the empty
                        // listGS.
                        if (listGS.size() <= 0) {
                            List<String> listNoList = new ArrayList<String>();
                            listNoList.add(getString(StringRes.NO_DATA));

                            NoListAdapter noAdapter = new NoListAdapter(mContext, ViewIds.LV_GS, listNoList);
                            lv_gs.setAdapter(noAdapter);
                            lv_gs.setOnItemClickListener(null);
                        }
                    }

                    closeLoading();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network error leaves the previous list on screen and only closes the
                    // loading indicator.
                    closeLoading();
                }
            });
    }

    /**
     * Orders stations by name with the default-locale Collator, so the order follows the locale's
     * collation rules rather than raw character codes.
     */
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {

        private final Collator collator = Collator.getInstance();
        public int compare(BeanGS o1, BeanGS o2) {

            return collator.compare(o1.getOsnm(), o2.getOsnm());
        }
    };

    /**
     * Orders by ascending price through explicit comparisons returning -1, 1 or 0; for prices 1500
     * and 1450 the 1450 station comes first.
     */
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();
        public int compare(BeanGS o1, BeanGS o2) {

            return (int)(o1.getPrice() < o2.getPrice() ? -1 : (o1.getPrice() > o2.getPrice() ? 1 : 0));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.ACTIVITY_DF_LIST);

        pref = new Preferences(mContext);
        // Created before Initialize, because the fuel spinner's listener calls showDFList, which
        // uses this client.
        dutyFreeRetrofit2 = new DutyFreeApi(mContext);

        sp_sort = (Spinner) findViewById(ViewIds.SP_SORT);
        sp_gs_name = (Spinner) findViewById(ViewIds.SP_GS_NAME);
        lv_gs = (ListView) findViewById(ViewIds.LV_GS);

        // The extras are read without a null check, so this screen must be started with a bundle
        // holding osnm, geo1, geo1_nm, geo2 and geo2_nm, as DFSearchFragment does.
        Bundle extras = getIntent().getExtras();

        osnm = extras.getString("osnm");
        geo1 = extras.getString("geo1");
        geo1_nm = extras.getString("geo1_nm");
        geo2 = extras.getString("geo2");
        geo2_nm = extras.getString("geo2_nm");

        Initialize();
    }
}
