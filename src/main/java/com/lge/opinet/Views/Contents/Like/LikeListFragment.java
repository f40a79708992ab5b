/*
 * Shows the user's saved stations as a list, priced for the fuel picked in one spinner and ordered
 * by price or distance in another. The saved stations live in the "SetLikeGS" preference as uniid
 * values joined with "-". showLikeGSList sends that string with a fuel code to the API, turns the
 * reply into BeanGS items and binds them to the list. onCreateView finds the views and calls
 * netFunnelCheck, whose g_2 callback posts Initialize; Initialize wires the spinners and edit
 * buttons and selects the stored fuel, which starts loading. In edit mode, taps and the delete
 * buttons remove uniids from both the preference and the shown list.
 */
package com.lge.opinet.Views.Contents.Like;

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

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.R;
import com.lge.opinet.Views.Contents.GS.GSLikeListAdapter;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import api.GsApiClient;
import parser.JsonParser2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeListFragment extends FragmentEX {

    /**
     * MODE is passed both to GSLikeListAdapter and, as the "MODE" extra, to MapGSActivity, so both
     * see the same mode string.
     */
    String MODE = "LikeGS";
    ListView lv_gs;
    Spinner sp_sort, sp_gs_name;
    /**
     * listGsName holds labels and listGsNameValue holds stored keys, matched by index, so the
     * spinner position picks the key: position 1 shows the gasoline label and yields "gasolin".
     */
    List<String> listSort,listGsName, listGsNameValue;
    List<String> checkedList;
    /**
     * listGS is replaced with a new list on each successful load. The adapter, the sort and the
     * click handlers all act on that same list, so removals must go through it and then notify the
     * adapter.
     */
    List<BeanGS> listGS;
    GsApiClient gsRetrofit2;
    Preferences pref;
    /**
     * memo and no are filled from the fragment arguments "TEXT" and "NO" in onCreateView and again
     * in onResume.
     */
    String memo;
    Integer no;

    RelativeLayout lo_search, lo_edit;

    // 1. 편집모드 추가
    Button btn_edit, btn_all_delete, btn_check_delete, btn_edit_complete;
    /**
     * gsListAdapter stays null until the first successful load, which is why the edit buttons
     * check it before toggling edit mode.
     */
    GSLikeListAdapter gsListAdapter;
    // 편집모드 여부
    boolean isEdit = false;
    // 편집모드에서 선택 아이템 체크
    String checkList = "";


    /**
     * 2. 초기화
     */
    private void Initialize() {
        // Runs only from the main-thread handler posted in netFunnelCheck, and uses views that
        // onCreateView must already have found. The title is set without a count here; each load
        // replaces it with one that includes the count.
        MODE = "LikeGS";
        showNavigator(getString(R.string.title_like_gs), null, null);

        // 정렬 스피너------------------------------------------------------------------------------
        listSort = new ArrayList<>();
        listSort.add(getString(R.string.sort_price));
        listSort.add(getString(R.string.sort_distance));

        ArrayAdapter<String> sortProductAdapter =
                new ArrayAdapter<>(mContext, R.layout.v_spinner_item, listSort);
        // Position 0 is the price label and position 1 is the distance label; sortList compares
        // these labels, not the positions.
        sp_sort.setAdapter(sortProductAdapter);
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the sort only reorders the list already loaded, so no request is made.
                if (listGS != null && listGS.size() > 0) sortList(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });


        // 주유소명 스피너--------------------------------------------------------------------------
        listGsName = new ArrayList<>();
        listGsName.add(getString(R.string.fuel_premium_gasoline));
        listGsName.add(getString(R.string.fuel_gasoline));
        listGsName.add(getString(R.string.fuel_diesel));
        listGsName.add(getString(R.string.fuel_lpg));
        listGsName.add(getString(R.string.fuel_kerosene));

        listGsNameValue = new ArrayList<>();
        listGsNameValue.add("high_gasolin");
        listGsNameValue.add("gasolin");
        listGsNameValue.add("diesel");
        listGsNameValue.add("lpg");
        listGsNameValue.add("kerosene");

        ArrayAdapter<String> vehicleAdapter =
                new ArrayAdapter<>(mContext,R.layout.v_spinner_item, listGsName);
        sp_gs_name.setAdapter(vehicleAdapter);
        sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each fuel change reloads from the server, because the prices in the reply depend
                // on the fuel code sent.
                showLikeGSList();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // 편집모드 추가
        // 편집
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering edit mode swaps btn_edit for the delete-all and done buttons; the
                // adapter's edit flag changes what a list tap does in showLikeGSList.
                btn_edit.setVisibility(View.GONE);
                btn_all_delete.setVisibility(View.VISIBLE);
                btn_edit_complete.setVisibility(View.VISIBLE);
                if(gsListAdapter != null){
                    gsListAdapter.setEditMode(true);
                    gsListAdapter.notifyDataSetChanged();
                }
            }
        });

        // 전체삭제
        btn_all_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.showConfirm(getActivity(), getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Setting the preference to an empty string drops every saved uniid. The
                        // shown list is emptied in place so the existing adapter redraws with
                        // nothing.
                        pref.setVal("SetLikeGS", "");
                        if (listGS != null) listGS.clear();
                        if (gsListAdapter != null) gsListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // 선택 삭제
        btn_check_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.showConfirm(getActivity(), getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // checkItemDelete runs only after the confirm dialog's button fires.
                        checkItemDelete();
                    }
                });
            }
        });

        // 편집 완료
        btn_edit_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the edit button: it restores btn_edit and hides the edit-mode buttons.
                btn_edit.setVisibility(View.VISIBLE);
                btn_all_delete.setVisibility(View.GONE);
                btn_edit_complete.setVisibility(View.GONE);
                if(gsListAdapter != null){
                    gsListAdapter.setEditMode(false);
                    gsListAdapter.notifyDataSetChanged();
                }
            }
        });
        // The loop compares the stored "SetGsName" key with each value, and on a match, such as
        // "diesel" at index 2, selects that position. If getVal returns null, the second entry,
        // "gasolin", is chosen. If the key is present but matches nothing, the selection is left
        // unchanged. The fuel spinner's listener then loads the list.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String setSpinnerIndex = pref.getVal("SetGsName");
                if(setSpinnerIndex != null){
                    int index = 0;
                    for(String value : listGsNameValue){
                        if(value.equals(setSpinnerIndex)){
                            sp_gs_name.setSelection(index);
                        }
                        index ++;

                    }
                }else{
                    sp_gs_name.setSelection(1);
                }
            }
        });
    }

    /**
     * Runs showLikeGSList and logs any exception instead of letting it escape the Runnable.
     */
    class NetRunnable implements Runnable {
        @Override
        public void run() {
            try {
                showLikeGSList();
            } catch (NullPointerException e) {
                Utility.showLog(e);
            } catch (Exception e) {
                Utility.showLog(e);
            }
        }
    }

    /**
     * Configures h_2 and registers a g_2.d_2 callback through g_2.a. Initialize is called only
     * from that callback, so the screen has no spinner or button listeners until it fires.
     */
    private void netFunnelCheck(){
        h_2 netfunnelConfig = h_2.d();
        netfunnelConfig.E("https");
        netfunnelConfig.y("waitqueue.example");
        netfunnelConfig.D(443);
        g_2.a("service_1", "A5", NetfunnelHelper.resolve(mContext), new g_2.d_2() {
            @Override
            public void netfunnelMessage(g_2 netfunnel, g_2.c_2 status) {
                try {
                    Log.d("netfunnel", "netfunnelMessage -> code: " + status + " / " + netfunnel.t().e()+ " ttl="+netfunnel.t().k());
                    // When status.b() is true, the callback only logs the values below and leaves
                    // the screen as it is; Initialize is not posted in that branch.
                    if (status.b()) {
                        e_2 i= netfunnel.q();
                        // The details are logged for every true status except ContinueInterval.
                        if(status!=g_2.c_2.ContinueInterval) {
                            String str=
                                    " 예상대기시간:"+i.i()+"초"+
                                            "\n"+" 진 행 율:"+i.h()+"%"+
                                            "\n"+" 대기자수(앞):"+i.g()+"명"+
                                            "\n"+" 대기자수(뒤):"+i.e()+"명"+
                                            "\n"+" 초당처리량(TPS):"+netfunnel.t().j()+
                                            "\n"+" 확인주기(TTL):"+netfunnel.t().k()+"초"+
                                            "\n"+" UI 표시대기시간:"+netfunnel.s().q()+"초"+
                                            "\n"+"UI 표시대기자수(앞):"+netfunnel.s().p()+"명"+
                                            "\n"+"UI 표시대기자수(뒤):"+netfunnel.s().o()+"명"
                                    ;
                            Log.d("netfunnel","-------------------------\n"+str);
                        }
                    } else {
                        // In the other branch, the helper is reset, Initialize is posted to the
                        // main looper with no delay, and g_2.c() is called. Posting keeps
                        // Initialize on the UI thread whatever thread delivered the callback.
                        NetfunnelHelper.reset();
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Initialize();
                            }
                        }, 0);
                        g_2.c();
                    }
                }catch(NullPointerException nulle){
                    Utility.showLog(nulle);
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Initialize();
                        }
                    }, 0);
                }catch(Exception e){
                    Utility.showLog(e);
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Initialize();
                        }
                    }, 0);
                }
            }
        });

    }

    /**
     * Loads and binds the list for the selected fuel. The showLoading here is paired with a
     * closeLoading on every path of the callback, including failure.
     */
    private void showLikeGSList(){
        showLoading();
        String set_like_data = pref.getVal("SetLikeGS");
        // The current position from ApplicationEX.gpsInfo is the origin for each station's
        // temp_distance, which distanceAsc sorts on.
        double lon = ApplicationEX.gpsInfo.lon; // 경도
        double lat = ApplicationEX.gpsInfo.lat; // 위도
        GeoPoint in_pt = new GeoPoint(lon, lat);

        LikeListFragment that = this;
        // The selected key, for example "diesel", is mapped through ApplicationEX.getFuelCode
        // before sending, together with the whole "-"-joined uniid string.
        gsRetrofit2.requestLikeGSList(
                ApplicationEX.getFuelCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())),
                set_like_data, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String result = (String) response.body();
                List<Map<String,Object>> map = JsonParser2.parse(result, "item");
                // If parsing yields null, listGS and the adapter keep their previous contents, and
                // the sort below runs on those.
                if(map != null) {
                    listGS = new ArrayList<BeanGS>();
                    for (Map<String, Object> item : map) {
                        // Each parsed element wraps the station fields in a nested "item" map.
                        BeanGS gs = ModelParser.parserGS((Map<String, Object>) item.get("item"));
                        gs.setTemp_distance(GeoTrans.getDistancebyGeo(in_pt, new GeoPoint(gs.getLongitude(), gs.getLatitude())));
                        // Stations whose price for this fuel is zero or less are left out of
                        // listGS, so the count in the title can be lower than the number of saved
                        // uniids.
                        if (gs.getPrice() > 0) listGS.add(gs);
                    }
                    showNavigator(getString(R.string.title_like_gs) + "(" + listGS.size() + ")", null, null);
                    // A new adapter is made on each load and given the current fuel key, so the
                    // rows show that fuel's price.
                    gsListAdapter = new GSLikeListAdapter(mActivity, that, R.id.lv_gs, MODE,listGsNameValue.get(sp_gs_name.getSelectedItemPosition()),listGS);
                    lv_gs.setAdapter(gsListAdapter);
                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Utility.log(String.valueOf(i));
                            // Outside edit mode, a tap fetches the station detail and opens the
                            // map screen; in edit mode, it asks to delete that one station.
                            if(!gsListAdapter.getEditMode()){
                                Utility.log(String.valueOf(i));
                                showLoading();
                                gsRetrofit2.requestGSDetail(listGS.get(i).getUniid(), new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        List<Map<String, Object>> list_item = JsonParser2.parse((String) response.body(), "item");
                                        // An empty or missing detail reply just closes the loading
                                        // indicator and stays on this screen.
                                        if (list_item == null || list_item.isEmpty()) {
                                            closeLoading();
                                            return;
                                        }
                                        Map<String, Object> map_item = list_item.get(0);
                                        BeanGSDetail gsDetail = ModelParser.parserGSDetail((Map<String, Object>) map_item.get("item"));
                                        gsDetail.setCurrent_gs_name(listGsNameValue.get(sp_gs_name.getSelectedItemPosition()));
                                        Intent intent = new Intent(mContext, MapGSActivity.class);
                                        intent.putExtra("MODE", MODE);
                                        intent.putExtra("beanGSDetail", gsDetail);
                                        intent.putExtra("btnHideY", true);
                                        Bundle beanGSList = new Bundle();
                                        ArrayList<BeanGS> gsArrayList = new ArrayList<BeanGS>();
                                        gsArrayList.add(listGS.get(i));
                                        // The extras carry the whole listGS under "beanGSList",
                                        // along with the mode, the detail, and btnHideY set to
                                        // true.
                                        beanGSList.putSerializable("beanGSList", (Serializable) listGS);
                                        intent.putExtras(beanGSList);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                                        closeLoading();
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        closeLoading();
                                    }
                                });
                            }else{
                                Utility.showConfirm(getActivity(), getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Example: with stored "A1-B2-C3" and tapped uniid B2, the
                                        // split gives [A1, B2, C3]. Only the first equal entry is
                                        // removed, and the rest are joined back as "A1-C3".
                                        List<String> data_list = new ArrayList<>(Arrays.asList(pref.getVal("SetLikeGS").split("-")));
                                        for(int z = 0; z < data_list.size(); z++){
                                            if(data_list.get(z).equals(listGS.get(i).getUniid())){
                                                data_list.remove(z);
                                                break;
                                            }
                                        }
                                        String result = "";
                                        for(int x = 0; x < data_list.size(); x++){
                                            if(result.equals("")){
                                                result += data_list.get(x);
                                            }else{
                                                result += "-"+data_list.get(x);
                                            }
                                        }
                                        pref.setVal("SetLikeGS", result);
                                        // Index i is the tapped row in listGS, so removing it
                                        // keeps the list in line with the updated preference.
                                        listGS.remove(i);
                                        gsListAdapter.notifyDataSetChanged();
                                    }
                                });

                            }
                        }

                    });
                    // With nothing to show, a NoListAdapter row holding the empty-list message
                    // replaces the list, and taps are switched off.
                    if(listGS.size()<=0) {
                        List<String> data = new ArrayList<>();
                        data.add(getString(R.string.no_like_gs));
                        NoListAdapter listAdapter = new NoListAdapter(mContext, R.id.lv_gs, data);
                        lv_gs.setAdapter(listAdapter);
                        lv_gs.setOnItemClickListener(null);
                    }
                }
                // Sorting after binding applies the sort spinner's current choice to the new list;
                // sortList does nothing on a null or empty list.
                sortList(sp_sort.getSelectedItemPosition());
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
            }
        });
    }


    /**
     * Picks the comparator by matching the label at position i against string resources. The price
     * label uses priceAsc, and a label equal to neither the name nor the price label uses
     * distanceAsc. The list is sorted in place and the adapter notified, because the adapter holds
     * the same list.
     */
    private void sortList(int i) {
        if (listGS != null && listGS.size() > 0) {
            if (listSort.get(i).toString().equals(getString(R.string.sort_name))) {
                Collections.sort(listGS, osnmAsc);
                gsListAdapter.notifyDataSetChanged();
            } else if (listSort.get(i).toString().equals(getString(R.string.sort_price))) {
                Collections.sort(listGS, priceAsc);
                gsListAdapter.notifyDataSetChanged();
            } else {
                Collections.sort(listGS, distanceAsc);
                gsListAdapter.notifyDataSetChanged();
            }
        }
    }


    // 3. 편집모드에서 체크 아이템 삭제
    public void checkItemDelete() {
        //체크된 아이템의 uniid 값을 "-"로 연결
        for(int i = 0; i < listGS.size(); i++){
            // Collects the uniids of checked rows into checkList; for example, checked rows A1 and
            // C3 give "A1-C3".
            if(listGS.get(i).getCheck()){
                if(checkList.equals("")){
                    checkList += listGS.get(i).getUniid();
                }else{
                    checkList += "-"+listGS.get(i).getUniid();
                }
            }

        }


        // 문자열을 "-"로 나누고
        List<String> reset_array = new ArrayList<>(Arrays.asList(checkList.split("-")));

        // The stored preference string is split on "-" in the same way, for example "A1-B2-C3"
        // into [A1, B2, C3].
        List<String> data_list = null;
        if(pref != null){
            // 로컬 값을 가져와서
            data_list = new ArrayList<>(Arrays.asList(pref.getVal("SetLikeGS").split("-")));
        }

        // 두개 모두 루프돌림
        for(int z = 0; z < data_list.size(); z++){
            // After a removal, z steps back so the element that moved into position z is checked
            // too. With [A1, B2, C3] and checks A1 and C3, A1 is removed, B2 stays, then C3 is
            // removed, leaving [B2].
            for(int x = 0; x < reset_array.size(); x++){
                if(data_list.get(z).equals(reset_array.get(x))){
                    data_list.remove(z);
                    z--;
                    break;
                }
            }
        }


        // Rejoins the remaining uniids with "-", giving "B2" in that example, or "" when none
        // remain.
        String result = "";
        for(int i = 0; i < data_list.size(); i++){
            if(result.equals("")){
                result += data_list.get(i);
            }else{
                result += "-"+data_list.get(i);
            }
        }

        //로컬에 저장(갱신)
        pref.setVal("SetLikeGS", result);

        // Hides every edit-mode button, shows btn_edit again, and turns off the current adapter's
        // edit flag before the reload.
        btn_edit.setVisibility(View.VISIBLE);
        btn_all_delete.setVisibility(View.GONE);
        btn_edit_complete.setVisibility(View.GONE);
        btn_check_delete.setVisibility(View.GONE);
        gsListAdapter.setEditMode(false);

        // showLikeGSList only starts the request. checkList is cleared right after, so the next
        // delete builds its string from empty rather than appending to these uniids.
        showLikeGSList();
        checkList = "";
    }


    // 5. 편집모드에서 삭제 버튼 클릭시 체크 모드 활성화
    public void checkMode(String button_name){
        // Swaps the done button for the delete-checked button.
        btn_check_delete.setVisibility(View.VISIBLE);
        btn_edit_complete.setVisibility(View.GONE);
    }

    //6, 편집모드에서 편집완료버튼 클릭시 삭제버튼 활성화
    public void nonCheckMode(String button_name){
        // The reverse of checkMode: hides the delete-checked button and shows the done button.
        btn_check_delete.setVisibility(View.GONE);
        btn_edit_complete.setVisibility(View.VISIBLE);
    }

    //9.편집모드에서 체크버튼 클릭시
    public void noti(){
        // Redraws the rows from the adapter's current data.
        gsListAdapter.notifyDataSetChanged();
    }


    /**
     * Orders by station name using the default locale's Collator, so names follow locale collation
     * rules instead of raw character codes.
     */
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS lhs, BeanGS rhs) {
            return collator.compare(lhs.getOsnm(),rhs.getOsnm());
        }
    };

    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(BeanGS lhs, BeanGS rhs) {

            // Returns -1, 0 or 1 by price; for example, 1650 against 1700 gives -1, so cheaper
            // stations come first.
            double r = 0;
            if( lhs.getPrice() < rhs.getPrice() ) {
                r = -1;
            } else if( lhs.getPrice() > rhs.getPrice() ) {
                r = 1;
            }
            return (int) r;
        }
    };

    final Comparator<BeanGS> distanceAsc = new Comparator<BeanGS>() {
        @Override
        public int compare(BeanGS lhs, BeanGS rhs) {
            // Nearer stations come first, and equal distances fall back to the lower price.
            int r = Double.compare(lhs.getTemp_distance(), rhs.getTemp_distance());
            if( r != 0 ) {
                return r;
            }
            return Double.compare(lhs.getPrice(),rhs.getPrice());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are optional; without them, memo and no keep their previous values.
        Bundle bundle = getArguments();

        if (bundle != null) {
            memo = bundle.getString("TEXT");
            // Bundle.getInt returns 0 when "NO" is missing.
            no = bundle.getInt("NO");
        }

        Log.d("StatusBarCheck", "현재 statusBarColor = #" + Integer.toHexString(mActivity.getWindow().getStatusBarColor()));
        view = View.inflate(mContext, R.layout.f_gs_like_list, null);
        // pref and gsRetrofit2 must exist before Initialize and showLikeGSList run, which happens
        // later from the callback.
        pref = new Preferences(mContext);
        gsRetrofit2 = new GsApiClient(mContext);

        sp_sort = (Spinner) view.findViewById(R.id.sp_sort);
        sp_gs_name = (Spinner) view.findViewById(R.id.sp_gs_name);

        lv_gs = (ListView) view.findViewById(R.id.lv_gs);

        lo_search = (RelativeLayout) view.findViewById(R.id.lo_search);
        lo_edit = (RelativeLayout) view.findViewById(R.id.lo_edit);
        btn_edit = (Button) view.findViewById(R.id.btn_edit);
        btn_all_delete = (Button) view.findViewById(R.id.btn_all_delete);
        btn_check_delete = (Button) view.findViewById(R.id.btn_check_delete);
        btn_edit_complete = (Button) view.findViewById(R.id.btn_edit_complete);

        // This call starts the chain that reaches Initialize; without it, the spinners and buttons
        // get no listeners and nothing loads.
        netFunnelCheck();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 puts the current adapter back into edit mode and redraws it.
        if(requestCode == 1000){
            gsListAdapter.setEditMode(true);
            gsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rereads the same arguments as onCreateView, so memo and no follow them on each resume.
        Bundle bundle = getArguments();
        if (bundle != null) {
            memo = bundle.getString("TEXT");
            no = bundle.getInt("NO");
        }
    }
}
