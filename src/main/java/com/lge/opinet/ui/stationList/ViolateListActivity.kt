/*
 * Shows the stations returned by the violation search, filtered by the region, violation type and
 * station name that arrive as intent extras. onCreate reads the extras and starts one request. Its
 * callback sets the count binding, builds the adapter and fills the list. Tapping a row opens
 * ViolateDetailActivity with that station.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityViolateListBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.detail.ViolateDetailActivity
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ViolateStationListAdapter

class ViolateListActivity : BaseActivity() {
    lateinit var bind: ActivityViolateListBinding
    lateinit var toastMsg: Toast
    private var backKeyPressedTime = 0L

    lateinit var gasAdapter: ViolateStationListAdapter

    var geo1 = ""
    /**
     * violate and name are null when their extra was not sent, which leaves that field without a
     * filter.
     */
    var violate: String? = null
    var name: String? = null
    var stationList = ArrayList<GasStationModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_violate_list)
        applyWindowInsetsToRootWithIme()

        intent.apply {
            geo1 = getStringExtra("GEO1").toString()
            violate = if (hasExtra("VLT_TYP")) {
                getStringExtra("VLT_TYP").toString()
            } else null
            name = if (hasExtra("OS_NM")) {
                getStringExtra("OS_NM").toString()
            } else null
        }

        bind.back.setOnClickListener { finish() }

        // The list is fetched once per creation; onResume does not refresh it.
        getList()
    }

    override fun onResume() {
        super.onResume()
    }

    // Parses the violating station list from the response
    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                // A null body ends handling, and the list stays empty.
                val body = response.body() ?: return
                val type = object : TypeToken<ArrayList<GasStationModel>>() {}.type
                // This replaces stationList with a new list rather than adding to the old one.
                stationList = Gson().fromJson(body.get("Item").asJsonArray.toString(), type)
                bind.size = stationList.size
                // Each response creates a new adapter and layout manager, and the adapter gets the
                // list both in its constructor and through submitList.
                gasAdapter = ViolateStationListAdapter(stationList, onItemClick = {
                    startActivity(Intent(this@ViolateListActivity, ViolateDetailActivity::class.java).putExtra("model", it))
                })
                bind.stationList.apply {
                    layoutManager = LinearLayoutManager(this@ViolateListActivity)
                    adapter = gasAdapter
                }
                gasAdapter.submitList(stationList)
            }
        }
    }

    private fun getList() {
        val apis = HttpConnection.getRetrofitService(ApiUrl::class.java)
        // Each of the three filters passes through Const.orNullIfBlank before the request; geo1 is
        // never null here, but it may be blank.
        val call = apis.violateOs(
            Const.orNullIfBlank(geo1),
            Const.orNullIfBlank(violate),
            Const.orNullIfBlank(name)
        )
        // The request is asynchronous, so results reach the view only through nearStationCallback,
        // and failures are only printed.
        call.enqueue(nearStationCallback)
    }

}
