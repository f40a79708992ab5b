package api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The older version's price requests, sent to the endpoints the program uses for the same jobs (conn/ApiUrl.kt). */
public class OilPriceApi {
    /** The screens pass their context; the server's address comes from Const. */
    public OilPriceApi(Context context) {
    }

    /** Today's national averages per fuel (avgOilPrice.do). */
    public void getAvgPrice(Callback<String> callback) {
        // No GEO1 is sent. getSigunAvgPrice posts to the same endpoint with GEO1 set.
        Retrofit2Caller.StringBuild().postString(api("avgOilPrice.do"), fields()).enqueue(callback);
    }

    /** The averages of each district of a province (avgOilPrice.do for the province). */
    public void getSigunAvgPrice(Callback<String> callback, String sidoCode) {
        // Here the callback comes first, unlike the other requests. The province code goes as
        // GEO1.
        Retrofit2Caller.StringBuild().postString(api("avgOilPrice.do"), fields("GEO1", sidoCode)).enqueue(callback);
    }
    /**
     * An alias that keeps the callback-first order.
     */
    public void getOilPriceByRegion(Callback<String> callback, String sidoCode) { getSigunAvgPrice(callback, sidoCode); }

    /** A region's averages and its cheapest stations (getTOP5.do). */
    public void getRegionPrice(String geo1, String geo2, Callback<JsonObject> callback) {
        // This reply is parsed as JSON.
        Retrofit2Caller.JSONBuild().postJson(api("getTOP5.do"), fields("GEO1", geo1, "GEO2", geo2)).enqueue(callback);
    }

    /** The provinces' averages for the price map (priceStat.do). */
    public void getMapPrice(Callback<String> callback) {
        Retrofit2Caller.StringBuild().postString(api("priceStat.do"), fields()).enqueue(callback);
    }

    /** A fuel's average over a period (priceChart.do). */
    public void getChartPrice(String prodcd, String term, Callback<String> callback) {
        // The period is sent as TERMCD and the fuel as PRODCD.
        Retrofit2Caller.StringBuild().postString(api("priceChart.do"), fields("PRODCD", prodcd, "TERMCD", term)).enqueue(callback);
    }

    /** National and international prices of today (nationalAvgPrice.do). */
    public void getGlobalPrice(Callback<String> callback) {
        Retrofit2Caller.StringBuild().postString(api("nationalAvgPrice.do"), fields()).enqueue(callback);
    }

    /** The prices of the last seven days (nationalAvgPrice7.do). */
    public void getRecentTrend(Callback<String> callback) {
        Retrofit2Caller.StringBuild().postString(api("nationalAvgPrice7.do"), fields()).enqueue(callback);
    }
}
