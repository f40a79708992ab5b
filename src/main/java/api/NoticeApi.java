package api;

import android.content.Context;

import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;

import retrofit2.Callback;

import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.api;
import static com.lge.opinet.callers.retrofit2.core.Retrofit2Caller.fields;

/** The older version's notice request, sent to the program's notice endpoint (cunfList.do). */
public class NoticeApi {
    /** The screens pass their context; the server's address comes from Const. */
    public NoticeApi(Context context) {
    }

    public void getNoticeList(Callback<String> callback) {
        // Posted with no fields. The raw text reply goes to the callback.
        Retrofit2Caller.StringBuild().postString(api("cunfList.do"), fields()).enqueue(callback);
    }
}
