/*
 * Shows the list of highways fetched from GsApiClient. onCreateView creates the client and finds
 * the ListView, then Initialize sets the title and starts the request. The response builds one
 * NO/NM map per item, sorts the maps by name and installs HighwayListAdapter. A tap opens a
 * station list screen for that highway, chosen by the mapListType setting. An empty result or a
 * failed request swaps in a single no-data row and clears the click listener.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Views.Partials.NoListAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;

import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HighWayListFragment extends FragmentEX {

    ListView lv_hw;
    HighwayListAdapter highwayListAdapter;
    GsApiClient gsRetrofit2;

    /**
     * Must run after gsRetrofit2 and lv_hw are assigned, since the request uses the client and its
     * callback writes into the ListView.
     */
    private void Initialize() {
        showNavigator(getString(StringRes.title_highway), null, null);
        showHighwayList();
    }

    private void showHighwayList() {
        gsRetrofit2.requestHighwayList(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                List<Map<String, Object>> mapsList2 = JsonParser2.parseList(response.body(),"item");
                if (mapsList2 != null) {
                    List<Map<String, Object>> listHighway = new ArrayList<>();
                    // Each element holds a nested "item" map. NO and NM are converted with
                    // toString and trimmed, so a missing key throws here.
                    for(Map<String, Object> map : mapsList2) {
                        Map<String, Object> list = (Map<String, Object>)map.get("item");
                        Map<String, Object> mapItem = new HashMap<>();
                        mapItem.put("NO", list.get("NO").toString().trim());
                        mapItem.put("NM", list.get("NM").toString().trim());
                        listHighway.add(mapItem);
                    }

                    // Sorting happens before the adapter is built. The click handler indexes the
                    // same sorted list, so each position maps to the row the user sees.
                    Collections.sort(listHighway, nmAsc);

                    highwayListAdapter = new HighwayListAdapter(mContext, ViewIds.lv_hw, listHighway);
                    lv_hw.setAdapter(highwayListAdapter);
                    lv_hw.setOnItemClickListener(new ListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                            Utility.log(String.valueOf(position));
                            Bundle bundle = new Bundle();
                            Intent intent ;
                            bundle.putString("highway",listHighway.get(position).get("NO").toString());
                            bundle.putString("highway_nm",listHighway.get(position).get("NM").toString());
                            intent = new Intent(mContext, HighwayGSListActivity.class);
                            // The setting value "map" selects HighwayGSList2Activity. Any other
                            // value keeps HighwayGSListActivity. Both receive the highway number
                            // and name in the same bundle keys.
                            if(ApplicationEX.settings.getVal("mapListType").equals("map")) {
                                intent = new Intent(mContext, HighwayGSList2Activity.class);
                            }
                            // NEW_TASK lets the start work when mContext is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.activity_enter, AnimRes.activity_exit).toBundle());
                        }
                    });

                    // An empty parsed list replaces the adapter just set with a single no-data
                    // row, and removes the click handler so that row cannot be opened. If parsing
                    // returns null, no adapter is set at all.
                    if(listHighway.size() <= 0) {
                        List<String> lines = new ArrayList();
                        lines.add(getString(StringRes.msg_no_data));
                        NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.tv_no_list, lines);
                        lv_hw.setAdapter(adapter);
                        lv_hw.setOnItemClickListener(null);
                    }
                }

                // The loading indicator is closed here on a response and in onFailure when the
                // request fails.
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request shows the same no-data row as an empty result.
                List<String> lines = new ArrayList();
                lines.add(getString(StringRes.msg_no_data));
                lv_hw.setAdapter(new NoListAdapter(mContext, ViewIds.tv_no_list, lines));
                lv_hw.setOnItemClickListener(null);
                closeLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout parameters on the fragment's root element are
        // not applied against a parent here.
        view = inflater.inflate(LayoutRes.fragment_highway_list, null);

        gsRetrofit2 = new GsApiClient(mContext);

        lv_hw = (ListView) view.findViewById(ViewIds.lv_hw);

        Initialize();

        return view;
    }

    /**
     * Orders by NM using a Collator for the default locale rather than String.compareTo. For
     * example, compareTo puts "Banana" before "apple" because 'B' (66) is less than 'a' (97),
     * while a typical collator puts "apple" first. The values are the Strings built above, which
     * Collator.compare(Object, Object) requires.
     */
    final Comparator<Map<String, Object>> nmAsc = new Comparator<Map<String, Object>>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(Map<String, Object> o1, Map<String, Object> o2) {
            return collator.compare(o1.get("NM"), o2.get("NM"));
        }
    };
}
