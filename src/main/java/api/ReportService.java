package api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import java.util.Map;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/**
 * The older version's operator requests (login, a station's or an LPG seller's price reports),
 * sent to the program's endpoints for them (conn/ApiUrl.kt); the password goes as a form field.
 */
public class ReportService {
    /** The screens pass their context; the server's address comes from Const. */
    public ReportService(Context context) {
    }

    /**
     * Every request in this class sends the id and password again, as the form fields USR_ID and
     * PWD.
     */
    public void login(String usrId, String pwd, Callback<JsonObject> callback) {
        post("doLogin.do", fields("USR_ID", usrId, "PWD", pwd), callback);
    }

    /** The station's own information (GSInfoView.do). */
    public void fetchGsInfo(String usrId, String pwd, Callback<JsonObject> callback) {
        post("GSInfoView.do", fields("USR_ID", usrId, "PWD", pwd), callback);
    }

    /** The station's price report form: its prices, bounds and reports so far (GSView.do). */
    public void fetchGsReport(String usrId, String pwd, Callback<JsonObject> callback) {
        post("GSView.do", fields("USR_ID", usrId, "PWD", pwd), callback);
    }

    /** Reports the station's prices, product code to price (GSInsert.do). */
    public void sendPriceReport(String usrId, String pwd, Map<String, Object> prices, Callback<JsonObject> callback) {
        // The login fields go in first, so an entry of prices named USR_ID or PWD replaces them
        // (Map.putAll).
        Map<String, Object> form = fields("USR_ID", usrId, "PWD", pwd);
        form.putAll(prices);
        post("GSInsert.do", form, callback);
    }

    /** The LPG seller's report form (LPGReportView.do). */
    public void getReportInfo(String usrId, String pwd, Callback<JsonObject> callback) {
        post("LPGReportView.do", fields("USR_ID", usrId, "PWD", pwd), callback);
    }

    /** A page of the LPG seller's reports (LPGReportList.do). */
    public void getReportList(String usrId, String pwd, int page, Callback<JsonObject> callback) {
        // The page number goes as given; this class neither checks nor starts it.
        post("LPGReportList.do", fields("USR_ID", usrId, "PWD", pwd, "page", page), callback);
    }

    /** One LPG report (LPGReportDetail.do). */
    public void getReportDetail(String usrId, String pwd, String inqStdCd, String inqStdDt, String rtDt, Callback<JsonObject> callback) {
        post("LPGReportDetail.do", fields("USR_ID", usrId, "PWD", pwd, "INQ_STD_CD", inqStdCd, "INQ_STD_DT", inqStdDt, "RT_DT", rtDt), callback);
    }

    /** Sends an LPG report, its fields as given (LPGReportInsert.do). */
    public void insertReport(String usrId, String pwd, Map<String, Object> report, Callback<JsonObject> callback) {
        // As in sendPriceReport, an entry of report named USR_ID or PWD replaces the login fields.
        Map<String, Object> form = fields("USR_ID", usrId, "PWD", pwd);
        form.putAll(report);
        post("LPGReportInsert.do", form, callback);
    }

    /**
     * The single way out for every request here. enqueue returns at once, and the answer or the
     * failure comes later to callback.
     */
    private void post(String path, Map<String, Object> form, Callback<JsonObject> callback) {
        Retrofit2Caller.JSONBuild().postJson(api(path), form).enqueue(callback);
    }
}
