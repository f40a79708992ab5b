/*
 * Lets the user pick a province or city (sido) and a district (gugun) and type a station name,
 * then opens DFListActivity with those values. onCreateView inflates the layout, creates the
 * RouteApiClient and calls Initialize, which wires the search button and calls showSido. showSido
 * fills the sido spinner either from a list cached in SharedPreferences or from a
 * fetchAddressList("0") request. Its selection listener calls showGugun, which loads the districts
 * for that sido and stores them in the sido's ARR_SUB so later selections reuse them. In the
 * fetched lists, index 0 is a placeholder with an empty MG_CD, and the search button rejects index
 * 0 in both spinners.
 */
package com.lge.opinet.Views.Contents.DutyFree;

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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DFSearchFragment extends FragmentEX {

    /**
     * Created in onCreateView before Initialize, since showSido may start a request at once.
     */
    RouteApiClient routeRetrofit2;
    /**
     * Display lists hold the spinner labels in the same order as listSido and the current district
     * list, so one spinner position indexes both.
     */
    List<String> listSidoDisplay = new ArrayList<String>(), listGugunDisplay = new ArrayList<String>();
    /**
     * Each listSido entry carries its districts in ARR_SUB, which showGugun fills on first use and
     * reuses afterwards; listGugun points at the district list most recently shown.
     */
    List<BeanSidoGugun2> listSido = new ArrayList<BeanSidoGugun2>(), listGugun = new ArrayList<BeanSidoGugun2>();
    Spinner sp_sido, sp_gugun;
    EditText et_search;
    Button btn_gs_search;

    /**
     * Requires view to be inflated already, since every widget lookup goes through it.
     */
    private void Initialize(){
        showNavigator(getString(StringRes.TITLE_DUTY_FREE));

        sp_sido = (Spinner)view.findViewById(ViewIds.SP_SIDO);  //-------> Spinner 변수 명은 sp_ 접두어 붙이세요.
        sp_gugun = (Spinner)view.findViewById(ViewIds.SP_GUGUN);  //-------> Spinner 변수 명은 sp_ 접두어 붙이세요.
        et_search = (EditText)view.findViewById(ViewIds.ET_SEARCH);  //-------> EditText 변수 명은 et_ 접두어 붙이세요.
        btn_gs_search = (Button)view.findViewById(ViewIds.BTN_GS_SEARCH);  //-------> Button 변수 명은 btn_ 접두어 붙이세요.
        btn_gs_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects the placeholder at index 0 of either spinner, and a district position at
                // or past the end of the chosen sido's ARR_SUB, which happens while that ARR_SUB
                // is still empty because its fetch has not completed and the spinner shows older
                // entries.
                if(sp_gugun.getSelectedItemPosition() <= 0 || sp_sido.getSelectedItemPosition() == 0
                        || sp_gugun.getSelectedItemPosition() >= listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().size()){
                    Utility.showMsg(mContext, "시/도 및 시/구/군 을 선택해 주십시오.");
                }else {
                    doDFSearch();
                }
            }
        });

        showSido();
    }

    /**
     * Reads names and codes from listSido and its ARR_SUB at the spinner positions the button
     * check has already bounded; the station name is sent as typed, possibly empty.
     */
    private void doDFSearch(){
        Bundle bundle = new Bundle();
        bundle.putString("geo1_nm", listSido.get(sp_sido.getSelectedItemPosition()).getNAME());
        bundle.putString("geo1", listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD());
        bundle.putString("geo2_nm", listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get(sp_gugun.getSelectedItemPosition()).getNAME());
        bundle.putString("geo2", listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get(sp_gugun.getSelectedItemPosition()).getMG_CD());
        bundle.putString("osnm", String.valueOf(et_search.getText()));

        Intent intent = new Intent(mContext, DFListActivity.class);
        // Starting through mContext with NEW_TASK lets the call work even when that context is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Requests districts only when the sido has a non-empty R_ID and an empty ARR_SUB; otherwise
     * it shows the cached ARR_SUB with no request.
     */
    private void showGugun(int position){
        BeanSidoGugun2 sidoGugun = listSido.get(position);

        String r_id = sidoGugun.getR_ID();

        // A new label list is made before the request, so the callback fills this list rather than
        // one already bound to an earlier adapter.
        listGugunDisplay = new ArrayList<String>();

        if( r_id != null && !r_id.equals("") && sidoGugun.getARR_SUB().isEmpty()) {
            routeRetrofit2.fetchAddressList(r_id, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Drops the reply if another sido has been selected since the request, so a
                    // late reply neither replaces the spinner nor writes to the cache.
                    if (sp_sido.getSelectedItemPosition() != position) return;
                    JsonObject res = response.body();
                    if( res != null ) {
                        try {
                            ArrayList<BeanSidoGugun2> listGugun = new ArrayList<BeanSidoGugun2>();
                            BeanSidoGugun2 gugun = new BeanSidoGugun2();
                            // The placeholder with an empty MG_CD takes position 0, which the
                            // search button rejects.
                            gugun.setNAME("구/군");
                            gugun.setMG_CD("");
                            listGugun.add(gugun);
                            listGugunDisplay.add("구/군");

                            JsonObject resObject = res.get("RESDATA").getAsJsonObject();
                            JsonArray arrAddr = resObject.get("ADDR").getAsJsonArray();
                            if (arrAddr != null && arrAddr.size() > 0) {
                                for (int i = 0; i < arrAddr.size(); i++) {
                                    JsonObject objSub = arrAddr.get(i).getAsJsonObject();
                                    listGugun.add(new Gson().fromJson(objSub, BeanSidoGugun2.class));
                                    // ARR_SUB is set to the growing list on every pass, so the
                                    // sido's cache and listGugun end up holding the placeholder
                                    // plus every parsed district.
                                    listSido.get(position).setARR_SUB(listGugun);
                                    DFSearchFragment.this.listGugun = listGugun;
                                    listGugunDisplay.add(objSub.get("NAME").getAsString());
                                }
                            }

                            List<String> listGugunDubl;
                            ArrayList<BeanSidoGugun2> listGugunSequence;
                            long count = 0;
                            listGugunDubl = new ArrayList<String>();

                            // collect MG_CD codes that occur more than once
                            for(BeanSidoGugun2 sidoGugun : listSido.get(position).getARR_SUB()) {
                                // Counts entries whose MG_CD contains this entry's MG_CD as a
                                // substring, so each entry counts itself once; for the
                                // placeholder's empty code every entry matches.
                                for(BeanSidoGugun2 sidoGubunDubl : listSido.get(position).getARR_SUB()) {
                                    if(sidoGubunDubl.getMG_CD().contains(sidoGugun.getMG_CD())){
                                        count++;
                                    }
                                }

                                // Codes counted more than once are recorded; because of the
                                // placeholder's empty code this happens whenever the list has at
                                // least two entries, so the removal branch below then runs.
                                if(count > 1){
                                    listGugunDubl.add(sidoGugun.getMG_CD());

                                }
                                count = 0;
                            }

                            listGugunSequence = new ArrayList<>(listSido.get(position).getARR_SUB());

                            if(listGugunDubl.size() > 0) {
                                for (String mg_cd : listGugunDubl) {
                                    // Each pass runs ApplicationEX.removeDuplicates over the whole
                                    // current sequence and keeps only its result; there are as
                                    // many passes as recorded codes.
                                    List<BeanSidoGugun2> dedupedList = ApplicationEX.removeDuplicates(new ArrayList<>(listGugunSequence));
                                    listGugunSequence = new ArrayList<>(dedupedList);
                                }

                                listGugunSequence = new ArrayList<>(listGugunSequence);
                                // The deduplicated list replaces the sido's ARR_SUB, so positions
                                // in sp_gugun match ARR_SUB as doDFSearch reads them.
                                listSido.get(position).setARR_SUB(listGugunSequence);
                            } else {
                                listGugunSequence = new ArrayList<>(listSido.get(position).getARR_SUB());
                            }

                            // Labels are rebuilt from the final sequence, so the spinner shows
                            // exactly the entries ARR_SUB now holds.
                            listGugunDisplay.clear();
                            for(BeanSidoGugun2 sidoGugun : listGugunSequence) {
                                listGugunDisplay.add(sidoGugun.getNAME());
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.SPINNER_ITEM, listGugunDisplay);

                            sp_gugun.setAdapter(adapter);
                            // ModelParser.setNowLocal runs after the adapter is in place, so it
                            // acts on the new district entries.
                            ModelParser.setNowLocal(mContext, sp_gugun, 1);

                        } catch (NullPointerException e) {
                            // Parse errors, such as a missing RESDATA or ADDR, are logged; if they
                            // occur before the adapter is set, the district spinner keeps its
                            // previous entries.
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On a network failure the district spinner is emptied, but only if this sido
                    // is still selected.
                    if (sp_sido.getSelectedItemPosition() == position) sp_gugun.setAdapter(new ArrayAdapter<String>(mContext, LayoutRes.SPINNER_ITEM, new ArrayList<String>()));
                }
            });
        } else {
            // Cached path: no request is made, and listGugun is pointed at the cached ARR_SUB.
            for(BeanSidoGugun2 sInfo : sidoGugun.getARR_SUB()) {
                listGugunDisplay.add(sInfo.getNAME());
            }
            listGugun = sidoGugun.getARR_SUB();

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.SPINNER_ITEM, listGugunDisplay);

            sp_gugun.setAdapter(adapter);
            ModelParser.setNowLocal(mContext, sp_gugun, 1);
        }
    }

    /**
     * Uses the "localList" string from the "localInfoUse" preferences when that key exists, parsed
     * by ModelParser.getLocalList2, and an empty stored string leaves listSido as it is. Only when
     * the key is missing does it request the top-level list with R_ID "0".
     */
    private void showSido(){
        try {
            SharedPreferences pfLocalInllist = mContext.getSharedPreferences("localInfoUse", 0);
            if (pfLocalInllist.contains("localList")) {
                String localList = pfLocalInllist.getString("localList", "");

                if (!localList.equals(""))
                    listSido = ModelParser.getLocalList2(localList);
            } else {
                // The callback appends to listSidoDisplay, the same list the adapter below is
                // built on, then notifies that adapter, so fetched entries appear in the spinner
                // already in place.
                routeRetrofit2.fetchAddressList("0", new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The body is null on an error response; it is checked below.
                        JsonObject object = response.body();

                        if (object != null) {
                            try{
                                BeanSidoGugun2 sidoGugun = new BeanSidoGugun2();
                                sidoGugun.setNAME("시/도");
                                sidoGugun.setMG_CD("");
                                sidoGugun.setR_ID("");
                                // The placeholder goes in first, so every real sido has the same
                                // index in listSido and listSidoDisplay.
                                listSido.add(sidoGugun);
                                listSidoDisplay.add("시/도");

                                JsonObject resObject = object.get("RESDATA").getAsJsonObject();
                                JsonArray arrAddr = resObject.get("ADDR").getAsJsonArray();

                                if( arrAddr != null && arrAddr.size() > 0 ) {
                                    for( int i = 0 ; i < arrAddr.size() ; i++ ) {
                                        JsonObject objSub = arrAddr.get(i).getAsJsonObject();
                                        listSido.add(new Gson().fromJson(objSub, BeanSidoGugun2.class));
                                        listSidoDisplay.add(objSub.get("NAME").getAsString());
                                    }

                                }
                                ((ArrayAdapter<?>) sp_sido.getAdapter()).notifyDataSetChanged();
                                // Runs the location preselection again now that the fetched
                                // entries exist.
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

            // Labels are built from listSido in order, keeping each spinner position aligned with
            // its listSido index.
            for(BeanSidoGugun2 sInfo : listSido) {
                listSidoDisplay.add(sInfo.getNAME());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.SPINNER_ITEM, listSidoDisplay);

            sp_sido.setAdapter(adapter);

            ModelParser.setNowLocal(mContext, sp_sido, 0);

            // Every sido selection reloads the district spinner through showGugun.
            sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    showGugun(i);
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {}
            });
        } catch (NullPointerException e) {
            Utility.showLog(e);
        } catch (Exception e) {
            Utility.showLog(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the inherited field because Initialize looks up all widgets
        // through it.
        view = inflater.inflate(LayoutRes.FRAGMENT_DF_SEARCH, null);

        // Must exist before Initialize, since showSido may call fetchAddressList straight away.
        routeRetrofit2 = new RouteApiClient(mContext);

        Initialize();

        return view;
    }
}
