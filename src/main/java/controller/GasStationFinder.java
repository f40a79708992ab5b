package controller;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The older version's urea (DEF) station requests, sent to the program's endpoints for them (conn/ApiUrl.kt). */
public class GasStationFinder {
    /** The screens pass their context; the server's address comes from Const. */
    public GasStationFinder(Context context) {
    }

    /**
     * The urea stations of a region, optionally of a name (getUreaList.do); the region's names are
     * the screen's, the server takes the codes.
     */
    public void getDefList(String geo1, String geo1Name, String geo2, String geo2Name, String osnm, Callback<JsonObject> callback) {
        // Only the codes GEO1 and GEO2 and the name OS_NM go to the server. enqueue returns at
        // once, and the reply or failure reaches callback later.
        Retrofit2Caller.JSONBuild().postJson(api("getUreaList.do"), fields("GEO1", geo1, "GEO2", geo2, "OS_NM", osnm)).enqueue(callback);
    }

    /** A urea station's detail (getUreaDetail.do). */
    public void getDefDetail(String uniid, Callback<JsonObject> callback) {
        // The station is given by its UNI_ID alone, and the detail comes back through callback.
        Retrofit2Caller.JSONBuild().postJson(api("getUreaDetail.do"), fields("UNI_ID", uniid)).enqueue(callback);
    }
}
