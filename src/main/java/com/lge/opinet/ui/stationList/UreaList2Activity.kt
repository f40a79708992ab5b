/*
 * Looks up urea or def stations near a given point, shows them as markers on a map page loaded
 * from app assets into a WebView, and lists them in a bottom sheet. onCreate reads the intent
 * extras to choose the type, then loads the map. When the page finishes, initMap() runs, and the
 * page calls back through AndroidBridge.setMapLoad, which sets isMapSetting and calls getList.
 * getList queues a Retrofit call to nearStationCallback, whose onResponse parses and filters the
 * stations, builds a fresh adapter, then calls sortList, setMapMarker and the bottom-sheet setup
 * in that order. The shared state is type, the raw and filtered lists, etcModel and the gas-type
 * and sort texts in bind.
 */
package com.lge.opinet.ui.stationList

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityUreaList2Binding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.DefModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.model.UreaModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.SwipeBarBottomSheetBehavior
import com.lge.opinet.util.bindListDialog

import kr.co.dormero.app.conn.HttpConnection

import org.json.JSONObject

import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.DefStationListAdapter
import unnamed.UreaStationListAdapter

class UreaList2Activity : BaseActivity() {

    lateinit var bind: ActivityUreaList2Binding
    lateinit var toastMsg: Toast

    /**
     * Both adapters are created only in NearStationCallback.onResponse, and only the one matching
     * type is created, so onResume checks isInitialized before using them.
     */
    lateinit var gasAdapter: UreaStationListAdapter
    lateinit var defAdapter: DefStationListAdapter

    private var backKeyPressedTime: Long = 0
    /**
     * Set to true only by AndroidBridge.setMapLoad, on the UI thread; the gas-type observer
     * fetches only once this and array are both true.
     */
    var isMapSetting = false

    /**
     * The filtered and sorted subset of allUreaStationList that the list and the map markers show;
     * each response replaces it.
     */
    var stationList: ArrayList<UreaModel> = ArrayList()
    var defStationList: ArrayList<DefModel> = ArrayList()
    var gasStationList: ArrayList<SettingGasModel> = ArrayList()
    /**
     * Handed to BottomDialog and to Const.updateEtcFromSettingsUrea together with gasStationList.
     */
    var fasilitiList: ArrayList<SettingGasModel> = ArrayList()

    /**
     * The unfiltered parsed response for each type; filterListDef and filterListUrea read from
     * these.
     */
    var allDefStationList: ArrayList<DefModel> = ArrayList()
    var allUreaStationList: ArrayList<UreaModel> = ArrayList()

    /**
     * Copied from the GEO1, GEO2 and OS_NM extras and sent as request parameters; they stay ""
     * when the intent has no GEO1 extra.
     */
    var geo1 = ""
    var geo2 = ""
    var name = ""

    /**
     * Either "urea" or "def". It decides which JSON array is parsed, which adapter, RecyclerView
     * and bottom-sheet setup are used, and which marker list is drawn.
     */
    var type = "urea"
    lateinit var dialog: BottomDialog
    var lastTapTime = 0L

    /**
     * The preference file name that every Const.getPrefs call in this class reads from.
     */
    val pref = "setting"

    /**
     * Each flag becomes true the first time its matching LiveData emits and is never reset.
     */
    var array = false
    var gasType = false

    val gasTypeSelectedValue = MutableLiveData<String>()
    val arraySelectedValue   = MutableLiveData<String>()

    /**
     * sortList compares the chosen text with these same string resources, so the labels must stay
     * equal to R.string.sort_lowprice and R.string.sort_distance.
     */
    val sort = arrayListOf(
        MainApplication.instance.getString(R.string.sort_lowprice),
        MainApplication.instance.getString(R.string.sort_distance)
    )
    /**
     * Taken from the bottom sheet's CoordinatorLayout params in setupBottomSheet or
     * setupBottomSheetDef, so it is usable only after the first successful response.
     */
    lateinit var bottomSheetBehavior: SwipeBarBottomSheetBehavior<View>

    /**
     * The filter settings that filterListUrea and filterListDef receive; setUseStationList
     * rebuilds it, and so does dismissing the etc dialog.
     */
    var etcModel = EtcModel()

    /** 목록 응답: 목록과 지도 마커, 하단 시트를 채운다 (UreaListActivity.NearStationCallback 과 같은 응답 형태) */
    private class NearStationCallback(activity: UreaList2Activity) : Callback<JsonObject> {
        // The activity is held weakly so a call still in flight does not keep a finished activity
        // alive; both callbacks return early once it has been collected.
        private val activityRef = WeakReference(activity)

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val activity = activityRef.get() ?: return
            val body = response.body()
            // Only header.code "01" goes on. A null body, a missing header or any other code
            // returns quietly, and the old list and markers stay.
            if (body?.getAsJsonObject("header")?.get("code")?.asString != "01") return
            val data = body.getAsJsonObject("body")
            // The branch uses type when the response arrives. getList picked the endpoint from the
            // title text.
            if (activity.type == "urea") {
                // The whole raw list is replaced, then filtered, so a narrower etcModel never
                // drops stations from allUreaStationList itself.
                activity.allUreaStationList = Gson().fromJson(data.getAsJsonArray("gasApiPriceVOList"), UreaStationTypeToken1().type)
                activity.stationList = activity.filterListUrea(activity.etcModel)
                // A new adapter is created on every response, so the list starts empty until
                // sortList submits the sorted data.
                activity.gasAdapter = UreaStationListAdapter()
                activity.bind.stationList.adapter = activity.gasAdapter
                activity.bind.size = activity.stationList.size
            } else {
                activity.allDefStationList = Gson().fromJson(data.getAsJsonArray("apiInfoOsnm"), DefStationTypeToken3().type)
                activity.defStationList = activity.filterListDef(activity.etcModel)
                activity.defAdapter = DefStationListAdapter(gasTypeText = activity.bind.gasType.text.toString())
                activity.bind.defStationList.adapter = activity.defAdapter
                activity.bind.size = activity.defStationList.size
            }
            // The order matters. sortList needs the adapter created above, setMapMarker focuses
            // stationList[0] and so needs the sorted order, and the bottom-sheet setup reads the
            // adapter's itemCount.
            activity.sortList()
            activity.setMapMarker()
            if (activity.type == "urea") activity.setupBottomSheet() else activity.setupBottomSheetDef()
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            val activity = activityRef.get() ?: return
            // On network failure only a toast is shown; the lists, markers and sheet stay as they
            // were.
            Toast.makeText(activity, activity.getString(R.string.error_server), Toast.LENGTH_SHORT).show()
            t.printStackTrace()
        }
    }

    /**
     * One callback instance serves every getList call and holds this activity only through its
     * WeakReference.
     */
    private val nearStationCallback : NearStationCallback = NearStationCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any setup below touches bind.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_urea_list2)
        applyWindowInsetsToRootWithIme()
        // Stays false until the map page calls setMapLoad.
        bind.isMapinit = false

        val intent = this.intent
        // Without GEO1 the title is not set here. Since getList picks the endpoint by comparing
        // the title with R.string.urea_station, the title's initial text decides the request in
        // that case.
        if (intent.hasExtra("GEO1")) {
            geo1 = intent.getStringExtra("GEO1").toString()
            geo2 = intent.getStringExtra("GEO2").toString()
            name = intent.getStringExtra("OS_NM").toString()
            // Only the presence of the "act" extra matters, not its value: present gives "urea",
            // absent gives "def".
            type = if (intent.hasExtra("act")) "urea" else "def"
            bind.title.text = getString(
                if (type == "urea") R.string.urea_station
                else R.string.duty_free_station
            )
            bind.isUrea = type == "urea"
        }

        // Builds gasStationList and etcModel before any response can arrive, because
        // filterListUrea and filterListDef need etcModel.
        setUseStationList()
        setupWebView()
        setupBackHandler()

        // Once this asset finishes loading, onPageFinished calls initMap(), and the page later
        // reports readiness through Android.setMapLoad.
        bind.webView.loadUrl("file:///android_asset/map.html")

        // StationList, Condictions 선택 옵저버
        gasTypeSelectedValue.observe(this) {
            bind.gasType.text = it
            gasType = true
            if (array && isMapSetting) getList()
        }

        // Every sort choice refetches, including the initial value set below, whether or not the
        // map has loaded yet.
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            val isUrea = bind.isUrea!!
            if (isUrea && gasType && isMapSetting) getList() else getList()
        }

        // The default sort is lowest price. The observer receives it once the activity reaches the
        // started state.
        arraySelectedValue.value = getString(R.string.sort_lowprice)

        // SharedPreference 기반 셀렉트값 초기화
        val fuels  = setOf(getString(R.string.gas), getString(R.string.diesel), getString(R.string.kerosene_in))
        val fuel   = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        val gasSel = if (fuel in fuels) fuel else getString(R.string.gas)
        gasTypeSelectedValue.value = gasSel

        // Condictions 선택 - 유종선택 다이얼로그
        bind.rlType.bindListDialog(Const.gasList) {
            gasTypeSelectedValue.value = it
        }

        // Condictions 선택 - 정렬방식선택 다이얼로그
        bind.rlArray.bindListDialog(sort) {
            arraySelectedValue.value = it
        }

        // 하단시트 listener
        bind.back.setOnClickListener { finish() }

        // Opens the filter dialog with the current lists. On dismiss, etcModel is rebuilt from the
        // dialog's lists and the stations are fetched again.
        bind.rlEtc.setOnClickListener {
            dialog = BottomDialog(this, fasilitiList, gasStationList)
            dialog.onDismissCallback = { fasList, gsList ->
                dialog.gasStationList = gsList
                etcModel = Const.updateEtcFromSettingsUrea(this, dialog.fasilitiList, dialog.gasStationList)
                getList()
            }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws whichever adapters exist, for example after settings changed in another screen.
        if (::gasAdapter.isInitialized) { gasAdapter.notifyDataSetChanged() }
        if (::defAdapter.isInitialized) { defAdapter.notifyDataSetChanged() }
    }


    /**
     * Turns the saved search radius into a zoom level: km1 gives 9, km2 gives 8, and km3 or any
     * other value gives 7. The page receives it as setZoomLevel(7).
     */
    fun setZoom() {
        val distance = Const.getPrefs(pref, Const.prefsDistance, getString(R.string.km3))
        val data: String = when (distance) {
            getString(R.string.km1) -> "9"
            getString(R.string.km2) -> "8"
            else -> "7"
        }
        bind.webView.loadUrl("javascript:setZoomLevel($data)")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val wv = bind.webView
        wv.settings.apply {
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
        wv.addJavascriptInterface(AndroidBridge(), "Android")
        wv.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
            // Only the map asset triggers initMap(), so other pages loaded in the WebView do not
            // re-initialise the map.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (url == "file:///android_asset/map.html")
                    bind.webView.loadUrl("javascript:initMap()")
            }
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}
            // tel:, mailto:, geo: and intent: links go to other apps and return true, so the
            // WebView never tries to load them; a missing handler is ignored. Any other URL
            // returns false and loads in the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val u = request?.url?.toString() ?: return false
                return when {
                    u.startsWith("tel:") -> { try { startActivity(Intent(Intent.ACTION_DIAL, u.toUri())) } catch (_: ActivityNotFoundException) {}; true }
                    u.startsWith("mailto:") -> { try { startActivity(Intent(Intent.ACTION_SENDTO, u.toUri())) } catch (_: ActivityNotFoundException) {}; true }
                    u.startsWith("geo:") -> { try { startActivity(Intent(Intent.ACTION_VIEW, u.toUri())) } catch (_: ActivityNotFoundException) {}; true }
                    u.startsWith("intent:") -> {
                        // Adding CATEGORY_BROWSABLE and clearing component and selector means the
                        // parsed intent can only be resolved implicitly, like a link from a
                        // browser. A malformed URI is ignored.
                        try { startActivity(Intent.parseUri(u, Intent.URI_INTENT_SCHEME).apply { addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null }) } catch (_: ActivityNotFoundException) {} catch (_: java.net.URISyntaxException) {}
                        true
                    }
                    else -> false
                }
            }
        }
        wv.webChromeClient = UreaWebChromeClient()
    }

    /**
     * Steps back through the WebView history first. Otherwise the callback disables itself and
     * re-dispatches, so the default back behaviour closes the activity.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (bind.webView.canGoBack()) bind.webView.goBack()
                else { isEnabled = false; onBackPressedDispatcher.onBackPressed() }
            }
        })
    }

    inner class AndroidBridge {
        @JavascriptInterface
        fun reZoom() { Log.d("MapWebView", "reZoom called") }

        @JavascriptInterface
        fun setMapLoad() {
            Log.d("MapWebView", "setMapLoad called")
            runOnUiThread {
                isMapSetting = true
                bind.isMapinit = true
                getList()
            }
        }

        @JavascriptInterface
        fun moveGeoDetail(stationId: String) {
            Log.d("MapWebView", "moveGeoDetail called: $stationId")
            runOnUiThread {
                if (type == "urea") {
                    val currentStations = gasAdapter.currentList
                    val targetPos = currentStations.indexOfFirst { it.UNI_ID == stationId }
                    if (targetPos != -1) {
                        bind.stationList.scrollToPosition(targetPos)
                        (bind.stationList.layoutManager as LinearLayoutManager).apply {
                            bind.stationList.post { scrollToPositionWithOffset(targetPos, 0) }
                        }
                    }
                } else {
                    val currentStations = defAdapter.currentList
                    val targetPos = currentStations.indexOfFirst { it.UNI_ID == stationId }
                    if (targetPos != -1) {
                        bind.defStationList.scrollToPosition(targetPos)
                        (bind.defStationList.layoutManager as LinearLayoutManager).apply {
                            bind.defStationList.post { scrollToPositionWithOffset(targetPos, 0) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the old markers, places the user pin, then adds one marker per station in the
     * filtered list and re-centres the map. Without a known location the user point falls back to
     * 0.0, 0.0.
     */
    fun setMapMarker() {
        setZoom()
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")

        val (lon, lat) = if (MainApplication.instance.locationOrNull != null) {
            MainApplication.instance.lastLon!! to MainApplication.instance.lastLat!!
        } else 0.0 to 0.0

        // 유저 위치 마커 표시
        val userCenter = GeoPoint(lon, lat)
        // GeoPoint takes (x = lon, y = lat), so y and x are passed as latitude then longitude.
        bind.webView.loadUrl("javascript:setUserLocation(${userCenter.y},${userCenter.x})")

        if (bind.isUrea!!) {
            if (stationList.isNotEmpty()) {
                for (h in stationList) {
                    // Station coordinates go through GeoTrans.convert before they are used as lat
                    // and lng for the marker and the distance.
                    val geo = GeoPoint(h.GIS_X_COOR, h.GIS_Y_COOR)
                    val icon  = Const.getProviderPinName(h.POLL_DIV_CD)
                    val pos = GeoTrans.convert(1, 0, geo)
                    val sgeo = GeoPoint(lon, lat)
                    // The distance from the user point to the converted station position,
                    // formatted by Const.toCommaFormat, appears in the marker.
                    val dis = with(Const) { GeoTrans.getDistancebyGeo(sgeo, pos).toCommaFormat() }
                    val setMap = """
                        javascript:addGasStationMarker({
                            id: "${h.UNI_ID}",
                            lat: ${pos.y},
                            lng: ${pos.x},
                            icon: "${icon}",
                            title: ${JSONObject.quote(h.OS_NM)},
                            price: "${with(Const) { h.CUR_P.toCommaFormat() }}",
                            distance: "${dis}"
                        })
                    """.trimIndent()
                    // The callback runs after each marker is added, so focusGasStation is called
                    // once per station, always with the first station in sorted order.
                    bind.webView.evaluateJavascript(setMap) {
                        if (stationList.isNotEmpty()) {
                            bind.webView.loadUrl("javascript:focusGasStation('${stationList[0].UNI_ID}')")
                        }
                    }
                }
            } else {
                // With an empty urea list, the map centres on the user only when a location is
                // known; otherwise it keeps its current view.
                if (MainApplication.instance.locationOrNull != null) {
                    val center = GeoPoint(
                        MainApplication.instance.lastLon!!,
                        MainApplication.instance.lastLat!!
                    )
                    bind.webView.loadUrl("javascript:setMapCenter('${center.y}','${center.x}')")
                }
            }
        } else {
            if (defStationList.isNotEmpty()) {
                for (h in defStationList) {
                    val geo = GeoPoint(h.GIS_X_COOR, h.GIS_Y_COOR)
                    val icon  = Const.getProviderPinName(h.POLL_DIV_CD)
                    val pos = GeoTrans.convert(1, 0, geo)
                    val sgeo = GeoPoint(lon, lat)
                    val dis = with(Const) { GeoTrans.getDistancebyGeo(sgeo, pos).toCommaFormat() }
                    val setMap = """
                        javascript:addGasStationMarker({
                            id: "${h.UNI_ID}",
                            lat: ${pos.y},
                            lng: ${pos.x},
                            icon: "${icon}",
                            title: ${JSONObject.quote(h.OS_NM)},
                            price: "${with(Const) { h.CUR_P.toCommaFormat() }}",
                            distance: "${dis}"
                        })
                    """.trimIndent()
                    bind.webView.evaluateJavascript(setMap) {
                        if (defStationList.isNotEmpty()) {
                            bind.webView.loadUrl("javascript:focusGasStation('${defStationList[0].UNI_ID}')")
                        }
                    }
                }
                // def 첫 항목 기준 중심 이동
                val first = defStationList[0]
                val pos = GeoTrans.convert(1, 0, GeoPoint(first.GIS_X_COOR, first.GIS_Y_COOR))
                bind.webView.loadUrl("javascript:setMapCenter('${pos.y}','${pos.x}')")
            } else if (MainApplication.instance.locationOrNull != null) {
                val center = GeoPoint(
                    MainApplication.instance.lastLon!!,
                    MainApplication.instance.lastLat!!
                )
                bind.webView.loadUrl("javascript:setMapCenter('${center.y}','${center.x}')")
            }
        }
    }

    /**
     * Starts collapsed and not hideable, with isFitToContents false so the half-expanded ratio set
     * below applies. Dragging starts only from the swipe bar, and stationList scrolls inside the
     * sheet.
     */
    internal fun setupBottomSheet() {
        val lp = bind.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        @Suppress("UNCHECKED_CAST")
        bottomSheetBehavior = lp.behavior as SwipeBarBottomSheetBehavior<View>

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.skipCollapsed = false
        bottomSheetBehavior.draggableView = bind.swipebar
        bottomSheetBehavior.scrollChild = bind.stationList

        // Adds the system-bar bottom inset to the list's bottom padding so the last row can scroll
        // clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(bind.bottomSheet) { _, insets ->
            val nav = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            bind.stationList.setPadding(
                bind.stationList.paddingLeft,
                bind.stationList.paddingTop,
                bind.stationList.paddingRight,
                bind.stationList.paddingBottom + nav.bottom
            )
            insets
        }

        // The listener removes itself on its first call, so the sizing runs once per setup, after
        // the sheet has been laid out and heights are known.
        bind.bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, orit: Int, ob: Int
            ) {
                v.removeOnLayoutChangeListener(this)

                val itemCount = bind.stationList.adapter?.itemCount ?: 0
                val totalHeight = bind.rootCoordinator.height
                var peekPx = bind.swipebar.height

                bottomSheetBehavior.setPeekHeight(peekPx)

                // An empty list leaves only the swipe bar showing: the peek height equals the bar,
                // dragging is turned off and the sheet stays collapsed.
                if (itemCount == 0) {
                    bottomSheetBehavior.isDraggable = false
                    peekPx = bind.swipebar.height
                    bottomSheetBehavior.setPeekHeight(peekPx)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }

                bind.stationList.post(BottomSheetScrollRunnable(this@UreaList2Activity))

                // If no row has been laid out yet, the method returns and the sheet stays in the
                // collapsed state set above.
                val first = bind.stationList.getChildAt(0) ?: return
                val itemH = first.height

                // Shows the bar plus one and a half rows plus 20dp. For example, bar 60 + row 200
                // + 100 + 60px = 420 on a 2000px root gives a ratio of 0.21; 1900 of 2000 would
                // give 0.95 and be clamped to 0.9.
                val desiredPx = bind.swipebar.height + itemH + (itemH / 2) + Const.dpToPx(20, this@UreaList2Activity)
                if (totalHeight > 0 && desiredPx > 0) {
                    val desiredRatio = (desiredPx.toFloat() / totalHeight.toFloat()).coerceIn(0.1f, 0.9f)
                    bottomSheetBehavior.setHalfExpandedRatio(desiredRatio)
                }

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        })
    }

    /**
     * The same sizing as setupBottomSheet, but the def sheet starts half-expanded, skipCollapsed
     * is left untouched and defStationList is the scroll child.
     */
    internal fun setupBottomSheetDef() {
        val lp = bind.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        @Suppress("UNCHECKED_CAST")
        bottomSheetBehavior = lp.behavior as SwipeBarBottomSheetBehavior<View>

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.draggableView = bind.swipebar
        bottomSheetBehavior.scrollChild = bind.defStationList

        ViewCompat.setOnApplyWindowInsetsListener(bind.bottomSheet) { _, insets ->
            val nav = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            bind.defStationList.setPadding(
                bind.defStationList.paddingLeft,
                bind.defStationList.paddingTop,
                bind.defStationList.paddingRight,
                bind.defStationList.paddingBottom + nav.bottom
            )
            insets
        }

        bind.bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, orit: Int, ob: Int
            ) {
                v.removeOnLayoutChangeListener(this)

                val itemCount = bind.defStationList.adapter?.itemCount ?: 0
                val totalHeight = bind.rootCoordinator.height
                var peekPx = bind.swipebar.height

                bottomSheetBehavior.setPeekHeight(peekPx)

                if (itemCount == 0) {
                    bottomSheetBehavior.isDraggable = false
                    peekPx = bind.swipebar.height
                    bottomSheetBehavior.setPeekHeight(peekPx)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }

                bind.defStationList.post(BottomSheetDefScrollRunnable(this@UreaList2Activity))

                val first = bind.defStationList.getChildAt(0) ?: return
                val itemH = first.height

                val desiredPx = bind.swipebar.height + itemH + (itemH / 2) + Const.dpToPx(20, this@UreaList2Activity)
                if (totalHeight > 0 && desiredPx > 0) {
                    val desiredRatio = (desiredPx.toFloat() / totalHeight.toFloat()).coerceIn(0.1f, 0.9f)
                    bottomSheetBehavior.setHalfExpandedRatio(desiredRatio)
                }

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        })
    }

    /**
     * The endpoint follows the title text. The urea request turns blank geo2 and name into null
     * through Const.orNullIfBlank, while the def request sends geo2 as is. The result always
     * arrives in nearStationCallback.
     */
    private fun getList() {
        val call: Call<JsonObject>
        if (bind.title.text == getString(R.string.urea_station)) {
            call = HttpConnection.getRetrofitService(ApiUrl::class.java)
                .getUreaList(geo1, Const.orNullIfBlank(geo2), Const.orNullIfBlank(name))
        } else {
            val gasTypeText = bind.gasType.text
            // The gas label gives "B127", the diesel label gives "D147", and any other text gives
            // "C104".
            val gasTypeCode = when {
                gasTypeText == getString(R.string.gas) -> "B127"
                gasTypeText == getString(R.string.diesel) -> "D147"
                else -> "C104"
            }
            call = HttpConnection.getRetrofitService(ApiUrl::class.java)
                .getDefList(geo1, geo2, gasTypeCode, Const.orNullIfBlank(name))
        }
        call.enqueue(nearStationCallback)
    }

    /**
     * Keeps, in their original order, the stations for which Const.getModelEnable accepts
     * POLL_DIV_CD under model. An empty raw list gives an empty result.
     */
    fun filterListDef(model: EtcModel): ArrayList<DefModel> {
        val ret = ArrayList<DefModel>()
        for (h in allDefStationList) {
            val pass1 = Const.getProviderEnable(this, h.POLL_DIV_CD)
            val pass2 = Const.getModelEnable(h.POLL_DIV_CD, model)
            if (pass2)  ret.add(h)
        }
        return ret
    }


    /**
     * The same filter rule as filterListDef, applied to allUreaStationList.
     */
    fun filterListUrea(model: EtcModel): ArrayList<UreaModel> {
        val ret = ArrayList<UreaModel>()
        Log.d("EtcModel", etcModel.toString())
        for (h in allUreaStationList) {
            val pass1 = Const.getProviderEnable(this, h.POLL_DIV_CD)
            val pass2 = Const.getModelEnable(h.POLL_DIV_CD, model)
            if (pass2)  ret.add(h)
        }
        return ret
    }

    /**
     * Rebuilds the provider checklist from preferences. The preference key is each entry's label
     * text, and an entry is checked when its value is missing or equals "true". The last entry has
     * no logo. etcModel is then recomputed from the new list.
     */
    fun setUseStationList() {
        gasStationList.clear()

        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_sk)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_sk__20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_oilbank)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_hd_20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_gs)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_gs_20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_soil)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_soil_20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_save)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_save_20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_save_ex)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_save_ex_20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_nh_soil)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_nh_20
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_e1)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_e1_setting
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.gs_skgas)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            d.logo = R.drawable.ico_skgas_setting
            gasStationList.add(d)
        }
        run {
            val d = SettingGasModel()
            d.name = getString(R.string.etc)
            d.isCheck = Const.getPrefs(pref, d.name!!, "true") == "true"
            gasStationList.add(d)
        }
        etcModel = Const.updateEtcFromSettingsUrea(this, fasilitiList, gasStationList)
    }

    /**
     * Sorts the filtered list in place using a comparator from Const and submits it. If the sort
     * text matches neither label, nothing is submitted, and the adapter created in onResponse
     * stays empty.
     */
    fun sortList() {
        val array = bind.array.text

        if (array == getString(R.string.sort_lowprice)) {
            if (type == "urea") {
                stationList.sortWith(Const.priceUreaThenDistanceAsc)
                gasAdapter.submitList(stationList)
            } else {
                defStationList.sortWith(Const.priceDefThenDistanceAsc)
                defAdapter.submitList(defStationList)
            }
        } else if (array == getString(R.string.sort_distance)) {
            if (type == "urea") {
                stationList.sortWith(Const.ureaDistanceAsc)
                gasAdapter.submitList(stationList)
            } else {
                defStationList.sortWith(Const.defDistanceAsc)
                defAdapter.submitList(defStationList)
            }
        }
    }
}
