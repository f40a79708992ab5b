package controllers;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The urea seller's reports, sent to the program's endpoints for them (conn/ApiUrl.kt). */
public class DefModReportController {
    /** The screens pass their context; the server's address comes from Const. */
    public DefModReportController(Context context) {
    }

    /** Reports the urea price, and whether urea is in stock ("Y"/"N") (UreaModInsert.do). */
    public void requestReport(String usrId, String pwd, String price, String inStock, Callback<JsonObject> callback) {
        // Price and stock flag are sent as the strings given. This method does not check them
        // against "Y"/"N" or a number format.
        Retrofit2Caller.JSONBuild().postJson(api("UreaModInsert.do"),
                fields("USR_ID", usrId, "PWD", pwd, "UREA_CUR_P", price, "UREA_INAN_CD", inStock)).enqueue(callback);
    }

    /** Reports a day's urea volume (UreaVolModInsert.do). */
    public void reportVolume(String usrId, String pwd, String ymd, String volume, Callback<JsonObject> callback) {
        // ymd and volume are passed through exactly as given. Whatever date format the server
        // expects has to be produced by the caller.
        Retrofit2Caller.JSONBuild().postJson(api("UreaVolModInsert.do"),
                fields("USR_ID", usrId, "PWD", pwd, "YMD", ymd, "VOLUME", volume)).enqueue(callback);
    }
}
