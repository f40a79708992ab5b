/*
 * Shows the gas stations of one area, given by intent extras, fetched from the server for the
 * chosen fuel type, filtered by brand and facility settings and ordered by the chosen sort. Data
 * goes from getList through nearStationCallback into allStationList. filterList then copies the
 * matching stations into stationList, which sortList orders in place and hands to gasAdapter.
 * etcModel is rebuilt from gasStationList and fasilitiList, and it is the filter used both by the
 * first load and by the bottom dialog. The first request waits until both the sort and fuel
 * observers have fired, and sortList does nothing until a response has created the adapter.
 */
package com.lge.opinet.ui.stationList

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLocalListBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.bindListDialog
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GasStationListAdapter

class LocalListActivity : BaseActivity() {
    lateinit var bind: ActivityLocalListBinding
    private var backKeyPressedTime: Long = 0
    lateinit var gasAdapter: GasStationListAdapter
    /**
     * Label of the chosen sort; its observer copies it into bind.array, and sortList reads it back
     * from there.
     */
    val arraySelectedValue = MutableLiveData<String>()
    lateinit var dialog: BottomDialog
    lateinit var etcModel: EtcModel
    /**
     * Set once the fuel observer and the sort observer have each fired; together they hold back
     * the first request until both labels are on screen.
     */
    var gas = false
    var array = false
    val gasSelectedValue = MutableLiveData<String>()
    lateinit var toastMsg : Toast

    /**
     * Brand entries, with their checked state read from prefs, and facility entries; both are
     * passed to BottomDialog and turned into etcModel.
     */
    var gasStationList: ArrayList<SettingGasModel> = ArrayList()
    var fasilitiList: ArrayList<SettingGasModel> = ArrayList()

    /**
     * Unfiltered stations from the latest response; refiltering after the dialog reads this
     * instead of fetching again.
     */
    var allStationList: ArrayList<GasStationModel> = ArrayList()
    var stationList = ArrayList<GasStationModel>()
    /**
     * Passed as the first argument of every Const.getPrefs and Const.setEco call here.
     */
    val pref: String = "setting"

    /**
     * Filled from intent extras; a missing extra becomes the text "null", because toString is
     * called on a null String?.
     */
    var geo1: String = ""
    var geo2: String = ""
    var name: String = ""

    /**
     * Registered as a field so it exists before the activity starts, which the Activity Result API
     * requires. A null uri means the picker was closed without choosing a file, so nothing is
     * saved.
     */
    private val createDocLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs = this.targetPrefs)

            toast("저장 완료")
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_local_list)
        applyWindowInsetsToRootWithIme()

        intent.also {
            geo1 = it.getStringExtra("GEO1").toString()
            geo2 = it.getStringExtra("GEO2").toString()
            name = it.getStringExtra("OS_NM").toString()
        }

        // LiveData holds values set here until the activity reaches onStart, which is after
        // setUseStationList has built etcModel. Then the sort and fuel observers fire, and
        // whichever comes second sends the request. After that, any change of either label fetches
        // again, because both flags stay true.
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            if (gas) {
                getList()
            }
        }

        gasSelectedValue.observe(this) {
            bind.gasType.text = it
            gas = true
            if (array) {
                getList()
            }
        }

        etcModel = EtcModel()

        // The sort always starts at lowest price, while the fuel type is restored from prefs, with
        // the plain gas label as fallback.
        arraySelectedValue.value = getString(R.string.sort_lowprice)

        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))

        // Setting the value runs the observer at once because the activity is active, so
        // bind.array already shows the new label when sortList reads it.
        bind.rlArray.bindListDialog(Const.sort) {
            arraySelectedValue.value = it
            sortList()
        }

        bind.rlType.bindListDialog(Const.fullGasList) {
            gasSelectedValue.value = it
        }

        bind.back.setOnClickListener { v ->
            finish()
        }

        // Each tap opens a new dialog built over the activity's current lists.
        bind.rlEtc.setOnClickListener {

            val dialog = BottomDialog(this, fasilitiList, gasStationList)

            // On dismiss the filter is rebuilt from the returned lists and applied to
            // allStationList, so stations appear or disappear without a new request.
            dialog.onDismissCallback = { fasilitilist, gaslist ->
                dialog.fasilitiList = fasilitilist
                dialog.gasStationList = gaslist

                etcModel = EtcModel()

                etcModel = Const.updateEtcFromSettings(this, dialog.fasilitiList, dialog.gasStationList)

                stationList = ArrayList()
                stationList = filterList(etcModel)
                sortList()
            }

            this.dialog = dialog
            this.dialog.show()

        }

        // Builds both settings lists and the first etcModel; this must happen before the first
        // response, which filters with etcModel.
        setUseStationList()

    }

    override fun onResume() {
        super.onResume()
        // The adapter exists only after the first successful response.
        if (::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }

    }

    private fun getList() {
        // The fuel label on screen is turned into a code by FuelType.getCode; geo2 and name go
        // through Const.orNullIfBlank before being sent.
        HttpConnection.getRetrofitService(ApiUrl::class.java).getLocalList(
            FuelType.getCode(bind.gasType.text.toString()), geo1, Const.orNullIfBlank(geo2), Const.orNullIfBlank(name)
        ).enqueue(nearStationCallback)
    }

    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A missing body, which Retrofit gives for error responses, leaves the current list
            // untouched.
            val body = response.body() ?: return
            allStationList = Gson().fromJson(body["list"], GasStationListToken().type)
            // Const.setEco runs on the full list before filtering, so every later refilter sees
            // its result.
            Const.setEco(allStationList, pref)
            stationList = filterList(etcModel)
            // Every response builds a new adapter over the new stationList instance.
            gasAdapter = GasStationListAdapter(stationList)
            bind.stationList.adapter = gasAdapter
            sortList()
        }

        // Failures are only logged; the screen keeps its last list.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }

    fun onClickBackup() {
        // trySaveOrNull returns a Boolean?. Only true means the save already happened; false and
        // null both ask the user to pick a file, suggesting prefs_backup.txt.
        when (
            SafPrefsBackup.trySaveOrNull(
                context = this,
                targetPrefs = this.targetPrefs
            )
        ) {
            true -> toast("기존 백업 파일에 저장됨")
            false -> createDocLauncher.launch("prefs_backup.txt")
            null -> createDocLauncher.launch("prefs_backup.txt")
        }
    }

    /**
     * Builds a new list from allStationList that holds each station passing both
     * Const.getSelectEnable and Const.getModelEnable for the given model. An empty allStationList
     * gives an empty list, and allStationList itself is not changed here.
     */
    fun filterList(model: EtcModel): ArrayList<GasStationModel> {
        val filteredList = arrayListOf<GasStationModel>()

        for (item in allStationList) {
            val selectEnable = Const.getProviderEnable(this, item.POLL)
            val selectEnable2 = Const.getSelectEnable(item, model)
            val selectEnable3 = Const.getModelEnable(item.POLL, model)

            if (Const.getSelectEnable(item, model) && Const.getModelEnable(item.POLL, model)) {
                filteredList.add(item)
            }
        }

        return filteredList
    }


    fun setUseStationList() {
        // Cleared first so that repeated calls do not add the ten entries twice.
        gasStationList.clear()

        val skModel = SettingGasModel().apply {
            name = getString(R.string.gs_sk)
            // Each brand's checked state is stored under its display text. Only the exact text
            // "true" counts, and the default "true" means a brand that was never saved is shown; a
            // stored "false" under the GS label unchecks GS.
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_sk__20
        }
        gasStationList += skModel

        val oilbankModel = SettingGasModel().apply {
            name = getString(R.string.gs_oilbank)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_hd_20
        }
        gasStationList += oilbankModel

        val gsModel = SettingGasModel().apply {
            name = getString(R.string.gs_gs)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_gs_20
        }
        gasStationList += gsModel

        val soilModel = SettingGasModel().apply {
            name = getString(R.string.gs_soil)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_soil_20
        }
        gasStationList += soilModel

        val saveModel = SettingGasModel().apply {
            name = getString(R.string.gs_save)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_save_20
        }
        gasStationList += saveModel

        val saveExModel = SettingGasModel().apply {
            name = getString(R.string.gs_save_ex)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_save_ex_20
        }
        gasStationList += saveExModel

        val nhSoilModel = SettingGasModel().apply {
            name = getString(R.string.gs_nh_soil)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_nh_20
        }
        gasStationList += nhSoilModel

        val e1Model = SettingGasModel().apply {
            name = getString(R.string.gs_e1)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_e1_setting
        }
        gasStationList += e1Model

        val skgasModel = SettingGasModel().apply {
            name = getString(R.string.gs_skgas)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
            logo = R.drawable.ico_skgas_setting
        }
        gasStationList += skgasModel

        // This last entry has no logo, unlike the nine brands above it.
        val etcSettingModel = SettingGasModel().apply {
            name = getString(R.string.etc)
            isCheck = Const.getPrefs(pref, name, "true") == "true"
        }
        gasStationList += etcSettingModel

        // Must stay last: setUseFacilitiList builds etcModel from gasStationList, so that list has
        // to be complete first.
        setUseFacilitiList()
    }

    fun setUseFacilitiList() {
        fasilitiList.clear()
        // Facility entries get no checked state from prefs, so they keep whatever SettingGasModel
        // starts with.
        val etcSettingModel = SettingGasModel().apply {
            name = getString(R.string.carwash)

        }

        fasilitiList.add(etcSettingModel)

        val etcSettingModel2 = SettingGasModel().apply {
            name = getString(R.string.maint)
        }

        fasilitiList.add(etcSettingModel2)

        val etcSettingModel3 = SettingGasModel().apply {
            name = getString(R.string.convenience)
        }

        fasilitiList.add(etcSettingModel3)
        val etcSettingModel4 = SettingGasModel().apply {
            name = getString(R.string.hour_24)
        }

        fasilitiList.add(etcSettingModel4)

        etcModel = EtcModel()
        // The filter that filterList uses, built from both lists.
        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)


    }

    fun sortList() {
        // Before the first response there is nothing to sort.
        if (!::gasAdapter.isInitialized) return
        // The choice is read back from the label on screen and compared with the four sort
        // strings; a label that matches none leaves the order unchanged. stationList is sorted in
        // place and resubmitted, and notifyDataSetChanged redraws every row.
        if (bind.array.text == getString(R.string.sort_lowprice)) {

            stationList.sortWith(Const.priceThenDistanceAsc)
            gasAdapter.submitList(stationList)
            gasAdapter.notifyDataSetChanged()
        } else if (bind.array.text == getString(R.string.sort_distance)) {

            stationList.sortWith(Const.distanceAsc)
            gasAdapter.submitList(stationList)
            gasAdapter.notifyDataSetChanged()

        } else if (bind.array.text == getString(R.string.sort_name)) {

            stationList.sortWith(Const.osnmAsc)
            gasAdapter.submitList(stationList)
            gasAdapter.notifyDataSetChanged()
        } else if (bind.array.text == getString(R.string.sort_eco)) {
            stationList.sortWith(Const.ecoAsc)
            gasAdapter.submitList(stationList)
            gasAdapter.notifyDataSetChanged()
        }
    }


}
