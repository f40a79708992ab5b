/*
 * Turns a Retrofit JsonObject response into a Result holding a list of SidoModel, passed to
 * onResult. A failed HTTP status or a network error is reported as a failure, and a body whose
 * "result" is true is parsed into a success.
 */
package com.lge.opinet.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.SidoModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class SidoGuGunCallback(
    private val onResult: (Result<ArrayList<SidoModel>>) -> Unit
) : Callback<JsonObject> {

    override fun onResponse(
        call: Call<JsonObject>,
        response: Response<JsonObject>
    ) {
        if (!response.isSuccessful) {
            onResult(Result.failure(HttpException(response)))
            return
        }

        // A null body or a "result" of false returns without calling onResult at all.
        val body = response.body() ?: return
        if (!body["result"].asBoolean) return

        val list = Gson().fromJson<ArrayList<SidoModel>>(
            body.getAsJsonArray("list").toString(),
            object : TypeToken<ArrayList<SidoModel>>() {}.type
        )

        onResult(Result.success(list))
    }
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        onResult(Result.failure(t))
    }
}
