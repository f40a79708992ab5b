/*
 * Builds Retrofit service proxies on OkHttp for three base URLs taken from Const. The two
 * getRetrofitService variants each build a new shared okHttpClient with a raw-response logger, a
 * header interceptor and 30-second timeouts, then replace the shared retrofit.
 * getRetrofitMapService reuses whichever okHttpClient the latest of those calls built, so one of
 * them must run first or reading the lateinit field throws. Each request passes through rawLogger
 * and then HeaderSettingInterceptor, which stores the outgoing request in the shared request
 * field.
 */
package kr.co.dormero.app.conn

import android.util.Log

import com.google.gson.GsonBuilder
import com.lge.opinet.conn.LowerCaseTypeAdapterFactory
import com.lge.opinet.util.Const

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object HttpConnection {

    /**
     * In seconds; used for the connect, read and write timeouts alike.
     */
    private const val ALL_TIMEOUT: Long = 30
    lateinit var retrofit: Retrofit
    val interceptor = HttpLoggingInterceptor()
    private val okLgClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .build()
    private lateinit var okHttpClient: OkHttpClient

    lateinit var request: Request
    /**
     * Added before the header interceptor, so the req logged here is the request before the JSON
     * headers are added.
     */
    private val rawLogger: Interceptor = Interceptor { chain ->
        val req = chain.request()
        val resp = chain.proceed(req)

        // peekBody buffers a copy and leaves the original body unread for Retrofit's converters;
        // only the first 4000 characters of the copy are logged.
        val bodyCopy = resp.peekBody(Long.MAX_VALUE)
        val contentType = resp.body?.contentType()
        val text = bodyCopy.string().take(4000)

        Log.w(
            "RAW_HTTP", """
            url=${req.url} code=${resp.code}
            contentType=$contentType
            body-snippet=$text
            """.trimIndent()
        )
        resp
    }

    /**
     * Only getRetrofitService uses this instance, so ROOT_URL_API responses go through
     * LowerCaseTypeAdapterFactory while the other two services use a default Gson.
     */
    val gson = GsonBuilder()
        .registerTypeAdapterFactory(LowerCaseTypeAdapterFactory())
        .create()

    internal fun <T> getRetrofitService2(restClass: Class<T>): T {
        okHttpClient = OkHttpClient().newBuilder().apply {
            addInterceptor(rawLogger)
            addInterceptor(HeaderSettingInterceptor())
            connectTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
        }.build()
        // Scalars is registered before Gson, so String and primitive bodies are read as plain text
        // and every other type falls through to Gson.
        retrofit = Retrofit.Builder()
            .baseUrl(Const.ROOT_URL_API2)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(restClass)
    }


    internal fun <T> getRetrofitService(restClass: Class<T>): T {
        okHttpClient = OkHttpClient().newBuilder().apply {
            addInterceptor(rawLogger)
            addInterceptor(HeaderSettingInterceptor())
            connectTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
        }.build()
        retrofit = Retrofit.Builder()
            .baseUrl(Const.ROOT_URL_API)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(restClass)
    }

    internal fun <T> getRetrofitMapService(restClass: Class<T>): T {
        // Replaces the shared retrofit, so after this call it points at the map URL until the next
        // builder call.
        retrofit = Retrofit.Builder()
            .baseUrl(Const.mapUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(restClass)
    }

    private class HeaderSettingInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {

            val current = chain.request()

            val newRequest = current.newBuilder().apply {
                addHeader("Content-Type", "application/json")
                addHeader("charset", "utf-8")
            }.build()
            // Overwritten on every call, so it holds only the latest request from any client that
            // uses this interceptor.
            request = newRequest

            return chain.proceed(newRequest)
        }
    }

}
