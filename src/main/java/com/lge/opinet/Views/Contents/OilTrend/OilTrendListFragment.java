/*
 * Shows a paged, searchable list of oil price trend posts, each with optional hwp, xls and pdf
 * attachments, through OilTrendListAdapter. onCreateView checks storage permissions and calls
 * Initialize only when they are granted; otherwise it shows a dialog that leaves the screen.
 * showTrendList requests the current page with the search text, joins each post to its files by
 * BORD_SN, and either builds a new adapter or appends to the existing one. The page counter and
 * the arrayAdapter reference are shared state: a search resets both to start over, and the more
 * button advances page so results are appended.
 */
package com.lge.opinet.Views.Contents.OilTrend;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OilTrendListFragment extends FragmentEX {
    ListView lv_list;
    EditText et_search;
    ImageView iv_search;

    List<Map<String,Object>> listTrend;
    /**
     * A null adapter means the next response replaces the list, and a non-null one means it
     * appends.
     */
    OilTrendListAdapter arrayAdapter;

    public final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    public final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 2;
    /**
     * 1-based page number sent to the server. onFailure decrements it again when a more request
     * fails.
     */
    int page = 1;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        view = inflater.inflate(LayoutRes.fragment_oil_trend_list, null);

        et_search = (EditText) view.findViewById(ViewIds.et_search);
        iv_search = (ImageView) view.findViewById(ViewIds.iv_search);
        lv_list = (ListView) view.findViewById(ViewIds.lv_list);

        // Stays empty until the first response, because the adapter is only created in onResponse.
        listTrend = new ArrayList<>();

        if(checkPer()){
            Initialize();
        }else{
            // Without the permissions no list is loaded, and confirming the dialog navigates back.
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setPositiveButton("확인",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    getActivity().onBackPressed();
                    dialogInterface.dismiss();
                }
            });
            builder.setMessage("설정 > 애플리케이션 메뉴에서 권한을 수동으로 변경 할 수 있습니다.");
            builder.show();
        }

        return view;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    // 권한 체크 여부 했을때 함수 구현
    private Boolean checkPer()
    {
        // On API 33 and above the storage check is skipped and true is returned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        else{
            // Both read and write must be granted; if either is missing the result is false.
            Boolean retVal = true;
            int permissionCheck_readALL = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheck_writeALL = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck_readALL != PackageManager.PERMISSION_GRANTED)
                retVal = false;
            if (permissionCheck_writeALL != PackageManager.PERMISSION_GRANTED)
                retVal = false;

            return retVal;
        }
    }


    /**
     * Initializes members.
     */
    private void Initialize () {
        final String title = getString(StringRes.oil_trend_title);
        showNavigator(title, null, null);
        view.findViewById(ViewIds.btn_more).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Requests the next page while keeping the adapter, so the results are appended
                // below the current rows.
                page++;
                showTrendList();
            }
        });
        et_search.setOnEditorActionListener(new EditText.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a reload. Returning false leaves the event
                // unconsumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Clearing arrayAdapter makes the next response replace the list, starting
                    // from page 1.
                    page = 1;
                    arrayAdapter = null;
                    showTrendList();
                }
                return false;
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                page = 1;
                arrayAdapter = null;
                showTrendList();
            }
        });

        showTrendList();
    }

    private void showTrendList(){
        final Map<String, Object> params = new HashMap<>();
        // SEARCH_TEXT and page are serialized into the query string by Utility.map2Serialize.
        params.put("SEARCH_TEXT", et_search.getText());
        params.put("page", page);
        // showLoading is balanced by closeLoading, both in onResponse's finally block and in
        // onFailure.
        showLoading();
        final Call<JsonObject> call = (Call<JsonObject>)Retrofit2Caller.JSONBuild().getJson("https://www.fuelprice.example/appsrc/getOilPriceTrend.do?" + Utility.map2Serialize(params));

        final Callback<JsonObject> callback = new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull final Call<JsonObject> call, @NonNull final Response<JsonObject> response) {
                        try {
                            // A null body, as Retrofit gives for an error status, adds nothing,
                            // and the finally block still hides the loader.
                            if (response.body() != null) {
                                final JsonObject resultObj = (JsonObject) response.body();

                                final List<Map<String, Object>> toInsert = new ArrayList<>();

                                // Expects "list" to hold the posts and "file" to hold all
                                // attachments for the page. A missing key throws, the exception is
                                // logged, and the list is left unchanged.
                                final JsonArray listArr = resultObj.get("list").getAsJsonArray();
                                final JsonArray fileArr = resultObj.get("file").getAsJsonArray();

                                for(int i=0;i<listArr.size();i++){
                                    JsonObject tempObj = (JsonObject)listArr.get(i).getAsJsonObject();

                                    Map<String,Object> origin = new HashMap<>();
                                    origin.put("TITL",tempObj.get("TITL").getAsString());
                                    origin.put("C_DT",tempObj.get("C_DT").getAsString());
                                    origin.put("BORD_SN",tempObj.get("BORD_SN").getAsString());
                                    Map<String,Object> hwpFile = null;
                                    Map<String,Object> xlsFile = null;
                                    Map<String,Object> pdfFile = null;
                                    // Each post scans every file, matching them on BORD_SN
                                    // compared as integers.
                                    for(int j=0;j<fileArr.size();j++){
                                        JsonObject objTempObj = (JsonObject) fileArr.get(j).getAsJsonObject();
                                        if(objTempObj.get("BORD_SN").getAsInt() == tempObj.get("BORD_SN").getAsInt()){
                                            // The type is picked by substring of the lowercased
                                            // name, so "A.PDF" counts as pdf and "x.xlsx" as xls.
                                            // A later file of the same type replaces an earlier
                                            // one.
                                            if(objTempObj.get("FIL_NM").getAsString().toLowerCase().contains("hwp")){
                                                hwpFile = new HashMap<>();
                                                hwpFile.put("FIL_NM",objTempObj.get("FIL_NM").getAsString());
                                                hwpFile.put("FIL_PATH",objTempObj.get("FIL_PATH").getAsString());
                                                hwpFile.put("FIL_SIZE",objTempObj.get("FIL_SIZE").getAsString());
                                                hwpFile.put("BORD_SN",objTempObj.get("BORD_SN").getAsString());
                                            }
                                            if(objTempObj.get("FIL_NM").getAsString().toLowerCase().contains("xls")){
                                                xlsFile = new HashMap<>();
                                                xlsFile.put("FIL_NM",objTempObj.get("FIL_NM").getAsString());
                                                xlsFile.put("FIL_PATH",objTempObj.get("FIL_PATH").getAsString());
                                                xlsFile.put("FIL_SIZE",objTempObj.get("FIL_SIZE").getAsString());
                                                xlsFile.put("BORD_SN",objTempObj.get("BORD_SN").getAsString());
                                            }
                                            if(objTempObj.get("FIL_NM").getAsString().toLowerCase().contains("pdf")){
                                                pdfFile = new HashMap<>();
                                                pdfFile.put("FIL_NM",objTempObj.get("FIL_NM").getAsString());
                                                pdfFile.put("FIL_PATH",objTempObj.get("FIL_PATH").getAsString());
                                                pdfFile.put("FIL_SIZE",objTempObj.get("FIL_SIZE").getAsString());
                                                pdfFile.put("BORD_SN",objTempObj.get("BORD_SN").getAsString());
                                            }
                                        }
                                    }
                                    // Null is stored when no file matched, and the adapter hides
                                    // that icon.
                                    origin.put("hwpFile",hwpFile);
                                    origin.put("xlsFile",xlsFile);
                                    origin.put("pdfFile",pdfFile);

                                    toInsert.add(origin);
                                }

                                // After a new search arrayAdapter is null, so a fresh list and
                                // adapter replace the old ones. Otherwise the page is appended to
                                // the list the adapter already holds, and the view is refreshed.
                                if(arrayAdapter == null) {
                                    listTrend = new ArrayList<>();
                                    listTrend.addAll(toInsert);
                                    arrayAdapter = new OilTrendListAdapter(mContext, ViewIds.lv_list, listTrend);
                                    lv_list.setAdapter(arrayAdapter);
                                }else{
                                    listTrend.addAll(toInsert);
                                    arrayAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (final Exception e) {
                            Utility.showLog(e);
                        }
                        finally {
                            closeLoading();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<JsonObject> call, @NonNull final Throwable t) {
                        // Undoes the page++ from the more button, so a retry requests the same
                        // page. page never drops below 1.
                        if (page > 1) page--;
                        closeLoading();
                    }
        };
        call.enqueue(callback);
    }
}
