/*
 * Lists stations for the region and name filter passed in the intent, sorted by the spinner's
 * choice. showDEFList fetches the list through GasStationFinder and turns each JSON item into a
 * BeanGS with converted coordinates. Items whose brand ApplicationEX.isPollVisible rejects are
 * dropped, and the rest are shown through GSDEFListAdapter. The spinner and the response handler
 * both sort listGS in place and notify the adapter, which holds the same list. Tapping a row opens
 * the map with just that station, and an empty result switches to a no-data placeholder.
 */
package com.lge.opinet.Views.Contents.DEF;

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
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.GS.GSDEFListAdapter;
import com.lge.opinet.Views.Contents.Map.MapDEFActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import controller.GasStationFinder;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 요소수 주유소 리스트
 */
public class DEFListActivity extends BaseActivity

{
    GasStationFinder defRetrofit2;
    Preferences pref;

    Spinner sp_sort;
    ListView lv_gs;

    GSDEFListAdapter gsListAdapter;
    /**
     * Null until the first response arrives, which is why the sort paths check it. The adapter
     * shares this same list, so an in-place sort plus notifyDataSetChanged is enough to redraw.
     */
    List<BeanGS> listGS;
    /**
     * Holds the spinner labels; sortList uses the selected index to look up a label here.
     */
    List<String> listSort;

    String x_coor, y_coor, osnm;
    String geo1, geo1_nm, geo2, geo2_nm;

    // 이름순 오름차순 정렬
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        // Collator.getInstance() compares by the default locale's rules, so names sort in the
        // user's alphabet rather than by raw char codes.
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    // 가격순 오름차순 정렬
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return object1.getUrea_temp_p() < object2.getUrea_temp_p() ? -1 : object1.getUrea_temp_p() > object2.getUrea_temp_p() ? 1 : 0;
        }
    };

    /**
     * Ascending by temp_p, using explicit comparisons instead of subtraction. Because a missing
     * price is stored as 999999, stations with prices 1500, 0 and 1200 sort as 1200, 1500, then
     * the unpriced one.
     */
    final Comparator<BeanGS> lowPriceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return object1.getTemp_p() < object2.getTemp_p() ? -1 : object1.getTemp_p() > object2.getTemp_p() ? 1 : 0;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.def_list);

        pref = new Preferences(mContext);
        defRetrofit2 = new GasStationFinder(mContext);

        // 뷰 아이디 연결
        sp_sort = (Spinner) findViewById(ViewIds.sp_sort);
        lv_gs = (ListView) findViewById(ViewIds.lv_gs);

        Bundle mBundle = getIntent().getExtras();
        // getString returns null for a missing key, and these values go into the list request
        // unchanged.
        osnm = mBundle.getString("osnm");
        geo1 = mBundle.getString("geo1");
        geo1_nm = mBundle.getString("geo1_nm");
        geo2 = mBundle.getString("geo2");
        geo2_nm = mBundle.getString("geo2_nm");

        Initialize();
    }

    private void Initialize() {

        // 상단 뒤로가기 버튼
        setTopBackMenu();

        // 상단 메뉴 설정
        showNavigator(getString(StringRes.title_def_list),geo1_nm,geo2_nm);

        // spinner 소팅
        listSort = new ArrayList<String>();
        // Only the low-price label is added, so the spinner offers a single choice. The name-order
        // branches match only if the name label is in this list.
        listSort.add(getString(StringRes.sort_low_price));

        ArrayAdapter<String> gsSpinnerAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSort);
        sp_sort.setAdapter(gsSpinnerAdapter);
        // A Spinner reports its initial selection once it is laid out, usually before the response
        // has filled listGS. The guard below skips that call, and the response handler sorts on
        // its own.
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (listGS != null && listGS.size() > 0) {
                    sortList(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // 주유소 리스트 호출
        showDEFList();
    }

    private void showDEFList() {

        // 로딩바
        showLoading();

        // 요소수 주유소 리스트
        defRetrofit2.getDefList(geo1, geo1_nm, geo2,geo2_nm,osnm, new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                closeLoading();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                JsonObject rootObject = response.body();
                // A null body leaves any earlier list and adapter in place; only the loading
                // indicator is closed.
                if (rootObject != null) {

                    // A fresh list replaces the field on each response, and both the sort listener
                    // and the row click listener read the field at event time.
                    listGS = new ArrayList<BeanGS>();
                    JsonArray listArr = (JsonArray) rootObject.get("list").getAsJsonArray();
                    BeanGS beanGS;

                    for (int i = 0; i < listArr.size(); i++) {

                        JsonObject beanObject = listArr.get(i).getAsJsonObject();
                        beanGS = new BeanGS();

                        beanGS.setUniid(beanObject.get("UNI_ID").getAsString());

                        // A CUR_P of 0 means no price. temp_p, the sort key, becomes 999999 so the
                        // row sinks to the bottom, while price keeps the raw 0.
                        if(beanObject.get("CUR_P").getAsInt() == 0){
                            beanGS.setTemp_p(999999); // 데이터가 없을시 리스트 맨 아래로 정렬 되도록 999999으로 변경
                        } else {
                            beanGS.setTemp_p(beanObject.get("CUR_P").getAsInt());
                        }
                         beanGS.setPrice(beanObject.get("CUR_P").getAsInt());


                        beanGS.setOsnm(beanObject.get("OS_NICNM").getAsString());
                        beanGS.setPoll(beanObject.get("POLL_DIV_CD").getAsString());
                        beanGS.setInje(beanObject.get("INJE_YN").getAsString());

                        beanGS.setXcoor(beanObject.get("GIS_X_COOR").getAsDouble());
                        beanGS.setYcoor(beanObject.get("GIS_Y_COOR").getAsDouble());

                        GeoPoint tmp_pt0 = new GeoPoint(beanGS.getXcoor(), beanGS.getYcoor());
                        // The raw GIS values stay in xcoor and ycoor. The converted point's x is
                        // stored as longitude and its y as latitude.
                        GeoPoint tmp_pt1 = GeoTrans.convert(1, 0, tmp_pt0);

                        beanGS.setLongitude(tmp_pt1.getX());
                        beanGS.setLatitude(tmp_pt1.getY());

                        // Filtering happens after conversion, so listGS can be shorter than
                        // listArr and positions in the two need not match.
                        if (ApplicationEX.isPollVisible(mContext, beanGS.getPoll())) {
                            listGS.add(beanGS);
                        }
                    }

                    // 리스트 화면 보여주기
                    gsListAdapter = new GSDEFListAdapter(mActivity,
                            ViewIds.lv_gs,
                            listGS);

                    lv_gs.setAdapter(gsListAdapter);

                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            Utility.log(String.valueOf(position));

                            // 지도로 이동
                            Intent i = new Intent(mContext, MapDEFActivity.class);
                            // A one-element list is sent together with the same bean, so the map
                            // screen receives only the tapped station. The position indexes listGS
                            // in its current sorted order because the adapter shares the list.
                            ArrayList<BeanGS> beanList = new ArrayList<>();
                            beanList.add(listGS.get(position));

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("beanGSList", beanList);
                            bundle.putSerializable("beanGS", listGS.get(position));
                            i.putExtras(bundle);

                            startActivity(i);
                            overridePendingTransition(AnimRes.slideInRight, AnimRes.slideOutLeft);
                        }
                    });

                    // 정렬 설정이 달라질 경우 다시 정렬해준다.
                    if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_osnm))) {
                        Collections.sort(listGS, osnmAsc);
                        gsListAdapter.notifyDataSetChanged();
                    } else if(sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_low_price))){
                        Collections.sort(listGS, lowPriceAsc);
                        gsListAdapter.notifyDataSetChanged();
                    }

                    // 리스트 없음 처리
                    if (listGS.size() <= 0) {
                        List<String> tmplistGs = new ArrayList<>();
                        tmplistGs.add(getString(StringRes.no_data));
                        NoListAdapter listAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, tmplistGs);
                        lv_gs.setAdapter(listAdapter);
                        lv_gs.setOnItemClickListener(null);
                    }
                }

                closeLoading();
            }
        });
    }

    /**
     * 가격순, 이름순 Sort listener
     */

    private void sortList(int pos) {
        // The label at pos is matched by its text rather than by index, so reordering listSort
        // does not change which comparator runs.
        if (listGS != null && listGS.size() > 0) {

            // 이름순 정렬
            if (listSort.get(pos).equals(getString(StringRes.sort_osnm))) {
                Collections.sort(listGS, osnmAsc);
                gsListAdapter.notifyDataSetChanged();
            }

            // 저가순 정렬
            else if (listSort.get(pos).equals(getString(StringRes.sort_low_price))) {
                Collections.sort(listGS, lowPriceAsc);
                gsListAdapter.notifyDataSetChanged();
            }
        }
    }


}
