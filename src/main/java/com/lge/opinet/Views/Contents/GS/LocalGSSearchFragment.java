/*
 * Shows a screen for searching fuel stations by province and district, and lists the user's saved
 * favourite stations below it. onCreateView inflates the layout and creates the API clients, and
 * onResume then runs Initialize on every resume. Initialize binds the views, loads the province
 * spinner on the first pass, fetches the favourites and restores two saved province/district
 * shortcuts from preferences. Choosing a province fills the district spinner through showGugun,
 * either from its cached sub-list or from a server call. The search button starts a list or map
 * activity for the chosen pair. The shortcut labels select both spinners by R_ID and then press
 * that button.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.StringRes;
import com.lge.opinet.Views.Contents.Map.MapGSActivity;
import com.lge.opinet.Views.Dialog.SiDoSettingDialog;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.ViewIds;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import parser.JsonParser2;

import api.DutyFreeApi;
import api.GsApiClient;
import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//====================================================== GS 지역검색

public class LocalGSSearchFragment extends FragmentEX {

    GsApiClient gsRetrofit2;
    RouteApiClient routeRetrofit2;
    DutyFreeApi dutyFreeRetrofit2;


    Preferences pref;

    Spinner sp_sido;
    Spinner sp_gugun;
    EditText et_search;
    Button btn_gs_search;

    ListView lv_gs;
    /**
     * Every station returned for the saved favourite IDs whose price is above zero, in the order
     * the server returned them.
     */
    List<BeanGS> listGS;
    /**
     * The favourites actually displayed, reordered to follow the saved ID order; list positions
     * index into this list.
     */
    List<BeanGS> realListGS;
    GSBottomListAdapter gsListAdapter;

    List<String> listGsNameValue;

    /**
     * Passed both to the list adapter and to MapGSActivity.
     */
    String MODE = "LikeGS";



    ArrayAdapter<String> gugunAdapter;

    // 시/도
    List<String> listSidoDisplay = new ArrayList<>();
    // 시/도 Arrary List [시/도 관련 Array List]
    List<BeanSidoGugun2> listSido = new ArrayList<>();

    // 시/구/군
    List<String> listGugunDisplay = new ArrayList<>();

    // 시/구/군 Arrary List [시/구/군 관련 Array List]
    List<BeanSidoGugun2> listGugun = new ArrayList<>();
    int sp_sido_position;

    TextView tvFequent1;
    ImageView ivFequent1;
    TextView tvFequent2;
    ImageView ivFequent2;


    /**
     * These two strings, joined with keySido or keyGugun, form the four preference keys, e.g.
     * "firstFequent" + "sido" gives "firstFequentsido", which is also the literal that Initialize
     * reads.
     */
    public final String firstFequent = "firstFequent";
    public final String secondFequent = "secondFequent";

    public final String keySido = "sido";
    public final String keyGugun = "gugun";

    /**
     * One-shot flag that tells the province spinner listener to skip its next showGugun call, so
     * that a district adapter set directly by a shortcut click is not replaced.
     */
    boolean settingY = false;


    /**
     * Cleared once a search starts, so that resuming after a search keeps the existing province
     * spinner and does not rebuild it.
     */
    boolean first = true;

    /**
     * The province and district beans behind each shortcut label, restored from preferences or set
     * by saveFequent; the click handlers match spinner entries on their R_IDs.
     */
    BeanSidoGugun2 sido1;
    BeanSidoGugun2 gugun1;
    BeanSidoGugun2 sido2;
    BeanSidoGugun2 gugun2;


    /**
     * Runs on every onResume, so the views are looked up again and the listeners set again each
     * time; it depends on the view that onCreateView inflated.
     */
    private void Initialize() {
        dutyFreeRetrofit2 = new DutyFreeApi(mContext);

        sp_sido = view.findViewById(ViewIds.sp_sido);
        sp_gugun = view.findViewById(ViewIds.sp_gugun);
        et_search = view.findViewById(ViewIds.et_search);

        btn_gs_search = view.findViewById(ViewIds.btn_gs_search);
        btn_gs_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLocalGSSearch();
            }
        });

        showNavigator(getString(StringRes.local_gs_search_title), null, null);

        // On later resumes the province spinner keeps the adapter and selection from before.
        if (first)
            showSido();

        // The favourites list is fetched again on each resume, so deletions or additions made
        // elsewhere show up.
        showLikeGSList();

        tvFequent1 = view.findViewById(ViewIds.tv_fequent1);
        ivFequent1 = view.findViewById(ViewIds.iv_fequent1);
        tvFequent2 = view.findViewById(ViewIds.tv_fequent2);
        ivFequent2 = view.findViewById(ViewIds.iv_fequent2);

        ivFequent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiDoSettingDialog siDoSettingDialog = new SiDoSettingDialog(getContext(), LocalGSSearchFragment.this, firstFequent);
                siDoSettingDialog.show(getChildFragmentManager(), null);
            }
        });


        ivFequent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiDoSettingDialog siDoSettingDialog = new SiDoSettingDialog(getContext(), LocalGSSearchFragment.this, secondFequent);
                siDoSettingDialog.show(getChildFragmentManager(), null);

            }
        });

        Gson gson = new Gson();

        // Presence of both keys is checked in r, the store the values are read from.
        if (ApplicationEX.getPrefs(getContext()).hasVal("firstFequent" + "sido") && ApplicationEX.getPrefs(getContext()).hasVal("firstFequent" + "gugun")) {
            // Each bean is restored by Gson from the JSON string that saveFequent stored.
            sido1 = gson.fromJson(ApplicationEX.getPrefs(getContext()).getVal("firstFequent" + "sido"), BeanSidoGugun2.class);
            gugun1 = gson.fromJson(ApplicationEX.getPrefs(getContext()).getVal("firstFequent" + "gugun"), BeanSidoGugun2.class);

            // If sidoFilter cannot shorten the names, it clears all four saved keys and the label
            // shows "미등록".
            if (sido1.getNAME() != null && gugun1.getNAME() != null) {
                tvFequent1.setText(sidoFilter(sido1.getNAME(), gugun1.getNAME()));
            }
        }

        if (ApplicationEX.getPrefs(getContext()).hasVal("secondFequent" + "sido") && ApplicationEX.getPrefs(getContext()).hasVal("secondFequent" + "gugun")) {
            sido2 = gson.fromJson(ApplicationEX.getPrefs(getContext()).getVal("secondFequent" + "sido"), BeanSidoGugun2.class);
            gugun2 = gson.fromJson(ApplicationEX.getPrefs(getContext()).getVal("secondFequent" + "gugun"), BeanSidoGugun2.class);

            if (sido2.getNAME() != null && gugun2.getNAME() != null) {
                tvFequent2.setText(sidoFilter(sido2.getNAME(), gugun2.getNAME()));
            }
        }

        tvFequent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label still reading "미등록" has no saved pair, so the click does nothing.
                if (!tvFequent1.getText().toString().equals("미등록")) {
                    settingY = true;
                    boolean loop = true;
                    int i = 0;
                    while (loop) {
                        if (listSido.size() > i) {
                            if (sido1.getR_ID().equals(listSido.get(i).getR_ID())) {
                                // If the selection changes, the spinner listener will fire and use
                                // up the flag instead of calling showGugun. If the province is
                                // already selected, no callback fires, so the flag is cleared here
                                // and the next manual pick is not skipped.
                                settingY = sp_sido.getSelectedItemPosition() != i;
                                sp_sido.setSelection(i);

                                // The district beans saved with the province become the list that
                                // doLocalGSSearch indexes, so spinner positions and listGugun
                                // entries stay aligned.
                                listGugun = sido1.getARR_SUB();
                                List<String> temp = new ArrayList<String>();
                                if (listGugun != null && listGugun.size() > 0) {
                                    for (int g = 0; g < listGugun.size(); g++) {
                                        temp.add(listGugun.get(g).getNAME());
                                    }
                                } else {
                                    // With no saved sub-list, showGugun fills listGugunDisplay: at once
                                    // from listSido's cached sub-list (copied into temp here), or later
                                    // from the server reply, which then sets its own adapter.
                                    showGugun(i);
                                    temp.addAll(listGugunDisplay);
                                }

                                gugunAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, temp);
                                sp_gugun.setAdapter(gugunAdapter);
                                loop = false;

                            } else {
                                i++;
                            }

                        } else {
                            loop = false;
                        }

                    }

                    // Searches the district list for the saved district's R_ID and selects the
                    // match; when nothing matches, the selection stays as it was.
                    boolean loop2 = true;
                    int g2 = 0;

                    while (loop2) {
                        if (listGugun.size() > g2) {
                            if (gugun1.getR_ID().equals(listGugun.get(g2).getR_ID())) {
                                sp_gugun.setSelection(g2);
                                loop2 = false;

                            } else {
                                g2++;
                            }

                        } else {
                            loop2 = false;
                        }

                    }


                    // Runs doLocalGSSearch with the selection just made; if the district is still
                    // at position 0, the user only sees the "select" message.
                    btn_gs_search.performClick();

                }

            }
        });


        tvFequent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the first shortcut handler, using sido2 and gugun2.
                if (!tvFequent2.getText().toString().equals("미등록")) {
                    settingY = true;
                    boolean loop = true;
                    int i = 0;
                    while (loop) {
                        if (listSido.size() > i) {
                            if (sido2.getR_ID().equals(listSido.get(i).getR_ID())) {
                                settingY = sp_sido.getSelectedItemPosition() != i;
                                sp_sido.setSelection(i);

                                listGugun = sido2.getARR_SUB();
                                List<String> temp = new ArrayList<String>();

                                // As in the first slot, an empty saved sub-list is loaded by showGugun.
                                if (listGugun != null && listGugun.size() > 0) {
                                    for (int g = 0; g < listGugun.size(); g++) {
                                        temp.add(listGugun.get(g).getNAME());
                                    }
                                } else {
                                    showGugun(i);
                                    temp.addAll(listGugunDisplay);
                                }

                                gugunAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, temp);
                                sp_gugun.setAdapter(gugunAdapter);
                                loop = false;

                            } else {
                                i++;
                            }

                        } else {
                            loop = false;
                        }

                    }

                    boolean loop2 = true;
                    int g2 = 0;

                    while (loop2) {
                        if (listGugun.size() > g2) {
                            if (gugun2.getR_ID().equals(listGugun.get(g2).getR_ID())) {
                                sp_gugun.setSelection(g2);
                                loop2 = false;

                            } else {
                                g2++;
                            }

                        } else {
                            loop2 = false;
                        }

                    }

                    btn_gs_search.performClick();

                }

            }
        });

    }


    /**
     * The layout is inflated without a parent; the API clients and Preferences are created once
     * here, while everything else waits for onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(LayoutRes.fragment_local_gs_search, null);
        gsRetrofit2 = new GsApiClient(mContext);
        routeRetrofit2 = new RouteApiClient(mContext);
        lv_gs = view.findViewById(ViewIds.lv_gs);

        pref = new Preferences(mContext);
        return view;
    }

    /**
     * Initialize runs after onCreateView on every resume, so the view and clients it uses already
     * exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        Initialize();
    }



    /**
     * Position 0 in both spinners is the placeholder entry, so a real search needs both selections
     * past it. listSido and listGugun are indexed by spinner position, which relies on those lists
     * matching the display lists item for item.
     */
    private void doLocalGSSearch() {
        if (sp_sido.getSelectedItemPosition() == 0 || sp_gugun.getSelectedItemPosition() == 0) {
            Utility.showMsg(mContext, "시/도 및 시/구/군 을 선택해 주십시오.");
        } else {
            Bundle bundle = new Bundle();

            bundle.putString("geo1_nm", listSido.get(sp_sido.getSelectedItemPosition()).getNAME());
            bundle.putString("geo1", listSido.get(sp_sido.getSelectedItemPosition()).getR_ID());

            bundle.putString("geo2_nm", listGugun.get(sp_gugun.getSelectedItemPosition()).getNAME());
            bundle.putString("geo2", listGugun.get(sp_gugun.getSelectedItemPosition()).getR_ID());

            // Appending "" makes an empty search field send an empty name and not a null.
            bundle.putString("osnm", String.valueOf(et_search.getText()) + "");

            Intent intent;
            intent = new Intent(mContext, LocalGSListActivity.class);

            // The preference "mapListType" picks the target screen: "map" opens
            // LocalGSList2Activity, and any other value keeps LocalGSListActivity.
            if (pref.getVal("mapListType").equals("map"))
                intent = new Intent(mContext, LocalGSList2Activity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            mContext.startActivity(intent);

            getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);

            // After the first search, later resumes skip showSido, which keeps the chosen
            // province.
            first = false;
        }
    }

    /**
     * Fills the district spinner for the province at position. A province with an R_ID and no
     * cached sub-list is fetched from the server and cached into listSido; every other case reuses
     * the sub-list already held on the bean.
     */
    private void showGugun(final int position) {

        BeanSidoGugun2 beanSidoGugun =  listSido.get(position);
        List<BeanSidoGugun2> arr_sub  = new ArrayList<>();
        String r_id = beanSidoGugun.getR_ID();
        listGugunDisplay = new ArrayList<>();
        // The "시/도" placeholder has an empty R_ID, so it always takes the else branch.
        if ( r_id != null && !r_id.equals("") && beanSidoGugun.getARR_SUB().isEmpty() ) {

            routeRetrofit2.getAddress(r_id, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A reply that arrives after the user has moved to another province is
                    // dropped, so stale districts are not shown.
                    if (sp_sido.getSelectedItemPosition() != position) return;
                    JsonObject json = response.body();
                    if (json != null) {
                        try {
                            List<BeanSidoGugun2> arr_sub = new ArrayList<>();
                            // The "구/군" placeholder is put at index 0 of both the bean list and
                            // the display list; this keeps them aligned and makes position 0 mean
                            // "not chosen".
                            BeanSidoGugun2 emptyItem = new BeanSidoGugun2();
                            emptyItem.setNAME("구/군");
                            emptyItem.setMG_CD("");
                            arr_sub.add(emptyItem);
                            listGugunDisplay.add("구/군");
                            JsonArray addr = json.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();
                            if (addr != null && addr.size() > 0) {
                                for (int i=0; i<addr.size(); i++) {
                                    JsonObject item = addr.get(i).getAsJsonObject();
                                    BeanSidoGugun2 bean = new Gson().fromJson(item, BeanSidoGugun2.class);
                                    arr_sub.add(bean);
                                    // Caching the list on the province bean lets the next pick of
                                    // this province take the else branch without another request.
                                    listSido.get(position).setARR_SUB(arr_sub);

                                    listGugun = arr_sub;
                                    listGugunDisplay.add(item.get("NAME").getAsString());
                                }
                            }

                            ArrayAdapter<String> sidoAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
                            sp_gugun.setAdapter(sidoAdapter);
                            ModelParser.setNowLocal(mContext, sp_gugun, 1);


                        }catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        } else {

            // A cached sub-list already starts with the placeholder, so its names map straight
            // onto spinner positions.
            for (BeanSidoGugun2 bsg : beanSidoGugun.getARR_SUB()) {
                listGugunDisplay.add(bsg.getNAME());
            }

            listGugun = beanSidoGugun.getARR_SUB();

            ArrayAdapter<String> sidoAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
            sp_gugun.setAdapter(sidoAdapter);
            ModelParser.setNowLocal(mContext, sp_gugun, 1);


        }
    }


    /**
     * Loads the saved favourites, kept as hyphen-joined station IDs under "SetLikeGS", and shows
     * them in lv_gs. A row click opens the station on the map, or asks before deleting it while
     * the adapter is in edit mode.
     */
    private void showLikeGSList() {
        showLoading();

        final String strLikes = pref.getVal("SetLikeGS");
        gsRetrofit2.getGsListByIds(ApplicationEX.getProdCode(pref.getVal("SetGsName")), strLikes, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String json = response.body();
                List items = JsonParser2.parseList(json, "item");
                if (items != null) {

                    listGS = new ArrayList<>();
                    realListGS = new ArrayList<>();
                    for (Map item : (List<Map>) items) {
                        Map map = (Map) item.get("item");
                        BeanGS beanGS = ModelParser.parserGS(map);
                        // Stations with no positive price are left out of both lists, so they
                        // never appear among the favourites.
                        if (beanGS.getPrice() <= 0)
                            continue;

                        listGS.add(beanGS);
                    }

                    if (strLikes != null) {

                        List<String> likeIds = new ArrayList<>(
                                Arrays.asList(strLikes.split("-")));

                        // The outer loop runs over the saved IDs, so the display follows the saved
                        // order: likes "A-B" with a reply of [B, A] gives realListGS [A, B].
                        for (int i = 0; i < likeIds.size(); i++) {
                            for (int j = 0; j < listGS.size(); j++) {
                                if (likeIds.get(i).equals(listGS.get(j).getUniid())) {
                                    realListGS.add(listGS.get(j));
                                }
                            }

                        }
                    }

                    gsListAdapter = new GSBottomListAdapter(mActivity, ViewIds.lv_gs, MODE, pref.getVal("SetGsName"), realListGS);
                    lv_gs.setAdapter(gsListAdapter);
                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final AdapterView<?> parent, View view,
                                                final int position, long id) {
                            Utility.log(String.valueOf(position));

                            // Outside edit mode a tap loads the station detail and opens
                            // MapGSActivity; inside edit mode it asks before removing the
                            // favourite.
                            if (!gsListAdapter.getEditMode()) {
                                Utility.log(String.valueOf(position));
                                showLoading();
                                gsRetrofit2.getGsDetail(realListGS.get(position).getUniid(), new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        String json = response.body();
                                        List items = JsonParser2.parseList(json, "item");
                                        // An empty or failed reply has no station to open.
                                        if (items == null || items.isEmpty()) {
                                            closeLoading();
                                            return;
                                        }
                                        Map item = (Map) ((Map) items.get(0)).get("item");
                                        final BeanGSDetail beanGSDetail = ModelParser.parserGSDetail(item);
                                        beanGSDetail.setCurrent_gs_name("gasolin");
                                        Intent intent = new Intent(mContext, MapGSActivity.class);

                                        intent.putExtra("MODE", MODE);
                                        intent.putExtra("beanGSDetail", beanGSDetail);

                                        // The map screen receives a list holding only the tapped
                                        // station.
                                        ArrayList<BeanGS> beanGSList = new ArrayList<>();
                                        beanGSList.add(realListGS.get(position));

                                        Bundle bu = new Bundle();
                                        bu.putSerializable("beanGSList", beanGSList);
                                        intent.putExtras(bu);

                                        startActivity(intent);
                                        getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                                        closeLoading();
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        closeLoading();
                                    }
                                });
                            } else {
                                Utility.showConfirm(getActivity(), getString(StringRes.confirm_delete_like_gs), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Deletion edits "SetLikeGS", the key the list was built
                                        // from; only the first matching ID is removed.
                                        List<String> likeIds = new ArrayList<>(
                                                Arrays.asList(pref.getVal("SetLikeGS")
                                                        .split("-")));
                                        for (int i = 0; i < likeIds.size(); i++) {

                                            if (likeIds.get(i).equals(realListGS.get(position).getUniid())) {
                                                likeIds.remove(i);
                                                break;
                                            }
                                        }

                                        // Joins the remaining IDs back with "-": removing B from
                                        // [A, B, C] stores "A-C", and removing the only ID stores
                                        // "".
                                        String likes = "";
                                        for (int i = 0; i < likeIds.size(); i++) {
                                            if (likes.equals(""))
                                                likes += likeIds.get(i);
                                            else
                                                likes += "-" + likeIds.get(i);
                                        }

                                        pref.setVal("SetLikeGS", likes);
                                        // The row is removed at the same position that was tapped,
                                        // which keeps realListGS in step with the adapter it
                                        // backs.
                                        realListGS.remove(position);
                                        gsListAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                        }

                    });

                    // With no favourites left after filtering, the list shows a single no_like_gs
                    // message row and taps are switched off.
                    if (realListGS.size() <= 0) {
                        List<String> nlist = new ArrayList<String>();
                        nlist.add(getString(StringRes.no_like_gs));
                        NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, nlist);
                        lv_gs.setAdapter(adapter);
                        lv_gs.setOnItemClickListener(null);
                    }
                }
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
            }
        });
    }

    /**
     * Fills the province spinner from the list cached under "localList" in the "localInfoUse"
     * preferences, or from a server call with R_ID "0" when no such cache exists.
     */
    private void showSido() {
        listSidoDisplay = new ArrayList<>();

        SharedPreferences localInfo = mContext.getSharedPreferences("localInfoUse", Context.MODE_PRIVATE);
        if (localInfo.contains("localList")) {
            String localList = localInfo.getString("localList", "");
            // An empty cached string leaves listSido as it was.
            if ( !localList.equals("") ) {
                this.listSido = ModelParser.getLocalList2(localList);
            }
        } else {
            // The async fill replaces listSido and listSidoDisplay after the adapter below is built,
            // then refreshes the spinner.
            routeRetrofit2.getAddress("0", new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject json = response.body();

                    if (json != null) {
                        try {
                            // ArrayAdapter keeps a reference to the list it was given, so the
                            // lists are cleared and refilled in place rather than replaced; that
                            // lets notifyDataSetChanged show the new entries.
                            listSido.clear();
                            listSidoDisplay.clear();
                            // The "시/도" placeholder gets an empty R_ID, so showGugun will not try
                            // to fetch districts for it.
                            BeanSidoGugun2 areaEmptyItem = new BeanSidoGugun2();
                            areaEmptyItem.setNAME("시/도");
                            areaEmptyItem.setMG_CD("");
                            areaEmptyItem.setR_ID("");
                            listSido.add(areaEmptyItem);
                            listSidoDisplay.add("시/도");
                            JsonArray addr = json.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();
                            if (addr != null && addr.size() > 0) {
                                for (int i=0; i<addr.size(); i++) {
                                    JsonObject item = addr.get(i).getAsJsonObject();

                                    BeanSidoGugun2 bean = new Gson().fromJson(item, BeanSidoGugun2.class);
                                    listSido.add(bean);

                                    listSidoDisplay.add(item.get("NAME").getAsString());
                                }
                            }
                            ((ArrayAdapter<?>) sp_sido.getAdapter()).notifyDataSetChanged();
                            ModelParser.setNowLocal(mContext, sp_sido, 0);


                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }

        // On the network path listSido may still be empty here, and the reply fills the display
        // list later.
        for (BeanSidoGugun2 bsg : listSido) {
            listSidoDisplay.add(bsg.getNAME());
        }



        ArrayAdapter<String> sidoAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSidoDisplay);
        sp_sido.setAdapter(sidoAdapter);
        ModelParser.setNowLocal(mContext, sp_sido, 0);
        // Every real province pick reloads the districts unless a shortcut click has set settingY
        // first.
        sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The flag is used up by one callback, so the following manual pick loads
                // districts again.
                if (settingY) {
                    settingY = false;
                } else {
                    showGugun(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Stores a province/district pair in shortcut slot one or two, updating the label, the
     * in-memory beans and both preference keys. The beans are serialised with Gson and parsed into
     * JSONObject before saving.
     */
    public void saveFequent(String order, BeanSidoGugun2 sido, BeanSidoGugun2 gugun) {
        Gson gson = new Gson();
        try {


            // Parsing the Gson output into JSONObject throws JSONException on malformed output, in
            // which case nothing is saved.
            JSONObject sidoJson = new JSONObject(gson.toJson(sido));
            JSONObject gugunJson = new JSONObject(gson.toJson(gugun));

            String Fequent = sidoFilter(sido.getNAME(), gugun.getNAME());

            // order is compared by reference; it matches only when the caller passes this
            // fragment's firstFequent field itself, which is what the click listeners hand to the
            // dialog. Any other string goes to slot two.
            if (order == firstFequent) {
                tvFequent1.setText(Fequent);

                sido1 = sido;
                gugun1 = gugun;

                ApplicationEX.getPrefs(getContext()).setVal(firstFequent + keySido, sidoJson.toString());
                ApplicationEX.getPrefs(getContext()).setVal(firstFequent + keyGugun, gugunJson.toString());

            } else {
                tvFequent2.setText(Fequent);

                sido2 = sido;
                gugun2 = gugun;


                ApplicationEX.getPrefs(getContext()).setVal(secondFequent + keySido, sidoJson.toString());
                ApplicationEX.getPrefs(getContext()).setVal(secondFequent + keyGugun, gugunJson.toString());

            }
        } catch (JSONException e) {
            Utility.showLog(e);
        }
    }

    // Shortens the province name and joins it with the district; on failure clears the saved favourites
    public String sidoFilter(String sido, String gugun) {

        // The inner catch handles Exception, such as a null name or a too-short substring; the
        // outer one catches any other Throwable and returns "".
        String temp;
        try {
            try {
                // Sejong has no province part to shorten, so only the district name is returned.
                if (!sido.contains("세종특별자치시")) {
                    if (sido.contains("남도") || sido.contains("북도")) {
                        // Names with "남도" or "북도" take their first and third characters, so "경상남도"
                        // with "창원시" gives "경남 창원시".
                        temp = sido.substring(0, 1) + sido.substring(2, 3) + " " + gugun;
                    } else {
                        // Other names keep their first two characters, so "서울특별시" with "강남구" gives
                        // "서울 강남구".
                        temp = sido.substring(0, 2) + " " + gugun;
                    }

                } else {
                    temp = gugun;
                }
                return temp;
            } catch (Exception e) {

                // A name that cannot be shortened clears both saved shortcut slots, not only the
                // one being shown.
                if (ApplicationEX.getPrefs(getContext()).hasVal("firstFequent" + "sido"))
                    ApplicationEX.getPrefs(getContext()).removeVal("firstFequent" + "sido");

                if (ApplicationEX.getPrefs(getContext()).hasVal("firstFequent" + "gugun"))
                    ApplicationEX.getPrefs(getContext()).removeVal("firstFequent" + "gugun");

                if (ApplicationEX.getPrefs(getContext()).hasVal("secondFequent" + "sido"))
                    ApplicationEX.getPrefs(getContext()).removeVal("secondFequent" + "sido");

                if (ApplicationEX.getPrefs(getContext()).hasVal("secondFequent" + "gugun"))
                    ApplicationEX.getPrefs(getContext()).removeVal("secondFequent" + "gugun");

                if (ApplicationEX.getPrefs(getContext()).hasVal("firstFequent" + "sido"))
                    ApplicationEX.getPrefs(getContext()).removeVal("firstFequent" + "sido");

                if (ApplicationEX.getPrefs(getContext()).hasVal("firstFequent" + "gugun"))
                    ApplicationEX.getPrefs(getContext()).removeVal("firstFequent" + "gugun");

                if (ApplicationEX.getPrefs(getContext()).hasVal("secondFequent" + "sido"))
                    ApplicationEX.getPrefs(getContext()).removeVal("secondFequent" + "sido");

                if (ApplicationEX.getPrefs(getContext()).hasVal("secondFequent" + "gugun"))
                    ApplicationEX.getPrefs(getContext()).removeVal("secondFequent" + "gugun");
                Utility.showLog(e);
                // This text is what the shortcut click handlers read as an empty slot.
                return "미등록";
            }
        } catch (Throwable e) {
            return "";
        }
    }
}
