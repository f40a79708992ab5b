/*
 * Declares the HTTP calls used with Retrofit. Every method takes its address at call time through
 * @Url, so one interface serves every endpoint. A relative address resolves against the builder's
 * base URL. Form-encoded POSTs send each map entry as a field, and the last postString overload
 * sends a prebuilt body instead. @Keep keeps the interface when code is shrunk, since Retrofit
 * reads it by reflection.
 */
package com.lge.opinet.callers.retrofit2.core;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

@Keep
public interface RetrofitService {

    @FormUrlEncoded
    @POST
    Call<String> postData(@Url String url, @FieldMap Map<String, String> json);


    @FormUrlEncoded
    @POST
    Call<String> postString(@Url String url, @FieldMap Map<String, Object> field);

    @FormUrlEncoded
    @POST
    Call<String> postString2(@Url String url, @FieldMap Map<String, String> field);

    @GET
    Call<String> getString(@Url String url);

    @GET
    Call<JsonObject> getJson(@Url String url);

    @FormUrlEncoded
    @POST
    Call<JsonObject> postJson(@Url String url, @FieldMap Map<String, Object> field);

    /**
     * Sends the RequestBody unchanged, with the body's own content type, rather than as form
     * fields.
     */
    @POST
    Call<String> postString(@Url String url, @Body RequestBody requestBody);
}
