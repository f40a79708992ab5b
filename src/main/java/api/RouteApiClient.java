package api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;
import com.lge.opinet.util.Const;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/**
 * The older version's region, address and route requests, sent to the endpoints the program uses
 * for the same jobs (conn/ApiUrl.kt): the region tree and the route on the app's server, address
 * and place look-ups on the map server (Const.mapUrl). One request under several names has its
 * one-line aliases beside it.
 */
public class RouteApiClient {
    /** The screens pass their context; the servers' addresses come from Const. */
    public RouteApiClient(Context context) {
    }

    /** The regions under r_id ("0": the provinces) (GeocodeByStep.do). */
    public void getAddressList(String rId, Callback<JsonObject> callback) {
        // The region id goes to the app's server as the form field "addrcd".
        Retrofit2Caller.JSONBuild().postJson(api("GeocodeByStep.do"), fields("addrcd", rId)).enqueue(callback);
    }
    /**
     * These aliases are other screens' names for the same request. They change nothing.
     */
    public void fetchAddressList(String rId, Callback<JsonObject> callback) { getAddressList(rId, callback); }
    public void getAddress(String rId, Callback<JsonObject> callback) { getAddressList(rId, callback); }
    public void requestAddressList(String rId, Callback<JsonObject> callback) { getAddressList(rId, callback); }
    public void requestGugunList(String rId, Callback<JsonObject> callback) { getAddressList(rId, callback); }
    public void getSidoList(String rId, Callback<JsonObject> callback) { getAddressList(rId, callback); }

    /** The address at a longitude and latitude (the map server's coord2addr). */
    public void getRegionByCoord(double lon, double lat, Callback<JsonObject> callback) {
        // This is a GET to the map server with the key and the point in the query string. coordX
        // is the longitude and coordY the latitude, the reverse of the usual lat/lon order.
        // appendQueryParameter encodes each value.
        Uri uri = Uri.parse(Const.INSTANCE.getMapUrl() + "/geo/coord2addr.json").buildUpon()
                .appendQueryParameter("authKey", Const.ATLAN_Key)
                .appendQueryParameter("coordX", String.valueOf(lon))
                .appendQueryParameter("coordY", String.valueOf(lat))
                .appendQueryParameter("isJibun", "1").build();
        Retrofit2Caller.JSONBuild().getJson(uri.toString()).enqueue(callback);
    }
    public void requestAddress(double lon, double lat, Callback<JsonObject> callback) { getRegionByCoord(lon, lat, callback); }
    public void requestRegionName(double lon, double lat, Callback<JsonObject> callback) { getRegionByCoord(lon, lat, callback); }

    /** Places matching a word, nearest a latitude and longitude first, a page of rows at a time (the map server's search). */
    public void searchPlace(String keyword, double lat, double lon, int page, int rows, Callback<JsonObject> callback) {
        // The arguments come as lat then lon, but the query wants curPosX = lon and curPosY = lat.
        // The keyword is encoded by appendQueryParameter, so it may hold spaces or Hangul.
        Uri uri = Uri.parse(Const.INSTANCE.getMapUrl() + "/maps/search.json").buildUpon()
                .appendQueryParameter("authKey", Const.ATLAN_Key)
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("curPosX", String.valueOf(lon))
                .appendQueryParameter("curPosY", String.valueOf(lat))
                .appendQueryParameter("keyword", keyword)
                .appendQueryParameter("rows", String.valueOf(rows)).build();
        Retrofit2Caller.JSONBuild().getJson(uri.toString()).enqueue(callback);
    }

    /**
     * The route from depart to arrival, through via when given, with the stations of the fuel's
     * kind beside it (GeocodeSelectAtlan.do); points go as longitude and latitude.
     */
    public void requestRoute(String rpType, String prodcd, BeanRoute depart, BeanRoute via, BeanRoute arrival, Callback<String> callback) {
        // This goes to ROOT_URL_API2 rather than api(), and the answer is read as text, not JSON.
        // depart and arrival must not be null. Only "K015" picks "lpg_btn"; every other code,
        // including a null one, picks "os_btn".
        Retrofit2Caller.StringBuild().postString(Const.INSTANCE.getROOT_URL_API2() + "GeocodeSelectAtlan.do", fields(
                "sx1", depart.getLongitude(), "sy1", depart.getLatitude(),
                "sx2", arrival.getLongitude(), "sy2", arrival.getLatitude(),
                "sx3", via == null ? null : via.getLongitude(), "sy3", via == null ? null : via.getLatitude(),
                "csubType", "K015".equals(prodcd) ? "lpg_btn" : "os_btn", "type", "route", "rpType", rpType, "side", "0")).enqueue(callback);
    }
    public void searchRoute(String rpType, String prodcd, BeanRoute depart, BeanRoute via, BeanRoute arrival, Callback<String> callback) { requestRoute(rpType, prodcd, depart, via, arrival, callback); }

    /** The prices of the stations a route passes, for one fuel (searOSAtlanInfoAjax.do, a JSON body). */
    public void requestRouteGsList(List<Map<String, Object>> stations, String prodcd, Callback<String> callback) {
        JsonObject body = new JsonObject();
        // Gson turns each station map into a JSON object. The whole list is sent as a JSON body,
        // not as form fields, so fields() is not used here.
        body.add("atlanOSAPIData", new Gson().toJsonTree(stations, List.class).getAsJsonArray());
        body.addProperty("KNOC_PD_CD", prodcd);
        Retrofit2Caller.StringBuild().postString(api("searOSAtlanInfoAjax.do"),
                RequestBody.create(body.toString(), MediaType.get("application/json"))).enqueue(callback);
    }
    public void searchRouteStations(List<Map<String, Object>> stations, String prodcd, Callback<String> callback) { requestRouteGsList(stations, prodcd, callback); }
}
