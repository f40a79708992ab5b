/*
 * Dialog that lets the user choose a province and then a district, and passes both to
 * LocalGSSearchFragment.saveFequent for the slot named by posFequent. Provinces come from a list
 * cached in shared preferences. Choosing one fills the district spinner either from the sub-list
 * already held on that province, or from a server request whose result is then stored on it. The
 * fields sido and gugun hold the current picks, and the OK button saves only when both carry a
 * non-empty MG_CD.
 */
package com.lge.opinet.Views.Dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.GS.LocalGSSearchFragment;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;

import api.RouteApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class SiDoSettingDialog extends DialogFragment {

    Button btn_ok, btn_close;
    Spinner sp_sido, sp_gugun;

    /**
     * Slot key handed back to saveFequent; it is also kept in the arguments so it survives
     * recreation.
     */
    String posFequent;

    Context con;

    BeanSidoGugun2 sido, gugun;

    /**
     * listSidoDisplay holds the names shown in sp_sido in the same order as listSido, so one
     * spinner position indexes both lists.
     */
    List<String> listSidoDisplay = new ArrayList<String>();
    List<BeanSidoGugun2> listSido = new ArrayList<BeanSidoGugun2>();
    /**
     * Position of the current province, used by the district callbacks to reach its ARR_SUB.
     */
    int sp_sido_position;

    LocalGSSearchFragment frg;

    // The framework recreates the dialog through the no-argument constructor; onAttach then
    // takes the slot from the arguments and the fragment from the child manager's parent.
    public SiDoSettingDialog() {
    }

    public SiDoSettingDialog(Context con, LocalGSSearchFragment frg, String posFequent) {
        this.con = con;
        this.frg = frg;
        this.posFequent = posFequent;
        Bundle args = new Bundle();
        args.putString("posFequent", posFequent);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null frg marks a rebuilt dialog; the cast requires the parent fragment to be a
        // LocalGSSearchFragment.
        if (frg == null) {
            con = context;
            frg = (LocalGSSearchFragment) getParentFragment();
            posFequent = getArguments().getString("posFequent");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.dialog_sido_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Empty beans stand in until the spinners report a selection, so the OK check has objects
        // to inspect before any choice.
        sido = new BeanSidoGugun2();
        gugun = new BeanSidoGugun2();

        btn_ok = (Button) view.findViewById(ViewIds.btn_ok);
        btn_close = (Button) view.findViewById(ViewIds.btn_close);
        sp_sido = (Spinner) view.findViewById(ViewIds.sp_sido);
        sp_gugun = (Spinner) view.findViewById(ViewIds.sp_gugun);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sido.getMG_CD().isEmpty()) {
                    Toast.makeText(con, "시/도를 입력해주세요", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Choosing the district placeholder, whose MG_CD is "", also fails this check.
                if (gugun == null || gugun.getMG_CD().isEmpty()) {
                    Toast.makeText(con, "구/군을 입력해주세요", Toast.LENGTH_SHORT).show();
                    return;
                }

                frg.saveFequent(posFequent, sido, gugun);

                dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter is set before the listener is attached, and the districts of the first
        // province load from the selection the spinner reports to that listener.
        showSido();

        sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An empty listSido yields an empty sido, which the OK check rejects.
                if(listSido.size() > 0) {
                    sido = listSido.get(position);
                }else{
                    sido = new BeanSidoGugun2();
                }
                sp_sido_position = position;
                showGugun(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void showSido(){
        // A missing entry yields "", and a parse failure is only logged, leaving listSido as it
        // was, so the spinner may show nothing.
        String strSido = con.getSharedPreferences("localInfoUse", 0).getString("localList", "");
        listSidoDisplay = new ArrayList<>();

        try {
            listSido = ModelParser.getLocalList2(strSido);
        } catch (NullPointerException e) {
            Utility.showLog(e);
        } catch (Exception e) {
            Utility.showLog(e);
        }

        for (BeanSidoGugun2 o : listSido) {
            listSidoDisplay.add(o.getNAME());
        }

        ArrayAdapter<String> adapterActive = new ArrayAdapter<String>(con, LayoutRes.spinner_item, listSidoDisplay);
        sp_sido.setAdapter(adapterActive);
    }

    private void showGugun(int position) {
        List<BeanSidoGugun2> listGugun = new ArrayList<>();
        BeanSidoGugun2 o = listSido.get(position);
        String r_ID = o.getR_ID();

        ArrayList<String> listGugunDisplay = new ArrayList<String>();

        // Sub-regions are fetched from the server only once, then reused from the cached list
        if (r_ID == null || r_ID.equals("") || !o.getARR_SUB().isEmpty()) {

            // sp_sido_position is set just before showGugun runs, so this is the same province o;
            // a sub-list stored by an earlier fetch starts with the "구/군" placeholder.
            for (int i = 0; i < listSido.get(sp_sido_position).getARR_SUB().size(); i++) {
                listGugunDisplay.add(listSido.get(sp_sido_position).getARR_SUB().get(i).getNAME());
            }
            ArrayAdapter<String> adapterActive = new ArrayAdapter<String>(con, LayoutRes.spinner_item, listGugunDisplay);
            sp_gugun.setAdapter(adapterActive);

            sp_gugun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // With an empty sub-list, gugun keeps its previous value.
                    if(listSido.get(sp_sido_position).getARR_SUB().size() > 0) {
                        gugun = listSido.get(sp_sido_position).getARR_SUB().get(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Runs after the new adapter is set, so it acts on the new district items.
            ModelParser.setNowLocal(con, sp_gugun, 1);

        } else {

            // On this path the listener is attached to sp_gugun once the fetched list arrives;
            // until then gugun is empty.
            gugun = new BeanSidoGugun2();
            // The request runs asynchronously; the callback fills the spinner later, and OK can be
            // pressed before it does.
            RouteApiClient apiClient = new RouteApiClient(con);

            // The callback fills this alias of the display list, which is still empty at this
            // point.
            ArrayList<String> finalListArr1 = listGugunDisplay;
            apiClient.requestGugunList(r_ID, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    JsonObject json = response.body();
                    JsonObject jsonSub = null;
                    JsonArray jaItems = null;

                    if (json != null) {
                        try {
                            jsonSub = json.get("RESDATA").getAsJsonObject();

                            ArrayList<BeanSidoGugun2> listArr = new ArrayList<>();
                            // The placeholder at index 0 of both listArr and finalListArr1 keeps
                            // them aligned: with three ADDR entries each list has four items, and
                            // spinner position 2 maps to ADDR[1].
                            BeanSidoGugun2 firstItem = new BeanSidoGugun2();
                            firstItem.setNAME("구/군");
                            firstItem.setMG_CD("");
                            listArr.add(firstItem);
                            finalListArr1.add("구/군");

                            jaItems = jsonSub.get("ADDR").getAsJsonArray();

                            if (jaItems != null && jaItems.size() > 0) {
                                for (int i = 0; i < jaItems.size(); i++) {
                                    JsonObject jsonItem = jaItems.get(i).getAsJsonObject();
                                    Gson gson = new Gson();
                                    listArr.add(gson.fromJson(jsonItem, BeanSidoGugun2.class));
                                    // Storing listArr on the province sends later selections of it
                                    // down the cached path. This happens only when ADDR has at
                                    // least one entry, so an empty answer is requested again next
                                    // time.
                                    listSido.get(sp_sido_position).setARR_SUB(listArr);
                                    finalListArr1.add(jsonItem.get("NAME").getAsString());
                                }
                            }

                            ArrayAdapter<String> adapterActive = new ArrayAdapter<String>(con, LayoutRes.spinner_item, finalListArr1);
                            sp_gugun.setAdapter(adapterActive);

                            sp_gugun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Choosing the placeholder sets gugun to the item with MG_CD
                                    // "", which the OK check rejects.
                                    gugun = listArr.get(position);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            ModelParser.setNowLocal(con, sp_gugun, 1);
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

    }
}
