package controllers;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** A user's tip-off that a station's prices are out of date, sent to the program's endpoint for it (OSModInsert.do). */
public class OsModInsertController {
    /** The screens pass their context; the server's address comes from Const. */
    public OsModInsertController(Context context) {
    }

    /** The station and, per fuel, the date its price was last changed; a null fuel is not sent. */
    public void insert(String uniid, String premium, String gasoline, String diesel, String kerosene, String lpg, Callback<JsonObject> callback) {
        // Each code is paired with the argument beside it. Arguments swapped at a call site are
        // therefore reported under the other fuel's code.
        Retrofit2Caller.JSONBuild().postJson(api("OSModInsert.do"),
                fields("UNI_ID", uniid, "B034", premium, "B027", gasoline, "D047", diesel, "C004", kerosene, "K015", lpg)).enqueue(callback);
    }
}
