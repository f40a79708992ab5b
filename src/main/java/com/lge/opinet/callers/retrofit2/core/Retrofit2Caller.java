/*
 * Builds Retrofit proxies for RetrofitService or any given interface against one fixed base URL.
 * The no-header builders share one static OkHttpClient, while each call makes a new Retrofit
 * instance. The header variants make a new client with shorter timeouts and an interceptor that
 * adds the given headers to every request. api() and fields() prepare the endpoint address and
 * form fields passed to those proxies.
 */
package com.lge.opinet.callers.retrofit2.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lge.opinet.util.Const;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Retrofit2Caller {

    private static Retrofit retrofit;

    /**
     * Shared by the builders that take no headers: 3-minute connect, 60-second read and 30-second
     * write timeouts.
     */
    static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Retrofit tries converter factories in the order added. Scalars comes first, so Call<String>
     * bodies are read as plain text, while JsonObject results fall through to Gson.
     */
    public static RetrofitService JSONBuild() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.opinet.co.kr/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RetrofitService.class);
    }

    /**
     * Same setup as JSONBuild(); the two names return equivalent services.
     */
    public static RetrofitService StringBuild() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.opinet.co.kr/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RetrofitService.class);
    }
    public static RetrofitService StringBuild2() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.opinet.co.kr/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(RetrofitService.class);
    }

    /** The address of an endpoint of the app's server, e.g. "osDetail.do". */
    public static String api(String path) {
        // The path is appended as given, with no separator added between it and the root.
        return Const.INSTANCE.getROOT_URL_API() + path;
    }

    /** Form fields from name, value pairs; a null value is left out, so it is not sent. */
    public static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The loop stops while a key still lacks its value, so fields("a", 1, "b", null, "c")
        // gives {a=1}: "b" is dropped for its null value and the odd trailing "c" is ignored. A
        // repeated key keeps its first position but takes the later value, and a key that is not a
        // String throws ClassCastException.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Same converters and shared client as the builders above, but for any service interface.
     */
    public static <T> T getRetrofitService(Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.opinet.co.kr/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(clazz);
    }

    private static OkHttpClient setHeader(final Map<String, String> headers) {

        // Returns null for a null or empty header map; otherwise it returns a client with 1-minute
        // connect, 30-second read and 15-second write timeouts.
        if (headers == null || headers.size() <= 0 )
            return null;

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                if (headers.size() > 0) {
                    Set<String> keys = headers.keySet();
                    Iterator<String> iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();

                        // A null header value is replaced by "" inside the caller's own map, so
                        // the change persists after the request.
                        if (headers.get(key) == null) {
                            headers.put(key, "");
                        }

                        builder.addHeader(key, headers.get(key));
                    }
                }
                return chain.proceed(builder.build());
            }
        };

        clientBuilder.interceptors().add(interceptor);

        return clientBuilder.build();
    }

    /**
     * Uses only the Gson converter and a base URL without the trailing slash.
     */
    public static RetrofitService JSONBuild(Map<String, String> headers) {

        OkHttpClient okHttpClient = setHeader(headers);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.opinet.co.kr")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(RetrofitService.class);
    }

    /**
     * Only the scalars converter is added, so results such as Call<JsonObject> have no converter
     * here.
     */
    public static RetrofitService StringBuild(Map<String, String> headers) {

        OkHttpClient okHttpClient = setHeader(headers);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.opinet.co.kr/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(RetrofitService.class);
    }
}
