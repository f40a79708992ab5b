/*
 * Shows gas stations for the selected fuel type, requested from the server with the stored
 * recent-station preference string. Picking a fuel type in its dialog, or confirming the
 * delete-all dialog, sends a new request. The callback parses the returned JSON into station
 * models, sets eco values, builds a new adapter and then sorts it. Sorting reads the order label
 * from the view, so the label shown at that moment decides the order of each result.
 */
package com.lge.opinet.ui.stationList

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityRecentBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.bindListDialog
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GasStationListAdapter

class RecentActivity : BaseActivity() {

    lateinit var bind: ActivityRecentBinding
    lateinit var etcModel: EtcModel

    lateinit var toastMsg: Toast

    val arraySelectedValue = MutableLiveData<String>()
    val gasSelectedValue = MutableLiveData<String>()

    private var backKeyPressedTime: Long = 0
    lateinit var recentGasAdapter: GasStationListAdapter

    lateinit var gasAdapter: GasStationListAdapter
    lateinit var dialog: BottomDialog
    var stationList = ArrayList<GasStationModel>()
    var model = AtranModel()

    var gugunList = ArrayList<SidoModel>()
    var gugunNameList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_recent)
        applyWindowInsetsToRootWithIme()
        var activity = this
        arraySelectedValue.observe(this) { bind.array.setText(it) }
        // Every fuel-type change starts a request, including the initial value set at the end of
        // onCreate.
        gasSelectedValue.observe(this) {
            bind.gasType.setText(it)
            nearStation()
        }

        bind.apply {
            rlArray.bindListDialog(Const.sort) {
                activity.arraySelectedValue.value = it
                activity.sortList()
            }
            rlType.bindListDialog(Const.fullGasList) {
                activity.gasSelectedValue.value = it
            }
            back.setOnClickListener {
                finish()
            }
            // After the stored value is removed, the request runs again; an empty result sets
            // bind.size to 0 but does not replace the adapter.
            deleteAll.setOnClickListener {
                TwoButtonDialog(this@RecentActivity, getString(R.string.delete_alert), "알림", "취소", getString(R.string.ok), {
                    Const.removeVal("setting", Const.prefsRecentGs)
                    nearStation()
                }).show()
            }
        }

        // The default sort label is low price; setting the fuel type afterwards lets its observer
        // start the first fetch.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))
    }

    override fun onResume() {
        super.onResume()
    }

    /** Reorders the shown stations by the chosen label, with the comparators NearListActivity.sortList uses. */
    fun sortList() {
        // Before the first non-empty response the adapter does not exist yet, so sorting is
        // skipped.
        if (!::gasAdapter.isInitialized) return
        // Any label other than distance or eco falls through to price then distance, which
        // includes the default low-price label.
        val order = when (bind.array.text) {
            getString(R.string.sort_distance) -> Const.distanceAsc
            getString(R.string.sort_eco) -> Const.ecoAsc
            else -> Const.priceThenDistanceAsc
        }
        // sortedWith builds a new list, so the adapter receives a new list rather than its current
        // one reordered.
        gasAdapter.submitList(gasAdapter.currentList.sortedWith(order))
    }

    private fun nearStation() {
        // The fuel code comes from the displayed type text, and the recent-station string defaults
        // to empty when nothing is stored.
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getLikeList(FuelType.getCode(bind.gasType.text.toString()), Const.getPrefs("setting", Const.prefsRecentGs, ""))
            .enqueue(nearDieselStationCallback)
    }

    private val nearDieselStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() == 200) {
                response.body()?.let {
                    // Only a true result flag updates the list; any other response leaves the
                    // screen as it was.
                    if (it["result"].asBoolean) {
                        val jsonList = it["list"].asJsonArray
                        bind.size = jsonList.size()
                        if (jsonList.size() > 0) {
                            val listType = object : TypeToken<ArrayList<GasStationModel>>() {}.type
                            val list = Gson().fromJson<ArrayList<GasStationModel>>(jsonList.toString(), listType)
                            Const.setEco(list, "setting")
                            gasAdapter = GasStationListAdapter(list, gasTypeText = bind.gasType.text.toString())
                            bind.rvList.layoutManager = LinearLayoutManager(this@RecentActivity)
                            bind.rvList.adapter = gasAdapter
                            // Sorting runs in the commit callback so that currentList already
                            // holds the new stations.
                            gasAdapter.submitList(list) { sortList() }
                        }
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            // Failures are only logged, and the list keeps its previous contents.
            t.printStackTrace()
        }
    }
}
