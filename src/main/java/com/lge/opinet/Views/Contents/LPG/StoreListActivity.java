/*
 * Lists LPG stores for the region, fuel type and optional name passed in the intent, and opens the
 * detail screen for a tapped store. onCreate reads the extras and fills the two spinners, then
 * Initialize attaches their listeners. Choosing a fuel type fetches the list again; each reply
 * builds a fresh list of store beans and a new adapter and click handler, then sorts by the chosen
 * order. Choosing an order re-sorts the loaded list in place and redraws it. An empty reply swaps
 * in a single no-result row.
 */
package com.lge.opinet.Views.Contents.LPG;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Constant;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLPGStore;
import com.lge.opinet.Models.BeanLPGStoreDetail;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import api.LpgApiClient;
import parser.JsonParser2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreListActivity extends BaseActivity
{
    Spinner sp_poll;
    List<String> listPoll;
    Spinner sp_sort;
    List<String> listSort;
    ListView lv_store;
    String poll;
    String osnm;
    String geo1;
    String geo1_nm;
    String geo2;
    String geo2_nm;
    LpgApiClient lpgRetrofit2;
    ArrayList<BeanLPGStore> lpgStoreList2;
    ArrayList<BeanLPGStoreDetail> lpgStoreList;
    Preferences pref;
    StoreListAdapter storeListAdapter;
    String MODE = "";

    private void Initialize()
    {
        setTopBackMenu();
        showNavigator(getString(StringRes.title_lpg_store_list), geo1_nm, geo2_nm);


        sp_poll.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The fuel type from the intent is replaced here with the code at the same index
                // as the displayed label. Initialize never calls showLPGStoreList itself, so the
                // first load relies on the spinner reporting its initial selection.
                poll = Constant.arrLPGType[position];
                showLPGStoreList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Nothing is sorted until a reply has filled the list; storeListAdapter is set in
                // the same reply, so it is non-null whenever this test passes.
                if(lpgStoreList != null && lpgStoreList.size() > 0)
                {
                    // The choice is matched by label text: the sort_osnm label sorts by name and
                    // any other label sorts by price. listSort holds only the sort_default label,
                    // so the branch taken depends on how those two resources compare.
                    if(listSort.get(position).toString().equals(getString(StringRes.sort_osnm)))
                    {
                        Collections.sort(lpgStoreList, osnmAsc);
                        storeListAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        Collections.sort(lpgStoreList, priceAsc);
                        storeListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // 업체명 기준 정렬
    final Comparator<BeanLPGStore> osnmAsc = new Comparator<BeanLPGStore>()
    {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(BeanLPGStore o1, BeanLPGStore o2) {
            // Names are compared with the default locale's Collator rather than String.compareTo,
            // so the order follows that locale's rules for letters.
            return collator.compare(o1.getOsnm(), o2.getOsnm());
        }
    };

    // 가격 기준 정렬
    final Comparator<BeanLPGStore> priceAsc = new Comparator<BeanLPGStore>()
    {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(BeanLPGStore o1, BeanLPGStore o2) {
            // Sorts by price, lowest first, using comparisons rather than subtraction. For prices
            // 1500 and 1200 it returns 1, so the 1200 store comes first. It is applied to
            // BeanLPGStoreDetail lists, which the sort call accepts because the detail type is a
            // BeanLPGStore.
            return o1.getPrice() < o2.getPrice() ? -1 : o1.getPrice() > o2.getPrice() ? 1:0;
        }
    };

    private void showLPGStoreList()
    {
        showLoading();
        lpgRetrofit2.getStoreList(poll, geo1, geo2, osnm, new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if(response.body() != null)
                {
                    // A new list is built for every non-null reply; a null body leaves the
                    // previous list and adapter on screen.
                    lpgStoreList = new ArrayList<>();
                    BeanLPGStoreDetail beanLPGStoreDetail;
                    List<Map<String, Object>> mapList = JsonParser2.parse(response.body(), "item");
                    for(Map<String, Object> mapObject: mapList)
                    {
                        // Each "item" map becomes a new detail bean, since null is passed where
                        // StoreDetailActivity passes an existing bean.
                        beanLPGStoreDetail = ModelParser.parserLPGStore(null, (Map<String, String>)mapObject.get("item"));
                        lpgStoreList.add(beanLPGStoreDetail);
                    }
                    storeListAdapter = new StoreListAdapter(mContext, ViewIds.lv_store, lpgStoreList);
                    lv_store.setAdapter(storeListAdapter);
                    lv_store.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            Intent intent = new Intent(mContext, StoreDetailActivity.class);
                            // The whole bean is sent as a serializable extra; StoreDetailActivity
                            // reads it and requests details by its business number.
                            intent.putExtra("beanLPGStoreDetail", lpgStoreList.get(position));
                            startActivity(intent);
                            overridePendingTransition(AnimRes.enter, AnimRes.exit);
                        }
                    });
                    // 현재 설정이 업체명순이면 업체명 기준, 아니면 가격 기준 정렬
                    if(sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_osnm)))
                    {
                        Collections.sort(lpgStoreList, osnmAsc);
                        storeListAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        Collections.sort(lpgStoreList, priceAsc);
                        storeListAdapter.notifyDataSetChanged();
                    }

                    // With no stores, the list view shows one message row. The click handler is
                    // removed so that tapping that row does not try to open the detail screen for
                    // a store that isn't there.
                    if(lpgStoreList.size() <= 0)
                    {
                        List<String> stringList = new ArrayList<>();
                        stringList.add(getString(StringRes.no_search_result));
                        NoListAdapter noListAdapter = new NoListAdapter(mContext, ViewIds.no_list, stringList);
                        lv_store.setAdapter(noListAdapter);
                        lv_store.setOnItemClickListener(null);
                    }
                }
                closeLoading();
            }

            // On failure the loading indicator is closed and the current list is kept.
            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                closeLoading();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_lpg_store_list);
        pref = new Preferences(mContext);
        lpgRetrofit2 = new LpgApiClient(mContext);
        sp_poll = (Spinner) findViewById(ViewIds.sp_poll);
        listPoll = new ArrayList<>();
        // Only the first two display labels are offered, matching indexes 0 and 1 of
        // Constant.arrLPGType used by the selection listener.
        listPoll.add(Constant.arrLPGTypeDisplay[0]);
        listPoll.add(Constant.arrLPGTypeDisplay[1]);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item,
                listPoll);

        sp_poll.setAdapter(arrayAdapter);

        sp_sort = (Spinner) findViewById(ViewIds.sp_sort);
        listSort = new ArrayList<>();
        listSort.add(getString(StringRes.sort_default));

        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item,
                listSort);

        sp_sort.setAdapter(arrayAdapter2);
        lv_store = (ListView) findViewById(ViewIds.lv_store);

        // The extras are read before Initialize, because the navigator title uses geo1_nm and
        // geo2_nm and the first fetch uses geo1, geo2 and osnm.
        Bundle b = getIntent().getExtras();
        osnm = b.getString("osnm");
        poll = b.getString("poll");
        geo1 = b.getString("geo1");
        geo1_nm = b.getString("geo1_nm");
        geo2 = b.getString("geo2");
        geo2_nm = b.getString("geo2_nm");

        Initialize();
    }
}
