/*
 * Shows fuel stations along a route between a start point, an end point and an optional extra
 * point, as a list in a bottom sheet and as markers plus a route line on a WebView map loaded from
 * a local asset page. Once the page reports that it has loaded through the JavaScript bridge, a
 * route search returns station ids and route points. Those stations are then posted again with the
 * fuel code to get full rows, which are filtered by the provider and facility settings, sorted,
 * and handed to the adapter. Route and station data pass through shared fields on MainApplication,
 * so each step reads what the previous callback stored there. Changing the sort, the fuel or the
 * filter dialog starts the whole search again.
 */
package com.lge.opinet.ui.stationList

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityRouteList2Binding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.RouteModel
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.SwipeBarBottomSheetBehavior
import com.lge.opinet.util.bindListDialog

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.launch

import kr.co.dormero.app.conn.HttpConnection

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.RouteGasStationListAdapter

/**
 * The activity owns both network callbacks and the JavaScript bridge. Their UI work runs on the
 * main thread and reads the binding, so onCreate must set the binding before anything else.
 */
class RouteList2Activity : BaseActivity(){


    lateinit var bind: ActivityRouteList2Binding
    /**
     * Holds the current sort label shown in bind.array. sortList compares bind.array text with the
     * sort string resources to pick the order.
     */
    val arraySelectedValue = MutableLiveData<String>()
    /**
     * Holds the current fuel label. Its observer turns the label into the product code kept in
     * mPRODCD.
     */
    val gasSelectedValue = MutableLiveData<String>()
    var gasStationList: ArrayList<SettingGasModel> = ArrayList<SettingGasModel>()
    var fasilitiList: ArrayList<SettingGasModel> = ArrayList<SettingGasModel>()
    /**
     * Holds the parsed full rows, replaced by their filtered subset once the settings filter has
     * run. stationList is the copy that is handed to the adapter and sorted.
     */
    var allStationList: ArrayList<RouteStationModel> = ArrayList()
    var stationList: ArrayList<RouteStationModel> = ArrayList()
    /**
     * array and gas become true once each selector has delivered a value. A refetch from either
     * observer needs both flags and isMapSetting.
     */
    var array = false
    var gas = false
    val pref = "setting"
    var startModel: AtranModel = AtranModel()
    var dieselModel: AtranModel = AtranModel()
    var endModel: AtranModel = AtranModel()
    lateinit var etcModel: EtcModel
    lateinit var dialog: BottomDialog
    var isFilter = false
    lateinit var gasAdapter: RouteGasStationListAdapter
    lateinit var toastMsg: Toast
    private var backKeyPressedTime: Long = 0
    var lastTapTime: Long = 0
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A cancelled picker returns a null uri, and nothing is
     * saved.
     */
    private val createDocLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            if (uri == null) return@registerForActivityResult
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }
    /**
     * Holds the raw preference text from onCreate until the fuel observer replaces it with
     * FuelType's code. showRouteGS and the second request send this value.
     */
    var mPRODCD: String = ""
    private lateinit var bottomSheetBehavior: SwipeBarBottomSheetBehavior<View>
    /**
     * Set only by the bridge's setMapLoad. Until then, selector changes do not start a search.
     */
    var isMapSetting = false

    @SuppressLint("MissingPermission", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_route_list2)
        // isMapinit stays false until the page calls setMapLoad.
        bind.isMapinit = false

        // mPRODCD gets the stored fuel label here. The gas observer overwrites it with a code once
        // its first value arrives.
        mPRODCD = Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))!!
        applyWindowInsetsToRootWithIme()

        setupWebView()
        setupBackHandler()
        // Loading the page runs onPageFinished, which calls initMap. The first search starts when
        // the page calls Android.setMapLoad.
        bind.webView.loadUrl("file:///android_asset/map.html")

        val intent = intent
        // From Android 13 the typed overload is used. Both branches throw if an extra is missing,
        // because !! and the cast both reject null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startModel = intent.getSerializableExtra("start", AtranModel::class.java)!!
            endModel = intent.getSerializableExtra("end", AtranModel::class.java)!!
            dieselModel = intent.getSerializableExtra("diesel", AtranModel::class.java)!!

        } else {
            startModel = intent.getSerializableExtra("start") as AtranModel
            endModel = intent.getSerializableExtra("end") as AtranModel
            dieselModel = intent.getSerializableExtra("diesel") as AtranModel
        }



        // LiveData delivers the values set below only once the activity starts. isMapSetting is
        // still false unless the map has already loaded, so these first deliveries only set the
        // labels and flags.
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            if (gas && isMapSetting) {
                getList()
            }
        }

        gasSelectedValue.observe(this) {
            bind.gasType.text = it
            // The label is mapped to a product code, which is what showRouteGS and the second
            // request send.
            mPRODCD = FuelType.getCode(it)
            gas = true
            if (array && isMapSetting) {
                getList()
            }
        }

        etcModel = EtcModel()
        // The default sort is the low-price label. The fuel label comes from the same preference
        // that was read for mPRODCD.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        // Each list dialog writes the picked label back into its LiveData, so the observers above
        // update the text and refetch.
        bind.rlArray.bindListDialog(Const.sort) {
            arraySelectedValue.value = it
        }

        bind.rlType.bindListDialog(Const.fullGasList) {
            gasSelectedValue.value = it
        }
        bind.back.setOnClickListener {
            finish()
        }


        // A new BottomDialog gets the current provider and facility lists. On dismiss, etcModel is
        // rebuilt from the returned lists and a full route search runs again, so the filter is
        // applied to fresh rows.
        bind.rlEtc.setOnClickListener {
            val dialog = BottomDialog(this, fasilitiList, gasStationList)
            dialog.onDismissCallback = { fasilitiList1, gasStationList1 ->
                dialog.fasilitiList = fasilitiList1
                dialog.gasStationList = gasStationList1
                etcModel = EtcModel()
                etcModel = Const.updateEtcFromSettings(this@RouteList2Activity, dialog.fasilitiList, dialog.gasStationList)
                getList()

            }
            this.dialog = dialog
            this.dialog.show()
        }

        // Builds the provider and facility lists from preferences and derives etcModel from them,
        // replacing the empty EtcModel set above.
        setUseStationList()
    }

    override fun onResume() {
        super.onResume()

        // The adapter is created only inside nearStationCallback, so it may not exist yet on the
        // first resume. Otherwise the visible rows are redrawn.
        if(::gasAdapter.isInitialized){
            gasAdapter.notifyDataSetChanged()
        }
    }

    private fun setupBackHandler() {
        // Back first walks the WebView's own history. Only when there is none is this callback
        // disabled and back dispatched again, so the default handling closes the activity.
        onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (bind.webView.canGoBack()) {
                            bind.webView.goBack()
                        } else {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                },
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript must be on for the javascript: calls and the Android bridge. textZoom 100
        // keeps page text independent of the system font scale.
        bind.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportZoom(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            textZoom = 100
            allowFileAccess = true
            allowContentAccess = true
        }

        bind.webView.addJavascriptInterface(AndroidBridge(), "Android")
        bind.webView.webViewClient =
                object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        // Only the map asset triggers initMap. Other pages the WebView may load
                        // are left alone.
                        if (url == "file:///android_asset/map.html") {
                            bind.webView.loadUrl("javascript:initMap()")
                        }
                    }

                    override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError?,
                    ) {
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                        // Returning false lets the WebView load the URL itself. The schemes below
                        // are handed to other apps and return true, so the WebView does not try to
                        // open them. A missing handler is ignored.
                        val url = request?.url?.toString() ?: return false
                        if (url.startsWith("tel:")) {
                            try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url))) } catch (e: ActivityNotFoundException) { }
                            return true
                        }
                        if (url.startsWith("mailto:")) {
                            try { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url))) } catch (e: ActivityNotFoundException) { }
                            return true
                        }
                        if (url.startsWith("geo:")) {
                            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: ActivityNotFoundException) { }
                            return true
                        }
                        if (url.startsWith("intent:")) {
                            try {
                                // Intent.parseUri throws URISyntaxException on a malformed link,
                                // and it is caught below with ActivityNotFoundException.
                                val intent = android.content.Intent.parseUri(
                                    url,
                                    android.content.Intent.URI_INTENT_SCHEME
                                )
                                // Before it is started, the parsed intent loses any explicit
                                // component and selector and every URI grant flag, and gains the
                                // browsable category.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                intent.flags = intent.flags and (
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                                ).inv()
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {

                            } catch (e: java.net.URISyntaxException) {

                            }
                            return true
                        }
                        return false
                    }
                }

        bind.webView.webChromeClient = object : WebChromeClient() {}
    }

    fun setMapMarker() {
        // Markers are cleared first, so a redraw after a sort or a new fuel type does not leave
        // old pins behind.
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")

        // With no known location both coordinates fall back to 0.0, and every distance is then
        // measured from that point.
        val currentLon =
                if (MainApplication.instance.getLocationOrNull() != null) MainApplication.instance.getLastLon()!! else 0.0
        val currentLat =
                if (MainApplication.instance.getLocationOrNull() != null) MainApplication.instance.getLastLat()!! else 0.0

        val currentPoint = GeoPoint(currentLon, currentLat)
        // setUserLocation takes latitude first, so y goes before x.
        bind.webView.loadUrl("javascript:setUserLocation(${currentPoint.y},${currentPoint.x})")

        val list = MainApplication.routeList
        if (list != null && !list.isEmpty()) {
            // This changes MainApplication.routeList in place, dropping stations whose price for
            // the shown fuel is the "99999" value.
            removeZeroPrice(list, bind.gasType.text.toString())

            for (data in list) {
                val geoPoint = GeoPoint(data.GIS_X_COOR, data.GIS_Y_COOR)
                val imgName = Const.getProviderPinName(data.POLL_DIV_CD)
                // Station coordinates are converted before being drawn and measured.
                val POINT_WE = GeoTrans.convert(1, 0, geoPoint)
                val currentPoint1 = GeoPoint(currentLon, currentLat)
                val distance =
                        GeoTrans.getDistancebyGeo(currentPoint1, POINT_WE)
                val distanceStr = Const.toCommaFormat(distance)

                // The price field follows the fuel label. Any label not listed here, such as
                // kerosene, falls through to C004_P.
                var mPrice: String =
                        when (bind.gasType.text) {
                            getString(R.string.gas) -> data.B027_P
                            MainApplication.instance.getString(R.string.high_gas) -> data.B034_P
                            MainApplication.instance.getString(R.string.diesel) -> data.D047_P
                            MainApplication.instance.getString(R.string.lpg) -> data.K015_P
                            else -> data.C004_P
                        }

                // A "99999" that remains is shown as 0. For example, with a fuel label that
                // removeZeroPrice does not match, its C004_P value of "99999" survives to here.
                if (mPrice == "99999") mPrice = "0"

                // id and title are server data, so they are quoted as JS string literals
                val json =
                        """javascript:addGasStationMarker({id: ${JSONObject.quote(data.UNI_ID)},lat: ${POINT_WE.y},lng: ${POINT_WE.x},icon: "$imgName",title: ${JSONObject.quote(data.OS_NM)},price: "${mPrice}",distance: "${distanceStr}"})""".trimIndent()

                // Each station is sent as its own script call, and the script result is ignored.
                bind.webView.evaluateJavascript(json) { }
            }
        }
    }

    inner class AndroidBridge {
        @JavascriptInterface
        fun setMapLoad() {
            Log.d("MapWebView", "setMapLoad called")
            runOnUiThread {
                isMapSetting = true
                bind.isMapinit = true
                // Marks the map as ready and starts the first route search. From now on, selector
                // changes also refetch.
                getList()
            }
        }

        @JavascriptInterface
        fun reZoom() {
            Log.d("MapWebView", "reZoom called")
        }

        @JavascriptInterface
        fun moveGeoDetail(stationId: String) {
            Log.d("MapWebView", "moveGeoDetail called: $stationId")
            runOnUiThread {
                // The station id from the page is matched by UNI_ID against the adapter's current
                // rows. An unknown id does nothing.
                val currentArray = gasAdapter.currentList
                val currentPos = currentArray.indexOfFirst { it.UNI_ID == stationId }
                if (currentPos != -1) {
                    bind.stationList.scrollToPosition(currentPos)
                    val layoutManager = bind.stationList.layoutManager as LinearLayoutManager
                    // scrollToPosition only brings the row into view. The posted
                    // scrollToPositionWithOffset runs after layout and puts the row at the top of
                    // the list.
                    bind.stationList.post { layoutManager.scrollToPositionWithOffset(currentPos, 0) }
                }
            }
        }
    }

    private fun showRouteLine() {
        val routeLinkList = MainApplication.routeLink
        // Nothing is drawn when no route has been stored or the stored route is empty.
        if (routeLinkList == null || routeLinkList.isEmpty()) {
            return
        }

        val lonValues = JSONArray()
        val latValues = JSONArray()

        var maxLon = -Double.MAX_VALUE
        var minLon = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE
        var minLat = Double.MAX_VALUE

        for (route in routeLinkList) {

            val pointList = route.pointList ?: continue

            for (point in pointList) {
                // Points missing either coordinate are skipped, so the two arrays always stay the
                // same length.
                val lat = point?.get("latitude") ?: continue
                val lon = point.get("longitude") ?: continue

                latValues.put(lat)
                lonValues.put(lon)

                maxLon = max(maxLon, lon)
                minLon = min(minLon, lon)
                maxLat = max(maxLat, lat)
                minLat = min(minLat, lat)
            }
        }

        // Ends early when no point had both values, which also leaves the loading overlay as it
        // was.
        if (lonValues.length() == 0 || latValues.length() == 0) {
            return
        }

        // The draw is posted 100 ms later on the main looper, while the overlay is hidden at once.
        // A JSONArray prints as a JS array, so two points give, for example,
        // drawRoute([37.5,37.6],[127.0,127.1],{focusStart:false}).
        Handler(Looper.getMainLooper())
                .postDelayed(
                        {
                            val js = "javascript:drawRoute($latValues,$lonValues,{focusStart:false})"
                            bind.webView.loadUrl(js)
                        },
                        100,
                )
        MainApplication.LoadingOverlay.hide(this)
    }

    private fun showRouteGS() {
        // mapList is replaced on every call, so stations from an earlier search never carry over.
        MainApplication.mapList = ArrayList()
        if (MainApplication.ktOSAPIData != null) {
            if (MainApplication.ktOSAPIData!!.size() > 0) {
                // If any item fails to parse, the loop ends. Entries already built stay in
                // mapList, and the request below still goes out.
                try {
                    for (i in 0 until MainApplication.ktOSAPIData!!.size()) {
                        val map = HashMap<String, Any>()
                        val data = MainApplication.ktOSAPIData!![i].asJsonObject
                        // Each entry carries UNI_ID, X, Y and an SGG value, which is lpg_btn when
                        // the product code is K015 and os_btn otherwise.
                        map["UNI_ID"] = data["UNI_ID"].asString
                        map["X"] = data["X"].asString
                        map["Y"] = data["Y"].asString
                        if (mPRODCD.equals("K015")) {
                            map["SGG"] = "lpg_btn"
                        } else {
                            map["SGG"] = "os_btn"
                        }
                        // The string X and Y are replaced by the GeoPoint's x and y as numbers,
                        // which the JSON body then sends.
                        val tmPoint = GeoPoint(data["X"].asDouble, data["Y"].asDouble)
                        map["Y"] = tmPoint.y
                        map["X"] = tmPoint.x
                        MainApplication.mapList.add(map)
                    }
                } catch (e: Exception) {
                }
            }
        }
        // The second request always runs, even with an empty mapList, and sends the current
        // product code.
        runOnUiThread { getList(mPRODCD) }
    }

    private fun getList() {
        // searchCallback hides the overlay on any response or failure, and showRouteLine hides it
        // again later.
        MainApplication.LoadingOverlay.show(this@RouteList2Activity)
        val type = bind.gasType.text.toString()
        // The station type follows the fuel label on screen, not mPRODCD. A fuel whose code is
        // K015 asks for lpg_btn, and any other asks for os_btn.
        val stationTyp = if (FuelType.getCode(type) == "K015") "lpg_btn" else "os_btn"
        // The result lands in searchCallback, which stores the route and then sends the second
        // request.
        HttpConnection.getRetrofitService2(ApiUrl::class.java).searchRouteOp(startModel.PoiX, startModel.PoiY, endModel.PoiX, endModel.PoiY, Const.orNullIfBlank(dieselModel.PoiX), Const.orNullIfBlank(dieselModel.PoiY), stationTyp).enqueue(searchCallback)
    }

    private fun getList(mProd: String) {
        // The body sent is {"atlanOSAPIData":[{UNI_ID,X,Y,SGG},...],"KNOC_PD_CD":mProd}, with each
        // map turned into a JSON object by Gson.
        val jsonBody = JsonObject()
        val jsonArray = JsonArray()
        val maps = HashMap<String, Any>()

        for (i in MainApplication.mapList.indices) {
            val map = MainApplication.mapList[i]
            val gson = Gson()
            val data = gson.toJsonTree(map).asJsonObject
            jsonArray.add(data)
        }

        maps["atlanOSAPIData"] = jsonArray
        jsonBody.add("atlanOSAPIData", jsonArray)
        jsonBody.addProperty("KNOC_PD_CD", mProd)

        val requestBody: RequestBody = jsonBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpConnection.getRetrofitService(
                ApiUrl::class.java
        ).routeList(requestBody).enqueue(
                nearStationCallback
        )
    }



    private val searchCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            MainApplication.LoadingOverlay.hide(this@RouteList2Activity)
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Only a 200 response is handled. The overlay is hidden first, whatever the code.
            MainApplication.LoadingOverlay.hide(this@RouteList2Activity)
            if (response.code() == 200) {

                // A null body leaves the screen as it was.
                val newJson = response.body()
                if (newJson != null) {
                    var jArray: JsonArray = newJson.get("atlanOSAPIData").asJsonArray
                    val jarr = JsonArray()
                    // bind.size gets the number of stations returned, counted before any
                    // filtering.
                    bind.size = jArray.size()

                    // Only UNI_ID, X and Y of each station are kept for the follow-up request.
                    for (i in 0 until jArray.size()) {
                        val item = JsonObject()
                        item.addProperty("UNI_ID", jArray.get(i).asJsonObject.get("UNI_ID").asString)
                        item.addProperty("X", jArray.get(i).asJsonObject.get("X").asString)
                        item.addProperty("Y", jArray.get(i).asJsonObject.get("Y").asString)
                        jarr.add(item)
                    }

                    var listRouteLink = java.util.ArrayList<RouteModel>()
                    val rLinkhInfoModel = RouteModel()
                    val pointList = java.util.ArrayList<Map<String, Double>>()

                    // jArray is reused for the route points. Every point goes into one RouteModel,
                    // so routeLink always holds a single entry here.
                    jArray = newJson.get("atlanAPIData").asJsonArray

                    for (i in 0 until jArray.size()) {
                        val jao = jArray.get(i).asJsonObject
                        val lng = jao["x"].asDouble
                        val lat = jao["y"].asDouble

                        val point = GeoPoint(lng, lat)

                        val map: MutableMap<String, Double> = HashMap()

                        // The points are stored under the latitude and longitude keys that
                        // showRouteLine reads.
                        map["latitude"] = point.y
                        map["longitude"] = point.x

                        pointList.add(map)
                    }
                    rLinkhInfoModel.pointList = pointList
                    listRouteLink.add(rLinkhInfoModel)
                    // Both shared fields must be set before the two calls below, because
                    // showRouteGS and showRouteLine read them from MainApplication.
                    MainApplication.ktOSAPIData = jarr
                    MainApplication.routeLink = listRouteLink

                    showRouteGS()
                    showRouteLine()
                }
            }
        }
    }

    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            MainApplication.LoadingOverlay.hide(this@RouteList2Activity)
            t.printStackTrace()
        }
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            MainApplication.LoadingOverlay.hide(this@RouteList2Activity)
            try {
                if (response.code() == 200) {
                    // The Gson body is printed back to text and parsed again with org.json. A
                    // JSONException ends handling silently and leaves the adapter as it was.
                    val json = JSONObject(response.body().toString()).getJSONArray("atlanOSAPIData")
                    var jsonArray = JSONArray()
                    var jsonObject = JSONObject()
                    // The list is cleared before parsing. Each row becomes one station through setData.
                    allStationList.clear()
                    for (i in 0 until json.length()) {
                        jsonArray = JSONArray().put(json.getJSONObject(i))
                        if (jsonArray.length() != 0) {
                            val gas = RouteStationModel()
                            for (j in 0 until jsonArray.length()) {
                                jsonObject = jsonArray.getJSONObject(j)
                                gas.setData(jsonObject)
                            }
                            allStationList.add(gas)
                        }
                    }

                    // filterList reads allStationList, so it must run before the list is cleared
                    // and refilled with the rows that pass.
                    val etcFilter = filterList(etcModel)

                    allStationList.clear()
                    allStationList.addAll(etcFilter)
                    stationList.clear()
                    stationList.addAll(allStationList)
                    // A new adapter is built for every result set, along with the fuel label whose
                    // prices it should show.
                    gasAdapter = RouteGasStationListAdapter(stationList, gasTypeText = bind.gasType.text.toString())
                    bind.stationList.adapter = gasAdapter

                    // sortList's commit callbacks refresh the sheet and markers only for a
                    // non-empty list, so the empty case does that directly here.
                    if (stationList.size <= 0) {
                        setupBottomSheet()
                        setMapMarker()
                    } else {
                        sortList()
                    }
                }
            } catch (e: JSONException) { }
        }
    }

    fun setupBottomSheet() {

        // The cast requires the sheet's layout behavior to be a SwipeBarBottomSheetBehavior. Any
        // other behavior throws ClassCastException.
        val behavior = BottomSheetBehavior.from(bind.bottomSheet) as SwipeBarBottomSheetBehavior<View>
        this.bottomSheetBehavior = behavior


        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isHideable = false
        // With isFitToContents false, the sheet uses the half-expanded state, whose ratio is set
        // after layout below.
        behavior.isFitToContents = false
        behavior.peekHeight = bind.swipebar.height
        behavior.scrollChild = bind.stationList
        behavior.draggableView = bind.swipebar


        // Heights are known only after layout, so sizing waits for the sheet's next layout pass.
        // The listener removes itself, so it runs once per call.
        bind.bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{

            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)


                bind.apply {

                    val adapterCount = bind.stationList.adapter?.itemCount ?:0
                    val rootHeight = bind.rootCoordinator.height

                    bottomSheetBehavior.peekHeight = swipebar.height

                    // With no rows, the sheet stays collapsed at the swipe bar height.
                    if(adapterCount == 0){
                        bottomSheetBehavior.peekHeight = swipebar.height
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        return
                    }

                    stationList.post { stationList.scrollToPosition(0) }

                    // If no row has been laid out yet, there is nothing to measure, and the
                    // collapsed state set earlier remains.
                    val itemView = bind.stationList.getChildAt(0) ?: return

                    // half-expanded height shows the swipe bar plus about one and a half rows
                    val targetExpandedHeight = swipebar.height + itemView.height + itemView.height /2 + Const.dpToPx(20,this@RouteList2Activity)


                    // Example: a 60 px swipe bar, a 200 px row and 20 dp at 60 px give 60 + 200 +
                    // 100 + 60 = 420 px, and on a 2100 px root the ratio is 0.2. Values outside
                    // 0.1 to 0.9 are clamped, so a 100 px target on a 2100 px root becomes 0.1.
                    if(rootHeight > 0 && targetExpandedHeight > 0) {
                        val ratio =targetExpandedHeight.toFloat() / rootHeight

                        bottomSheetBehavior.halfExpandedRatio = ratio.coerceIn(0.1f,0.9f)

                    }

                    // The half-expanded state is set even when no ratio could be computed, in
                    // which case the previous ratio is kept.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

                }
            }
        })

    }


    fun onClickBackup() {
        // A true result means the backup was saved without a picker. Both false and null ask the
        // user for a file with prefs_backup.txt as the suggested name, and the launcher's callback
        // saves to it.
        when (SafPrefsBackup.trySaveOrNull(this, targetPrefs)) {
            true -> {}
            false -> createDocLauncher.launch("prefs_backup.txt")
            null -> createDocLauncher.launch("prefs_backup.txt")
        }
    }

    /**
     * A row is kept only when both the route selection check and the model check pass for it. The
     * order of allStationList is kept.
     */
    fun filterList(model: EtcModel): ArrayList<RouteStationModel> {
        val returnList = ArrayList<RouteStationModel>()

        for (item in allStationList) {
            val getProviderEnable = Const.getProviderEnable(this, item.POLL_DIV_CD)
            val getSelectEnableL = Const.getSelectEnableRoute(item, model)
            val getModelEnable = Const.getModelEnable(item.POLL_DIV_CD, model)

            if (Const.getSelectEnableRoute(item, model) && Const.getModelEnable(item.POLL_DIV_CD, model)) returnList.add(item)


        }

        return returnList
    }

    fun setUseStationList() {
        // Ten provider entries are built in a fixed order. Each check state is read from the
        // "setting" preferences keyed by the entry's display name, defaulting to "true". Any
        // stored value other than "true" leaves the entry unchecked.
        gasStationList.clear()
        var model: SettingGasModel = SettingGasModel()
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
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        gasStationList.add(model)

        setUseFacilitiList()
    }

    fun setUseFacilitiList() {
        // The four facility entries start with SettingGasModel's default check state, and no
        // preference is read for them here.
        fasilitiList.clear()

        var model: SettingGasModel = SettingGasModel()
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


        // etcModel is derived from both lists, so this must run after the provider list above is
        // filled.
        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)
    }

    fun sortList() {
        // The sort follows the label text. A label that matches none of the three leaves the list
        // unsorted and the adapter untouched.
        when (bind.array.text) {
            getString(R.string.sort_lowprice) -> {
                val mTemp = FuelType.getCode(bind.gasType.text.toString())
                // sortedWith returns a new list, so for these two sorts stationList keeps its old
                // order. The comparators receive the product code for the fuel label.
                val sortedList = stationList.sortedWith(Const.priceThenDistanceAscRoute(mTemp))

                // The commit callback runs after the list is applied, so the refresh inside it
                // reads the sorted rows from currentList.
                gasAdapter.submitList(sortedList){

                    if(sortedList.isNotEmpty()){

                        lifecycleScope.launch {
                            sortListLowPrice(this@RouteList2Activity)
                        }
                    }
                }

                gasAdapter.notifyDataSetChanged()
            }
            getString(R.string.sort_distance) -> {
                val sortedList =
                    stationList.sortedWith(Const.distanceAscRoute(FuelType.getCode(bind.gasType.text.toString())))

                gasAdapter.submitList(sortedList){
                    if(sortedList.isNotEmpty()){

                        lifecycleScope.launch {
                            sortListDistance(this@RouteList2Activity)
                        }
                    }
                }

                gasAdapter.notifyDataSetChanged()
            }
            getString(R.string.sort_eco) -> {
                // Unlike the other two sorts, the eco sort reorders stationList in place and
                // submits that same list object.
                stationList.sortWith(Const.ecoAscRoute)

                gasAdapter.submitList(stationList){
                    if(stationList.isNotEmpty()){

                        lifecycleScope.launch{
                            sortListEco(this@RouteList2Activity)
                        }
                    }
                }

                gasAdapter.notifyDataSetChanged()
            }
        }
    }

    fun removeZeroPrice(list: ArrayList<RouteStationModel>, gasType: String) {
        // Removes rows whose price for the chosen fuel label is "99999". A label not listed
        // removes nothing. The string resources are read through the binding's context.
        list.removeAll { item ->
            when (gasType) {
                bind.root.context.getString(R.string.gas) -> item.B027_P == "99999"
                bind.root.context.getString(R.string.high_gas) -> item.B034_P == "99999"
                bind.root.context.getString(R.string.diesel) -> item.D047_P == "99999"
                bind.root.context.getString(R.string.lpg) -> item.K015_P == "99999"
                bind.root.context.getString(R.string.kerosene_in) -> item.C004_P == "99999"
                else -> false
            }
        }
    }
}

/** After a sort the map pages show the stations in the list's order: the markers, the sheet and the route map page. */
fun sortListLowPrice(act: RouteList2Activity) {
    // ArrayList copies the adapter's read-only current list, so removeZeroPrice in setMapMarker
    // can remove rows without touching the adapter.
    MainApplication.routeList = ArrayList(act.gasAdapter.currentList)
    act.setupBottomSheet()
    act.setMapMarker()
}

/**
 * The distance and eco sorts use the same refresh as the low-price sort, since only the list order
 * differs.
 */
fun sortListDistance(act: RouteList2Activity) = sortListLowPrice(act)

fun sortListEco(act: RouteList2Activity) = sortListLowPrice(act)
