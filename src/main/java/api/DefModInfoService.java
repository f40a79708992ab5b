package api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The urea seller's report forms, from the program's endpoints for them (conn/ApiUrl.kt). */
public class DefModInfoService {
    /** The screens pass their context; the server's address comes from Const. */
    public DefModInfoService(Context context) {
    }

    /** The volume report form (UreaVolModView.do). */
    public void requestLiterReport(String usrId, String pwd, Callback<JsonObject> callback) {
        // USR_ID and PWD go as form fields. The JSON reply arrives on the callback; nothing is
        // returned.
        Retrofit2Caller.JSONBuild().postJson(api("UreaVolModView.do"), fields("USR_ID", usrId, "PWD", pwd)).enqueue(callback);
    }

    /** The price report form (UreaModView.do). */
    public void requestPriceReport(String usrId, String pwd, Callback<JsonObject> callback) {
        // The same fields as the volume form, posted to the price form's endpoint.
        Retrofit2Caller.JSONBuild().postJson(api("UreaModView.do"), fields("USR_ID", usrId, "PWD", pwd)).enqueue(callback);
    }
}
