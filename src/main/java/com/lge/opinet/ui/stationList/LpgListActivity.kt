/*
 * Shows LPG stations for the region and name passed in the launching intent, fetched from the
 * server and sorted on the device. Two LiveData values hold the chosen fuel type and sort label.
 * Their observers update the on-screen labels and, once both have fired, call getList on every
 * change. getList's asynchronous callback replaces stationList, shows its size, hands it to the
 * adapter and then runs sortList.
 */
package com.lge.opinet.ui.stationList

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLpgListBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.Const.orNullIfBlank
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.bindListDialog

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GasStationListAdapter

class LpgListActivity : BaseActivity() {
    lateinit var bind: ActivityLpgListBinding
    lateinit var gasAdapter: GasStationListAdapter
    var geo1 = ""
    var geo2 = ""
    var name = ""
    /**
     * Each flag is set true the first time its observer runs; getList is called only when the
     * other flag is already set.
     */
    var type = false
    var array = false
    val sellSelectedValue = MutableLiveData<String>()
    val arraySelectedValue = MutableLiveData<String>()
    var stationList = arrayListOf<GasStationModel>()
    /**
     * Fuel code derived from the selected label through FuelType.getCode and sent with each list
     * request.
     */
    var poll : String? = null

    private var backKeyPressedTime: Long = 0
    lateinit var toastMsg: Toast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_lpg_list)
        applyWindowInsetsToRootWithIme()
        geo1 = intent.getStringExtra("GEO1").toString()
        geo2 = intent.getStringExtra("GEO2").toString()
        name = intent.getStringExtra("OS_NM").toString()

        gasAdapter = GasStationListAdapter(
            stationList,
            gasTypeText = "lpg"
        )
        val arrayList = arrayListOf<String>(MainApplication.instance.getString(R.string.sort_lowprice))

        bind.stationList.layoutManager = LinearLayoutManager(this)
        bind.stationList.adapter = gasAdapter

        // The list is loaded once both the fuel type and the sort order have been chosen
        sellSelectedValue.observe(this) {
            bind.sellType.text = it
            poll = FuelType.getCode(it)
            type = true
            if (array){ getList() }
        }
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            if (type){ getList() }
        }
        // LiveData delivers these values only once the activity is started, so whichever observer
        // runs second sends the first request; later picks from either dialog each send a new one.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        sellSelectedValue.value = getString(R.string.butane13)
        poll = FuelType.getCode(getString(R.string.butane13))

        bind.sellTypeLayout.bindListDialog(Const.lpgList, onSelected = {
            sellSelectedValue.value = it
        })

        // Picking a sort order also refetches the list rather than resorting the current one,
        // because the array observer calls getList.
        bind.rlArray.bindListDialog(arrayList, onSelected = {
            arraySelectedValue.value = it
        })

        bind.back.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /** Requests the LPG station list for the current region, fuel type and name */
    private fun getList() {
        // The call runs in the background and its result arrives in nearStationCallback; geo1 is
        // sent as given while the other three values pass through orNullIfBlank.
        HttpConnection.getRetrofitService(ApiUrl::class.java).getLpgList(geo1, geo2.orNullIfBlank(), poll.orNullIfBlank(), name.orNullIfBlank()).enqueue(nearStationCallback)
    }
    private val nearStationCallback = object : Callback<JsonObject?> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            // Any response other than HTTP 200 with a true result flag is ignored, leaving the
            // previous list and count on screen.
            if (response.code() == 200){
                response.body()?.let {
                    if (it["result"].asBoolean) {
                        // A new list object replaces stationList, so sortList below sorts the same
                        // list that was just submitted to the adapter.
                        stationList = Gson().fromJson(it["list"].asJsonArray.toString(), object : TypeToken<ArrayList<GasStationModel>>(){}.type)
                        bind.size = stationList.size
                        gasAdapter.submitList(stationList)
                        sortList()
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            // Failures are only logged; the list on screen stays as it was.
            t.printStackTrace()
        }

    }

    /** 정렬 */
    @SuppressLint("NotifyDataSetChanged")
    fun sortList(){
        // Compares the label shown in bind.array with each sort string; if none matches, the list
        // keeps the server's order. Each branch sorts stationList in place, resubmits it and
        // forces a full redraw.
        when (bind.array.text){
            getString(R.string.sort_lowprice)-> {
                stationList.sortWith(Const.priceAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()

            }
            getString(R.string.sort_distance)-> {
                stationList.sortWith(Const.distanceAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()
            }
            getString(R.string.sort_name)-> {
                stationList.sortWith(Const.osnmAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()
            }
        }
    }
}
