/*
 * Lets the user pick a province and a district from two spinners and type an optional name, then
 * opens StoreListActivity with those choices in a Bundle. The province list is parsed from a JSON
 * string cached in shared preferences. Choosing a province fills the district spinner in one of
 * two ways: it reuses the province bean's stored ARR_SUB list, or it fetches the districts through
 * RouteApiClient and stores them back on that bean. The search reads both spinners' selected
 * positions. So the selected province's ARR_SUB must stay index-aligned with the district
 * spinner's items.
 */
package com.lge.opinet.Views.Contents.LPG;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.Constant;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;

import api.GsApiClient;
import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreSearchFagment extends FragmentEX {

    GsApiClient gsRetrofit2;
    Preferences pref;
    Spinner sp_sido;
    Spinner sp_gugun;
    EditText et_search;
    Button btn_search;

    String MODE = "";

    /**
     * The display lists hold only names, because spinners report positions; each name sits at the
     * same index as its bean in listSido or in the selected province's ARR_SUB.
     */
    List<String> listSidoDisplay = new ArrayList<String>();
    List<String> listGugunDisplay = new ArrayList<String>();
    /**
     * Province beans; a bean's ARR_SUB holds its districts once they are loaded, and district
     * spinner positions index into it.
     */
    List<BeanSidoGugun2> listSido = new ArrayList<BeanSidoGugun2>();
    List<BeanSidoGugun2> listGugun = new ArrayList<BeanSidoGugun2>();
    JsonArray sidoJsonArray;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LayoutRes.fragment_store_search, null);
        // Must run after inflation, since Initialize looks up every widget on view.
        Initialize();
        return view;
    }

    private void Initialize() {
        gsRetrofit2 = new GsApiClient(mContext);

        sp_sido = (Spinner)view.findViewById(ViewIds.sp_sido);
        sp_gugun = (Spinner)view.findViewById(ViewIds.sp_gugun);
        et_search = (EditText)view.findViewById(ViewIds.et_search);
        btn_search = (Button)view.findViewById(ViewIds.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLPGStoreSearch();
            }
        });
        showNavigator(getString(StringRes.lpg_store_search), null, null);
        // Setting the province adapter and listener here also loads the first district list,
        // because a spinner reports its initial selection once it is laid out.
        showSido();
    }

    private void doLPGStoreSearch() {
        Bundle bundle = new Bundle();
        int sidoPos = sp_sido.getSelectedItemPosition();
        // Both checks return silently when a spinner has no selection (-1) or its position is
        // outside the bean lists, such as after a failed district fetch left the district spinner
        // empty.
        if (sidoPos < 0 || sidoPos >= listSido.size()) {
            return;
        }
        int gugunPos = sp_gugun.getSelectedItemPosition();
        if (gugunPos < 0 || gugunPos >= listSido.get(sidoPos).getARR_SUB().size()) {
            return;
        }
        bundle.putString("geo1_nm", listSido.get(sp_sido.getSelectedItemPosition()).getNAME());
        bundle.putString("geo1", listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD());
        bundle.putString("geo2_nm", listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get(sp_gugun.getSelectedItemPosition()).getNAME());
        bundle.putString("geo2", listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get(sp_gugun.getSelectedItemPosition()).getMG_CD());
        // The fuel type sent is always the first entry of Constant.arrLPGType; only the region and
        // name come from the user.
        bundle.putString("poll", Constant.arrLPGType[0]);
        bundle.putString("osnm", String.valueOf(et_search.getText()));

        Intent intent = new Intent(mContext, StoreListActivity.class);
        // The activity is started from mContext rather than from an Activity, hence the new-task
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
    }

    /**
     * data is the selected province position in listSido.
     */
    private void showGugun(final int data) {
        BeanSidoGugun2 item = listSido.get(data);
        String mg_cd = item.getR_ID();
        listGugunDisplay = new ArrayList<String>();

        // A request is made only for a province that has an id and no stored districts; any other
        // province just redisplays its ARR_SUB, which may be empty.
        if (mg_cd != null && !mg_cd.equals("") && item.getARR_SUB().isEmpty()) {
            new RouteApiClient(mContext).requestAddressList(mg_cd, new Callback<JsonObject>() {

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A late response is dropped if the user has already switched to another
                    // province.
                    if (sp_sido.getSelectedItemPosition() != data) {
                        return;
                    }
                    JsonObject json = response.body();

                    if(json != null) {
                        try {
                            ArrayList<BeanSidoGugun2> tempArray = new ArrayList<>();

                            // A placeholder with an empty code takes index 0, so the spinner
                            // starts with a prompt and positions still match ARR_SUB; searching
                            // with it selected sends an empty geo2.
                            BeanSidoGugun2 tempGugun = new BeanSidoGugun2();
                            tempGugun.setNAME("구/군");
                            tempGugun.setMG_CD("");
                            tempArray.add(tempGugun);
                            listGugunDisplay.add("구/군");

                            JsonArray jsonArray = json.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();

                            if (jsonArray != null && jsonArray.size() > 0) {
                                JsonObject sido;
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    sido = jsonArray.get(i).getAsJsonObject();
                                    tempArray.add(new Gson().fromJson(sido, BeanSidoGugun2.class));
                                    // Storing the list on the province makes later selections of
                                    // it skip the request.
                                    listSido.get(data).setARR_SUB(tempArray);
                                    listGugunDisplay.add(sido.get("NAME").getAsString());
                                }
                            }

                            ArrayList<BeanSidoGugun2> result = new ArrayList<>();
                            // collect codes that are matched by more than one entry
                            List<String> listFindOn = new ArrayList<>();
                            for(BeanSidoGugun2 bean : listSido.get(data).getARR_SUB()) {
                                // Counts entries whose code contains this entry's code, itself
                                // included. For example, codes 11 and 1101 give 11 a count of 2.
                                // The placeholder's empty code is contained in every non-null
                                // code, so it is flagged whenever a district was added.
                                long count = listSido.get(data).getARR_SUB().stream().filter(e->e.getMG_CD().contains(bean.getMG_CD())).count();
                                if(count > 1) {
                                    listFindOn.add(bean.getMG_CD());
                                }
                            }

                            result = new ArrayList<>(listSido.get(data).getARR_SUB());
                            // The whole list is passed through removeDuplicateRegions once per
                            // flagged code, and the result replaces the province's districts.
                            if(listFindOn.size() > 0) {
                                for (String s : listFindOn) {
                                    List<BeanSidoGugun2> tempSub = ApplicationEX.removeDuplicateRegions(new ArrayList<>(result));
                                    result = new ArrayList<>(tempSub);
                                }
                                listSido.get(data).setARR_SUB(result);
                            } else {
                                result = new ArrayList<>(listSido.get(data).getARR_SUB());
                            }

                            // Names are rebuilt from the final list so they stay aligned with the
                            // stored ARR_SUB.
                            listGugunDisplay.clear();
                            for(BeanSidoGugun2 bean : result) {
                                listGugunDisplay.add(bean.getNAME());
                            }

                            ArrayAdapter<String> gugunAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
                            sp_gugun.setAdapter(gugunAdapter);
                            ModelParser.setNowLocal(mContext, sp_gugun, 1);
                        } catch (NullPointerException e){
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On failure the district spinner is emptied, but only if this province is
                    // still selected; a search then returns early.
                    if (sp_sido.getSelectedItemPosition() == data) {
                        sp_gugun.setAdapter(new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, new ArrayList<String>()));
                    }
                }
            });
        } else {
            for(BeanSidoGugun2 item2 : item.getARR_SUB()) {
                listGugunDisplay.add(item2.getNAME());
            }
            ArrayAdapter<String> gugunAdapter=new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
            sp_gugun.setAdapter(gugunAdapter);
            ModelParser.setNowLocal(mContext, sp_gugun, 1);
        }
    }

    private void showSido() {
        listSidoDisplay = new ArrayList<String>();
        // An empty cached string leaves listSido unchanged, which is an empty list on first load,
        // so both spinners show nothing.
        String data = mContext.getSharedPreferences("localInfoUse", Context.MODE_PRIVATE).getString("localList", "");

        if(!data.equals("")) {
            listSido = ModelParser.getLocalList2(data);
        }
        for(BeanSidoGugun2 bean : listSido) {
            listSidoDisplay.add(bean.getNAME());
        }

        ArrayAdapter<String> sidoAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSidoDisplay);
        sp_sido.setAdapter(sidoAdapter);
        ModelParser.setNowLocal(mContext, sp_sido, 0);
        sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showGugun(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
