/*
 * Shows nearby gas stations for the chosen fuel type, search radius and sort order, filtered by
 * brand and facility choices. Three LiveData values hold the picker selections; their observers
 * write the label text and, once all three are set, call nearStation. nearStation encrypts the
 * converted GPS position and sends the request. nearStationCallback parses the reply into
 * allStationList, filters it into stationList with etcModel, builds a new adapter and sorts.
 * setUseStationList must run before filtering, because it builds both setting lists and derives
 * etcModel from them.
 */
package com.lge.opinet.ui.stationList

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.AES256Cipher
import com.lge.opinet.BuildConfig
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityNearListBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.bindListDialog
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GasStationListAdapter

class NearListActivity() : BaseActivity() {

    /**
     * Preference name passed to Const.getPrefs and Const.setEco for saved fuel type, distance and
     * brand checks.
     */
    private val pref = "setting"
    private var backKeyPressedTime: Long = 0
    lateinit var bind: ActivityNearListBinding
    lateinit var toastMsg: Toast
    lateinit var etcModel: EtcModel
    /**
     * The picker returns a null uri when the user cancels, and then nothing is saved and no toast
     * is shown.
     */
    private val createDocLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            if (uri == null) return@registerForActivityResult
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }

    /**
     * Holds the sort label; sortList compares the displayed copy of it against the four sort
     * strings.
     */
    val arraySelectedValue = MutableLiveData<String>()
    val distanceSelectedValue = MutableLiveData<String>()
    val gasSelectedValue = MutableLiveData<String>()
    lateinit var gasAdapter: GasStationListAdapter
    var sortText = ""
    var gasStationList = ArrayList<SettingGasModel>()
    var fasilitiList = ArrayList<SettingGasModel>()
    /**
     * allStationList holds the full parsed reply, and stationList holds the filtered subset that
     * is sorted in place and shown.
     */
    var allStationList = ArrayList<GasStationModel>()
    var stationList = ArrayList<GasStationModel>()
    lateinit var dialog: BottomDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_near_list)
        applyWindowInsetsToRootWithIme()
        // Stations are requested once sort, distance and fuel type all have a value
        arraySelectedValue.observe(this, Observer {
            bind.array.text = it
            array = true
            if (distance && gas) {
                nearStation()
            }
        })
        distanceSelectedValue.observe(this, Observer {
            bind.distance.text = it
            distance = true
            if (array && gas) {
                nearStation()
            }
        })
        gasSelectedValue.observe(this, Observer {
            bind.gasType.text = it
            gas = true
            if (array && distance) {
                nearStation()
            }
        })

        etcModel = EtcModel()
        // Sort always starts at lowest price, while fuel type and distance come from saved
        // preferences with string-resource defaults.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        val defaultGasType = getString(R.string.gas)
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, defaultGasType)
        val defaultDistance = getString(R.string.km3)
        distanceSelectedValue.value = Const.getPrefs(pref, Const.prefsDistance, defaultDistance)

        with(bind) {
            // A new sort choice refetches through the observer and reorders the current list at
            // once; the reorder is skipped until gasAdapter has been created by an earlier response.
            bind.rlArray.bindListDialog(Const.sort) { item ->
                arraySelectedValue.value = item
                if (this@NearListActivity::gasAdapter.isInitialized) {
                    sortList()
                }
            }

            bind.rlType.bindListDialog(Const.fullGasList) { item ->
                gasSelectedValue.value = item
            }

            bind.rlDistance.bindListDialog(Const.kmList) { item ->
                distanceSelectedValue.value = item
            }

            back.setOnClickListener { finish() }
            rlEtc.setOnClickListener {
                // The dialog gets the current brand and facility lists. On dismiss, etcModel is
                // rebuilt from the returned selections and the stations are fetched again, so the
                // new filter applies to fresh data.
                val dialog = BottomDialog(this@NearListActivity, fasilitiList, gasStationList)
                dialog.onDismissCallback = { selectFasil, selectGas ->
                    dialog.fasilitiList = selectFasil
                    dialog.gasStationList = selectGas
                    etcModel = EtcModel()
                    etcModel =
                        Const.updateEtcFromSettings(this@NearListActivity, dialog.fasilitiList, dialog.gasStationList)
                    nearStation()
                }
                this@NearListActivity.dialog = dialog
                this@NearListActivity.dialog.show()
            }
        }
        // Builds the brand and facility lists and the first etcModel before any response arrives,
        // since filterList reads etcModel.
        setUseStationList()
    }

    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // Unsuccessful responses and empty bodies leave the current list and adapter
            // untouched.
            if (response.isSuccessful) {
                val body = response.body() ?: return
                // Only the "list" member of the reply is parsed. GasStationListToken supplies the
                // generic type so Gson builds GasStationModel items.
                allStationList = Gson().fromJson(body["list"], GasStationListToken().type)
                Const.setEco(allStationList, pref)
                stationList = filterList(etcModel)
                // A fresh adapter is created on every response. sortList runs in the submitList
                // callback, after stationList has been handed over.
                gasAdapter = GasStationListAdapter(ArrayList(), initLike = true, isDDPrice = true)
                gasAdapter.submitList(stationList) {
                    sortList()
                }
                bind.recycler.adapter = gasAdapter
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            // On failure, etcModel is rebuilt from the current setting lists before filtering.
            etcModel = EtcModel()
            etcModel =
                Const.updateEtcFromSettings(this@NearListActivity, fasilitiList, gasStationList)
            allStationList = ArrayList()
            val station = GasStationModel()
            // Debug builds fill one sample station so the list still has content. In other builds
            // the list is empty.
            if (BuildConfig.DEBUG) {
                station.apply {
                    NAME = "강남주유소"
                    PRICE = "1639"
                    DISTANCE = "5"
                    ECOALL = "false"
                    ECOBIODIESEL = "false"
                    ECOREGIS = "false"
                    ECOIMPORTANT = "false"
                    POLL = "SKE"
                    CAR = "false"
                    MAINT = "false"
                    CVS = "false"
                    HOUR24 = "false"
                    X = ""
                    Y = ""
                    DISCOUNT = "0"
                }
                allStationList.add(station)
            } else {
                allStationList = ArrayList()
                stationList = ArrayList()
            }
            // The debug sample still goes through filterList, so it is dropped if its brand or
            // flags fail the current filter.
            stationList = filterList(etcModel)
            gasAdapter = GasStationListAdapter(ArrayList(), initLike = true, isDDPrice = true)
            gasAdapter.submitList(stationList)
            bind.recycler.adapter = gasAdapter
            // sortList needs gasAdapter to be initialized, so it runs only after the adapter is
            // assigned just above.
            sortList()
            gasAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the current rows when the screen returns. Before the first reply has created the
        // adapter, there is nothing to refresh.
        if (this::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
    }

    private fun nearStation() {
        var tmpX = ""
        var tmpY = ""

        // A missing last location becomes 0.0 rather than stopping the request.
        val gpsLongitude = if (MainApplication.instance.lastLon == null)
            0.0
        else
            MainApplication.instance.lastLon!!

        val gpsLatitude = if (MainApplication.instance.lastLat == null)
            0.0
        else
            MainApplication.instance.lastLat!!

        val srcTmep: GeoPoint = GeoTrans.convert(
            0, 1,
            GeoPoint(gpsLongitude, gpsLatitude)
        )

        // If encryption throws any of the caught exceptions, it is logged and that coordinate
        // stays an empty string. The request below is still sent.
        try {
            tmpX = AES256Cipher().AES_Encode(srcTmep.x.toString(), MainApplication.instance.encryptKey)
            tmpY = AES256Cipher().AES_Encode(srcTmep.y.toString(), MainApplication.instance.encryptKey)
        } catch (e: UnsupportedEncodingException) {
            Const.showLog(e)
        } catch (e: NoSuchAlgorithmException) {
            Const.showLog(e)
        } catch (e: NoSuchPaddingException) {
            Const.showLog(e)
        } catch (e: InvalidKeyException) {
            Const.showLog(e)
        } catch (e: InvalidAlgorithmParameterException) {
            Const.showLog(e)
        } catch (e: IllegalBlockSizeException) {
            Const.showLog(e)
        } catch (e: BadPaddingException) {
            Const.showLog(e)
        }

        // Fuel code and radius come from the label text that the observers have just written. For
        // example, "3km" is sent as "3".
        val prod = FuelType.getCode(bind.gasType.text.toString())
        val api = HttpConnection.getRetrofitService(ApiUrl::class.java)
        api.nearStation(prod, tmpX, tmpY, bind.distance.text.toString().replace("km", "")).enqueue(nearStationCallback)
    }

    /**
     * These flags record which of the three selections have reached their observers. All three
     * must be true before the first fetch.
     */
    var distance = false
    var gas = false
    var array = false
    fun onClickBackup() {
        // A null or false result opens the document picker with a suggested file name. true means
        // the prefs were written to the existing backup.
        when (SafPrefsBackup.trySaveOrNull(this, targetPrefs)) {
            null -> createDocLauncher.launch("prefs_backup.txt")
            true -> toast("기존 백업 파일에 저장됨")
            false -> createDocLauncher.launch("prefs_backup.txt")
        }
    }

    /**
     * Builds a new list from allStationList, keeping a station only when both getSelectEnable and
     * getModelEnable accept it for this model. An empty allStationList gives an empty result.
     */
    fun filterList(model: EtcModel): ArrayList<GasStationModel> {
        val tempList = ArrayList<GasStationModel>()
        for (i in allStationList.indices) {
            Const.getProviderEnable(this, allStationList[i].POLL)
            Const.getSelectEnable(allStationList[i], model)
            Const.getModelEnable(allStationList[i].POLL, model)
            if (Const.getSelectEnable(allStationList[i], model) && Const.getModelEnable(allStationList[i].POLL, model)) {
                tempList.add(allStationList[i])
            }
        }
        return tempList
    }

    fun setUseStationList() {
        // The list is cleared first, so calling this again does not add duplicate entries.
        gasStationList.clear()
        var stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_sk)
            // Each brand's checked state is stored under its display name and defaults to "true".
            // A brand never saved is therefore shown as selected.
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_sk__20
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_oilbank)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_hd_20
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_gs)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_gs_20
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_soil)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_soil_20
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_save)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_save_20
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_save_ex)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_save_ex_20
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_nh_soil)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_nh_20
        }
        gasStationList.add(stationModel)
        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_e1)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_e1_setting
        }
        gasStationList.add(stationModel)

        stationModel = SettingGasModel().also {
            it.name = getString(R.string.gs_skgas)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
            it.logo = com.lge.opinet.R.drawable.ico_skgas_setting
        }
        gasStationList.add(stationModel)

        // The last entry has no logo set.
        stationModel = SettingGasModel().also {
            it.name = getString(R.string.etc)
            it.isCheck = Const.getPrefs(pref, it.name, "true") == "true"
        }
        gasStationList.add(stationModel)
        // Called last because it rebuilds etcModel from both lists, and gasStationList must
        // already be filled.
        setUseFacilitiList()
    }

    fun setUseFacilitiList() {
        // Facility entries keep the default check state of SettingGasModel. Unlike brands, they
        // are not read from preferences here.
        fasilitiList.clear()
        var model = SettingGasModel().also {
            it.name = getString(R.string.carwash)
        }
        fasilitiList.add(model)

        model = SettingGasModel().also {
            it.name = getString(R.string.maint)
        }
        fasilitiList.add(model)

        model = SettingGasModel().also {
            it.name = getString(R.string.convenience)
        }
        fasilitiList.add(model)

        model = SettingGasModel().also {
            it.name = getString(R.string.hour_24)
        }
        fasilitiList.add(model)

        etcModel = EtcModel()
        // etcModel is derived from the two lists in their current state. filterList and the etc
        // dialog use it from here on.
        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)
    }

    /**
     * Sorts stationList in place by the comparator that matches the sort label, then resubmits it
     * and redraws. Label text that matches none of the four strings leaves the order unchanged.
     * gasAdapter must already be initialized.
     */
    fun sortList() {
        if (bind.array.text == getString(R.string.sort_lowprice)) {
            // For the lowest-price sort, ties on price are ordered by distance.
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
