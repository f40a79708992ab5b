/*
 * Shows the gas stations along one highway, given as a HighwayModel in the intent, as a sortable
 * and filterable list. Two LiveData selections, the sort label and the fuel type, gate the network
 * request. Once both have delivered a value, each change asks the server for the route's stations
 * in the current direction and fuel. Each response is parsed into allStationList and every station
 * gets a cost estimate in eco. filterList then keeps the stations that pass etcModel and stores
 * them in MainApplication.highwayList, which the adapter shows and sortList reorders in place.
 * etcModel is rebuilt from the brand and facility lists made at start and from the bottom dialog's
 * choices, and preferences can be backed up to a document the user picks.
 */
package com.lge.opinet.ui.stationList

import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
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
import com.lge.opinet.databinding.ActivityHighwayListBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.HighwayModel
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

class HighwayListActivity : BaseActivity() {
    lateinit var bind: ActivityHighwayListBinding
    private val pref = "setting"
    lateinit var dialog: BottomDialog

    lateinit var highwayModel: HighwayModel
    /**
     * Together with gasType, this records whether the sort selection has been delivered at least
     * once; requests start only when both flags are true.
     */
    val arraySelectedValue = MutableLiveData<String>()
    var array = false

    val gasSelectedValue = MutableLiveData<String>()
    var gasType = false

    /**
     * Brand entries for the bottom dialog, filled by setUseStationList; their checked states feed
     * etcModel.
     */
    var gasStationList = ArrayList<SettingGasModel>()
    /**
     * Facility entries for the same dialog, filled by setUseFacilitiList after the brand list.
     */
    var fasilitiList = ArrayList<SettingGasModel>()
    lateinit var etcModel: EtcModel
    lateinit var gasAdapter: GasStationListAdapter

    /**
     * Every station of the last non-empty successful response, before filtering; filterList reads
     * it.
     */
    var allStationList = ArrayList<GasStationModel>()
    var test = ArrayList<GasStationModel>()

    /**
     * Direction flag: true requests "D" and false requests "U", so the first request uses "D".
     */
    var upDown = true

    private var backKeyPressedTime = 0L
    lateinit var toastMsg: Toast

    /**
     * Asks the user to create a plain-text document. A cancelled picker gives a null uri and
     * nothing is saved; otherwise targetPrefs is written to that uri and a toast confirms.
     */
    private val createDocLauncher =
        registerForActivityResult(
            ActivityResultContracts.CreateDocument("text/plain")
        ) { uri ->
            if (uri == null) return@registerForActivityResult
            SafPrefsBackup.handlePickedUriForSave(
                this,
                uri,
                targetPrefs
            )
            toast("저장 완료")
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(
            this@HighwayListActivity,
            R.layout.activity_highway_list
        )
        applyWindowInsetsToRootWithIme()


        // The "model" extra is required: on API 33 and above the typed lookup is asserted
        // non-null, and on older versions the cast fails, so the screen cannot open without it.
        highwayModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("model", HighwayModel::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("model") as HighwayModel
            }

        bind.title.text = highwayModel.NM

        // Lifecycle-bound LiveData observers receive values only once the activity is started, so
        // the defaults set below arrive after onCreate. Whichever observer runs second finds both
        // flags true and sends the first request, and any later change of either value sends
        // another.
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            if (gasType)
                highwayStation()
        }

        gasSelectedValue.observe(this) {
            bind.gasType.text = it
            gasType = true
            if (array)
                highwayStation()
        }

        etcModel = EtcModel()

        //기본 설정값
        //정렬
        arraySelectedValue.value = getString(R.string.sort_lowprice)

        // The fuel type starts from the stored preference and falls back to the gas label.
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))

        with(bind) {
            // Choosing a sort sets the label, which also refetches through the observer, and
            // re-sorts the current list at once if an adapter already exists.
            rlArray.bindListDialog(Const.sort) {
                arraySelectedValue.value = it
                if (::gasAdapter.isInitialized) {
                    sortList()
                }
            }

            rlType.bindListDialog(Const.fullGasList) {
                gasSelectedValue.value = it
            }

            // xor with true flips the flag, e.g. true becomes false, so the next request uses "U".
            switching.setOnClickListener {
                upDown = upDown xor true
                highwayStation()
            }

            back.setOnClickListener {
                finish()
            }

            rlEtc.setOnClickListener {
                // A fresh dialog is built on every click from the current lists. On dismiss it
                // stores the returned lists, rebuilds etcModel from them and refetches so the new
                // filter applies.
                dialog = BottomDialog(this@HighwayListActivity, fasilitiList, gasStationList)
                dialog.onDismissCallback = { fasilitiList, gasStationList ->
                    dialog.fasilitiList = fasilitiList
                    dialog.gasStationList = gasStationList

                    etcModel = EtcModel()
                    etcModel = Const.updateEtcFromSettings(
                        this@HighwayListActivity,
                        dialog.fasilitiList,
                        dialog.gasStationList
                    )
                    highwayStation()
                }
                dialog.show()
            }
        }
        // Builds both setting lists and the first etcModel inside onCreate, before the first
        // request can be sent, so filterList always has a model.
        setUseStationList()
    }

    override fun onResume() {
        super.onResume()
        // The adapter exists only after the first non-empty response, hence the guard; otherwise
        // this just redraws the rows from the current data.
        if (::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
    }

    private val highwayStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Only a 200 reply whose body has result true is used; other replies and failures
            // leave the screen as it was.
            if (response.code() == 200) {
                response.body()?.let {
                    if (it["result"].asBoolean) {
                        val obj = it["list"].asJsonArray

                        // The count is bound even when it is zero; an empty list then leaves
                        // allStationList, the shared list and the adapter untouched.
                        bind.setSize(obj.size())

                        if (obj.size() > 0) {
                            allStationList = Gson().fromJson(
                                obj.toString(),
                                object : TypeToken<ArrayList<GasStationModel>>() {}.type
                            )

                            val userFuel = Const.getPrefs(pref, Const.prefsUserFuel, "10")
                            val userLiter = Const.getPrefs(pref, Const.prefsUserLiter, "30")

                            // Requires a last known location. Longitude is passed first, matching
                            // the GeoPoint(XCOOR, YCOOR) order used for the stations.
                            val myLoc = GeoPoint(
                                MainApplication.instance.lastLon!!,
                                MainApplication.instance.lastLat!!
                            )
                            // Stations with a blank XCOOR get no distance, and this loop leaves
                            // their eco unchanged.
                            allStationList.forEach { model ->
                                if (model.XCOOR.isNotBlank()) {
                                    // converts the station's coordinates (type 1) to type 0 before measuring
                                    val distance = GeoTrans.getDistancebyGeo(
                                        myLoc,
                                        (
                                                GeoTrans.convert(
                                                    1,
                                                    0,
                                                    GeoPoint(model.XCOOR, model.YCOOR)
                                                )
                                                )
                                    )

                                    // Distance divided by the fuel setting times price, plus the
                                    // liter setting times price. For example, distance 5, fuel 10,
                                    // liter 30 and PRICE 1600 give (5/10)*1600 + 30*1600 = 800 +
                                    // 48000, stored as "48800.0".
                                    model.eco = (((distance / userFuel!!.toDouble()) * model.PRICE.toDouble()) +
                                            (userLiter!!.toDouble() * model.PRICE.toDouble())).toString()
                                }
                            }


                            // The filtered list is kept in MainApplication rather than in this
                            // activity, and a new adapter is made for it on each non-empty
                            // response.
                            MainApplication.highwayList = filterList(etcModel)
                            // The save callback runs a backup only when a document was picked
                            // before; without a saved uri it does nothing.
                            gasAdapter = GasStationListAdapter(
                                MainApplication.highwayList!!, initActivity = "highway",
                                highwayName = highwayModel.NM, onSave = {
                                    if (SafPrefsBackup.getSavedUri(this@HighwayListActivity) == null) {
                                    } else {
                                        onClickBackup()
                                    }
                                }
                            )
                            bind.stationList.also {
                                it.layoutManager = LinearLayoutManager(this@HighwayListActivity)
                                it.adapter = gasAdapter
                            }

                            // Applies the chosen sort to the fresh list before it is shown.
                            sortList()
                        }
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Sends the request for the trimmed highway number, the direction taken from upDown and the
     * fuel code derived from the label currently shown. The reply goes to highwayStationCallback.
     */
    private fun highwayStation() {
        HttpConnection.getRetrofitService(ApiUrl::class.java).getHighwayList(
            highwayModel.NO.trim(), if (upDown) "D" else "U",
            FuelType.getCode(bind.gasType.text.toString())
        ).enqueue(highwayStationCallback)
    }

    /**
     * A null or false result opens the document picker with a suggested name; only true means the
     * existing backup document was written.
     */
    fun onClickBackup() {
        when (SafPrefsBackup.trySaveOrNull(this, targetPrefs)) {
            null -> {
                createDocLauncher.launch("prefs_backup.txt") // 기본 파일명 제안
            }
            true -> {
                toast("기존 백업 파일에 저장됨")
            }
            false -> {
                createDocLauncher.launch("prefs_backup.txt")
            }
        }
    }

    /**
     * Keeps a station only when both getSelectEnable and getModelEnable pass for the given model,
     * and preserves the order of allStationList.
     */
    fun filterList(model: EtcModel): ArrayList<GasStationModel> {
        val gasStationList = ArrayList<GasStationModel>()

        for (i in allStationList) {
            val provider = Const.getProviderEnable(this, i.POLL)
            val mainFasiliti = Const.getSelectEnable(i, model)
            val sharedFasilitiEnable = Const.getModelEnable(i.POLL, model)
            if (Const.getSelectEnable(i, model) && Const.getModelEnable(i.POLL, model)) {
                gasStationList.add(i)
            }
        }

        return gasStationList
    }

    /**
     * Rebuilds ten brand entries. Each checked state is read from prefs keyed by its display name
     * and defaults to "true", so a missing key means checked and only a stored value other than
     * "true" unchecks it.
     */
    fun setUseStationList() {
        gasStationList.clear()

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_sk)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_sk__20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_oilbank)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_hd_20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_gs)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_gs_20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_soil)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_soil_20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_save)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_save_20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_save_ex)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_save_ex_20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_nh_soil)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_nh_20
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_e1)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_e1_setting
            }
        )

        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.gs_skgas)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
                it.logo = R.drawable.ico_skgas_setting
            }
        )

        // This last entry has no logo set.
        gasStationList.add(
            SettingGasModel().also {
                it.name = getString(R.string.etc)
                it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            }
        )

        // Must run after the brand list is filled, because it builds etcModel from both lists.
        setUseFacilitiList()
    }

    fun setUseFacilitiList() {
        // Clearing first keeps repeated calls from adding duplicates; the four facility entries
        // keep SettingGasModel's default check state.
        fasilitiList.clear()
        fasilitiList.add(
            SettingGasModel().also {
                it.name = getString(R.string.carwash)
            }
        )

        fasilitiList.add(
            SettingGasModel().also {
                it.name = getString(R.string.maint)
            }
        )

        fasilitiList.add(
            SettingGasModel().also {
                it.name = getString(R.string.convenience)
            }
        )

        fasilitiList.add(
            SettingGasModel().also {
                it.name = getString(R.string.hour_24)
            }
        )
        etcModel = EtcModel()
        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)
    }

    /**
     * Sorts MainApplication.highwayList in place and hands that same list to the adapter, so
     * callers must make sure the adapter and the list exist first.
     */
    fun sortList() {
        // Only the known sort labels trigger a sort. Any other label leaves the list order
        // unchanged.
        when (bind.array.text) {
            getString(R.string.sort_lowprice) -> {
                MainApplication.highwayList!!.sortWith(Const.priceThenDistanceAsc)
                gasAdapter.submitList(MainApplication.highwayList)
                gasAdapter.notifyDataSetChanged()
            }

            getString(R.string.sort_distance) -> {
                MainApplication.highwayList!!.sortWith(Const.distanceAsc)
                gasAdapter.submitList(MainApplication.highwayList)
                gasAdapter.notifyDataSetChanged()
            }

            getString(R.string.sort_name) -> {
                MainApplication.highwayList!!.sortWith(Const.osnmAsc)
                gasAdapter.submitList(MainApplication.highwayList)
                gasAdapter.notifyDataSetChanged()
            }

            getString(R.string.sort_eco) -> {
                MainApplication.highwayList!!.sortWith(Const.ecoAsc)
                gasAdapter.submitList(MainApplication.highwayList)
                gasAdapter.notifyDataSetChanged()
            }
        }
    }

}
