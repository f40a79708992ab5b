/*
 * Shows the gas stations near a point passed in through the "x" and "y" intent extras, with sort,
 * fuel-type, distance and brand/facility filters. Three LiveData values hold the sort, fuel and
 * distance choices; their observers copy each choice into a header label and set a flag, and once
 * all three flags are set every later change reruns nearStation. nearStation encrypts the
 * converted coordinates and sends a Retrofit request, whose callback parses allStationList,
 * narrows it into stationList with filterList and etcModel, then orders it in sortList.
 * setUseStationList has to run before the observers fire, because it builds the brand and facility
 * lists, etcModel and the first choices. The activity can also back up preferences to a document
 * the user picks.
 */
package com.lge.opinet.ui.stationList

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityPointNearListBinding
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

class PointNearListActivity : BaseActivity() {
    /**
     * Preferences file name used for every brand, fuel-type and distance lookup here.
     */
    private val pref = "setting"
    lateinit var bind: ActivityPointNearListBinding
    val arraySelectedValue = MutableLiveData<String>()
    val distanceSelectedValue = MutableLiveData<String>()
    val gasSelectedValue = MutableLiveData<String>()
    /**
     * Brand entries, in a fixed order, whose isCheck flags come from preferences; they are passed
     * to BottomDialog.
     */
    var gasStationList = ArrayList<SettingGasModel>()
    var fasilitiList = ArrayList<SettingGasModel>()
    /**
     * Stations as returned by the last successful response, before filtering.
     */
    var allStationList = ArrayList<GasStationModel>()
    /**
     * Filtered subset of allStationList; sortList reorders it in place.
     */
    var stationList = ArrayList<GasStationModel>()
    /**
     * Set once by the matching observer and never cleared, so after the first search each change
     * triggers a new one.
     */
    var array = false
    var distance = false
    var gas = false
    var sortText = ""
    lateinit var dialog: BottomDialog
    lateinit var toastMsg: Toast
    /**
     * Filter criteria built from the brand and facility lists and applied in filterList.
     */
    internal var etcModel = EtcModel()
    private var backKeyPressedTime: Long = 0
    lateinit var gasAdapter: GasStationListAdapter
    var lastTapTime = 0L
    /**
     * Set at the end of setUseFacilitiList, before the initial choices are posted.
     */
    private var isFilterReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_point_near_list)

        // Posts the initial LiveData values before any observer exists; the observers below
        // receive them when the activity starts, and the last of the three to fire starts the
        // first search.
        setUseStationList()

        applyWindowInsetsToRootWithIme()

        // Both extras are required; `!!` throws if either is missing. An empty string makes
        // nearStation use the last known location.
        val x = intent.getStringExtra("x")!!
        val y = intent.getStringExtra("y")!!
        arraySelectedValue.observe(this@PointNearListActivity, Observer {
            bind.array.text = it
            array = true
            // For example, if array and distance are already true, the gas observer sets gas and
            // this search runs; each later sort change runs one again.
            if (isFilterReady && distance && gas) nearStation(y, x)

        })
        distanceSelectedValue.observe(this@PointNearListActivity, Observer {
            bind.distance.text = it
            distance = true
            if (isFilterReady && array && gas) nearStation(y, x)

        })
        gasSelectedValue.observe(this@PointNearListActivity, Observer {
            bind.gasType.text = it
            gas = true
            if (isFilterReady && array && distance) nearStation(y, x)
        })

        // Setting the value reruns the search through the observer; if the adapter exists, the
        // current list is also resorted at once.
        bind.rlArray.bindListDialog(Const.sort, onSelected = { v ->
            arraySelectedValue.value = v
            if (::gasAdapter.isInitialized) sortList()
        })
        bind.rlType.bindListDialog(Const.fullGasList, onSelected =  { v ->
            gasSelectedValue.value = v
        })
        bind.rlDistance.bindListDialog(Const.kmList, onSelected =  { v ->
            distanceSelectedValue.value = v
        })
        bind.back.setOnClickListener { finish() }
        bind.rlEtc.setOnClickListener {
            val dialog = BottomDialog(this@PointNearListActivity,fasilitiList,gasStationList)
            // On dismiss, the edited lists are stored, etcModel is rebuilt from them and the
            // search is repeated, so the new brand and facility choices apply to fresh results.
            dialog.onDismissCallback = { fasiliti, gasCompany ->
                dialog.fasilitiList = fasiliti
                dialog.gasStationList = gasCompany
                etcModel = Const.updateEtcFromSettings(this@PointNearListActivity,dialog.fasilitiList,dialog.gasStationList)
                // The search reruns around the intent point.
                nearStation(y, x)
            }
            this@PointNearListActivity.dialog = dialog
            this@PointNearListActivity.dialog.show()
        }
    }


    override fun onResume() {
        super.onResume()
        // Redraws the rows on return, because the adapter is not given new data here.
        if (::gasAdapter.isInitialized) gasAdapter.notifyDataSetChanged()
    }

    private fun nearStation(yOld:String,xOld:String) {
        var _x: Double
        var _y: Double

        // If a location is known, an empty coordinate falls back to lastLon/lastLat (`!!` throws
        // if they are null); otherwise an empty coordinate becomes 0.0.
        if (MainApplication.instance.locationOrNull != null) {
            _x = if(xOld == "") MainApplication.instance.lastLon!! else xOld.toDouble()
            _y = if(yOld == "") MainApplication.instance.lastLat!! else yOld.toDouble()
        } else {
            _x = if(xOld == "") 0.toDouble() else xOld.toDouble()
            _y = if(xOld == "") 0.toDouble() else yOld.toDouble()
        }

        val pt = GeoPoint(_x, _y)
        // convert the coordinates into the system the API expects
        val converted = GeoTrans.convert(0, 1, pt)

        // Start empty; if encryption throws, the exception is only logged and the request is still
        // sent with these empty strings.
        var x = ""
        var y = ""
        try {
            x = AES256Cipher().AES_Encode(converted.x.toString(), MainApplication.instance.encryptKey)
            y = AES256Cipher().AES_Encode(converted.y.toString(), MainApplication.instance.encryptKey)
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
        // The fuel code and the radius come from the visible labels, which the observers keep in
        // step with the LiveData values.
        val prodcd = FuelType.getCode(bind.gasType.text.toString())
        val service = HttpConnection.getRetrofitService(ApiUrl::class.java)
        // The radius drops the unit, for example "3km" becomes "3".
        service.nearStation(prodcd, x, y, bind.distance.text.toString().replace("km",""))
            .enqueue(nearStationCallback)
    }


    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. A null uri means the picker was cancelled, and nothing
     * is saved.
     */
    private val createDocLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            val prefs = targetPrefs
            SafPrefsBackup.handlePickedUriForSave(this, uri, prefs)
            toast("저장 완료")
        }

    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A missing body leaves the previous lists and display as they were.
            val body = response.body() ?: return
            allStationList = Gson().fromJson(body["list"], GasStationListType().type)
            // The filtering uses the etcModel current when the response arrives, not when the
            // request was sent.
            stationList = filterList(etcModel)
            if (this@PointNearListActivity::gasAdapter.isInitialized) sortList()
        }

        // Failures are only logged, so the current list stays on screen.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            Log.d("gsgtt", "nearStation : " + t.message)
        }
    }

    fun onClickBackup() {
        val prefs = targetPrefs
        // save into the existing backup document, otherwise let the user pick a new one
        when (SafPrefsBackup.trySaveOrNull(this, prefs)) {
            true  -> toast("기존 백업 파일에 저장됨")
            null  -> createDocLauncher.launch("prefs_backup.txt")
            false -> {
                createDocLauncher.launch("prefs_backup.txt")
            }
        }
    }

    /**
     * Builds a new list on each call and leaves allStationList unchanged. A station is kept only
     * when both getSelectEnable and getModelEnable accept it against the given model.
     */
    fun filterList(model: EtcModel): ArrayList<GasStationModel> {
        val filtelist = ArrayList<GasStationModel>()
        for (station in allStationList) {
            //Provider Check
            val isProvider = Const.getProviderEnable(this@PointNearListActivity,station.POLL)
            //Facility Check
            val isSelect = Const.getSelectEnable(station, model)
            //Model Check
            val isModel = Const.getModelEnable(station.POLL,model)

            if(Const.getSelectEnable(station, model)&&Const.getModelEnable(station.POLL,model)) filtelist.add(station)

        }
        return filtelist
    }

    /**
     * Each brand's checked state is read with its display name as the preference key and "true" as
     * the default, so a brand with no stored value counts as checked; any stored value other than
     * "true" unchecks it.
     */
    fun setUseStationList() {
        gasStationList.clear()

        val setting1 = SettingGasModel()
        setting1.name = getString(R.string.gs_sk)
        setting1.isCheck = Const.getPrefs(pref, setting1.name, "true").equals("true")
        setting1.logo = R.drawable.ico_sk__20

        gasStationList.add(setting1)

        val setting2 = SettingGasModel()
        setting2.name = getString(R.string.gs_oilbank)
        setting2.isCheck = Const.getPrefs(pref, setting2.name, "true").equals("true")
        setting2.logo = R.drawable.ico_hd_20

        gasStationList.add(setting2)

        val setting3 = SettingGasModel()
        setting3.name = getString(R.string.gs_gs)
        setting3.isCheck = Const.getPrefs(pref, setting3.name, "true").equals("true")
        setting3.logo = R.drawable.ico_gs_20

        gasStationList.add(setting3)



        val setting4 = SettingGasModel()
        setting4.name = getString(R.string.gs_soil)
        setting4.isCheck = Const.getPrefs(pref, setting4.name, "true").equals("true")
        setting4.logo = R.drawable.ico_soil_20

        gasStationList.add(setting4)


        val setting5 = SettingGasModel()
        setting5.name = getString(R.string.gs_save)
        setting5.isCheck = Const.getPrefs(pref, setting5.name, "true").equals("true")
        setting5.logo = R.drawable.ico_save_20

        gasStationList.add(setting5)

        val setting6 = SettingGasModel()
        setting6.name = getString(R.string.gs_save_ex)
        setting6.isCheck = Const.getPrefs(pref, setting6.name, "true").equals("true")
        setting6.logo = R.drawable.ico_save_ex_20

        gasStationList.add(setting6)

        val setting7 = SettingGasModel()
        setting7.name = getString(R.string.gs_nh_soil)
        setting7.isCheck = Const.getPrefs(pref, setting7.name, "true").equals("true")
        setting7.logo = R.drawable.ico_nh_20

        gasStationList.add(setting7)

        val setting8 = SettingGasModel()
        setting8.name = getString(R.string.gs_e1)
        setting8.isCheck = Const.getPrefs(pref, setting8.name, "true").equals("true")
        setting8.logo = R.drawable.ico_e1_setting

        gasStationList.add(setting8)

        val setting9 = SettingGasModel()
        setting9.name = getString(R.string.gs_skgas)
        setting9.isCheck = Const.getPrefs(pref, setting9.name, "true").equals("true")
        setting9.logo = R.drawable.ico_skgas_setting

        gasStationList.add(setting9)

        // This final catch-all entry is the only one without a logo.
        val setting10 = SettingGasModel()
        setting10.name = getString(R.string.etc)
        setting10.isCheck = Const.getPrefs(pref, setting10.name, "true").equals("true")

        gasStationList.add(setting10)

        // Must follow the brand list, because setUseFacilitiList reads gasStationList to build
        // etcModel.
        setUseFacilitiList()
    }

    /**
     * Builds the four facility entries without reading preferences, so their isCheck stays at
     * SettingGasModel's default, then derives etcModel and posts the initial choices.
     */
    fun setUseFacilitiList() {
        fasilitiList.clear()
        val facility1 = SettingGasModel()
        facility1.name = getString(R.string.carwash)

        fasilitiList.add(facility1)

        val facility2 = SettingGasModel()
        facility2.name = getString(R.string.maint)

        fasilitiList.add(facility2)

        val facility3 = SettingGasModel()
        facility3.name = getString(R.string.convenience)

        fasilitiList.add(facility3)

        val facility4 = SettingGasModel()
        facility4.name = getString(R.string.hour_24)

        fasilitiList.add(facility4)

        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)

        isFilterReady = true

        // The sort always starts at lowest price, while fuel type and distance come from
        // preferences with string-resource defaults.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        distanceSelectedValue.value =Const.getPrefs(pref, Const.prefsDistance, getString(R.string.km3))
    }

    /**
     * Chooses the comparator by comparing the sort label with the string resources. If the label
     * matches none of them, the list is neither sorted nor resubmitted. Each branch sorts
     * stationList in place, submits that same list and then calls notifyDataSetChanged so the rows
     * redraw.
     */
    fun sortList() {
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
            for (model in stationList) {
                Log.d("gsgtt", "eco : " + model.eco)
            }
            gasAdapter.notifyDataSetChanged()
        }
    }
}
