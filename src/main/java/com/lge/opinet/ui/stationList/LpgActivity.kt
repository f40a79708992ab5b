/*
 * Lets the user pick a sido and gugun from list dialogs, optionally type a station name, and opens
 * LpgListActivity with the matching region codes. onCreate binds the layout, ties two LiveData
 * observers to the sido and gugun labels, and sets placeholder text. onResume reloads the sido
 * list. When a location is known and no gugun is chosen, it also asks a map service for the
 * address at the last coordinates. The address callback splits the region name into sido and
 * gugun, reloads the gugun list for that sido and writes both selections. sidoList and gugunList
 * are shared by these paths and are read by name when the search starts.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLpgBottleBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.bindListDialog

import java.lang.reflect.Type

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GasStationListAdapter

class LpgActivity : BaseActivity() {
    private var backKeyPressedTime: Long = 0
    lateinit var toastMsg: Toast

    lateinit var bind: ActivityLpgBottleBinding

    lateinit var dialog: BottomDialog

    /**
     * Observers set in onCreate copy these values into the sido and gugun labels; the search reads
     * the label text, not these values.
     */
    val sidoSelectedValue = MutableLiveData<String>()
    val gugunSelectedValue = MutableLiveData<String>()

    val sellSelectedValue = MutableLiveData<String>()

    lateinit var etcModel: EtcModel

    var stationList: ArrayList<GasStationModel> = arrayListOf()

    lateinit var gasAdapter: GasStationListAdapter

    /**
     * Replaced by the first address item from the coordinate lookup.
     */
    var model = AtranModel()

    /**
     * gugunList is replaced, not cleared, each time a sido is resolved; gugunNameList holds its
     * R_NAME values in the same order for the list dialog.
     */
    var gugunList: ArrayList<SidoModel> = arrayListOf()
    var gugunNameList: ArrayList<String> = arrayListOf()
    var sidoList: ArrayList<SidoModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_lpg_bottle)

        applyWindowInsetsToRootWithIme()

        sidoSelectedValue.observe(this) {
            bind.sido.text = it
        }

        gugunSelectedValue.observe(this) {
            bind.gugun.text = it
        }
        gugunSelectedValue.observe(this) {
            bind.gugun.text = it
        }

        etcModel = EtcModel()
        // These placeholders are compared later: the search button checks the sido placeholder,
        // and the location prefill in onResume checks the gugun label against its placeholder.
        sidoSelectedValue.value = getString(R.string.sido_select)
        gugunSelectedValue.value = getString(R.string.gugun_select)
        sellSelectedValue.value = getString(R.string.gugun_select)

        bind.run {
            back.setOnClickListener {
                finish()
            }
            findStation.setOnClickListener {
                // Only an unchosen sido blocks the search; the gugun label is passed as it stands,
                // which may be the placeholder or blank.
                if (sidoSelectedValue.value == getString(R.string.sido_select)) {
                    OneButtonDialog(
                        this@LpgActivity,
                        getString(R.string.sido_select_content),
                        getString(R.string.ok)
                    ) {

                    }.show()
                } else {
                    var intent = Intent(this@LpgActivity, LpgListActivity::class.java)
                    // Both codes are found by matching label text against R_NAME entries, so the
                    // labels must come from the current sidoList and gugunList.
                    intent.putExtra(
                        "GEO1",
                        Const.findMgCdByName(sidoList, bind.sido.text.toString())
                    )
                    intent.putExtra(
                        "GEO2",
                        Const.findMgCdByName(gugunList, bind.gugun.text.toString())
                    )
                    intent.putExtra("OS_NM", bind.stationName.text.toString())
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the sido list is refilled and its dialog rebound each time
        // the screen comes back.
        loadSido {
            sidoList.clear()
            sidoList.addAll(it)
            bind.sidoLayout.bindListDialog(ArrayList(sidoList.map { it.R_NAME })) {
                sidoSelectedValue.value = it
                // The chosen name is mapped to its R id, which drives the asynchronous gugun fetch
                // below.
                val gugunNm = Const.findRIdByName(sidoList, it)
                Const.getSidoGuGunCd(gugunNm) { result ->
                    result.onSuccess {
                        gugunList = it
                        // Selecting a sido preselects the first gugun of the new list by writing
                        // the label directly, which leaves gugunSelectedValue holding the previous
                        // choice; an empty list leaves it blank (not the placeholder, so the
                        // location prefill keeps the pick).
                        bind.gugun.text = gugunList.firstOrNull()?.R_NAME ?: ""
                        gugunNameList = ArrayList(gugunList.map { it.R_NAME })
                        bind.gugunLayout.bindListDialog(gugunNameList) {
                            gugunSelectedValue.value = it
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }

            // Prefill the region from the last known location while no gugun is chosen yet
            if (MainApplication.instance.locationOrNull != null) {
                // The prefill fires only while the label shows the placeholder. Once a pick or
                // prefill changes it, returning to the screen keeps the choice. For example, a
                // prefill that yields an empty gugun leaves the label blank, so it is not
                // requested again.
                if(bind.gugun.text.toString() == getString(R.string.gugun_select)){
                    changeAddress(MainApplication.instance.lastLon!!, MainApplication.instance.lastLat!!)
                }
            }
        }
    }


    /**
     * The result is handled in getChangeCallback; failures are only logged.
     */
    private fun changeAddress(lon: Double, lat: Double) {
        HttpConnection.getRetrofitMapService(ApiUrl::class.java).getAddressFromCoord(
            authKey = "YOUR_MAP_API_KEY", lon, lat
        ).enqueue(getChangeCallback)
    }

    private val getChangeCallback = object :
        Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                // A missing body or a missing "Item" array leaves the selections untouched.
                response.body()?.let { jsonElement ->
                    val type: Type = object : TypeToken<ArrayList<AtranModel>>() {}.type
                    val atranModelList = Gson().fromJson<ArrayList<AtranModel>>(
                        jsonElement.get("Item")?.asJsonArray?.toString() ?: return@let,
                        type
                    )
                    // Only the first address item is used; an empty "Item" array is ignored.
                    val atranModel = atranModelList.getOrNull(0) ?: return@let


                    // The region name is split on single spaces. For example, "A B C" gives sido
                    // "A" and gugun "B", while a single word gives an empty gugun.
                    val sido = atranModel.LHCodeNm.split(" ")[0]
                    val gugun = atranModel.LHCodeNm.split(" ").getOrNull(1) ?: ""

                    // The sido id is looked up in sidoList, which loadSido in onResume fills
                    // before the prefill requests this address.
                    val sidoGubun = Const.findRIdByName(sidoList, sido)
                    // The gugun list arrives asynchronously. The two selections below are written
                    // right away, before the list and its dialog are rebound.
                    Const.getSidoGuGunCd(sidoGubun) { result ->
                        result.onSuccess {
                            gugunList = it
                            gugunNameList = ArrayList(gugunList.map { it.R_NAME })
                            bind.gugunLayout.bindListDialog(gugunNameList) {
                                gugunSelectedValue.value = it
                            }
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }
                    // These writes reach the labels through the observers from onCreate, which
                    // also makes the prefill check in onResume stop matching the placeholder.
                    sidoSelectedValue.value = sido
                    gugunSelectedValue.value = gugun

                    model = atranModel
                }
            }
        }
    }
}
