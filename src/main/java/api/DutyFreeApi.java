package api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The older version's tax-free station requests, sent to the program's endpoints for them (conn/ApiUrl.kt). */
public class DutyFreeApi {
    /** The screens pass their context; the server's address comes from Const. */
    public DutyFreeApi(Context context) {
    }

    /**
     * The tax-free stations of a fuel in a region, optionally of a name (getTaxFreeList.do); the
     * region's names are the screen's, the server takes the codes.
     */
    public void fetchDutyFreeList(String prodcd, String geo1, String geo1Name, String geo2, String geo2Name, String osnm, Callback<JsonObject> callback) {
        // geo1Name and geo2Name are accepted but not sent; only the codes go. The fuel travels as
        // KNOC_PD_CD here, not PRODCD.
        Retrofit2Caller.JSONBuild().postJson(api("getTaxFreeList.do"),
                fields("GEO1", geo1, "GEO2", geo2, "KNOC_PD_CD", prodcd, "OS_NM", osnm)).enqueue(callback);
    }

    /** A tax-free station's detail (getTaxFreeDetail.do). */
    public void getDutyFreeDetail(String uniid, Callback<JsonObject> callback) {
        // The id is sent as UNIID.
        Retrofit2Caller.JSONBuild().postJson(api("getTaxFreeDetail.do"), fields("UNIID", uniid)).enqueue(callback);
    }
}
