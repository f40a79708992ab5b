/*
 * Lists urea or "def" stations for a region passed in the launching intent, fetched through
 * Retrofit and shown in one of two list adapters. onCreate reads the extras, fixes `type` and the
 * title, and registers observers on the fuel and sort LiveData; the sort observer calls getList,
 * which picks an endpoint and enqueues the one shared callback. The callback parses the reply for
 * the current `type`, replaces the full list, filters it with `etcModel`, sorts it by the selected
 * sort text and hands it to a newly built adapter. The filter dialog recomputes `etcModel` from
 * the brand selections and fetches again.
 */
package com.lge.opinet.ui.stationList

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityUreaListBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.model.DefModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.model.UreaModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.bindListDialog
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.DefStationListAdapter
import unnamed.UreaStationListAdapter
import java.lang.ref.WeakReference

class UreaListActivity : BaseActivity() {
    lateinit var bind: ActivityUreaListBinding // DataBinding

    lateinit var toastMsg: Toast
    lateinit var dialog: BottomDialog // 필터용 Dialog


    // LiveData
    val gasTypeSelectedValue = MutableLiveData<String>()
    /**
     * Becomes true once the fuel observer has run; from then on a fuel change fetches again, but
     * only if `array` is also true.
     */
    var gasType = false
    val arraySelectedValue = MutableLiveData<String>()
    /**
     * Becomes true the first time the sort observer runs, which also triggers the first fetch.
     */
    var array = false


    /**
     * Every station parsed from the last urea reply; `stationList` is the filtered, sorted subset
     * that the adapter shows.
     */
    var allUreaStationList = ArrayList<UreaModel>()


    var stationList = ArrayList<UreaModel>()


    lateinit var gasAdapter: UreaStationListAdapter

    /**
     * Every station parsed from the last non-urea reply; `defStationList` is the filtered, sorted
     * subset that the adapter shows.
     */
    var allDefStationList = ArrayList<DefModel>()


    var defStationList = ArrayList<DefModel>()


    lateinit var defAdapter: DefStationListAdapter

    /**
     * Rebuilt on each urea reply, carrying SIDO, GUGUN and the other region fields forward from
     * the previous value.
     */
    var model = GasStationModel()
    var geo1 = ""
    var geo2 = ""
    var name = ""
    /**
     * Stays "urea" unless onCreate finds a GEO1 extra without an "act" extra, in which case it
     * becomes "def".
     */
    var type = "urea"

    /**
     * Preference file name passed to every Const.getPrefs call in this class.
     */
    val pref = "setting"
    /**
     * Sort choices compared by their text; the low-price entry is the one preselected in onCreate.
     */
    val sort = arrayListOf(
        MainApplication.instance.getString(R.string.sort_lowprice),
        MainApplication.instance.getString(R.string.sort_distance)
    )
    var etcModel = EtcModel()

    // 주유소 Name List
    var gasStationList = ArrayList<SettingGasModel>()
    /**
     * Passed with gasStationList to BottomDialog and to Const.updateEtcFromSettingsUrea when
     * `etcModel` is rebuilt.
     */
    var fasilitiList = ArrayList<SettingGasModel>()

    /**
     * Holds the activity through a WeakReference so a pending request does not keep a finished
     * activity alive; if the activity has been collected, the reply is dropped.
     */
    private class NearStationCallback(activity: UreaListActivity) : Callback<JsonObject> {
        private val activityRef = WeakReference(activity)

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                val activity = activityRef.get()
                // Null when the body, "header" or "code" is missing, and a null code falls to the
                // dialog-dismiss branch.
                val code = response.body()?.asJsonObject
                    ?.getAsJsonObject("header")
                    ?.getAsJsonPrimitive("code")
                    ?.asString

                if (activity != null) {
                    // Only header code "01" is treated as data; any other code just dismisses the
                    // filter dialog, if it was ever opened.
                    if (code == "01") {
                        val resBody = response.body()
                        val gson = Gson()
                        val body = resBody?.asJsonObject
                            ?.getAsJsonObject("body")

                        // The parser is chosen by `type`, while getList chooses the endpoint by
                        // title text; both come from the same decision in onCreate.
                        if (activity.type == "urea") {
                            val json = body?.getAsJsonArray("gasApiPriceVOList")

                            // The new reply replaces the whole list, and the filter and sort then
                            // run over it in that order.
                            activity.allUreaStationList = gson.fromJson(
                                json,
                                UreaStationTypeToken1().type
                            )
                            activity.stationList = activity.filterListUrea(activity.etcModel)

                            // The sort is chosen by comparing the current sort text with the
                            // low-price string, so any other value sorts by distance.
                            if (activity.arraySelectedValue.value == MainApplication.instance.getString(R.string.sort_lowprice)) {
                                activity.stationList.sortWith(Const.priceUreaThenDistanceAsc)
                            } else {
                                activity.stationList.sortWith(Const.ureaDistanceAsc)
                            }

                            // Only the first element of gasApiCommVO is used, to become the last
                            // constructor argument of the rebuilt model.
                            val gasApiCommVO = gson.fromJson(
                                body?.getAsJsonArray("gasApiCommVO"),
                                UreaStationTypeToken2().type
                            ) as ArrayList<UreaModel>
                            val gasApiVo = gasApiCommVO[0]

                            // toString on a Gson JsonElement gives its JSON text, so a code of 01
                            // is stored with its quotes, and an absent code becomes "null".
                            activity.model = GasStationModel(
                                response.body()?.asJsonObject?.getAsJsonObject("header")?.get(
                                    "code"
                                ).toString(),
                                activity.model.SIDO,
                                activity.model.GUGUN,
                                activity.model.POLL_DIV_CDS,
                                activity.model.RADIUS,
                                activity.model.EV_BATCHAT,
                                activity.model.PREMIUM,
                                gasApiVo
                            )
                            // A new adapter is built for every reply, and bind.size reports how
                            // many stations remain after filtering.
                            activity.gasAdapter = UreaStationListAdapter()
                            activity.bind.stationList.adapter = activity.gasAdapter
                            activity.gasAdapter.submitList(activity.stationList)
                            activity.bind.size = activity.stationList.size
                        } else { // type != "urea"
                            val json = body?.getAsJsonArray("apiInfoOsnm")

                            val allDefStationList = gson.fromJson(
                                json,
                                DefStationTypeToken3().type
                            ) as ArrayList<DefModel>   //서버 데이터 받아오기

                            activity.allDefStationList =
                                allDefStationList      //전역변수에 서버 데이터 대입
                            activity.defStationList = activity.filterListDef(activity.etcModel)

                            if (activity.arraySelectedValue.value == MainApplication.instance.getString(R.string.sort_lowprice)) {
                                activity.defStationList.sortWith(Const.priceDefThenDistanceAsc)
                            } else {
                                activity.defStationList.sortWith(Const.defDistanceAsc)
                            }

                            // The current fuel label is given to the adapter when it is built, so
                            // a later fuel change shows only after the next reply builds a new
                            // adapter.
                            activity.defAdapter = DefStationListAdapter(gasTypeText = activity.bind.gasType.text.toString())
                            activity.bind.defStationList.adapter = activity.defAdapter
                            activity.defAdapter.submitList(activity.defStationList) //리스트 어댑터에 리스트 업데이트
                            activity.bind.size = activity.defStationList.size
                        }

                    } else {
                        // `dialog` is assigned only when rlEtc is clicked, so the check avoids
                        // touching an unassigned lateinit.
                        if (activity::dialog.isInitialized) {
                            activity.dialog.dismiss()
                        }
                    }
                }
            } else {
                // An unsuccessful HTTP status only logs the message, and the list on screen stays
                // as it was.
                Log.e("대답", "" + response.message())
            }
        }

        // Transport or parsing failures show a short server-error toast, but only while the
        // activity is still reachable.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            val activity = activityRef.get()

            if (activity != null) {
                Toast.makeText(activity, activity.getString(R.string.error_server), Toast.LENGTH_SHORT)
                    .show()
                t.printStackTrace()
            }
        }
    }


    /**
     * One callback instance serves every request, so replies share the same weak reference and
     * parsing path.
     */
    private val nearStationCallback = NearStationCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_urea_list)

        applyWindowInsetsToRootWithIme()

        // If there is no GEO1 extra, geo1, geo2 and name stay empty, `type` stays "urea" and the
        // title is not set here.
        intent.apply {
            if (hasExtra("GEO1")) {
                this@UreaListActivity.geo1 = getStringExtra("GEO1").toString()
                // getStringExtra returns null for a missing key, and toString turns that null into
                // the text "null".
                geo2 = getStringExtra("GEO2").toString()
                name = getStringExtra("OS_NM").toString()
                // Only the presence of "act" matters here; its value is never read.
                this@UreaListActivity.type = if (hasExtra("act")) {
                    "urea"
                } else {
                    "def"
                }
                bind.title.text =
                    if (this@UreaListActivity.type == "urea") getString(R.string.urea_station) else getString(R.string.duty_free_station)
                bind.isUrea = this@UreaListActivity.type == "urea"
            }
        }

        // LiveData delivers to lifecycle observers only once the activity is started, so the
        // values set below reach both observers at that point, in registration order. The fuel
        // observer runs first while `array` is still false, and the sort observer then makes
        // exactly one first fetch.
        gasTypeSelectedValue.observe(this) {
            bind.gasType.text = it
            gasType = true
            if (array) getList()
        }
        // Builds the brand list and `etcModel` from preferences before any reply can be filtered
        // with them.
        setUseStationList()
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            // Either branch calls getList, so every sort change fetches again rather than
            // re-sorting the list already loaded.
            if (bind.isUrea!! && gasType) {
                getList()
            } else {
                getList()
            }
        }
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        // A saved fuel is kept only if it is one of these three labels; any other stored value
        // falls back to the gas label.
        val kerosene = setOf(getString(R.string.gas), getString(R.string.diesel), getString(R.string.kerosene_in))
        val gas = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        gasTypeSelectedValue.value = if (gas !in kerosene) getString(R.string.gas) else gas

        // A choice from the list dialog goes into the LiveData, whose observer updates the label
        // and may fetch again.
        bind.rlType.bindListDialog(Const.gasList) {
            gasTypeSelectedValue.value = it
        }
        bind.rlArray.bindListDialog(sort) {
            arraySelectedValue.value = it
        }
        bind.back.setOnClickListener {
            finish()
        }
        bind.rlEtc.setOnClickListener {
            // The dismiss callback rebuilds `etcModel` from the returned brand selection and
            // fetches again, so the new filter is applied on the next reply.
            dialog = BottomDialog(this, fasilitiList, gasStationList).apply {
                onDismissCallback = { _, gasStationList ->
                    this.gasStationList = gasStationList
                    this@UreaListActivity.etcModel = Const.updateEtcFromSettingsUrea(
                        this@UreaListActivity,
                        this.fasilitiList,
                        this.gasStationList
                    )
                    getList()
                }
            }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapters are built by the first reply; the check avoids an exception before it.
        if (::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
        if (::defAdapter.isInitialized) {
            defAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The endpoint is chosen by the title text. The urea call sends blank geo2 and name as null,
     * while the other call sends geo2 unchanged and a fixed code mapped from the fuel label.
     */
    private fun getList() {
        if (bind.title.text == getString(R.string.urea_station)) {
            HttpConnection.getRetrofitService(ApiUrl::class.java)
                .getUreaList(geo1, Const.orNullIfBlank(geo2), Const.orNullIfBlank(name))
        } else {
            // Gas and diesel labels each map to their own code, and any other label, such as the
            // kerosene one, gets the third code.
            val os = when (bind.gasType.text) {
                getString(R.string.gas) -> {
                    "B127"
                }
                getString(R.string.diesel) -> {
                    "D147"
                }
                else -> {
                    "C104"
                }
            }
            HttpConnection.getRetrofitService(ApiUrl::class.java)
                .getDefList(geo1, geo2, os, Const.orNullIfBlank(name))
        }.enqueue(nearStationCallback)
    }

    /**
     * Keeps, in their original order, the stations whose POLL_DIV_CD Const.getModelEnable accepts
     * for `model`; an empty full list gives an empty result.
     */
    fun filterListDef(model: EtcModel): ArrayList<DefModel> {
        val filteredList = ArrayList<DefModel>()
        for (item in allDefStationList) {
            val providerEnabled = Const.getProviderEnable(this@UreaListActivity, item.POLL_DIV_CD)
            val modelEnable =
                Const.getModelEnable(item.POLL_DIV_CD, model)
            if (Const.getModelEnable(item.POLL_DIV_CD, model)) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    /**
     * Filters the urea stations the same way as filterListDef, preserving order and returning a
     * new list each call.
     */
    fun filterListUrea(model: EtcModel): ArrayList<UreaModel> {
        val filteredList = ArrayList<UreaModel>()
        Log.d("EtcModel", etcModel.toString())
        for (item in allUreaStationList) {
            val providerEnabled = Const.getProviderEnable(this@UreaListActivity, item.POLL_DIV_CD)
            val modelEnable =
                Const.getModelEnable(item.POLL_DIV_CD, model)

            if (Const.getModelEnable(item.POLL_DIV_CD, model)) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    /**
     * Rebuilds the brand list from scratch, which is why it is cleared first; repeated calls would
     * otherwise duplicate entries. Each entry is checked unless its saved value under its own
     * label is something other than "true", with a missing key counting as "true". The last entry
     * has no logo, and `etcModel` is then derived from the finished list.
     */
    fun setUseStationList() {
        gasStationList.clear()
        SettingGasModel().let {
            it.name = getString(R.string.gs_sk)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_sk__20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_oilbank)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_hd_20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_gs)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_gs_20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_soil)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_soil_20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_save)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_save_20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_save_ex)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_save_ex_20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_nh_soil)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_nh_20
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_e1)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_e1_setting
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.gs_skgas)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = R.drawable.ico_skgas_setting
            gasStationList.add(it)
        }
        SettingGasModel().let {
            it.name = getString(R.string.etc)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            gasStationList.add(it)
        }

        etcModel = Const.updateEtcFromSettingsUrea(this, fasilitiList, gasStationList)
    }

    /**
     * Re-sorts the loaded list in place and resubmits it without fetching. It needs the adapter
     * for the current `type` to have been built by a reply, and a sort text matching neither
     * option leaves everything as it was.
     */
    fun sortList() {
        when (bind.array.text) {
            getString(R.string.sort_lowprice) -> {
                if (type == "urea") {
                    stationList.sortWith(Const.priceUreaThenDistanceAsc)
                    gasAdapter.submitList(stationList) // 리스트 업데이트
                } else {
                    defStationList.sortWith(Const.priceDefThenDistanceAsc)
                    defAdapter.submitList(defStationList) //리스트 업데이트
                }

            }
            getString(R.string.sort_distance) -> {
                if (type == "urea") {
                    stationList.sortWith(Const.ureaDistanceAsc)
                    gasAdapter.submitList(stationList) // 리스트 업데이트
                } else {
                    defStationList.sortWith(Const.defDistanceAsc)
                    defAdapter.submitList(defStationList) //리스트 업데이트
                }

            }
        }
    }

}
