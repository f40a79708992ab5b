/*
 * Shows the fuel stations along a route between the start and end points passed in the intent,
 * with an optional waypoint. getList() asks the route search for the route and its stations;
 * searchCallback and showRouteGS store the stations and route points in MainApplication; and
 * getList(mProd) posts the stored stations to a second service. nearStationCallback then filters
 * that service's reply with etcModel, sorts it by the chosen order and shows it. The sort and fuel
 * selections feed two LiveData values whose observers start a new search once both have been set,
 * and the brand and facility dialog rebuilds etcModel and searches again.
 */
package com.lge.opinet.ui.stationList

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityRouteListBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.RouteModel
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.bindListDialog
import kr.co.dormero.app.conn.HttpConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.RouteGasStationListAdapter

/**
 * Lists route-filtered stations. Results arrive in two calls: a route search fills
 * MainApplication.ktOSAPIData, routeLink and mapList, and a second request posts those points and
 * its callback lists the stations.
 */
class RouteListActivity : BaseActivity(){
    private var backKeyPressedTime: Long = 0
    lateinit var bind : ActivityRouteListBinding
    /**
     * Sort choice. Its observer writes the label onto the sort button, and sortList and
     * NearStationCallback later compare that text with string resources.
     */
    val arraySelectedValue = MutableLiveData<String>()
    /**
     * Fuel type label. Its observer also copies the label into mPRODCD.
     */
    val gasSelectedValue = MutableLiveData<String>()
    /**
     * Brand entries for the filter dialog, filled by setUseStationList with their checked state
     * read from prefs.
     */
    var gasStationList  = ArrayList<SettingGasModel>()
    var fasilitiList = ArrayList<SettingGasModel>()
    /**
     * Every station parsed from the last reply; stationList holds the subset that filterList
     * keeps.
     */
    var allStationList = ArrayList<RouteStationModel>()
    var stationList = ArrayList<RouteStationModel>()
    val pref = "setting"
    /**
     * gas and array become true on the first value of each selection, and a search starts only
     * once both are true, so the two initial values set in onCreate lead to one search instead of
     * two.
     */
    var gas = false
    var array = false
    lateinit var gasAdapter : RouteGasStationListAdapter
    /**
     * Filter built from the dialog lists; it is replaced, not modified, whenever the settings
     * change.
     */
    lateinit var etcModel: EtcModel
    lateinit var toastMsg: Toast
    lateinit var dialog : BottomDialog
    var startModel = AtranModel()
    var dieselModel = AtranModel()
    var endModel = AtranModel()
    /**
     * Fuel type read from prefs in onCreate and updated when the fuel type selection changes; its
     * code is compared with "K015" in showRouteGS.
     */
    var mPRODCD = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_route_list)

        applyWindowInsetsToRootWithIme()

        mPRODCD = Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))!!
        intent.let {
            // The "start", "end" and "diesel" extras are required. On API 33+ the typed lookup
            // plus !! throws when one is absent, and below that the cast to a non-null AtranModel
            // throws instead.
            startModel = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("start", AtranModel::class.java)!!
            } else {
                it.getSerializableExtra("start") as AtranModel
            }

            endModel = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("end", AtranModel::class.java)!!
            } else {
                it.getSerializableExtra("end") as AtranModel
            }

            dieselModel = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("diesel", AtranModel::class.java)!!
            } else {
                it.getSerializableExtra("diesel") as AtranModel
            }
        }
        arraySelectedValue.observe(this) { selected ->
            bind.array.text = selected
            array = true
            if (gas) {
                getList()
            }
        }

        // Changing the fuel type always repeats the route search, because getList() maps the shown
        // label to the request's button code.
        gasSelectedValue.observe(this) { selected ->
            bind.gasType.text = selected
            mPRODCD = selected
            gas = true
            if (array) {
                getList()
            }
        }
        etcModel = EtcModel()
        // LiveData hands these values to the observers only once the activity is started, which is
        // after setUseStationList below has built etcModel from the saved settings.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType,getString(R.string.gas))

        // A new sort choice re-sorts the rows already shown at once and, through the observer,
        // also repeats the whole search.
        bind.rlArray.bindListDialog(Const.sort) { selected ->
            arraySelectedValue.value = selected
            sortList()
        }
        bind.rlType.bindListDialog(Const.fullGasList) { selected ->
            gasSelectedValue.value = selected
        }

        bind.back.setOnClickListener {
            finish()
        }
        bind.rlEtc.setOnClickListener {
            // A fresh dialog gets the activity's current lists each time it opens.
            dialog = BottomDialog(this@RouteListActivity, fasilitiList, gasStationList)
            // On dismiss, the chosen lists become the dialog's lists, etcModel is rebuilt from
            // them and the route search runs again, so the new filter applies to fresh results.
            dialog.onDismissCallback = { selectFasil, selectGas ->
                dialog.fasilitiList = selectFasil
                dialog.gasStationList = selectGas
                etcModel = EtcModel()
                etcModel = Const.updateEtcFromSettings(this@RouteListActivity,dialog.fasilitiList,dialog.gasStationList)
                getList()
            }
            dialog.show()
        }
        // Fills both dialog lists and sets etcModel from the saved settings before any search
        // reply can arrive.
        setUseStationList()
    }
    fun onClickBackup() {
        // trySaveOrNull returns true when it wrote to an existing backup; null and false both open
        // the system file creator with a suggested file name.
        val exists = SafPrefsBackup.trySaveOrNull(this, targetPrefs)
        when (exists) {
            null -> createDocLauncher.launch("prefs_backup.txt")  // ask SAF
            true -> toast("기존 백업 파일에 저장됨")
            false -> createDocLauncher.launch("prefs_backup.txt") // new -> ask SAF
        }
    }
    /**
     * Registered as a property so that it exists before the activity starts, which the Activity
     * Result API requires; a null uri means the picker was cancelled, and nothing is saved.
     */
    private val createDocLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            if (uri == null) return@registerForActivityResult
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }
    override fun onResume() {
        super.onResume()
        // The adapter exists only after the first station reply, so earlier resumes skip the
        // refresh.
        if (::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
    }

    private fun getList(){
        // Shadows the field: the request uses the fuel type the screen shows, mapped to
        // "lpg_btn" for code K015 and "os_btn" otherwise.
        val mPRODCD = if(FuelType.getCode(bind.gasType.text.toString()).equals("K015")) "lpg_btn" else "os_btn"
        // The waypoint coordinates pass through orNullIfBlank, so a blank diesel point is sent as
        // null, while start and end are sent as given.
        HttpConnection.getRetrofitService2(ApiUrl::class.java).searchRouteOp(
            startModel.PoiX,
            startModel.PoiY,
            endModel.PoiX,
            endModel.PoiY,
            Const.orNullIfBlank(dieselModel.PoiX),
            Const.orNullIfBlank(dieselModel.PoiY),
            mPRODCD
        )
            .enqueue(searchCallback)
    }

    private val searchCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Non-200 replies, null bodies and failures stop here, so MainApplication keeps the
            // data of the previous search.
            if (response.code() == 200) {
                val jsonObject = response.body()
                if (jsonObject != null) {
                    val atlanOSAPIData = jsonObject["atlanOSAPIData"].asJsonArray
                    val jsonObjectItems = JsonArray()
                    val atlanOSAPIRawData = jsonObject["atlanAPIData"].asJsonArray
                    // Shows the count of stations on the route for now; the station callback later
                    // replaces it with the filtered count.
                    bind.size = atlanOSAPIData.size()
                    // Each station is cut down to UNI_ID, X and Y as strings, which showRouteGS
                    // reads back.
                    for (k in 0 until atlanOSAPIData.size()) {
                        val jsonObject2 = JsonObject()
                        val objData = atlanOSAPIData.get(k).asJsonObject
                        jsonObject2.addProperty("UNI_ID", objData["UNI_ID"].asString)
                        jsonObject2.addProperty("X", objData["X"].asString)
                        jsonObject2.addProperty("Y", objData["Y"].asString)
                        jsonObjectItems.add(jsonObject2)
                    }
                    val pointList = ArrayList<RouteModel>()
                    val routeModel = RouteModel()
                    val routeModelPoints = ArrayList<Map<String, Double>>()
                    // Route points become maps whose latitude is the GeoPoint's y and longitude
                    // its x; they all go into one RouteModel, stored as a single-element routeLink
                    // list.
                    for (k in 0 until atlanOSAPIRawData.size()) {
                        val objData = atlanOSAPIRawData.get(k).asJsonObject
                        val geoPoint = GeoPoint(objData["x"].asDouble, objData["y"].asDouble)
                        val locPoint = HashMap<String, Double>()
                        locPoint["latitude"] = geoPoint.y
                        locPoint["longitude"] = geoPoint.x
                        routeModelPoints.add(locPoint)
                    }
                    routeModel.pointList = routeModelPoints
                    pointList.add(routeModel)
                    MainApplication.ktOSAPIData = jsonObjectItems
                    MainApplication.routeLink = pointList
                    showRouteGS()
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }
    private fun showRouteGS(){
        // mapList is replaced before the checks, so an empty station array leaves it empty and
        // sends no station request.
        MainApplication.mapList = ArrayList<Map<String, Any?>>()
        if (MainApplication.ktOSAPIData != null && MainApplication.ktOSAPIData!!.size() > 0) {
            try {
                for (k in 0 until MainApplication.ktOSAPIData!!.size()) {
                    val sMap = HashMap<String, Any?>()

                    val tempData = MainApplication.ktOSAPIData!!.get(k).asJsonObject
                    sMap["UNI_ID"] = tempData["UNI_ID"].asString
                    sMap["X"] = tempData["X"].asString
                    sMap["Y"] = tempData["Y"].asString

                    // mPRODCD here is the field, holding the selected fuel type value, not the
                    // button code that getList() computes.
                    if(FuelType.getCode(mPRODCD).equals("K015")){
                        sMap["SGG"]  = "lpg_btn"
                    }else{
                        sMap["SGG"]  = "os_btn"
                    }
                    // X and Y, stored as strings above, are replaced by the GeoPoint's doubles, so
                    // the posted JSON carries numbers.
                    val geoPoint = GeoPoint(tempData["X"].asDouble, tempData["Y"].asDouble)
                    sMap["Y"] = geoPoint.y
                    sMap["X"] = geoPoint.x
                    MainApplication.mapList.add(sMap)
                }
                // Reached only after every entry was read. An exception from a missing or
                // non-string field ends the loop in the catch below, and no station request is
                // sent.
                runOnUiThread {
                    getList(mPRODCD)

                }

            } catch (e: Exception) {

            }
        }
    }
    /**
     * One callback instance is reused for every request: the stations, filtered and in the chosen
     * order.
     */
    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A null body ends here without touching the list or the count.
            val jsonObject = response.body() ?: return
            allStationList = Gson().fromJson(jsonObject["atlanOSAPIData"], NearStationParseByGson1().type)
            stationList = filterList(etcModel)
            bind.size = stationList.size
            // A new adapter is made for every reply, built from the filtered list and the fuel
            // label the screen shows. It is attached before sortList, whose guard needs it
            // initialized.
            gasAdapter = RouteGasStationListAdapter(stationList, gasTypeText = bind.gasType.text.toString())
            bind.stationList.adapter = gasAdapter
            sortList()
            // routeList gets a copy of what the adapter holds after sorting.
            MainApplication.routeList = ArrayList(gasAdapter.currentList)
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }
    /**
     * Posts {"atlanOSAPIData": [one object per mapList entry], "KNOC_PD_CD": mProd}; for example,
     * two stored stations give a two-element array, each element with UNI_ID, X, Y and SGG.
     */
    private fun getList(mProd : String) {
        val jsonObjectItems = JsonObject()
        val jsonObjectItem = JsonArray()
        val requestMap = HashMap<String, Any>()
        for (map in MainApplication.mapList) {

            val jsonInputString: JsonElement = Gson().toJsonTree(map)
            jsonObjectItem.add(jsonInputString.asJsonObject)
        }
        requestMap["atlanOSAPIData"] = jsonObjectItem
        jsonObjectItems.add("atlanOSAPIData", jsonObjectItem)
        // mProd is the selected fuel type label, sent as KNOC_PD_CD.
        jsonObjectItems.addProperty("KNOC_PD_CD", mProd)
        val body = jsonObjectItems.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpConnection.getRetrofitService(ApiUrl::class.java).routeList(body)
            .enqueue(nearStationCallback)

    }
    /**
     * A station stays only when both Const.getSelectEnableRoute and Const.getModelEnable accept it
     * for the given model. Order follows allStationList, and an empty source gives an empty list.
     */
    fun filterList(model: EtcModel): ArrayList<RouteStationModel> {
        val newList = ArrayList<RouteStationModel>()
        for(s in allStationList){
            val providerFlag = Const.getProviderEnable(this, s.POLL_DIV_CD)
            val selectEnable = Const.getSelectEnableRoute(s,model)
            val modelEnable  = Const.getModelEnable(s.POLL_DIV_CD,model)
            if(selectEnable&&modelEnable){
                newList.add(s)
            }
        }
        return newList
    }

    fun setUseStationList(){

        // Clearing first lets this run again without duplicating entries. Each brand's checked
        // state is read from prefs under its display name with "true" as the default, so a brand
        // never saved counts as checked.
        gasStationList.clear()
        var model = SettingGasModel()
        model.name = getString(R.string.gs_sk)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_sk__20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_oilbank)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_hd_20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_gs)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_gs_20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_soil)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_soil_20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_save)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_save_20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_save_ex)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_save_ex_20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_nh_soil)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_nh_20
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_e1)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_e1_setting
        gasStationList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.gs_skgas)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_skgas_setting
        gasStationList.add(model)

        // The last entry has no logo set.
        model = SettingGasModel()
        model.name = getString(R.string.etc)
        model.isCheck = Const.getPrefs(pref,model.name, "true") == "true"
        gasStationList.add(model)

        // Called last because setUseFacilitiList computes etcModel from this brand list too.
        setUseFacilitiList()
    }
    fun setUseFacilitiList() {
        // Facility entries keep the SettingGasModel defaults; only their names are set.
        fasilitiList.clear()
        var model = SettingGasModel()
        model.name = getString(R.string.carwash)
        fasilitiList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.maint)
        fasilitiList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.convenience)
        fasilitiList.add(model)
        model = SettingGasModel()
        model.name = getString(R.string.hour_24)
        fasilitiList.add(model)
        etcModel = EtcModel()
        // etcModel is rebuilt from both lists each time, replacing any filter chosen earlier in
        // the dialog.
        etcModel = Const.updateEtcFromSettings(
            this,
            fasilitiList,
            gasStationList
        )
    }
    /**
     * The price and distance orders sort a copy and leave stationList in its filtered order, while
     * the eco order sorts stationList itself. Any other button text leaves the rows as they are.
     */
    fun sortList(){
        // Returns before the first station reply, when no adapter exists yet.
        if (!::gasAdapter.isInitialized) return
        if(bind.array.text==getString(R.string.sort_lowprice)){
            val list = stationList.sortedWith(Const.priceAscRoute(FuelType.getCode(bind.gasType.text.toString())))
            gasAdapter.submitList(list)
            gasAdapter.notifyDataSetChanged()
        }else if(bind.array.text==getString(R.string.sort_distance)){
            val list = stationList.sortedWith(Const.distanceAscRoute(FuelType.getCode(bind.gasType.text.toString())))
            gasAdapter.submitList(list)
            gasAdapter.notifyDataSetChanged()
        }else if(bind.array.text==getString(R.string.sort_eco)){
            stationList.sortWith(Const.ecoAscRoute)
            gasAdapter.submitList(stationList)
            gasAdapter.notifyDataSetChanged()
        }
    }

}
