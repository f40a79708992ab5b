/*
 * Lets the user pick a sido entry and then a gugun entry under it from two spinners. It then opens
 * MapManualActivity at that gugun's converted coordinates and passes the picked point back to this
 * screen's caller. The sido list comes from the localList JSON cached in the localInfoUse
 * preferences, or otherwise from requestAddressList("0"). Each sido selection calls showGugun,
 * which requests that entry's children by its R_ID and caches them in its ARR_SUB. On the network
 * paths index 0 of each list is a placeholder label, so the search button needs both selections to
 * be non-zero. The map screen is started with request code 800, and a RESULT_OK from it is
 * forwarded unchanged before this screen finishes.
 */
package com.lge.opinet.Views.Contents.Map;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Activity.SettingActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;

import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapManualSearchActivity extends BaseActivity {

    /**
     * Passed through to MapManualActivity. It becomes "NOW" when the launching intent has no
     * PIN_MODE extra, so it is never null once onCreate has run.
     */
    String PIN_MODE = "";

    Spinner sp_gugun;
    Spinner sp_sido;

    int sp_gugun_position;
    /**
     * Last sido index reported by the spinner listener. The search button and showGugun's
     * stale-response check read this field rather than querying the spinner.
     */
    int sp_sido_position;

    /**
     * The display lists back the spinner adapters. showSido's adapter holds listSidoDisplay by
     * reference, which is why its callback can append entries and then notify the adapter.
     */
    List<String> listSidoDisplay = new ArrayList<String>();
    List<String> listGugunDisplay = new ArrayList<String>();

    /**
     * listSidoModel runs parallel to listSidoDisplay, index for index. Each sido entry's ARR_SUB
     * caches its gugun entries, which run parallel to the gugun spinner's positions.
     */
    ArrayList<BeanSidoGugun2> listSidoModel = new ArrayList<BeanSidoGugun2>();
    ArrayList<BeanSidoGugun2> listGugunModel = new ArrayList<BeanSidoGugun2>();
    /**
     * Holds the last ADDR array parsed by either callback; it is read only inside the callback
     * that set it.
     */
    JsonArray jsonList;

    Button btn_locaion_search;
    RouteApiClient routeRetrofit2;

    /**
     * MapManualSearchActivity init
     */
    private void Initialize() {
        showNavigator(getString(StringRes.map_manual_search_title), null, null);
        setTopBackMenu();


        // Populates and wires the sido spinner. Its selection events feed the gugun spinner
        // through showGugun.
        showSido();

        btn_locaion_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the placeholder, and -1 (AdapterView.INVALID_POSITION) means
                // nothing is selected, so only real entries pass. The gugun index is used directly
                // on the sido's ARR_SUB. This lines up because the fetched ARR_SUB keeps the
                // placeholder at index 0: position 3 reads ARR_SUB.get(3), the third fetched
                // entry.
                if (sp_sido.getSelectedItemPosition() != 0
                        && sp_gugun.getSelectedItemPosition() != 0
                        && sp_gugun.getSelectedItemPosition() >= 0) {

                    int i = sp_gugun.getSelectedItemPosition();

                    BeanSidoGugun2 bsg2 = listSidoModel.get(sp_sido_position)
                            .getARR_SUB()
                            .get(i);

                    Intent intent = new Intent(mContext, MapManualActivity.class);
                    intent.putExtra("sido_nm", sp_sido.getSelectedItem().toString());
                    // Appends 청 to the gugun name for the address label on the map screen.
                    intent.putExtra("gugun_nm", sp_gugun.getSelectedItem().toString() + "청");

                    GeoPoint net = new GeoPoint(bsg2.getGIS_X(), bsg2.getGIS_Y());
                    // Converts the entry's GIS_X/GIS_Y with GeoTrans.convert(4, 0, ...). The
                    // result is sent as x_position/y_position, which the map screen uses as its
                    // initial centre.
                    GeoPoint katec = GeoTrans.convert(4, 0, new GeoPoint(net.getX(), net.getY()));

                    intent.putExtra("x_position", katec.getX());
                    intent.putExtra("y_position", katec.getY());
                    intent.putExtra("PIN_MODE", PIN_MODE);

                    // Request code 800 is matched in onActivityResult to forward the picked point.
                    mActivity.startActivityForResult(intent, 800);
                    overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
                } else {
                    // Shown when either spinner is still on its placeholder or has no selection.
                    Utility.showMsg(mContext, "시/도 및 시/구/군 을 선택해 주십시오.");
                }
            }
        });


    }

    /**
     * Fills the gugun spinner for the sido at the given index. If the entry has a non-empty R_ID
     * and an empty ARR_SUB, its children are requested over the network. Otherwise the cached
     * ARR_SUB names are shown at once. The parameter shadows the field, so the callback can
     * compare the index it was asked for with the latest selection.
     */
    private void showGugun(final int sp_sido_position) {

        BeanSidoGugun2 bsg2 = listSidoModel.get(sp_sido_position);

        listGugunModel = new ArrayList<BeanSidoGugun2>();

        String tmpr_id = bsg2.getR_ID();

        // A fresh list is assigned here, but the adapter already on sp_gugun keeps the previous
        // sido's names until the response replaces it.
        listGugunDisplay = new ArrayList<String>();

        if (tmpr_id != null && tmpr_id.equals("") == false && bsg2.getARR_SUB().isEmpty() == true) {

            routeRetrofit2.requestAddressList(tmpr_id, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject JsonResult = response.body();

                    if (JsonResult != null) {

                        try {

                            ArrayList<BeanSidoGugun2> tmpListGugunModel = new ArrayList<BeanSidoGugun2>();
                            List<String> tmpListGugunDisplay = new ArrayList<String>();

                            // The placeholder at index 0 keeps ARR_SUB indices equal to spinner
                            // positions, which the search button relies on.
                            BeanSidoGugun2 bsg3 = new BeanSidoGugun2();
                            bsg3.setNAME("구/군");
                            bsg3.setMG_CD("");
                            tmpListGugunModel.add(bsg3);
                            tmpListGugunDisplay.add("구/군");

                            // RESDATA > ADDR holds the address entries
                            jsonList = JsonResult.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();

                            if (jsonList != null && jsonList.size() > 0) {

                                for (int i = 0; i < jsonList.size(); i++) {
                                    JsonObject output = jsonList.get(i).getAsJsonObject();

                                    tmpListGugunModel.add(new Gson().fromJson(output, BeanSidoGugun2.class));
                                    // Caches the list, placeholder included, on the sido entry, so
                                    // the next selection of this sido takes the cached branch. The
                                    // cache is set only when ADDR has at least one entry. With an
                                    // empty ADDR the cache stays empty, and the next selection
                                    // requests again.
                                    listSidoModel.get(sp_sido_position).setARR_SUB(tmpListGugunModel);

                                    tmpListGugunDisplay.add(output.get("NAME").getAsString());
                                }
                            }

                            // A late response for a sido the user has since left does not
                            // overwrite the newer gugun list. The ARR_SUB cache set above is still
                            // kept.
                            if (MapManualSearchActivity.this.sp_sido_position != sp_sido_position) {
                                return;
                            }
                            listGugunDisplay = tmpListGugunDisplay;

                            ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
                            sp_gugun.setAdapter(mAdapter);

                            // Without a positive GPS latitude and longitude the placeholder is
                            // selected. Otherwise ModelParser.setNowLocal picks the position,
                            // called with 1 here where the sido spinner passes 0.
                            if (ApplicationEX.gpsInfo.getLatitude() <= 0.0 || ApplicationEX.gpsInfo.getLongitude() <= 0.0) {
                                sp_gugun.setSelection(0);
                            } else {
                                ModelParser.setNowLocal(mContext, sp_gugun, 1);
                            }

                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        } catch (Throwable e) {
                            throw e;
                        }

                    }

                }

                // A failed request changes nothing, and the gugun spinner keeps its previous
                // adapter.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {}
            });

        } else {

            // This branch shows the cached ARR_SUB names, or an empty list when there is no cache.
            if (bsg2.getARR_SUB() != null) {
                for (BeanSidoGugun2 sub : bsg2.getARR_SUB()) {
                    listGugunDisplay.add(sub.getNAME());
                }
            }
            ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
            sp_gugun.setAdapter(mAdapter);

            if (ApplicationEX.gpsInfo.getLatitude() <= 0.0 || ApplicationEX.gpsInfo.getLongitude() <= 0.0) {
                sp_gugun.setSelection(0);
            } else {
                ModelParser.setNowLocal(mContext, sp_gugun, 1);
            }
        }

    }


    /**
     * Fills the sido spinner, either synchronously from the cached localList preference or
     * asynchronously from requestAddressList("0"). It then attaches the adapter and listener and
     * applies an initial selection. The listener stores each selected position and calls showGugun
     * with it.
     */
    private void showSido() {
        listSidoDisplay = new ArrayList<String>();

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences localPref = mContext.getSharedPreferences("localInfoUse", 0);
        if(localPref.contains("localList")) {

            String localList = localPref.getString("localList", "");

            if (!localList.equals("")) {

                // Each cached element must be an object with a NAME field. Cached entries are
                // added as they are, and no placeholder is inserted on this path.
                JsonArray jarr = (JsonArray) new JsonParser().parse(localList);

                for (int j = 0; j < jarr.size(); j++) {

                    final JsonObject output = jarr.get(j).getAsJsonObject();
                    listSidoModel.add(new Gson().fromJson(output, BeanSidoGugun2.class));
                    listSidoDisplay.add(output.get("NAME").getAsString());
                }

            }
        } else {
            // The request is asynchronous, so the adapter below is attached while the lists are
            // still empty. The callback fills them, notifies the adapter and applies the selection.
            routeRetrofit2.requestAddressList("0", new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Gson gson = new Gson();
                    // A null body becomes JsonNull rather than an object, so JsonResult is null
                    // and nothing is added.
                    JsonElement element = gson.toJsonTree(response.body());
                    JsonObject JsonResult = element.isJsonObject() ? element.getAsJsonObject() : null;

                    if (JsonResult != null) {

                        try {

                            // The placeholder entry at index 0 matches the layout used by the
                            // gugun path.
                            BeanSidoGugun2 bsg2 = new BeanSidoGugun2();
                            bsg2.setNAME("시/도");
                            bsg2.setMG_CD("");

                            listSidoModel.add(bsg2);
                            listSidoDisplay.add("시/도");

                            // RESDATA > ADDR holds the address entries
                            jsonList = JsonResult.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();

                            if (jsonList != null && jsonList.size() > 0) {

                                for (int i = 0; i < jsonList.size(); i++) {
                                    JsonObject output = jsonList.get(i).getAsJsonObject();

                                    listSidoModel.add(new Gson().fromJson(output, BeanSidoGugun2.class));

                                    listSidoDisplay.add(output.get("NAME").getAsString());
                                }
                            }

                            ((ArrayAdapter<?>) sp_sido.getAdapter()).notifyDataSetChanged();
                            // Without a positive GPS fix, index 1 is selected: the first real
                            // entry after the placeholder.
                            if (ApplicationEX.gpsInfo.getLatitude() <= 0.0 || ApplicationEX.gpsInfo.getLongitude() <= 0.0) {
                                sp_sido.setSelection(1);
                            } else {
                                ModelParser.setNowLocal(mContext, sp_sido, 0); //sido
                            }


                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        } catch (Throwable e) {
                            throw e;
                        }

                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        }

        // The adapter is bound to the same listSidoDisplay object the callback appends to. On the
        // network path that list is still empty at this point.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSidoDisplay);
        sp_sido.setAdapter(mAdapter);

        sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored before showGugun runs, so that call's stale-response check compares
                // against the newest selection.
                sp_sido_position = position;
                showGugun(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // On the network path the list may still be empty here. The callback applies the same GPS
        // rule again once it has filled the list.
        if (ApplicationEX.gpsInfo.getLatitude() <= 0.0 || ApplicationEX.gpsInfo.getLongitude() <= 0.0) {
            sp_sido.setSelection(1);
        } else {
            ModelParser.setNowLocal(mContext, sp_sido, 0); //sido
        }
    }

    /**
     * Only a RESULT_OK from the map screen (code 800) is forwarded, carrying its
     * longitude/latitude extras, before this screen finishes. A cancelled map screen leaves this
     * screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == 800) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }
    /**
     * Without a positive GPS latitude and longitude, MainActivity is started before this screen
     * closes. Otherwise back just finishes.
     */
    @Override
    public void onBackPressed() {
        if (ApplicationEX.gpsInfo.lat <= 0.0 || ApplicationEX.gpsInfo.lon <= 0.0) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeRetrofit2 = new RouteApiClient(mContext);
        setContentView(LayoutRes.activity_map_manual_search);

        if(getIntent().getStringExtra("PIN_MODE") != null ){
            PIN_MODE = getIntent().getStringExtra("PIN_MODE");
        } else {
            PIN_MODE = "NOW";
        }

        sp_sido = (Spinner) findViewById(ViewIds.sp_sido);
        sp_gugun = (Spinner) findViewById(ViewIds.sp_gugun);

        btn_locaion_search = (Button) findViewById(ViewIds.btn_locaion_search);

        Initialize();
    }

    /**
     * Replaces the base navigation setup with this screen's own handlers. Home restarts
     * MainActivity in a cleared task, the left menu follows the same GPS rule as back, and the
     * settings button opens SettingActivity. iv_leftMenu, lo_leftMenu, progressLayout, progressBar
     * and lo_setting are inherited fields.
     */
    @Override
    protected void setTopBackMenu() {

        findViewById(ViewIds.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included,
                // so MainActivity becomes the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(AnimRes.close_enter, AnimRes.close_exit);
            }
        });

        // left menu button setting
        if (findViewById(ViewIds.iv_leftMenu) != null) {
            iv_leftMenu = (ImageView) findViewById(ViewIds.iv_leftMenu);
            iv_leftMenu.setImageDrawable(getResources().getDrawable(DrawableRes.icon_back));
            lo_leftMenu = (RelativeLayout) findViewById(ViewIds.lo_leftMenu);
            lo_leftMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows the same rule as onBackPressed.
                    if (ApplicationEX.gpsInfo.lat <= 0.0 || ApplicationEX.gpsInfo.lon <= 0.0) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            });
        }

        // Progress
        if (findViewById(ViewIds.progressBar) != null) {
            // The progress views are looked up only when the layout contains a progressBar.
            progressLayout = (RelativeLayout) findViewById(ViewIds.progressLayout);
            progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
        }

        RelativeLayout tempLayout;

        if (findViewById(ViewIds.lo_setting) != null
                && (tempLayout = (RelativeLayout) findViewById(ViewIds.lo_setting)) != null) {
            lo_setting = tempLayout;
            lo_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SettingActivity.class);
                    startActivity(intent);
                    overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
                }
            });
        }
    }

}
