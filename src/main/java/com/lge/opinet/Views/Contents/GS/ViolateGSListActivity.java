/*
 * Lists BeanViolate entries for the region code and violation type passed in the intent, and opens
 * a map view for a tapped entry. showGSList requests the list once at start, parses each ITEM into
 * a BeanViolate for GSViolateListAdapter, and on a tap fetches that entry's detail by uniid. It
 * then starts MapViolateGSActivity with the detail, the tapped row and the fixed MODE. An empty
 * result is replaced by a single message row with clicks turned off.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanViolate;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Map.MapViolateGSActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;
import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViolateGSListActivity extends BaseActivity {
    ListView lv_gs;
    String osnm;
    String sido_cd;
    String sido_nm;
    String violate_type;
    List<BeanViolate> violateList;
    String TAG = getClass().getSimpleName();
    GsApiClient gsRetrofit2 = null;
    /**
     * Set to "ViolateGS" in Initialize and passed to both the list adapter and
     * MapViolateGSActivity.
     */
    String MODE = null;

    /**
     * Reads region code and name, violation type and osnm from the intent. The list request uses
     * all of these except the name, which only titles the navigator.
     */
    private void Initialize() {
        this.MODE = "ViolateGS";
        this.sido_cd = getIntent().getStringExtra("sido_cd");
        this.sido_nm = getIntent().getStringExtra("sido_nm");
        this.violate_type = getIntent().getStringExtra("violate_type");
        this.osnm = getIntent().getStringExtra("osnm");
        setTopBackMenu();
        showNavigator(getString(StringRes.violate_gs_title), this.sido_nm);
        showGSList();
    }

    private void showGSList() {
        showLoading();
        this.gsRetrofit2.requestViolateGSList(this.sido_cd, this.violate_type, "1", this.osnm, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A null body leaves the list view as it was, and the loading indicator is still
                // closed at the end of this method.
                if (response.body() != null) {
                    // Replaced on each response. The click handler reads it by position at click
                    // time, so a tapped row and its detail request stay aligned.
                    ViolateGSListActivity.this.violateList = new ArrayList();
                    List elements = JsonParser2.parseList((String) response.body(), "ITEM");
                    if (elements.size() > 0) {
                        // Each parsed element is a map whose nested ITEM map holds the fields that
                        // ModelParser.parserViolateGS reads.
                        for (Map item : (List<Map>) elements) {
                            BeanViolate e = ModelParser.parserViolateGS((Map) item.get("ITEM"));
                            ViolateGSListActivity.this.violateList.add(e);
                        }
                        GSViolateListAdapter a = new GSViolateListAdapter(ViolateGSListActivity.this.mContext, ViewIds.lv_gs, ViolateGSListActivity.this.MODE, ViolateGSListActivity.this.violateList);
                        ViolateGSListActivity.this.lv_gs.setAdapter(a);
                        ViolateGSListActivity.this.lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                Utility.log(String.valueOf(position));
                                ViolateGSListActivity.this.showLoading();
                                // Shows loading again for the detail request; the empty-detail
                                // branch, the success branch and onFailure each close it.
                                ViolateGSListActivity.this.gsRetrofit2.requestGSDetail(ViolateGSListActivity.this.violateList.get(position).getUniid(), new Callback() {
                                    @Override
                                    public void onResponse(Call call2, Response response2) {
                                        // Takes the first "item" element; an empty detail
                                        // response only closes the loading indicator.
                                        List detail = response2.body() != null ? JsonParser2.parseList((String) response2.body(), "item") : null;
                                        if (detail == null || detail.isEmpty()) {
                                            ViolateGSListActivity.this.closeLoading();
                                            return;
                                        }
                                        BeanGSDetail beanGSDetail = ModelParser.parserGSDetail((Map) ((Map) detail.get(0)).get("item"));
                                        // The detail's osnm is overwritten with the osnm of the
                                        // tapped list row.
                                        beanGSDetail.setOsnm(ViolateGSListActivity.this.violateList.get(position).getOsnm());
                                        Intent intent = new Intent(ViolateGSListActivity.this.mContext, MapViolateGSActivity.class);
                                        intent.putExtra("MODE", ViolateGSListActivity.this.MODE);
                                        intent.putExtra("beanGSDetail", beanGSDetail);
                                        intent.putExtra("beanViolate", ViolateGSListActivity.this.violateList.get(position));
                                        ViolateGSListActivity.this.startActivity(intent);
                                        ViolateGSListActivity.this.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                                        ViolateGSListActivity.this.closeLoading();
                                    }

                                    @Override
                                    public void onFailure(Call call2, Throwable t) {
                                        ViolateGSListActivity.this.closeLoading();
                                    }
                                });
                            }
                        });
                    }
                    // Checked after parsing, so any response that yields no entries ends with the
                    // message row. Clearing the listener stops taps on that row from requesting a
                    // detail.
                    if (ViolateGSListActivity.this.violateList.size() <= 0) {
                        List<String> data = new ArrayList<>();
                        data.add(ViolateGSListActivity.this.getString(StringRes.msg_no_violate_gs));
                        NoListAdapter adapter = new NoListAdapter(ViolateGSListActivity.this.mContext, ViewIds.lv_gs, data);
                        ViolateGSListActivity.this.lv_gs.setAdapter(adapter);
                        ViolateGSListActivity.this.lv_gs.setOnItemClickListener(null);
                    }
                }
                ViolateGSListActivity.this.closeLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ViolateGSListActivity.this.closeLoading();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_violate_gs_list);
        // The client must exist before Initialize, which calls showGSList straight away.
        this.gsRetrofit2 = new GsApiClient(this.mContext);
        this.lv_gs = (ListView) findViewById(ViewIds.lv_gs);
        Initialize();
    }
}
