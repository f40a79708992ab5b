/*
 * Lets the user pick a province and district, plus an optional station name, and opens a station
 * list screen with their codes. It also shows the stations stored under the recent-stations
 * preference. Both picks live in two LiveData values, and observers copy each value into the bound
 * text views. On every resume the recent list is fetched again, the province picker is rebuilt,
 * and if a last location exists while no district is chosen, a coordinate-to-address request fills
 * in both picks. Choosing a province fetches its districts and rebuilds the district picker.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityDefBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const.findMgCdByName
import com.lge.opinet.util.Const.findRIdByName
import com.lge.opinet.util.Const.getPrefs
import com.lge.opinet.util.Const.getSidoGuGunCd
import com.lge.opinet.util.Const.prefsRecentDef
import com.lge.opinet.util.Const.prefsuseMap
import com.lge.opinet.util.Const.removeVal
import com.lge.opinet.util.bindListDialog

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.RecentStationListAdapter

class DefActivity : BaseActivity() {
    private var backKeyPressedTime: Long = 0
    lateinit var bind: ActivityDefBinding
    lateinit var dialog: BottomDialog
    lateinit var etcModel: EtcModel
    lateinit var recentGasAdapter: RecentStationListAdapter
    lateinit var toastMsg: Toast

    /**
     * These hold the names shown for province and district. The placeholder strings set in
     * onCreate mean nothing is chosen yet, and findStation compares against the province
     * placeholder.
     */
    val sidoSelectedValue = MutableLiveData<String>()
    val gugunSelectedValue = MutableLiveData<String>()

    /**
     * Replaced by the first item of each successful coordinate-to-address reply.
     */
    var model: AtranModel = AtranModel()
    /**
     * gugunList is swapped for a new list on each district fetch. sidoList is cleared and refilled
     * in place, so the same list object stays in use.
     */
    var gugunList: ArrayList<SidoModel> = arrayListOf()
    var gugunNameList = arrayListOf<String>()
    var sidoList: ArrayList<SidoModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_def)
        applyWindowInsetsToRootWithIme()

        // Each new name is copied into its text view while the activity is at least started.
        sidoSelectedValue.observe(this as LifecycleOwner, Observer {
            bind.sido.text = it
        })

        gugunSelectedValue.observe(this as LifecycleOwner, Observer {
            bind.gugun.text = it
        })

        etcModel = EtcModel()

        sidoSelectedValue.value = getString(R.string.sido_select)
        gugunSelectedValue.value = getString(R.string.gugun_select)

        bind.apply {
            findStation.setOnClickListener {
                // Only the province is checked here. The district may still show its placeholder
                // when GEO2 is looked up.
                if (sidoSelectedValue.value == getString(R.string.sido_select)) {
                    OneButtonDialog(
                        this@DefActivity,
                        getString(R.string.sido_select_content),
                        getString(R.string.ok)
                    ) { }.show()
                } else {
                    // The map setting defaults to the R.string.exist value, so an unset preference
                    // opens UreaList2Activity.
                    val intent = if (getPrefs("setting", prefsuseMap, getString(R.string.exist)) == getString(R.string.exist)) {
                        Intent(this@DefActivity, UreaList2Activity::class.java)
                    } else {
                        Intent(this@DefActivity, UreaListActivity::class.java)
                    }

                    // Codes are found from the names now shown in the text views, not from the
                    // LiveData values.
                    intent.putExtra(
                        "GEO1",
                        findMgCdByName(sidoList, bind.sido.text.toString())
                    )
                    intent.putExtra(
                        "GEO2",
                        findMgCdByName(gugunList, bind.gugun.text.toString())
                    )
                    intent.putExtra(
                        "OS_NM",
                        bind.stationName.text.toString()
                    )
                    startActivity(intent)
                }
            }
            back.setOnClickListener {
                finish()
            }
            deleteAll.setOnClickListener {
                TwoButtonDialog(
                    this@DefActivity,
                    getString(R.string.delete_alert),
                    "알림",
                    "취소",
                    getString(R.string.ok), {
                        // The stored recent list is cleared first and then fetched again, so the
                        // screen shows the server's answer for an empty key.
                        removeVal("setting", prefsRecentDef)
                        nearStation()
                    }
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, so coming back from the list screen refreshes the recent
        // stations.
        nearStation()
        loadSido { sidoList ->
            this@DefActivity.sidoList.clear()
            this@DefActivity.sidoList.addAll(sidoList)
            // Only the R_NAME values go to the picker. The code is found again by name when a
            // province is chosen.
            val sidoArr = java.util.ArrayList(sidoList.map { it.R_NAME })
            bind.sidoLayout.bindListDialog(sidoArr) {
                sidoSelectedValue.value = it
                // The province code is looked up by the chosen name and then used to fetch that
                // province's districts.
                val sg1 = findRIdByName(this@DefActivity.sidoList, it)
                getSidoGuGunCd(sg1) { result ->
                    result.onSuccess {
                        gugunList = it

                        // The first district, or an empty string if there are none, is written
                        // straight to the view. gugunSelectedValue keeps its old value until the
                        // user picks a district.
                        bind.gugun.text = gugunList.firstOrNull()?.R_NAME ?: ""
                        val gugunArr = ArrayList(gugunList.map { it.R_NAME })

                        gugunNameList = ArrayList(gugunArr)
                        bind.gugunLayout.bindListDialog(gugunNameList) {
                            gugunSelectedValue.value = it
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }

            }

            // This sits inside the loadSido callback, so sidoList is full before changeAddress
            // needs it. The prefill runs only while the district view still shows its placeholder,
            // for example not after the user has picked one.
            if (MainApplication.instance.locationOrNull != null) {
                // Preselect the region from the last known location
                if (bind.gugun.text.toString() == getString(R.string.gugun_select)) {
                    changeAddress(MainApplication.instance.lastLon!!,
                        MainApplication.instance.lastLat!!)
                }
            }
        }
    }

    private fun changeAddress(lon: Double, lat: Double) {
        // Longitude goes before latitude. The reply is handled by getChangeCallback.
        HttpConnection.getRetrofitMapService(ApiUrl::class.java).getAddressFromCoord("YOUR_MAP_API_KEY", lon, lat).enqueue(getChangeCallback)
    }

    private val getChangeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Replies that are not successful are dropped without any message.
            when (response.isSuccessful) {
                true -> {
                    response.body()?.let {
                        // A body without an "Item" array, or with an empty one, is ignored.
                        val arr = it.get("Item")?.asJsonArray ?: return@let
                        val pageType = object : TypeToken<ArrayList<AtranModel>>() {}.type

                        // The array is parsed as AtranModel items. Only the first item is used
                        // below.
                        val list: ArrayList<AtranModel> = Gson().fromJson(arr.toString(), pageType)
                        if (list.isEmpty()) return@let
                        // LHCodeNm is split on spaces, with the first word taken as the province
                        // name and the second as the district. For "A B C", p1 is "A" and p2 is
                        // "B". A one-word name gives an empty p2.
                        val p1 = list[0].LHCodeNm.split(" ")[0]
                        val p2 = list[0].LHCodeNm.split(" ").getOrNull(1) ?: ""

                        // The province is looked up by name in sidoList, which loadSido in
                        // onResume fills before the prefill requests this address.
                        val sg1 = findRIdByName(this@DefActivity.sidoList, p1)

                        // The district fetch runs asynchronously, so the names set below reach the
                        // views before the district picker is rebuilt.
                        getSidoGuGunCd(sg1) { result ->
                            result.onSuccess {
                                gugunList = it

                                val gugunArr = ArrayList(gugunList.map { it.R_NAME })
                                gugunNameList = ArrayList(gugunArr)
                                bind.gugunLayout.bindListDialog(gugunNameList) {
                                    gugunSelectedValue.value = it
                                }
                            }.onFailure {
                                it.printStackTrace()
                            }
                        }

                        // p2 is shown as written, even if it matches no district. findMgCdByName
                        // later resolves GEO2 from this text.
                        sidoSelectedValue.value = p1
                        gugunSelectedValue.value = p2
                        model = list[0]
                    }
                }
                false -> {}
            }
        }
    }

    private fun nearStation() {
        // An empty string is the default when no recent stations have been saved.
        val recentStr = getPrefs("setting", prefsRecentDef, "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java).getOsList(recentStr).enqueue(nearDieselStationCallback)
    }

    private val nearDieselStationCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // The list is updated only on HTTP 200 with result true. In any other case the
            // previous adapter and count stay as they were.
            if (response.code() == 200) {
                response.body()?.apply {
                    if (response.body()!!.get("result").asBoolean) {
                        val arr = response.body()!!.get("list").asJsonArray
                        // The count shown in the layout is the raw size of the array, read before
                        // parsing.
                        bind.size = arr.size()

                        val pageType = object : TypeToken<java.util.ArrayList<GasStationModel>>() {}.type
                        val list: java.util.ArrayList<GasStationModel> = Gson().fromJson(arr.toString(), pageType)

                        // A new adapter and layout manager are made on each reply and replace the
                        // old ones. The same list goes both to the constructor and to submitList.
                        recentGasAdapter = RecentStationListAdapter(list, "def")
                        bind.list.run {
                            this.layoutManager = LinearLayoutManager(this@DefActivity)
                            this.adapter = recentGasAdapter
                        }

                        recentGasAdapter.submitList(list)
                    }
                }
            }
        }
    }
}
