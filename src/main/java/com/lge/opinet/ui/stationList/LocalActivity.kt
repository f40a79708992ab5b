/*
 * Drives a region search screen: the user picks a sido and a gugun from list dialogs, may type a
 * station name, and opens a station list screen with those codes, while a list below shows
 * stations saved as recent. Two LiveData values feed the sido and gugun labels, and sidoList and
 * gugunList are the lookup tables that turn a shown name back into a code. onResume reloads the
 * sido choices and the recent stations each time the screen shows. When a last location is known,
 * onCreate reverse-geocodes it to preselect the region. Network results arrive through Retrofit
 * callbacks that update the bound views directly.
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
import com.lge.opinet.databinding.ActivityLoaclBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.bindListDialog

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.RecentStationListAdapter

class LocalActivity : BaseActivity() {
    /**
     * Each value is observed in onCreate and copied into its label, so setting it changes what is
     * shown.
     */
    val sidoSelectedValue = MutableLiveData<String>()
    val gugunSelectedValue = MutableLiveData<String>()

    var model = AtranModel()
    lateinit var bind: ActivityLoaclBinding
    lateinit var gasAdapter: RecentStationListAdapter
    lateinit var toastMsg: Toast
    private var backKeyPressedTime: Long = 0

    /**
     * Codes and names for the gugun of the chosen sido; this list is replaced, not appended to,
     * whenever a sido's gugun list loads, and findStation reads it to map the gugun label back to
     * a code.
     */
    var gugunList = arrayListOf<SidoModel>()
    var gugunNameList = arrayListOf<String>()

    /**
     * Empty until the loadSido callback in onResume fills it; findRIdByName searches it to turn a
     * sido name into its code.
     */
    var sidoList = arrayListOf<SidoModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_loacl)
        applyWindowInsetsToRootWithIme()
        sidoSelectedValue.observe(this) {
            bind.sido.text = it
        }
        gugunSelectedValue.observe(this) {
            bind.gugun.text = it
        }

        sidoSelectedValue.value = getString(R.string.sido_select)
        gugunSelectedValue.value = getString(R.string.gugun_select)

        // sidoList is still empty here, so this first dialog has no entries; onResume binds it
        // again once the sido names are loaded.
        bind.sidoLayout.bindListDialog(
            ArrayList(sidoList.map { it.R_NAME })
        ) { selected ->
            sidoSelectedValue.value = selected
            val cd = Const.findRIdByName(sidoList, selected)
            getGugun(cd)
        }

        bind.back.setOnClickListener {
            finish()
        }

        bind.deleteAll.setOnClickListener {
            TwoButtonDialog(
                this, getString(R.string.delete_alert),
                "알림", "취소",
                getString(R.string.ok),
                {
                    // Clearing the stored recent ids and then reloading makes the list request run
                    // with an empty id string.
                    Const.removeVal("setting", Const.prefsRecentGs)
                    nearStation()
                }
            ).show()
        }

        bind.findStation.setOnClickListener {
            // The label still holding the placeholder text means no sido was chosen, so the dialog
            // is shown and no screen is opened.
            if (sidoSelectedValue.value == getString(R.string.sido_select)) {
                OneButtonDialog(
                    this,
                    getString(R.string.sido_select_content),
                    getString(R.string.ok)
                ) {

                }.show()
                return@setOnClickListener
            }
            // The map preference defaults to the exist string, so LocalList2Activity opens unless
            // that preference holds some other value.
            val intent =
                if (Const.getPrefs(
                        "setting",
                        Const.prefsuseMap,
                        getString(R.string.exist)
                    ) == getString(R.string.exist)
                ) {
                    Intent(this, LocalList2Activity::class.java)
                } else {
                    Intent(this, LocalListActivity::class.java)
                }

            // Codes are found from the label texts, so the gugun code is the entry in gugunList
            // whose name matches the shown gugun label.
            intent.putExtra("GEO1", Const.findRIdByName(sidoList,bind.sido.text.toString()))
            intent.putExtra("GEO2", Const.findRIdByName(gugunList,bind.gugun.text.toString()))
            intent.putExtra("OS_NM", bind.inputName.text.toString())
            startActivity(intent)
        }

        // A last location is reverse-geocoded here, which preselects sido and gugun through
        // getChangeCallback.
        if (MainApplication.instance.getLocationOrNull() != null) {
            changeAddress(
                MainApplication.instance.lastLon!!,
                MainApplication.instance.lastLat!!
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen refreshes both the sido choices
        // and the recent station list.
        loadSido {
            sidoList.clear()
            sidoList.addAll(it)
            bind.sidoLayout.bindListDialog(ArrayList(sidoList.map { it.R_NAME })) { selected ->
                sidoSelectedValue.value = selected
                val cd = Const.findRIdByName(sidoList, selected)
                getGugun(cd)
            }
        }
        nearStation()
    }

    /**
     * Loads the gugun list for a sido code, rebinds the gugun picker to it and shows its first
     * name, so picking a sido also picks a default gugun.
     */
    fun getGugun(sidoCd: String) {
        Const.getSidoGuGunCd(sidoCd) {
            if (it.isSuccess) {
                // isSuccess is checked first, so getOrNull is non-null here; an empty list leaves
                // the gugun label below blank.
                gugunList = it.getOrNull()!!
                gugunNameList = arrayListOf()

                gugunList.forEachIndexed { index, sidoModel ->
                    gugunNameList.add(sidoModel.R_NAME)
                }

                bind.gugunLayout.bindListDialog(gugunNameList) { selected ->
                    gugunSelectedValue.value = selected
                }

                // The label is written directly rather than through gugunSelectedValue, so that
                // LiveData keeps its earlier value.
                bind.gugun.text = gugunList.firstOrNull()?.R_NAME ?: ""
            }
            // On failure the exception is printed and the gugun picker keeps its previous entries.
            it.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * Handles the reverse-geocode reply: it takes the first Item, splits its LHCodeNm on spaces
     * and uses the first two words as the sido and gugun names.
     */
    private val getChangeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                response.body()?.let { it ->
                    if (it.get("Item") != null && it.get("Item").isJsonArray) {
                        val dataArray = it.get("Item").asJsonArray
                        // An empty Item array leaves the placeholder labels in place.
                        if (dataArray.size() == 0) return
                        val listType = object : TypeToken<ArrayList<AtranModel>>() {}.getType()
                        val atranList: ArrayList<AtranModel> =
                            Gson().fromJson(dataArray.toString(), listType)
                        val model = atranList.get(0)


                        // For an LHCodeNm of "A B C", sidoName is "A" and gugunName is "B"; with a
                        // single word, gugunName falls back to an empty string.
                        val sidoName = model.LHCodeNm.split(" ")
                            .get(0)
                        val gugunName =
                            model.LHCodeNm.split(" ").getOrNull(1)
                                ?: ""
                        sidoSelectedValue.value = sidoName
                        gugunSelectedValue.value = gugunName
                        val cd = Const.findRIdByName(sidoList, sidoName)
                        // Unlike getGugun, this rebinds the gugun picker without overwriting the
                        // gugun label, so the geocoded name set above stays shown.
                        Const.getSidoGuGunCd(cd) {
                            if (it.isSuccess){
                                gugunList = it.getOrNull()!!
                                gugunNameList = ArrayList(gugunList.map { it.R_NAME })

                                bind.let {
                                    it.gugunLayout.bindListDialog(
                                        gugunNameList
                                    ) { selected ->
                                        gugunSelectedValue.value = selected
                                    }
                                }
                            }
                            it.exceptionOrNull()?.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun changeAddress(lon: Double, lat: Double) {
        HttpConnection.getRetrofitMapService(ApiUrl::class.java).getAddressFromCoord(
            "YOUR_API_KEY", lon, lat
        ).enqueue(getChangeCallback)
    }

    /**
     * Requests the stored recent stations for the preferred fuel type; the fuel preference
     * defaults to the gas string before FuelType maps it to a code.
     */
    private fun nearStation() {
        var fuelCode =
            FuelType.getCode(
                Const.getPrefs(
                    "setting",
                    Const.prefsGasType,
                    getString(R.string.gas)
                )!!
            )

        // The recent ids go to the server as the raw stored string.
        HttpConnection.getRetrofitService(ApiUrl::class.java).getLikeList(
            fuelCode,
            Const.getPrefs(
                "setting",
                Const.prefsRecentGs, ""
            )
        ).enqueue(nearDieselStationCallback)
    }

    /**
     * Shows the stations returned by getLikeList in the order their ids are kept in preferences.
     */
    private val nearDieselStationCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() == 200 && response.body() != null) {
                if (response.body()!!.get("result").asBoolean) {
                    var array = response.body()!!.get("list").asJsonArray
                    // Set before the emptiness check, so the binding sees a size of zero even when
                    // no list is built.
                    bind.size = array.size()
                    // When the reply list is empty, the adapter and any rows from an earlier load
                    // are left as they were.
                    if (array.size() > 0) {
                        val listType = object : TypeToken<ArrayList<GasStationModel>>() {}.getType()
                        val gasList = Gson().fromJson<ArrayList<GasStationModel>>(
                            array.toString(),
                            listType
                        )

                        // A new adapter and layout manager are attached on every non-empty reply.
                        gasAdapter = RecentStationListAdapter(gasList, "")
                        bind.list.also {
                            it.layoutManager = LinearLayoutManager(this@LocalActivity)
                            it.adapter = gasAdapter
                        }

                        // Stored ids are joined with '-', so splitting restores them in saved
                        // order.
                        val recentStr = Const.getPrefs(
                            "setting",
                            Const.prefsRecentGs, ""
                        )!!.split("-")

                        val gasSubList = arrayListOf<GasStationModel>()
                        // The outer loop runs over stored ids, so the shown order follows
                        // preferences, not the server: ids "B-A" with a reply of [A, B] give [B,
                        // A]. Ids with no matching station are skipped, and an id stored twice
                        // shows twice.
                        for (str in recentStr) {
                            for (model in gasList) {
                                if (str == model.UNIID) {
                                    gasSubList.add(model)
                                }
                            }
                        }

                        gasAdapter.submitList(gasSubList)
                    }
                }
            }
        }
    }

}
