package api;

import android.content.Context;

import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The older version's LPG cylinder store requests, sent to the program's endpoints for them (conn/ApiUrl.kt). */
public class LpgApiClient {
    /** The screens pass their context; the server's address comes from Const. */
    public LpgApiClient(Context context) {
    }

    /** The stores of a region selling a product, optionally of a name (lpgStoreList.do). */
    public void getStoreList(String poll, String geo1, String geo2, String osnm, Callback<String> callback) {
        // The field order differs from the parameter order: poll goes as POLL, the name as OS_NM.
        Retrofit2Caller.StringBuild().postString(api("lpgStoreList.do"),
                fields("GEO1", geo1, "GEO2", geo2, "POLL", poll, "OS_NM", osnm)).enqueue(callback);
    }

    /** A store's detail by its business number (lpgStoreDetail.do). */
    public void getStoreDetail(String bizno, Callback<String> callback) {
        // The business number is sent as BIZNO.
        Retrofit2Caller.StringBuild().postString(api("lpgStoreDetail.do"), fields("BIZNO", bizno)).enqueue(callback);
    }
}
