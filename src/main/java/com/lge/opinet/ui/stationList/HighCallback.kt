/*
 * Retrofit callback for the highway list screen. On a 200 response with result true it parses
 * "list" into HighwayModel items, shows the count, and installs a new HighwayAdapter on the
 * activity. Tapping a highway opens HighwayList2Activity for the map view or HighwayListActivity
 * otherwise, passing the tapped model as "model".
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.model.HighwayModel
import com.lge.opinet.util.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.HighwayAdapter

// highway.do: the highways with rest-area stations; a pick opens its station list, on the map
// unless the map setting is off.
class HighCallback(private val activity: HighwayActivity) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val body = response.body() ?: return
        if (response.code() == 200 && body["result"].asBoolean) {
            val list: ArrayList<HighwayModel> =
                Gson().fromJson(body["list"].asJsonArray.toString(), HighCallbackTypeToken().type)
            activity.bind.setSize(list.size)
            activity.highAdapter = HighwayAdapter(list) { m ->
                val map = Const.getPrefs("setting", Const.prefsuseMap, activity.getString(R.string.exist)) == activity.getString(R.string.exist)
                activity.startActivity(Intent(activity, if (map) HighwayList2Activity::class.java else HighwayListActivity::class.java).putExtra("model", m))
            }
            activity.bind.highwayList.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = activity.highAdapter
            }
            activity.highAdapter.submitList(list)
        }
    }

    /**
     * A failed request is only logged, and the list stays empty.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        t.printStackTrace()
    }
}
