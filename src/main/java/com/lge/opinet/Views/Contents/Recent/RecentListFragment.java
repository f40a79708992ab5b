/*
 * Shows the user's recently viewed gas stations for one chosen fuel type, and lets the user open a
 * station on the map screen or delete entries. Each resume first runs a netfunnel wait-queue
 * check, and Initialize is posted to the main thread when that check's code is not b(), or when it
 * throws. Initialize builds the fuel spinner and the button listeners, and selecting a fuel calls
 * showLikeGSList. showLikeGSList sends the stored "SetRecentGS" string of dash-separated station
 * ids to the server and rebuilds realListGS in the stored order. That preference string is the
 * shared state, which both delete paths rewrite; onCreateView must run first because it binds the
 * views, pref and gsRetrofit2 used afterwards.
 */
package com.lge.opinet.Views.Contents.Recent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Views.Contents.GS.GSRecentListAdapter;
import com.lge.opinet.Views.Contents.Map.MapGSActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.e_2;
import com.netfunnel.api.g_2;
import com.netfunnel.api.h_2;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;
import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentListFragment extends FragmentEX {

    /**
     * Passed both to GSRecentListAdapter and to MapGSActivity as the "MODE" extra; Initialize sets
     * it back to "LikeGS" on every run.
     */
    String MODE = "LikeGS";
    boolean isEdit = false;
    Spinner sp_sort, sp_gs_name;
    ListView lv_gs;
    RelativeLayout lo_search, lo_edit;
    /**
     * listGsName holds the spinner labels and listGsNameValue holds the keys at the same indexes,
     * so spinner position i maps to listGsNameValue.get(i).
     */
    List<String> listGsName, listGsNameValue, listSort;
    GSRecentListAdapter gsListAdapter;
    /**
     * listGS holds every parsed station with a positive price; realListGS is the subset whose ids
     * appear in the stored string, in stored order, and it backs the rows and the position-based
     * clicks.
     */
    List<BeanGS> listGS, realListGS;
    List<String> checkedList;
    GsApiClient gsRetrofit2;
    Button btn_edit, btn_edit_complete, btn_all_delete, btn_check_delete;
    Preferences pref;

    String memo;
    Integer no;

    /**
     * Built up as a dash-joined id string inside checkItemDelete, and set back to "" once that
     * method ends.
     */
    String checkList = ""; // 선택된 아이템 리스트

    public RecentListFragment() {

    }

    /**
     * Registers a callback for topic "service_1" and acts on the code it receives: status is
     * logged while the check reports b(), and the normal screen is set up otherwise or if reading
     * the status throws.
     */
    private void netFunnelCheck() {

        // Setting -> 정보
        final h_2 settings = h_2.d();
        settings.E("https");
        settings.y("queue.service.example");
        settings.D(443);

        String topicId = "service_1";
        String amount = "A5";
        String userID = NetfunnelHelper.getUserKey(mContext);

        g_2.a(topicId, amount, userID, new g_2.d_2() {
            @Override
            public void netfunnelMessage(g_2 netfunnel, g_2.c_2 code) {

                try {

                    Log.d("netfunnel", "netfunnelMessage -> code: " + code + " / " + netfunnel.t().e() + " ttl=" + netfunnel.t().k());
                    if (code.b()) {
                        e_2 status = netfunnel.q();

                        // The ContinueInterval code logs nothing; any other code for which b() is
                        // true logs a full status summary.
                        if (code == g_2.c_2.ContinueInterval) {

                        } else {
                            // 시그널 출력 : interval, progress, ranks
                            String str = " 예상대기시간:" + status.i() + "초"
                                    + "\n 진 행 율:" + status.h() + "%"
                                    + "\n 대기자수(앞):" + status.g() + "명"
                                    + "\n 대기자수(뒤):" + status.e() + "명"
                                    + "\n 초당처리량(TPS):" + netfunnel.t().j()
                                    + "\n 확인주기(TTL):" + netfunnel.t().k() + "초"
                                    + "\n UI 표시대기시간:" + netfunnel.s().q() + "초"
                                    + "\nUI 표시대기자수(앞):" + netfunnel.s().p() + "명"
                                    + "\nUI 표시대기자수(뒤):" + netfunnel.s().o() + "명";
                            Log.d("netfunnel", "-------------------------\n" + str);
                        }
                    }

                    // 대기열이 아닐 경우에는, 공통 리소스를 해제하고, 관련 리스너가 있으면 삭제 한다.
                    else {
                        // Initialize touches views and listeners, so it is posted to the main
                        // looper instead of being called from this callback; even with a delay of
                        // 0 it runs after the current message.
                        NetfunnelHelper.release();
                        // GL, GS 정상 리스트 화면 호출
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            public void run() {
                                Initialize();
                            }
                        }, 0);
                        g_2.c();
                    }

                } catch (NullPointerException e) {
                    // A NullPointerException from the status getters still leads to the list
                    // screen, so a failed check does not leave the fragment blank.
                    Utility.showLog(e);
                    // GL, GS 정상 리스트 화면 호출
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            Initialize();
                        }
                    }, 0);
                } catch (Exception e) {
                    // Any other exception takes the same fallback and posts Initialize as well.
                    Utility.showLog(e);
                    // GL, GS 정상 리스트 화면 호출
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            Initialize();
                        }
                    }, 0);
                }
            }
        });

    }

    /**
     * Rebuilds the fuel spinner and attaches every button listener. The list itself is not loaded
     * here but through the spinner's item-selected listener, which calls showLikeGSList.
     */
    private void Initialize() {

        MODE = "LikeGS";
        showNavigator(getString(StringRes.nav_title), null, null);

        listGsName = new ArrayList<>();
        listGsName.add(getString(StringRes.high_gasolin));
        listGsName.add(getString(StringRes.gasolin));
        listGsName.add(getString(StringRes.diesel));
        listGsName.add(getString(StringRes.lpg));
        listGsName.add(getString(StringRes.kerosene));

        // These keys must keep the same order as the labels above, because selection indexes are
        // shared between the two lists.
        listGsNameValue = new ArrayList<>();
        listGsNameValue.add("high_gasolin");
        listGsNameValue.add("gasolin");
        listGsNameValue.add("diesel");
        listGsNameValue.add("lpg");
        listGsNameValue.add("kerosene");

        ArrayAdapter adapter2 = new ArrayAdapter(mContext, LayoutRes.spinner_item, listGsName);
        sp_gs_name.setAdapter(adapter2);

        String get = pref.getVal("SetGsName");

        // The saved "SetGsName" key is matched against the keys, so "diesel" selects index 2. If
        // there is no match, the selection is left unchanged; if nothing is saved, index 1
        // ("gasolin") is chosen.
        if (get != null) {

            int tmp = 0;
            for (String tmpString : listGsNameValue) {
                if (tmpString.equals(get)) {
                    sp_gs_name.setSelection(tmp);
                }
                tmp++;
            }

        } else {
            sp_gs_name.setSelection(1);
        }

        sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showLikeGSList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode can't start until a list load has created the adapter.
                if (gsListAdapter == null) {
                    return;
                }
                btn_edit.setVisibility(View.GONE);
                btn_all_delete.setVisibility(View.VISIBLE);
                btn_edit_complete.setVisibility(View.VISIBLE);
                gsListAdapter.setEditMode(true);
                gsListAdapter.notifyDataSetChanged();
            }
        });

        //전체 삭제
        btn_all_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.showConfirm(getActivity(), getString(StringRes.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clears both the stored id string and the in-memory rows; no server
                        // reload follows.
                        pref.setVal("SetRecentGS", "");
                        realListGS.clear();
                        gsListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        btn_check_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.showConfirm(getActivity(), getString(StringRes.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only runs after the user confirms the dialog.
                        checkItemDelete();
                    }
                });
            }
        });

        btn_edit_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores normal mode: only the edit button stays visible, and the adapter's rows
                // are redrawn without edit controls.
                btn_edit.setVisibility(View.VISIBLE);
                btn_all_delete.setVisibility(View.GONE);
                btn_edit_complete.setVisibility(View.GONE);
                gsListAdapter.setEditMode(false);
                gsListAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Asks the server for the saved station ids with the selected fuel code. Loading is closed on
     * a response, even when parsing returns null. On failure loading is closed as well.
     */
    private void showLikeGSList() {

        // Each path below ends in closeLoading, on a response (even an unparsable one) or on a
        // failure.
        showLoading();
        String strLikes = pref.getVal("SetRecentGS");

        // The selected key is turned into the server's fuel code by ApplicationEX.getFuelCode, and
        // the raw stored id string is sent as the station filter.
        gsRetrofit2.getLikeGsList(
                ApplicationEX.getFuelCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())),
                strLikes,
                new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        // Each parsed element wraps the station map under its own "item" key,
                        // which is why it is unwrapped again below.
                        List<Map> listMap = JsonParser2.parseList(response.body(), "item");

                        if (listMap != null) {

                            listGS = new ArrayList<>();
                            realListGS = new ArrayList<>();
                            for (Map tmpMap : listMap) {

                                Map tmpMap2 = (Map) tmpMap.get("item");

                                BeanGS beanGS = ModelParser.parserGS(tmpMap2);

                                // Stations with a price of zero or below are dropped, so a stored
                                // station with no price for this fuel does not show.
                                if (beanGS.getPrice() > 0) {
                                    listGS.add(beanGS);
                                }
                            }

                            // The outer loop walks the stored ids, so rows follow the stored
                            // order, not the server's: stored "B-A" with listGS [A, B] gives
                            // realListGS [B, A]. An id stored twice adds its station twice.
                            if (strLikes != null) {

                                List<String> listPref_Recent = new ArrayList<String>(Arrays.asList(strLikes.split("-")));

                                for (int i = 0; i < listPref_Recent.size(); i++) {
                                    for (int j = 0; j < listGS.size(); j++) {
                                        if (listPref_Recent.get(i).equals(listGS.get(j).getUniid())) {
                                            realListGS.add(listGS.get(j));
                                        }
                                    }
                                }
                            }

                            // The navigator title shows the count of matched rows, for example
                            // "(3)".
                            showNavigator(getString(StringRes.recent_count_title) + "(" + realListGS.size() + ")", null, null);
                            // A new adapter is built on every load and receives the selected fuel
                            // key along with the rows.
                            gsListAdapter = new GSRecentListAdapter(mActivity, RecentListFragment.this, ViewIds.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), realListGS);
                            lv_gs.setAdapter(gsListAdapter);
                            lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                    Utility.log(String.valueOf(i));
                                    // In normal mode a tap loads the station's detail and opens
                                    // the map; in edit mode it asks whether to delete that single
                                    // row.
                                    boolean isEditMode = gsListAdapter.getEditMode();
                                    if (!isEditMode) {
                                        Utility.log(String.valueOf(i));
                                        showLoading();

                                        gsRetrofit2.getLikeGsDetail(
                                                realListGS.get(i).getUniid(),
                                                new Callback<String>() {

                                                    @Override
                                                    public void onResponse(Call<String> call, Response<String> response) {

                                                        List<Map> listMap = JsonParser2.parseList(response.body(), "item");
                                                        // A null or empty parse closes loading and opens
                                                        // nothing.
                                                        if (listMap == null || listMap.isEmpty()) {
                                                            closeLoading();
                                                            return;
                                                        }
                                                        // Only the first parsed item is used for the detail
                                                        // screen.
                                                        Map tmpMap2 = (Map) listMap.get(0).get("item");
                                                        BeanGSDetail beanGSDetail = ModelParser.parserGSDetail(tmpMap2);
                                                        // The detail carries the currently selected fuel key
                                                        // so the map screen knows which price to use.
                                                        beanGSDetail.setCurrent_gs_name(listGsNameValue.get(sp_gs_name.getSelectedItemPosition()));

                                                        Intent intent = new Intent(mContext, MapGSActivity.class);
                                                        intent.putExtra("MODE", MODE);
                                                        intent.putExtra("beanGSDetail", beanGSDetail);

                                                        Bundle bundle = new Bundle();
                                                        // The map screen receives a one-element list holding
                                                        // only the tapped station, under "beanGSList".
                                                        List<BeanGS> listGSs = new ArrayList<BeanGS>();
                                                        listGSs.add(realListGS.get(i));

                                                        bundle.putSerializable("beanGSList", (Serializable) listGSs);
                                                        intent.putExtras(bundle);

                                                        startActivity(intent);
                                                        // Called right after startActivity so that the enter
                                                        // and exit animations apply to this transition.
                                                        getActivity().overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);

                                                        closeLoading();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<String> call, Throwable t) {
                                                        closeLoading();
                                                    }
                                                });
                                    } else {

                                        Utility.showConfirm(getActivity(), getString(StringRes.confirm_delete), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int j) {
                                                // Removes only the first stored occurrence of the
                                                // tapped id, then joins the rest back with "-":
                                                // "A-B-C" minus B gives "A-C".
                                                List<String> list = new ArrayList<String>(Arrays.asList(pref.getVal("SetRecentGS").split("-")));

                                                for (int k = 0; k < list.size(); k++) {
                                                    if (list.get(k).equals(realListGS.get(i).getUniid())) {
                                                        list.remove(k);
                                                        break;
                                                    }
                                                }
                                                String setData = "";
                                                for (int l = 0; l < list.size(); l++) {
                                                    // The first element that gets added carries no dash.
                                                    // Because this tests for an empty result, leading
                                                    // empty elements disappear: ["", "C"] gives "C".
                                                    if (setData.equals("")) {
                                                        setData += list.get(l);
                                                    } else {
                                                        setData += "-" + list.get(l);
                                                    }
                                                }

                                                pref.setVal("SetRecentGS", setData);
                                                // The tapped row is removed by its captured
                                                // position, and the list is not fetched again from
                                                // the server.
                                                realListGS.remove(i);
                                                gsListAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            });

                            // When nothing matched, the list switches to a one-row "no list"
                            // adapter, and the click listener is removed so tapping the message
                            // does nothing.
                            if (realListGS.size() > 0) {

                            } else {
                                List<String> noList = new ArrayList<>();
                                noList.add(getString(StringRes.no_list));
                                NoListAdapter noListAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, noList);
                                lv_gs.setAdapter(noListAdapter);
                                lv_gs.setOnItemClickListener(null);
                            }

                        }
                        // Also reached when parsing returns null, in which case the previous
                        // adapter stays in place.
                        closeLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        closeLoading();
                    }
                });
    }

    /**
     * Collects the ids of rows whose getCheck() is true, removes them from the stored string,
     * writes it back, returns the buttons to normal mode and reloads from the server.
     */
    public void checkItemDelete() {

        List<String> list;
        List<String> checkList_List;

        //comp Setlist & checkedlist
        for (int i = 0; i < realListGS.size(); i++) {
            if (realListGS.get(i).getCheck()) {
                if (checkList.equals("")) {
                    checkList += realListGS.get(i).getUniid();
                } else {
                    checkList += "-" + realListGS.get(i).getUniid();
                }
            }
        }

        // With no checked rows, checkList is "", and splitting it gives a single empty string.
        checkList_List = new ArrayList<String>(Arrays.asList(checkList.split("-")));
        if (pref != null) {
            // The stored string is split on "-" into a mutable list, so elements can be removed in
            // place.
            list = new ArrayList<String>(Arrays.asList(pref.getVal("SetRecentGS").split("-")));
        } else {
            list = null;
        }

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < checkList_List.size(); j++) {
                if (list.get(i).equals(checkList_List.get(j))) {
                    list.remove(i);
                }
            }
        }

        // Rejoins the remaining ids using the same rule as the single-row delete: no dash before
        // the first non-empty result.
        String setData = "";
        for (int i = 0; i < list.size(); i++) {
            if (setData.equals("")) {
                setData += list.get(i);
            } else {
                setData += "-" + list.get(i);
            }
        }

        // The preference must be written before showLikeGSList below, because the reload reads
        // "SetRecentGS" when it sends the request.
        pref.setVal("SetRecentGS", setData);
        btn_edit.setVisibility(View.VISIBLE);
        btn_all_delete.setVisibility(View.GONE);
        btn_edit_complete.setVisibility(View.GONE);
        btn_check_delete.setVisibility(View.GONE);
        gsListAdapter.setEditMode(false);
        // The reload is asynchronous, so checkList is cleared here before the response arrives;
        // the response only reads the preference.
        showLikeGSList();
        checkList = "";
    }

    /**
     * Orders stations by name using a Collator for the default locale, so names are compared by
     * that locale's rules rather than by raw char codes.
     */
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            //상호명 기준으로 오름차순
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * Returns -1, 0 or 1 from explicit comparisons of the two prices, giving ascending price
     * order.
     */
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            //가격 기준으로 오름차순
            return object1.getPrice() < object2.getPrice() ? -1 : object1.getPrice() > object2.getPrice() ? 1 : 0;
        }
    };


    /**
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1000 the adapter is put back into edit mode and its rows are redrawn.
        if(requestCode == 1000) {
            gsListAdapter.setEditMode(true);
            gsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // "TEXT" and "NO" are read here and again in onResume; Bundle.getInt returns 0 when "NO"
        // is absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            memo = bundle.getString("TEXT");
            no = bundle.getInt("NO");
        }

        // The view is inflated without a parent and stored in the inherited view field, which the
        // lookups below use.
        view = View.inflate(mContext, LayoutRes.fragment_recent_list, null);

        // pref and gsRetrofit2 are created here because onResume, Initialize and showLikeGSList
        // all use them.
        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);

        sp_sort = (Spinner) view.findViewById(ViewIds.sp_sort);
        sp_gs_name = (Spinner) view.findViewById(ViewIds.sp_gs_name);
        lv_gs = (ListView) view.findViewById(ViewIds.lv_gs);
        lo_search = (RelativeLayout) view.findViewById(ViewIds.lo_search);
        lo_edit = (RelativeLayout) view.findViewById(ViewIds.lo_edit);
        btn_edit = (Button) view.findViewById(ViewIds.btn_edit);
        btn_all_delete = (Button) view.findViewById(ViewIds.btn_all_delete);
        btn_check_delete = (Button) view.findViewById(ViewIds.btn_check_delete);
        btn_edit_complete = (Button) view.findViewById(ViewIds.btn_edit_complete);

        return view;
    }

    @Override
    public void onResume() {
        // Each resume starts a new queue check, so Initialize can run again and rebuild the
        // spinner and every listener.
        super.onResume();

        // NetfunnelHelper.java 파일 참조
        netFunnelCheck();

        // Arguments are read again here, so memo and no reflect the bundle as it is at resume
        // time.
        Bundle bundle = getArguments();
        if (bundle != null) {
            memo = bundle.getString("TEXT");
            no = bundle.getInt("NO");
        }
    }

}
