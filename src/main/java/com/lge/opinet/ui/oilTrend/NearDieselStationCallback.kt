/*
 * Retrofit callback that fills an OilLocalFragment's list from the response. The array key is
 * "listOS" followed by the code of the fragment's selected gas type, so the response must carry
 * the key for the current selection. Every successful response builds a new TopListAdapter, stores
 * it on the fragment, and sets the list's layout manager and adapter.
 */
package com.lge.opinet.ui.oilTrend

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.ListOSModel
import com.lge.opinet.util.FuelType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.TopListAdapter

// getTOP5.do: the five cheapest stations of the area for the selected fuel (listOS + its code).
class NearDieselStationCallback(private val fragment: OilLocalFragment) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val body = response.body() ?: return
        // A non-200 code, a null body or a result of false leaves the list unchanged.
        if (response.code() == 200 && body["result"].asBoolean) {
            val type = object : TypeToken<ArrayList<ListOSModel>>() {}.type
            val list: ArrayList<ListOSModel> =
                Gson().fromJson(body["listOS" + FuelType.getCode(fragment.bind.gasType!!)].asJsonArray.toString(), type)
            fragment.gasAdapter = TopListAdapter(list)
            fragment.bind.list.apply {
                layoutManager = LinearLayoutManager(fragment.mainAct)
                adapter = fragment.gasAdapter
            }
            fragment.gasAdapter.submitList(list)
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        t.printStackTrace()
    }
}
