package api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.AES256Cipher;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;
import com.lge.opinet.util.Const;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/**
 * The older version's station requests, posted as form fields to the endpoints the program uses
 * for the same jobs (conn/ApiUrl.kt). Several screens name one request differently; those names are
 * the one-line aliases beside it.
 */
public class GsApiClient {
    /** The screens pass their context; the server's address comes from Const. */
    public GsApiClient(Context context) {
    }

    /** A station's detail (osDetail.do). */
    public void requestGSDetail(String uniid, Callback<String> callback) {
        // The reply is handed over as raw text, and callers parse it.
        Retrofit2Caller.StringBuild().postString(api("osDetail.do"), fields("UNIID", uniid)).enqueue(callback);
    }
    /**
     * The aliases below only delegate, so a change to the request belongs in requestGSDetail.
     */
    public void requestGsDetail(String uniid, Callback<String> callback) { requestGSDetail(uniid, callback); }
    public void fetchGsDetail(String uniid, Callback<String> callback) { requestGSDetail(uniid, callback); }
    public void getGsDetail(String uniid, Callback<String> callback) { requestGSDetail(uniid, callback); }
    public void getLikeGsDetail(String uniid, Callback<String> callback) { requestGSDetail(uniid, callback); }

    /** A violating station's detail (violateOSDetail.do). */
    public void requestViolateGS(String uniid, Callback<String> callback) {
        // This endpoint takes the id as UNI_ID, unlike osDetail.do's UNIID.
        Retrofit2Caller.StringBuild().postString(api("violateOSDetail.do"), fields("UNI_ID", uniid)).enqueue(callback);
    }

    /** The violating stations of a province by violation type (violateOs.do). */
    public void requestViolateGSList(String geo1, String violateType, String kind, String osnm, Callback<String> callback) {
        Retrofit2Caller.StringBuild().postString(api("violateOs.do"),
                fields("GEO1", geo1, "VLT_TYP", violateType, "OSNM", osnm, "KIND", kind)).enqueue(callback);
    }

    /** The expressways (highway.do). */
    public void requestHighwayList(Callback<String> callback) {
        // Posted with no fields at all.
        Retrofit2Caller.StringBuild().postString(api("highway.do"), fields()).enqueue(callback);
    }

    /** An expressway's line in one direction (getHiwayPath.do). */
    public void fetchRoute(String highwayName, String sangha, Callback<JsonObject> callback) {
        // sangha picks the direction. The reply is parsed as JSON, unlike most requests here.
        Retrofit2Caller.JSONBuild().postJson(api("getHiwayPath.do"), fields("RD_NM", highwayName, "SANGHA", sangha)).enqueue(callback);
    }
    public void fetchHighwayRoute(String highwayName, String sangha, Callback<JsonObject> callback) { fetchRoute(highwayName, sangha, callback); }

    /** The rest-area stations of an expressway in one direction, with the fuel's price (highwayVioOs.do). */
    public void fetchGsList(String prodcd, String highway, String updown, Callback<String> callback) {
        Retrofit2Caller.StringBuild().postString(api("highwayVioOs.do"),
                fields("HIGHWAY", highway, "UPDOWN", updown, "PRODCD", prodcd)).enqueue(callback);
    }
    public void fetchHighwayGasStations(String prodcd, String highway, String updown, Callback<String> callback) { fetchGsList(prodcd, highway, updown, callback); }
    public void getHighwayGsList(String prodcd, String highway, String updown, Callback<String> callback) { fetchGsList(prodcd, highway, updown, callback); }

    /** The stations within radius km of a point (scopeVioOs.do); the point goes encrypted, as the server reads it. */
    public void searchNearby(String prodcd, double x, double y, String radius, Callback<String> callback) {
        // Each coordinate is encrypted as its String.valueOf text, so 127.0 is encoded as "127.0".
        // radius is sent as given. A failed encryption throws here, before anything is enqueued,
        // and no callback fires.
        Retrofit2Caller.StringBuild().postString(api("scopeVioOs.do"),
                fields("PRODCD", prodcd, "XCOOR", encrypt(x), "YCOOR", encrypt(y), "SCOPE", radius)).enqueue(callback);
    }
    public void getNearGSList(String prodcd, double x, double y, String radius, Callback<String> callback) { searchNearby(prodcd, x, y, radius, callback); }
    public void requestAroundGsList(String prodcd, double x, double y, String radius, Callback<String> callback) { searchNearby(prodcd, x, y, radius, callback); }
    public void requestAroundStations(String prodcd, double x, double y, String radius, Callback<String> callback) { searchNearby(prodcd, x, y, radius, callback); }
    public void requestNearGasStations(String prodcd, double x, double y, String radius, Callback<String> callback) { searchNearby(prodcd, x, y, radius, callback); }
    public void fetchGasStations(String prodcd, double x, double y, String radius, Callback<String> callback) { searchNearby(prodcd, x, y, radius, callback); }

    /**
     * The stations of a province and district, optionally of a name (regionVioOs.do); the screens'
     * fourth value, always blank, has no field there and is not sent.
     */
    public void requestAreaGsList(String prodcd, String geo1, String geo2, String blank, String osnm, Callback<String> callback) {
        // The blank argument is accepted for the screens' sake but never sent.
        Retrofit2Caller.StringBuild().postString(api("regionVioOs.do"),
                fields("PRODCD", prodcd, "GEO1", geo1, "GEO2", geo2, "OSNM", osnm)).enqueue(callback);
    }
    public void requestLocalGsList(String prodcd, String geo1, String geo2, String blank, String osnm, Callback<String> callback) { requestAreaGsList(prodcd, geo1, geo2, blank, osnm, callback); }

    /** The stations of a list of ids joined by "-" (myOs.do). */
    public void requestLikeGSList(String prodcd, String uniids, Callback<String> callback) {
        // The joined ids go as one UNIID field, for example "A1-B2-C3".
        Retrofit2Caller.StringBuild().postString(api("myOs.do"), fields("PRODCD", prodcd, "UNIID", uniids)).enqueue(callback);
    }
    public void getGsListByIds(String prodcd, String uniids, Callback<String> callback) { requestLikeGSList(prodcd, uniids, callback); }
    public void getLikeGsList(String prodcd, String uniids, Callback<String> callback) { requestLikeGSList(prodcd, uniids, callback); }

    /** The banners, which come with the version check's reply (appVaildVerChk.do). */
    public void getBannerList(String validCheck, String version, Callback<String> callback) {
        Retrofit2Caller.StringBuild().postString(api("appVaildVerChk.do"),
                fields("appVaildChk", validCheck, "appRelVer", version)).enqueue(callback);
    }

    private String encrypt(double value) {
        try {
            // The key comes from Const on every call.
            return new AES256Cipher().AES_Encode(String.valueOf(value), Const.INSTANCE.getEncryptKey());
        } catch (Exception e) {
            // Checked cipher errors become unchecked, so they reach the caller of searchNearby.
            throw new IllegalStateException(e);
        }
    }
}
