/*
 * Shows the gas stations along one highway, chosen by the HighwayModel passed in the intent, as a
 * list in a bottom sheet and as markers on a map page from local assets in a WebView. On create it
 * loads the page, and onPageFinished calls initMap(); station loading waits until the page calls
 * back through the Android bridge's setMapLoad. highwayStation then requests the stations for the
 * current direction and fuel type, and its callback scores, filters, sorts and displays them. It
 * then fetches the highway path, and showRouteWithDrawRoute draws it. The filtered result lives in
 * the shared MainApplication.highwayList, which the adapter, the marker builder and sortList all
 * read.
 */
package com.lge.opinet.ui.stationList

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityHighwayList2Binding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.HighwayModel
import com.lge.opinet.model.PahtModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.SwipeBarBottomSheetBehavior
import com.lge.opinet.util.bindListDialog

import kr.co.dormero.app.conn.HttpConnection

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GasStationListAdapter

class HighwayList2Activity : BaseActivity() {
    lateinit var bind: ActivityHighwayList2Binding
    private val pref = "setting"
    lateinit var gasAdapter: GasStationListAdapter
    internal lateinit var bottomSheetBehavior: SwipeBarBottomSheetBehavior<View>
    lateinit var dialog: BottomDialog
    var lastTapTime: Long = 0
    private var backKeyPressedTime: Long = 0
    lateinit var toastMsg: Toast
    /**
     * Holds the selected sort label; its observer copies the label to the screen, and sortList
     * later matches that label against string resources to pick a comparator.
     */
    val arraySelectedValue = MutableLiveData<String?>()
    /**
     * Holds the selected fuel label; highwayStation turns the displayed text into a request code
     * with FuelType.getCode.
     */
    val gasSelectedValue = MutableLiveData<String?>()
    lateinit var highwayModel: HighwayModel
    /**
     * array and gasType record that each selector has emitted at least once; both must be true,
     * along with isMapSetting, before an observer will start a reload.
     */
    var array = false
    var gasType = false
    lateinit var etcModel: EtcModel
    var isMapSetting: Boolean = false

    var gasStationList: ArrayList<SettingGasModel> = ArrayList()
    var fasilitiList: ArrayList<SettingGasModel> = ArrayList()
    var allStationList: ArrayList<GasStationModel> = ArrayList()
    var test: ArrayList<GasStationModel> = ArrayList()

    /**
     * Direction flag kept in step with sangHa: true pairs with "ha" and with the "D" code in the
     * station request, false with "sang" and "U".
     */
    var upDown: Boolean = true
    /**
     * Path points from the last path response, replaced on each successful path load.
     */
    var list: ArrayList<PahtModel> = ArrayList()
    var model: GasStationModel = GasStationModel()

    var name: String = ""
    var sangHa: String = "ha"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_highway_list2)
        bind.isMapinit = false

        setupWebView()
        setupBackHandler()
        applyWindowInsetsToRootWithIme()

        bind.webView.loadUrl("file:///android_asset/map.html")


        // The extra is required: the TIRAMISU branch throws on null through !!, and the older
        // branch throws when the cast fails.
        highwayModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("model", HighwayModel::class.java)!!
        } else {
            intent.getSerializableExtra("model") as HighwayModel
        }
        bind.title.text = highwayModel.NM

        // Both values are set a few lines below, so both flags turn true during onCreate, but no
        // load happens then because isMapSetting is still false; setMapLoad starts the first load
        // instead.
        arraySelectedValue.observe(this) { value ->
            bind.array.text = value
            array = true
            if (gasType && isMapSetting) {
                highwayStation()
            }
        }
        gasSelectedValue.observe(this) { value ->
            bind.gasType.text = value
            gasType = true
            if (array && isMapSetting) {
                highwayStation()
            }
        }
        etcModel = EtcModel()
        arraySelectedValue.setValue(getString(R.string.sort_lowprice))
        gasSelectedValue.setValue(
            Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        )
        bind.rlArray.bindListDialog(Const.sort) { arraySelectedValue.value = it }
        bind.rlType.bindListDialog(Const.fullGasList) { gasSelectedValue.value = it }
        // Flipping direction clears the drawn route first; highwayStation then reloads the
        // stations and, through its callback, requests and draws the path for the new sangHa
        // value.
        bind.switching.setOnClickListener {
            upDown = !upDown
            sangHa = if (upDown) {
                "ha"
            } else {
                "sang"
            }
            bind.webView.loadUrl("javascript:clearRoute()")
            highwayStation()
        }

        bind.back.setOnClickListener() { finish() }
        // A fresh dialog is built each time from the current brand and facility lists. On dismiss,
        // the lists it returns are turned into a new etcModel, and the stations are requested
        // again so that filterList applies the new choices.
        bind.rlEtc.setOnClickListener {
            val dialog = BottomDialog(this, fasilitiList, gasStationList)
            dialog.onDismissCallback = { selectFasil, selectGas ->
                dialog.fasilitiList = selectFasil
                dialog.gasStationList = selectGas
                EtcModel()
                etcModel =
                    Const.updateEtcFromSettings(this@HighwayList2Activity, dialog.fasilitiList, dialog.gasStationList)
                highwayStation()
            }
            this.dialog = dialog
            this.dialog.show()
        }

        // Builds the brand and facility option lists and the initial etcModel before any station
        // response can arrive, since filterList depends on etcModel.
        setUseStationList()
    }

    override fun onResume() {
        super.onResume()
        // The adapter exists only after the first successful station response, so the check avoids
        // an uninitialized lateinit access on an early resume.
        if (::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        bind.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.setSupportZoom(false)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.mediaPlaybackRequiresUserGesture = false

            // 혼합 콘텐츠(HTTP/HTTPS 혼용) 허용
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            // 텍스트 줌 100%
            settings.textZoom = 100

            // 로컬 리소스 접근 항상 허용
            settings.allowFileAccess = true
            settings.allowContentAccess = true

            // 브릿지
            addJavascriptInterface(AndroidBridge(), "Android")

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                }

                // Each finished page load calls initMap() in the page; the page is then expected
                // to report readiness through Android.setMapLoad.
                override fun onPageFinished(view: WebView?, url: String?) {
                    bind.webView.loadUrl("javascript:initMap()")
                }


                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // 필요시 에러 처리
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true consumes the URL so the WebView does not navigate; returning
                    // false, as for a null request or ordinary links, lets the WebView load it
                    // itself.
                    val u = request?.url ?: return false
                    val scheme = u.toString()
                    return when {
                        scheme.startsWith("tel:") -> {
                            // If no app handles the link, the exception is swallowed and the URL
                            // is still consumed, so nothing visible happens.
                            try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(scheme))) } catch (_: ActivityNotFoundException) { }; true
                        }

                        scheme.startsWith("mailto:") -> {
                            try { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(scheme))) } catch (_: ActivityNotFoundException) { }; true
                        }

                        scheme.startsWith("geo:") -> {
                            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme))) } catch (_: ActivityNotFoundException) { }; true
                        }

                        scheme.startsWith("intent:") -> {
                            try {
                                // Clearing component and selector stops the parsed intent from
                                // naming an explicit target, and the BROWSABLE category limits
                                // matches to activities that accept browser links. A malformed URI
                                // or a missing handler is ignored.
                                val it = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME).apply { addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null }
                                startActivity(it)
                            } catch (_: ActivityNotFoundException) {
                            } catch (_: java.net.URISyntaxException) {
                            }; true
                        }

                        else -> false
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {}
        }
    }

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            @Suppress("DEPRECATION")
            override fun handleOnBackPressed() {
                // Back first walks the WebView history. When there is none, the callback disables
                // itself and re-dispatches, so the next handler in the chain, by default finishing
                // the activity, receives the press.
                if (bind.webView.canGoBack()) bind.webView.goBack()
                else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }


    // ---------------------- Bottom Sheet ----------------------
    @SuppressLint("ResourceType")
    private fun setupBottomSheet() {
// CoordinatorLayout 바인딩, 기본 BottomSheetBehavior 대신 SwipeBarBottomSheetBehavior 사용
        val layoutParams = bind.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior as SwipeBarBottomSheetBehavior<View> // not used; only checks the behavior type

        // The cast requires the layout to declare SwipeBarBottomSheetBehavior on bottomSheet; any
        // other behavior throws ClassCastException here.
        bottomSheetBehavior =
            BottomSheetBehavior.from(bind.bottomSheet) as SwipeBarBottomSheetBehavior<View>

// 기본 설정
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            isHideable = false
            // With isFitToContents false the sheet supports a separate half-expanded state, whose
            // ratio the layout listener below sets.
            isFitToContents = false
            peekHeight = bind.swipebar.height
        }

// 스와이프바는 드래그 가능하게, RecyclerView는 네스티드 스크롤로 위임
        bottomSheetBehavior.draggableView = bind.swipebar
        bottomSheetBehavior.scrollChild = bind.stationList


// 레이아웃 변화에 따라 초기/최소/확장 비율 자동 갱신
        bind.bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int
            ) {
                v.removeOnLayoutChangeListener(this)


                val adapter = bind.stationList.adapter
                val count = adapter?.itemCount ?: 0
                val parentH = bind.rootCoordinator.height
                val barH = bind.swipebar.height


                bottomSheetBehavior.peekHeight = barH


                // With no rows the sheet shows only the swipe bar and stays collapsed.
                if (count == 0) {
                    bottomSheetBehavior.peekHeight = bind.swipebar.height
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }


                bind.stationList.post { bind.stationList.scrollToPosition(0) }
                // If the RecyclerView has not laid out a child yet, sizing stops here, leaving the
                // sheet collapsed at bar height.
                val firstItem = bind.stationList.getChildAt(0) ?: return


                bottomSheetBehavior.peekHeight = barH


                // Shows the bar, one full row, half of the next, and a 20dp margin. Example: bar
                // 40px and row 200px, with dpToPx(20) giving 60px, makes 40+200+100+60 = 400px.
                val targetVisibleHeight = bind.swipebar.height + firstItem.height + (firstItem.height / 2).toInt() + Const.dpToPx(20, this@HighwayList2Activity)
                if (parentH > 0 && targetVisibleHeight > 0) {
                    // Continuing the example, with a parent of 2000px the ratio is 400/2000 = 0.2.
                    // A result of 0.05 would be raised to 0.1, and 0.95 lowered to 0.9.
                    val ratio = (targetVisibleHeight.toFloat() / parentH).coerceIn(0.1f, 0.9f)
                    bottomSheetBehavior.setHalfExpandedRatio(ratio)
                }


                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        })
    }

    // ---------------------- Data load ----------------------


    private fun highwayStation() {
        // The overlay shown here stays up through both requests. Each early return in either
        // callback hides it, and on success showRouteWithDrawRoute hides it after drawing the
        // route.
        MainApplication.LoadingOverlay.show(this)
        val code = if (upDown) "D" else "U"
        // The fuel code is read from the displayed label rather than from gasSelectedValue, so the
        // label must already be set by the observer.
        val selectType = FuelType.getCode(bind.gasType.text.toString())
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getHighwayList(highwayModel.NO.trim(), code, selectType)
            .enqueue(highwayStationCallback)
    }


    private val highwayStationCallback = object : Callback<JsonObject> {
        @RequiresApi(Build.VERSION_CODES.O)
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() != 200) {
                MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
                return
            }
            val res = response.body() ?: run {
                MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
                return
            }
            // A missing "result" field, or one that is not a boolean, throws here instead of
            // reaching the hide call.
            if (!res["result"].asBoolean) {
                MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
                return
            }
            val jArray: JsonArray = res["list"].asJsonArray
            // Pushes the row count into the layout binding whether or not it is zero.
            bind.size = jArray.size()
            if (jArray.size() > 0) {
                // Replaces allStationList entirely; filterList later reads this field, not the
                // JSON.
                allStationList = Gson().fromJson(
                    jArray.toString(),
                    object : TypeToken<ArrayList<GasStationModel>>() {}.type
                ) as ArrayList<GasStationModel>

                val selectType: String? =
                    Const.getPrefs(pref, Const.prefsUserFuel, "10") // 1. 주유 타입
                val literValue: String? =
                    Const.getPrefs(pref, Const.prefsUserLiter, "30")    // 2. 탱크용량
                // The eco score is filled only when a location is known; otherwise each station
                // keeps whatever eco value it had, which affects the eco sort order.
                if (MainApplication.getInstance().locationOrNull != null) {
                    val lon: Double = MainApplication.getInstance().lastLon!!
                    val lat: Double = MainApplication.getInstance().lastLat!!
                    val userPoint: GeoPoint = GeoPoint(lon, lat)
                    for (gasModel in allStationList) {
                        // Stations without an X coordinate are skipped and keep their previous eco
                        // value.
                        if (gasModel.XCOOR.isBlank()) continue
                        val gasPoint: GeoPoint = GeoPoint(gasModel.XCOOR, gasModel.YCOOR)
                        val distance: Double = GeoTrans.getDistancebyGeo(
                            userPoint, GeoTrans.convert(
                                1, 0, gasPoint
                            )
                        )
                        // eco = distance / stored fuel value × price + tank litres × price.
                        // Example: distance 20, fuel value "10", price 1700 and litres "30" give 2
                        // × 1700 + 30 × 1700 = 54400.0, stored as the string "54400.0".
                        val distanceEco: Double = (distance / selectType!!.toDouble())
                        val price: Double = gasModel.PRICE.toDouble()
                        val liter: Double = literValue!!.toDouble()
                        gasModel.eco = ((distanceEco * price) + (liter * price)).toString()
                        Log.d(
                            "jstt",
                            gasModel.OSNM + ", " + gasModel.PRICE + ", " + distance + ", " + selectType + " , " + gasModel.eco
                        )
                    }
                }
                // Publishes the filtered list globally; the adapter, sortList and setMapMarker all
                // work on this same instance, so sorting in place also reorders what the adapter
                // holds.
                MainApplication.highwayList = filterList(etcModel)


                // A new adapter is created on every successful non-empty response. Tapping a row
                // focuses its marker through focusGasStation, with the id escaped as a JS string
                // by JSONObject.quote.
                gasAdapter = GasStationListAdapter(
                    list = MainApplication.highwayList!!,
                    onItemClick = { station ->
                        bind.webView.loadUrl("javascript:focusGasStation(${JSONObject.quote(station.UNIID)})")
                    },
                    initActivity = "highway",
                    highwayName = highwayModel.NM,
                    gasTypeText = bind.gasType.text.toString(),
                    onSave = {
                        if (SafPrefsBackup.getSavedUri(this@HighwayList2Activity) != null) {
                            onClickBackup()
                        }
                    }
                )
                bind.stationList.apply {
                    layoutManager = LinearLayoutManager(this@HighwayList2Activity)
                    adapter = gasAdapter
                }
                // Sorting needs gasAdapter and highwayList to be set, so it must follow the
                // adapter assignment. Markers are drawn afterwards from the sorted list.
                sortList()
                setMapMarker()
            } else {
                // An empty result only clears the map markers; the list and adapter from the
                // previous load stay as they were.
                bind.webView.loadUrl("javascript:clearGasStationMarkers()")
            }
            // BottomSheet 셋업 → 패스 적용
            setupBottomSheet()
            highwayStationPath()
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
            MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
        }
    }
    // ---------------------- Path draw ----------------------


    private val createDocLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            if (uri == null) return@registerForActivityResult
            // A null uri means the user cancelled the document picker, and nothing is saved.
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }

    fun onClickBackup() {
        // true means the existing backup file was overwritten. false and null both fall back to
        // asking the user for a new document, with a suggested name.
        when (SafPrefsBackup.trySaveOrNull(this, targetPrefs)) {
            true -> toast("기존 백업 파일에 저장됨")
            false -> createDocLauncher.launch("prefs_backup.txt")
            null -> createDocLauncher.launch("prefs_backup.txt")
        }
    }

    /**
     * The path is looked up by the highway's display name and the sangHa direction value, not by
     * the highway number used for the station request.
     */
    private fun highwayStationPath() {
        name = highwayModel.NM
        HttpConnection.getRetrofitService(ApiUrl::class.java).getHighPathList(name, sangHa)
            .enqueue(highwayStationPathCallback)
    }

    private val highwayStationPathCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() != 200) {
                MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
                return
            }
            val res = response.body() ?: run {
                MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
                return
            }
            if (!res["result"].asBoolean) {
                MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
                return
            }
            val pathList: JsonArray = res["pathList"].asJsonArray

            // The cleared list is then discarded, because the field is reassigned to the newly
            // parsed list.
            list.clear()
            list = Gson().fromJson(
                pathList.toString(), object : TypeToken<ArrayList<PahtModel>>() {}.type
            ) as ArrayList<PahtModel>
            showRouteWithDrawRoute(list, focusStart = false)
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace(); MainApplication.LoadingOverlay.hide(this@HighwayList2Activity)
        }
    }

    private fun showRouteWithDrawRoute(
        pathList: ArrayList<PahtModel>, focusStart: Boolean
    ) {
        if (pathList.isEmpty()) {
            MainApplication.LoadingOverlay.hide(this); return
        }

        // Each path point is converted with GeoTrans.convert. Its y goes into lats and its x into
        // lngs, so both arrays stay index-aligned. A point that fails to parse or convert is
        // skipped and also hides the overlay early.
        val lats = JSONArray(); val lngs = JSONArray()
        pathList.forEach { m ->
            try {
                val p = GeoTrans.convert(4, 0, GeoPoint(m.X_UTMK.toDouble(), m.Y_UTMK.toDouble()))
                lats.put(p.y); lngs.put(p.x)
            } catch (e: Exception) { e.printStackTrace(); MainApplication.LoadingOverlay.hide(this) }
        }
        // If every point failed, nothing is drawn, and the overlay is hidden here.
        if (lats.length() == 0 || lngs.length() == 0) {
            MainApplication.LoadingOverlay.hide(this); return
        }

        val arrowToHa = sangHa == "sang"
        // JSONArray.toString yields JS array literals. For two points the call reads like
        // drawRoute([37.1,37.2],[127.0,127.1],{focusStart:false}).
        val routeJs = "javascript:drawRoute(" +
                lats + "," + lngs +
                ",{focusStart:${focusStart}})"


        bind.webView.loadUrl(routeJs)
        // This hide closes the overlay that highwayStation opened, completing the two-request
        // loading sequence.
        MainApplication.LoadingOverlay.hide(this)
    }


    // ---------------------- Markers & List ----------------------
    fun setMapMarker() {
        // Without a location the user point stays at 0.0, 0.0, and every marker's distance is
        // measured from that point.
        var lon = 0.0
        if (MainApplication.getInstance().locationOrNull != null) lon =
            MainApplication.getInstance().lastLon!!
        var lat = 0.0
        if (MainApplication.getInstance().locationOrNull != null) lat =
            MainApplication.getInstance().lastLat!!
        // Existing markers are cleared before redrawing, so repeated calls do not stack
        // duplicates.
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")
        val p: GeoPoint = GeoPoint(lon, lat)
        bind.webView.loadUrl("javascript:setUserLocation(${p.y},${p.x})")
        if (MainApplication.highwayList != null) {
            if (!MainApplication.highwayList!!.isEmpty()) {
                for (m: GasStationModel in MainApplication.highwayList!!) {
                    val geoPoint: GeoPoint = GeoPoint(m.XCOOR, m.YCOOR)
                    val icon: String = Const.getProviderPinName(m.POLL)
                    // Station coordinates are converted before use; the converted point supplies
                    // both the marker position and the distance from the user.
                    val p: GeoPoint = GeoTrans.convert(1, 0, geoPoint)

                    val distance: String = with(Const) {
                        GeoTrans.getDistancebyGeo(
                            GeoPoint(lon, lat), p
                        ).toCommaFormat()
                    }


                    // A PRICE of exactly "99999" is sent to the map as "0"; any other value passes
                    // through unchanged.
                    val price = if (m.PRICE == "99999") "0" else m.PRICE


                    // Every text field goes through JSONObject.quote, so quotes in station names
                    // or ids cannot break the generated JS object literal.
                    bind.webView.loadUrl(
                        ("javascript:addGasStationMarker(" + "{" + "id: ${JSONObject.quote(m.UNIID)}," + "lat: ${p.y}," + "lng: ${p.x}," + "icon: ${JSONObject.quote(icon)}," + "title: ${JSONObject.quote(m.OSNM)}," + "price: ${JSONObject.quote(price)}," + "distance: ${JSONObject.quote(distance)}" + "}" + ",false" + ")").trimIndent()
                    )
                }
            }
        }
    }

    /**
     * Walks allStationList and keeps a station only when Const.getSelectEnable and
     * Const.getModelEnable both accept it for the given EtcModel. The original order is preserved,
     * and an empty source gives an empty list.
     */
    fun filterList(model: EtcModel): ArrayList<GasStationModel> {
        val filteredList: ArrayList<GasStationModel> = ArrayList<GasStationModel>()
        for (m: GasStationModel in allStationList) {
            val enableProvider: Boolean = Const.getProviderEnable(this, m.POLL)
            val enableSelect: Boolean = Const.getSelectEnable(m, model)
            val enableModel: Boolean = Const.getModelEnable(m.POLL, model)
            if (Const.getSelectEnable(m, model) && Const.getModelEnable(m.POLL, model)) filteredList.add(m)
        }
        return filteredList
    }

    /**
     * Rebuilds the ten brand entries in a fixed order. Each checkbox state is read from
     * preferences keyed by the entry's localized name, so an unsaved brand defaults to checked.
     * The last entry has no logo.
     */
    fun setUseStationList() {
        gasStationList.clear()
        val sk: SettingGasModel = SettingGasModel()
        sk.name = getString(R.string.gs_sk)
        sk.isCheck =
            Const.getPrefs(pref, sk.name, "true") == "true"
        sk.logo = R.drawable.ico_sk__20
        gasStationList.add(sk)
        val hd: SettingGasModel = SettingGasModel()
        hd.name = getString(R.string.gs_oilbank)
        hd.isCheck =
            Const.getPrefs(pref, hd.name, "true") == "true"
        hd.logo = R.drawable.ico_hd_20
        gasStationList.add(hd)
        val gs: SettingGasModel = SettingGasModel()
        gs.name = getString(R.string.gs_gs)
        gs.isCheck =
            Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_gs_20
        gasStationList.add(gs)
        val soil: SettingGasModel = SettingGasModel()
        soil.name = getString(R.string.gs_soil)
        soil.isCheck =
            Const.getPrefs(
                pref,
                soil.name,
                "true"
            ) == "true"
        soil.logo = R.drawable.ico_soil_20
        gasStationList.add(soil)
        val save: SettingGasModel = SettingGasModel()
        save.name = getString(R.string.gs_save)
        save.isCheck =
            Const.getPrefs(
                pref,
                save.name,
                "true"
            ) == "true"
        save.logo = R.drawable.ico_save_20
        gasStationList.add(save)
        val saveEx: SettingGasModel = SettingGasModel()
        saveEx.name = getString(R.string.gs_save_ex)
        saveEx.isCheck =
            Const.getPrefs(
                pref,
                saveEx.name,
                "true"
            ) == "true"
        saveEx.logo = R.drawable.ico_save_ex_20
        gasStationList.add(saveEx)
        val nh_soil: SettingGasModel = SettingGasModel()
        nh_soil.name = getString(R.string.gs_nh_soil)
        nh_soil.isCheck =
            Const.getPrefs(pref, nh_soil.name, "true") == "true"
        nh_soil.logo = R.drawable.ico_nh_20
        gasStationList.add(nh_soil)
        val e1: SettingGasModel = SettingGasModel()
        e1.name = getString(R.string.gs_e1)
        e1.isCheck =
            Const.getPrefs(pref, e1.name, "true") == "true"
        e1.logo = R.drawable.ico_e1_setting
        gasStationList.add(e1)
        val skgas: SettingGasModel = SettingGasModel()
        skgas.name = getString(R.string.gs_skgas)
        skgas.isCheck =
            Const.getPrefs(
                pref,
                skgas.name,
                "true"
            ) == "true"
        skgas.logo = R.drawable.ico_skgas_setting
        gasStationList.add(skgas)
        val etc: SettingGasModel = SettingGasModel()
        etc.name = getString(R.string.etc)
        etc.isCheck = (
            Const.getPrefs(
                pref,
                etc.name,
                "true"
            ) == "true"
        )
        gasStationList.add(etc)

        // The facility list and etcModel are rebuilt last, because updateEtcFromSettings needs
        // both lists filled.
        setUseFacilitiList()
    }

    /**
     * Adds four facility entries with only their names set, leaving isCheck at SettingGasModel's
     * default. etcModel is then recomputed from these entries and the brand list.
     */
    fun setUseFacilitiList() {
        fasilitiList.clear()
        val carWash: SettingGasModel = SettingGasModel()
        carWash.name = getString(R.string.carwash)
        fasilitiList.add(carWash)
        val maint: SettingGasModel = SettingGasModel()
        maint.name = getString(R.string.maint)
        fasilitiList.add(maint)
        val convenience: SettingGasModel = SettingGasModel()
        convenience.name = getString(R.string.convenience)
        fasilitiList.add(convenience)
        val hour24: SettingGasModel = SettingGasModel()
        hour24.name = getString(R.string.hour_24)
        fasilitiList.add(hour24)

        EtcModel()
        etcModel =
            Const.updateEtcFromSettings(this, fasilitiList, gasStationList)
    }

    /**
     * Chooses a comparator by matching the displayed sort label against four string resources and
     * sorts the shared list in place before resubmitting it. A label that matches none leaves the
     * list in response order. highwayList and gasAdapter must already be set.
     */
    fun sortList() {
        val string = bind.array.text

        if (string == getString(R.string.sort_lowprice)) {
            MainApplication.highwayList!!.sortWith(Const.priceThenDistanceAsc)
            gasAdapter.submitList(MainApplication.highwayList)
            gasAdapter.notifyDataSetChanged()
        } else if (string == getString(R.string.sort_distance)) { // 거리순
            MainApplication.highwayList!!.sortWith(Const.distanceAsc)
            gasAdapter.submitList(MainApplication.highwayList)
            gasAdapter.notifyDataSetChanged()
        } else if (string == getString(R.string.sort_name)) { // 상호명
            MainApplication.highwayList!!.sortWith(Const.osnmAsc)
            gasAdapter.submitList(MainApplication.highwayList)
            gasAdapter.notifyDataSetChanged()
        } else if (string == getString(R.string.sort_eco)) { // 가성비순
            MainApplication.highwayList!!.sortWith(Const.ecoAsc)
            gasAdapter.submitList(MainApplication.highwayList)
            gasAdapter.notifyDataSetChanged()

        }
    }

    // ---------------------- JS Bridge ----------------------
    inner class AndroidBridge {
        @JavascriptInterface
        fun moveGeoDetail(stationId: String) {
            Log.d("MapWebView", "moveGeoDetail called: $stationId") // ← 이 값이 "id" 문자열

            // JavascriptInterface calls arrive on a WebView background thread, so the list lookup
            // and the scrolling run on the UI thread.
            runOnUiThread {
                runOnUiThread {
                    // 1) 리스트에서 id가 일치하는 포지션 찾기
                    val list = gasAdapter.currentList
                    // Looks up the station by UNIID in the adapter's current list. An id with no
                    // match, which gives -1, leaves the list where it is.
                    val index = list.indexOfFirst { it.UNIID == stationId }

                    if (index != -1) {
                        // 2) 스크롤 이동 (즉시 이동 → 부드럽게 바꾸려면 smoothScrollToPosition)
                        bind.stationList.scrollToPosition(index)
                        val manager = bind.stationList.layoutManager as LinearLayoutManager
                        // 레이아웃이 그려진 다음에 상단 정렬
                        bind.stationList.post {
                            // The posted second scroll runs after layout, so it can place the row
                            // at the top edge with a zero offset.
                            manager.scrollToPositionWithOffset(index, 0)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun setMapLoad() {
            Log.d("MapWebView", "setMapLoad called")
            runOnUiThread {
                // The map reports readiness here. This sets isMapSetting, which the selector
                // observers require before they reload, and starts the first station load.
                isMapSetting = true
                bind.isMapinit = isMapSetting
                highwayStation()
            }
        }

        @JavascriptInterface
        fun notifyNativeSelect(id: String) {
            Log.d("MapWebView", "notifyNativeSelect called")
            runOnUiThread { }
        }

        @JavascriptInterface
        fun reZoom() {
            Log.d("MapWebView", "reZoom called")
        }
    }

}
