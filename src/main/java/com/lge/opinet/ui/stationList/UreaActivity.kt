/*
 * Screen for searching urea stations by region and station name. The sido and gugun labels follow
 * two LiveData values and are filled from list dialogs. The search button opens one of two list
 * activities with the chosen region codes. On each resume the sido list is reloaded and its dialog
 * rewired, so picking a sido fetches and rebinds the gugun list. When a location is known and no
 * gugun is chosen, the map service turns the coordinates into a region. Stations for the stored
 * recent-urea preference value are requested and shown in the list; delete-all clears that value
 * and requests again.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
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
import com.lge.opinet.databinding.ActivityUreaBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.bindListDialog
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GasStationListAdapter
import unnamed.RecentStationListAdapter

class UreaActivity : BaseActivity() {
    lateinit var bind: ActivityUreaBinding

    //시도 군구
    val sidoSelectedValue = MutableLiveData<String>()
    val gugunSelectedValue = MutableLiveData<String>()

    lateinit var gasAdapter: GasStationListAdapter
    lateinit var recentGasAdapter: RecentStationListAdapter
    var stationList = ArrayList<GasStationModel>()
    /**
     * Replaced by the first address match from getChangeCallback.
     */
    var model = AtranModel()

    lateinit var etcModel: EtcModel
    lateinit var dialog: BottomDialog
    /**
     * Replaced as a whole, not cleared, on every gugun fetch, so the search looks up codes in
     * whichever list arrived last.
     */
    var gugunList = arrayListOf<SidoModel>()
    var gugunNameList = arrayListOf<String>()
    /**
     * Refilled from loadSido on every resume; the search and address callback look up sido codes
     * here.
     */
    var sidoList = arrayListOf<SidoModel>()

    private var backKeyPressedTime: Long = 0
    lateinit var toastMsg: Toast
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_urea)
        applyWindowInsetsToRootWithIme()
        sidoSelectedValue.observe(this) {
            bind.sido.text = it
        }
        gugunSelectedValue.observe(this) {
            bind.gugun.text = it
        }

        etcModel = EtcModel()

        // The placeholder strings double as "nothing chosen" markers: the search compares the sido
        // against sido_select, and onResume compares the gugun label against gugun_select.
        this.sidoSelectedValue.value = getString(R.string.sido_select)
        this.gugunSelectedValue.value = getString(R.string.gugun_select)

        findStation()
    }

    private fun findStation() {
        bind.findStation.setOnClickListener {
            // A search is refused while the sido still shows its placeholder; no region check is
            // made on the gugun.
            if (sidoSelectedValue.value == getString(R.string.sido_select)) {
                OneButtonDialog(
                    this@UreaActivity,
                    getString(R.string.sido_select_content),
                    getString(R.string.ok),
                    onOk = {}
                ).show()
                return@setOnClickListener
            }

            // The preference defaults to the exist string, so if prefsuseMap was never stored,
            // UreaList2Activity is chosen.
            val intent = if (Const.getPrefs(
                    "setting",
                    Const.prefsuseMap,
                    getString(R.string.exist)
                ) == getString(R.string.exist)
            ) {
                Intent(this@UreaActivity, UreaList2Activity::class.java)
            } else {
                Intent(this@UreaActivity, UreaListActivity::class.java)
            }
            // Codes are looked up from the visible label text, not from the LiveData, because the
            // gugun label can be written directly in onResume.
            intent.putExtra("GEO1", Const.findMgCdByName(sidoList, bind.sido.text.toString()))
            intent.putExtra("GEO2", Const.findMgCdByName(gugunList, bind.gugun.text.toString()))
            intent.putExtra("OS_NM", bind.stationName.text.toString())
            intent.putExtra("act", "urea")
            startActivity(intent)
        }

        bind.back.setOnClickListener {
            finish()
        }
        bind.deleteAll.setOnClickListener {
            Const.removeVal(
                "setting",
                Const.prefsRecentUrea
            )
            // Reloads the list so it reflects the cleared preference value.
            nearStation()
        }
    }


    override fun onResume() {
        super.onResume()

        // The adapter is only touched once initialized, so a resume before it is set does not
        // throw.
        if (::gasAdapter.isInitialized) gasAdapter.notifyDataSetChanged()

        loadSido { sidos ->
            sidoList.clear()
            sidoList.addAll(sidos)
            // Names keep the order of sidoList, so the dialog index and list index match.
            val sidoNames = ArrayList(sidoList.map { it.R_NAME })
            bind.sidoLayout.bindListDialog(sidoNames) { selected ->
                sidoSelectedValue.value = selected

                // The code comes from the freshly filled sidoList, and the gugun list is fetched
                // asynchronously after the sido label has already changed.
                val sidoCode = Const.findRIdByName(sidoList, selected)
                Const.getSidoGuGunCd(sidoCode) { result ->
                    result.onSuccess { gugunDataList ->
                        gugunList = gugunDataList
                        // The gugun label is written directly rather than through
                        // gugunSelectedValue, so the LiveData keeps its old value; an empty list
                        // leaves it blank.
                        bind.gugun.text = gugunList.firstOrNull()?.R_NAME ?: ""

                        // The gugun dialog is rebound with the new names each time a sido is
                        // picked, replacing the earlier binding.
                        gugunNameList = ArrayList(gugunList.map { it.R_NAME })

                        bind.gugunLayout.bindListDialog(gugunNameList) { item ->
                            gugunSelectedValue.value = item
                        }
                    }.onFailure { error ->
                        error.printStackTrace()
                    }
                }
            }

            // 위치 정보가 있고 구군이 선택되지 않았으면 현재 좌표로 주소 조회
            if (MainApplication.instance.getLocationOrNull() != null && bind.gugun.text.toString() == getString(R.string.gugun_select)) {
                // Reached only inside the loadSido callback, after sidoList is filled, so the
                // address callback can resolve the sido code.
                val lon = MainApplication.instance.getLastLon()!!
                val lat = MainApplication.instance.getLastLat()!!
                changeAddress(lon, lat)
            }
        }
        // Runs on every resume, independently of loadSido finishing.
        nearStation()
    }

    private fun changeAddress(lon: Double, lat: Double) {
        val api = HttpConnection.getRetrofitMapService(ApiUrl::class.java)
        // Longitude is passed before latitude.
        api.getAddressFromCoord("YOUR_MAP_API_KEY", lon, lat)
            .enqueue(getChangeCallback)
    }

    private val getChangeCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // A missing "Item" field ends the callback without changing anything.
                    val mArray = body.get("Item")?.asJsonArray ?: return
                    val t = object : TypeToken<ArrayList<AtranModel>>() {}.type
                    val list: ArrayList<AtranModel> = Gson().fromJson(mArray.toString(), t)
                    // Only the first match is used; an empty "Item" array leaves the selection
                    // unchanged.
                    val model = list.firstOrNull() ?: return
                    // LHCodeNm is split on single spaces: the first word is taken as the sido
                    // name, the second as the gugun name, and a missing second word gives an empty
                    // gugun.
                    val sido = model.LHCodeNm.split(" ")[0]
                    // Example: "Seoul Jung-gu" gives sido "Seoul" and gugun "Jung-gu"; "Sejong"
                    // gives gugun "".
                    val gugun = model.LHCodeNm.split(" ").getOrNull(1) ?: ""

                    val rid = Const.findRIdByName(sidoList, sido)
                    // The gugun fetch is asynchronous, so the labels below are set before the
                    // gugun dialog is rebound.
                    Const.getSidoGuGunCd(rid) { result ->
                        result.onSuccess { gugunDataList ->
                            gugunList = gugunDataList

                            gugunNameList = ArrayList(gugunList.map { it.R_NAME })

                            bind.gugunLayout.bindListDialog(gugunNameList) { item ->
                                gugunSelectedValue.value = item
                            }
                        }.onFailure { error ->
                            error.printStackTrace()
                        }

                    }
                    sidoSelectedValue.value = sido
                    // Setting the gugun here means a later resume no longer matches gugun_select,
                    // so the address lookup is not repeated.
                    gugunSelectedValue.value = gugun
                    this@UreaActivity.model = model
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

    }

    private fun nearStation() {
        val call = HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getOsList(Const.getPrefs("setting", Const.prefsRecentUrea, "")!!)
        call.enqueue(nearDieselStationCallback)
    }

    private val nearDieselStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Only status 200 is handled; any other code, or a false "result", leaves the shown
            // list as it was.
            if (response.code() == 200) {
                val body = response.body()
                if (body != null && body["result"].asBoolean) {
                    val array = body["list"].asJsonArray
                    // Gives the item count to the layout binding before the list is parsed.
                    bind.size = array.size()
                    val t = object : TypeToken<ArrayList<GasStationModel>>() {}.type
                    val list: ArrayList<GasStationModel> = Gson().fromJson(array.toString(), t)

                    // A new adapter and layout manager are built on every successful response,
                    // replacing the previous ones.
                    recentGasAdapter = RecentStationListAdapter(list, "urea")
                    bind.list.apply {
                        layoutManager = LinearLayoutManager(this@UreaActivity)
                        adapter = recentGasAdapter
                        recentGasAdapter.submitList(list)
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }

}
