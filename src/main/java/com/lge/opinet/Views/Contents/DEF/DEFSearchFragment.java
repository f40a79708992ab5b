/*
 * Lets the user pick a sido and a gugun from two spinners, type an optional station name, and open
 * DEFListActivity with those choices. showSido fills the sido spinner from a list cached in
 * SharedPreferences, or else from getAddressList("0"). Selecting a sido calls showGugun, which
 * fetches that sido's districts by its R_ID and stores them in its ARR_SUB. The search button then
 * reads the selected sido from listSido and the selected district from that sido's ARR_SUB, so
 * spinner positions must stay aligned with those lists.
 */
package com.lge.opinet.Views.Contents.DEF;

import android.app.Activity;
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
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DEFSearchFragment extends FragmentEX{

    Spinner sp_gugun,sp_sido;
    EditText et_search;
    Button btn_gs_search;

    RouteApiClient routeRetrofit2;

    /**
     * Spinner labels; listSidoDisplay is the very list handed to the sido adapter, so appending to
     * it and notifying the adapter updates the spinner.
     */
    List<String> listSidoDisplay = new ArrayList<>();
    List<String> listGugunDisplay = new ArrayList<>();

    /**
     * listSido is indexed by the sido spinner position, and each entry's ARR_SUB caches its
     * districts, indexed by the gugun spinner position.
     */
    List<BeanSidoGugun2> listSido = new ArrayList<>();
    List<BeanSidoGugun2> listGugun = new ArrayList<>();

    /**
     * Must run after view is inflated, since every widget is looked up through it; showSido comes
     * last so the spinners exist before they get adapters and a listener.
     */
    private void Initialize() {
        showNavigator(getString(StringRes.def_search_title));
        sp_sido= (Spinner)view.findViewById(ViewIds.sp_sido);
        sp_gugun= (Spinner)view.findViewById(ViewIds.sp_gugun);
        et_search= (EditText) view.findViewById(ViewIds.et_search);
        btn_gs_search= (Button) view.findViewById(ViewIds.btn_gs_search);
        btn_gs_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 counts as no sido chosen; on the network path it is the placeholder
                // row added ahead of the server rows.
                if(sp_sido.getSelectedItemPosition()==0){
                    Utility.showMsg(mContext,"시/도 및 시/구/군 을 선택해 주십시오.");
                }else{
                    doDEFSearch();
                }
            }
        });

        showSido();
    }

    /**
     * Reached only with a sido position above 0; copies the names and codes of the two selected
     * rows into extras for the list screen.
     */
    private void doDEFSearch(){
        // getSelectedItemPosition is -1 when nothing is selected, and the upper bound keeps the
        // index inside ARR_SUB. A fetched list starts with a placeholder whose MG_CD is empty; if
        // that row is still in ARR_SUB and selected, it passes and geo2 is sent empty.
        if(sp_gugun.getSelectedItemPosition() < 0 || sp_gugun.getSelectedItemPosition() >= listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().size()){
            Utility.showMsg(mContext,"시/도 및 시/구/군 을 선택해 주십시오.");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("geo1_nm",listSido.get(sp_sido.getSelectedItemPosition()).getNAME());
        bundle.putString("geo1",listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD());
        // ARR_SUB may still be empty or shorter than the gugun position, as when the gugun
        // request has not yet returned; the check at the top returns early in that case.
        bundle.putString("geo2_nm",listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get((int)sp_gugun.getSelectedItemPosition()).getNAME());
        bundle.putString("geo2",listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get((int)sp_gugun.getSelectedItemPosition()).getMG_CD());
        // The typed text is sent as is, so an empty field gives an empty osnm.
        bundle.putString("osnm",String.valueOf(et_search.getText()));

        Intent i = new Intent(mContext, DEFListActivity.class);
        // This flag lets startActivity work even when mContext is not an Activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtras(bundle);
        mContext.startActivity(i);
    }

    /**
     * resid is both the sido spinner position and the index into listSido. A request is made only
     * when the sido has an R_ID and an empty ARR_SUB; otherwise the names already in ARR_SUB are
     * shown, which is the path the placeholder sido with R_ID "" takes.
     */
    private void showGugun(int resid) {
        BeanSidoGugun2 sido = listSido.get(resid);
        List<BeanSidoGugun2> list = new ArrayList<>();
        String roid = sido.getR_ID();
        // A new list object replaces the labels, so an adapter set earlier keeps its own list.
        listGugunDisplay = new ArrayList<>();


        if(roid != null && !roid.equals("") && sido.getARR_SUB().isEmpty()) {
            this.routeRetrofit2.getAddressList(roid, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A reply for a sido the user has since left is dropped; its ARR_SUB stays
                    // empty, so selecting it again requests anew.
                    if (sp_sido.getSelectedItemPosition() != resid) return;

                    JsonObject result = response.body();
                    if(result == null) return;
                    try {
                        ArrayList<BeanSidoGugun2> list = new ArrayList<>();
                        {
                            BeanSidoGugun2 gun = new BeanSidoGugun2();
                            gun.setNAME("구/군");
                            gun.setMG_CD("");
                            list.add(gun);
                            listGugunDisplay.add("구/군");
                        }
                        JsonArray addrArray = result.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();
                        if (addrArray != null && addrArray.size() > 0) {
                            for (int i = 0; i < addrArray.size(); i++) {
                                JsonObject element = addrArray.get(i).getAsJsonObject();

                                BeanSidoGugun2 gugun2 = (new Gson()).fromJson(element, BeanSidoGugun2.class);
                                list.add(gugun2);
                                // ARR_SUB is only set inside this loop, so an empty ADDR array
                                // leaves it empty and this sido is requested again on its next
                                // selection.
                                listSido.get(resid).setARR_SUB(list);
                                listGugunDisplay.add(element.get("NAME").getAsString());
                            }
                        }


                        List<BeanSidoGugun2> gugunList = new ArrayList<>();
                        List<String> gugunCodeList = new ArrayList<>();
                        
                        ArrayList<BeanSidoGugun2> listSubResult = new ArrayList<>();
                        listSubResult = new ArrayList<>(listSido.get(resid).getARR_SUB());
                        
                        /* filtering */
                        for(BeanSidoGugun2 el:listSido.get(resid).getARR_SUB()){
                            // contains is a substring test, so a code counts every code that
                            // includes it: with codes "11" and "1110", "11" scores 2 and is
                            // listed. The placeholder's empty MG_CD is contained in every code, so
                            // it is listed whenever at least one address came back.
                            long count = 0;
                            for(BeanSidoGugun2 el2:listSido.get(resid).getARR_SUB()){
                                if(el2.getMG_CD().contains(el.getMG_CD())){
                                    count++;
                                }
                            }
                            if(count > 1){
                                gugunCodeList.add(el.getMG_CD());
                            }

                        }


                        ArrayList<BeanSidoGugun2> listGugunResult;
                        /* equal value filter */
                        if(gugunCodeList.size() > 0){
                            List<BeanSidoGugun2> listSubFiltered  = new ArrayList<>();
                            // the duplicate filter is applied once per duplicated code
                            for(String code:gugunCodeList) {
                                // Each pass starts from the previous pass's output, so with three
                                // listed codes the filter runs three times in a chain.
                                listSubFiltered = ApplicationEX.filterDuplicateGugun(new ArrayList<>(listSubResult));
                                listSubResult = new ArrayList<>(listSubFiltered);
                            }
                            listGugunResult = new ArrayList<>(listSubFiltered);
                            // The filtered list replaces ARR_SUB so doDEFSearch indexes the same
                            // rows the spinner shows.
                            listSido.get(resid).setARR_SUB(listGugunResult);

                        }else {
                            listGugunResult = new ArrayList<>(listSido.get(resid).getARR_SUB());
                        }


                        // The labels added while parsing are discarded and rebuilt from the final
                        // list, so label i always names ARR_SUB row i.
                        listGugunDisplay.clear();
                        for(BeanSidoGugun2 item:listGugunResult){
                            listGugunDisplay.add(item.getNAME());
                        }

                        ArrayAdapter<String> adapter;
                        adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
                        sp_gugun.setAdapter(adapter);
                        ModelParser.setNowLocal(mContext,sp_gugun,1);
                    } catch (NullPointerException e){
                        Utility.showLog(e);
                    }catch(Exception e){
                        Utility.showLog(e);
                    }

                }

                // A failed request empties the gugun spinner if its sido is still selected.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (sp_sido.getSelectedItemPosition() == resid) sp_gugun.setAdapter(new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, new ArrayList<String>()));
                }
            });
        }else{
            // Cached path: labels come straight from ARR_SUB in order, so positions match without
            // filtering again.
            for(BeanSidoGugun2 sido_item:sido.getARR_SUB()){
                listGugunDisplay.add(sido_item.getNAME());
            }
            listGugun = sido.getARR_SUB();

            ArrayAdapter<String> adapter;
            adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
            sp_gugun.setAdapter(adapter);

            ModelParser.setNowLocal(mContext,sp_gugun,1);

        }

    }

    /**
     * Fills listSido and the sido spinner, then routes each selection to showGugun.
     */
    private void showSido() {
        try{
            // 연산 수행 시 캐쉬 값이 있으면 다시 가져오도록 함.
            SharedPreferences pref = mContext.getSharedPreferences("localInfoUse", Activity.MODE_PRIVATE);
            // A stored but empty localList leaves listSido empty and makes no request, so the sido
            // spinner starts empty.
            if(pref.contains("localList")){
                String local_save = pref.getString("localList","");
                if(!local_save.equals("")) {
                    // The parsed cache replaces listSido, and the loop below derives one label per
                    // entry in the same order.
                    listSido = ModelParser.getLocalList2(local_save);
                }
            }else {


                // The callback appends to listSido after this method returns. The loop and adapter
                // below then see the list as it was before the response, and the callback notifies
                // the adapter once its rows are added.
                this.routeRetrofit2.getAddressList("0", new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        // toJsonTree of a null body yields JsonNull, and getAsJsonObject on it
                        // throws rather than returning null, so a null body returns first.
                        if (response.body() == null) return;
                        JsonObject jsonObject2 = new Gson().toJsonTree(response.body()).getAsJsonObject();
                        if (jsonObject2 == null) return;
                        try {
                            {
                                BeanSidoGugun2 si = new BeanSidoGugun2();
                                si.setNAME("시/도");
                                si.setMG_CD("");
                                si.setR_ID("");
                                // The placeholder and then each server row are added to listSido
                                // and listSidoDisplay in the same order, keeping label i tied to
                                // listSido index i; the placeholder's empty R_ID sends showGugun
                                // down its non-fetching path.
                                listSido.add(si);
                                listSidoDisplay.add("시/도");
                            }
                            JsonArray addrArray = jsonObject2.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();
                            if (addrArray != null && addrArray.size() > 0) {
                                for (int i = 0; i < addrArray.size(); i++) {
                                    JsonObject element = addrArray.get(i).getAsJsonObject();
                                    listSido.add((new Gson()).fromJson(element, BeanSidoGugun2.class));
                                    listSidoDisplay.add(element.get("NAME").getAsString());
                                }

                            }
                            ((ArrayAdapter<?>) sp_sido.getAdapter()).notifyDataSetChanged();
                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }


                    }

                    // A failed first load leaves both lists empty and is not retried here.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
            }
            // On the network path listSido is still empty at this point, so this adds nothing and
            // the labels come from the callback.
            for(BeanSidoGugun2 sido:listSido){
                listSidoDisplay.add(sido.getNAME());
            }



            ArrayAdapter<String> adapter;
            adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSidoDisplay);
            sp_sido.setAdapter(adapter);
            ModelParser.setNowLocal(mContext, sp_sido, 0);

            // The listener is attached after the adapter, and the position it receives goes
            // straight to showGugun as an index into listSido.
            sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    showGugun(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch(NullPointerException e){
            Utility.showLog(e);
        }catch(Exception e){
            Utility.showLog(e);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view is assigned and routeRetrofit2 created before Initialize, since Initialize looks up
        // widgets through view and showSido and showGugun send their requests through
        // routeRetrofit2.
        view = inflater.inflate(LayoutRes.fragment_def_search, null);
        routeRetrofit2 = new RouteApiClient(mContext);
        Initialize();
        return view;
    }
}
