/*
 * A Retrofit callback for the keyword search: Gson turns the reply's "Item" member into a list of
 * AtranModel, which goes into a new AddressListAdapter on the activity's location list.
 */
package com.lge.opinet.ui.stationList

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.model.AtranModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AddressListAdapter
import java.io.Serializable

/**
 * 키워드 검색(maps/search.json) 결과를 FindAddressActivity의 목록에 보여 준다. 장소를 누르면 그 장소(model)와
 * 찾던 지점(type)을 결과로 돌려준다.
 */
class SearchChangeCallback(private val activity: FindAddressActivity) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A missing body or "Item" member ends here and leaves the list as it was.
        val items = response.body()?.get("Item") ?: return
        val list = Gson().fromJson<ArrayList<AtranModel>>(items, SearchChangeCallbackTypeToken().type)
        activity.addressAdapter = AddressListAdapter(list) { m ->
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("model", m as Serializable).putExtra("type", activity.type))
            activity.finish()
        }
        activity.bind.locationList.adapter = activity.addressAdapter
        activity.addressAdapter.submitList(list)
    }

    /**
     * A failed call is only logged; the list keeps what it showed before.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        t.printStackTrace()
    }
}
