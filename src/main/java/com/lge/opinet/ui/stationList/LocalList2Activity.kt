/*
 * Shows fuel stations for a region as a list in a bottom sheet over a map page loaded from a
 * bundled HTML file in a WebView. onCreate reads the region extras and wires up the WebView, back
 * handling and two LiveData selections, one for sort order and one for fuel type. Once both
 * selections have fired, getList requests stations. Both getList and the map-centre search in
 * nearStation end in the same callback. That callback computes an eco cost per station, filters by
 * the settings in etcModel, builds a new adapter, sorts it, draws markers and sizes the sheet.
 * gasAdapter exists only after the first non-empty response, so callers check it or rely on that
 * order.
 */
package com.lge.opinet.ui.stationList

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLocalList2Binding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.SwipeBarBottomSheetBehavior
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

class LocalList2Activity : BaseActivity() {
    /**
     * Name of the preferences group read through Const.getPrefs for the distance, the fuel type
     * and the per-provider check states.
     */
    val pref = "setting"
    /**
     * Current sort label. Its observer copies the label into bind.array, and sortList later reads
     * that view text, not this value.
     */
    val arraySelectedValue = MutableLiveData<String>()
    /**
     * Current fuel label. Its observer copies it into bind.gasType, which getList and nearStation
     * pass to FuelType.getCode.
     */
    val gasSelectedValue = MutableLiveData<String>()
    /**
     * Provider options shown in BottomDialog and fed, with fasilitiList, into
     * Const.updateEtcFromSettings to build etcModel.
     */
    var gasStationList = ArrayList<SettingGasModel>()
    var fasilitiList = ArrayList<SettingGasModel>()
    /**
     * allStationList holds every station parsed from the last non-empty response. stationList is
     * the filtered subset that the list and the markers use.
     */
    var allStationList = ArrayList<GasStationModel>()
    var stationList = ArrayList<GasStationModel>()
    lateinit var gasAdapter: GasStationListAdapter
    /**
     * Filled from intent extras in onCreate. A missing extra becomes the text "null" because
     * toString is called on a nullable String.
     */
    var geo1: String = ""
    var geo2: String = ""
    var name: String = ""
    private var backKeyPressedTime: Long = 0
    var lastTapTime: Long = 0
    lateinit var toastMsg: Toast
    /**
     * Set once the sort observer has fired. getList runs only when this flag and gas are both
     * true.
     */
    var array: Boolean = false //초기화 상태
    var gas: Boolean = false //초기화 상태
    /**
     * Filter built from the provider and facility settings. It is replaced by setUseFacilitiList
     * and again whenever the extra-options dialog is dismissed.
     */
    lateinit var etcModel : EtcModel
    lateinit var bind: ActivityLocalList2Binding
    private lateinit var bottomSheetBehavior: SwipeBarBottomSheetBehavior<View>
    lateinit var dialog: BottomDialog

    /**
     * Alias, so getList and nearStation both deliver results to the same response handler.
     */
    private val localStationCallback get() = nearStationCallback

    // 백업 SAF: 저장=CreateDocument
    private val createDocLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            uri ?: return@registerForActivityResult
            // A null uri means the user cancelled the picker and nothing is written. Otherwise the
            // prefs are saved to the chosen document. The launcher is registered as a field
            // because registerForActivityResult must be called before the activity is started.
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isMapinit stays false until the page calls setMapLoad through the JS bridge.
        bind = DataBindingUtil.setContentView<ActivityLocalList2Binding>(this, R.layout.activity_local_list2).apply {
            isMapinit = false
        }

        val intent = intent
        applyWindowInsetsToRootWithIme()
        geo1 = intent.getStringExtra("GEO1").toString()
        geo2 = intent.getStringExtra("GEO2").toString()
        name = intent.getStringExtra("OS_NM").toString()
        // The bridge and the clients must be attached before loadUrl. When the asset page finishes
        // loading, onPageFinished calls initMap.
        setupWebView()
        setupBackHandler()
        bind.webView.loadUrl("file:///android_asset/map.html")
        // LiveData delivers values only after the activity is started. The two setValue calls
        // below therefore reach their observers after onStart, each with its latest value.
        arraySelectedValue.observe(this) {
            bind.array.text = it
            array = true
            if(gas){
                getList()
            }
        }

        gasSelectedValue.observe(this) {
            bind.gasType.text = it
            gas = true
            if(array){
                getList()
            }
        }
        // Trace of the first fetch: the sort observer sets array=true while gas is still false, so
        // no fetch happens. The gas observer then sets gas=true, sees array true and calls getList
        // once. setUseStationList replaces this etcModel before either observer runs.
        etcModel = EtcModel()
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))

        // Choosing a sort re-sorts the current list if an adapter exists. Because both flags are
        // already true, the sort observer also calls getList again.
        bind.rlArray.bindListDialog(Const.sort) {
            arraySelectedValue.value = it
            if (::gasAdapter.isInitialized) sortList()
        }
        // A new fuel type triggers a refetch through the gas observer.
        bind.rlType.bindListDialog(Const.fullGasList) {
            gasSelectedValue.value = it
        }
        bind.back.setOnClickListener { finish() }
        // Stops the parent from intercepting the gesture on this button. Returning false lets the
        // click listener below still fire.
        bind.nowLocation.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        bind.nowLocation.setOnClickListener {
            // Re-centres the map only when a location is known. Otherwise the tap does nothing.
            if(MainApplication.instance.locationOrNull != null){
                val geo= GeoPoint(MainApplication.instance.lastLon!!,MainApplication.instance.lastLat!!)

                GeoTrans.convert(1, 0, geo)
                bind.webView.loadUrl("javascript:setMapCenter('${geo.y}','${geo.x}')")

            }
        }
        bind.searchLayout.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        bind.searchLayout.setOnClickListener {
            // The result comes back as a JSON-encoded string such as "\"37.5,127.0\"". Stripping
            // the quotes and splitting on commas gives ["37.5","127.0"], passed in order as
            // latitude and longitude.
            bind.webView.evaluateJavascript("getCenterLatLngString();") { latlng ->
                val latlngArray = latlng.replace("\"","")
                    .split(",")
                nearStation(latlngArray[0], latlngArray[1])
            }
        }

        // Opens the dialog with the current option lists. On dismiss, etcModel is rebuilt from the
        // returned lists and the stations are fetched again.
        bind.rlEtc.setOnClickListener {
            val dialog = BottomDialog(this, fasilitiList, gasStationList)
            dialog.onDismissCallback = { fasilitiList, gasStationList ->
                dialog.fasilitiList = fasilitiList
                dialog.gasStationList = gasStationList
                val model = EtcModel()
               etcModel = Const.updateEtcFromSettings(this, dialog.fasilitiList, dialog.gasStationList)
                getList()
            }
            this.dialog = dialog
            this.dialog.show()
        }
        // Starts collapsed. setupBottomSheet reconfigures the sheet after each non-empty response.
        bottomSheetBehavior = (BottomSheetBehavior.from(bind.bottomSheet) as SwipeBarBottomSheetBehavior<View>)
            .apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
        // Builds both option lists and etcModel from prefs before the first fetch, which happens
        // after onStart.
        setUseStationList()
        // Hidden again by the response callback or by setMapMarker.
        MainApplication.LoadingOverlay.show(this)
    }

    override fun onResume() {
        super.onResume()
        // adapter/list가 세팅된 이후에만 갱신
        if (this::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
    }
    fun setZoom() {
        // Maps the distance setting to a map zoom: km1 gives 9, km2 gives 8, and km3 (the default)
        // or any other value gives 7.
        val range = Const.getPrefs(pref, Const.prefsDistance, getString(R.string.km3))
        val zoom = when (range) {
            getString(R.string.km1) -> 9
            getString(R.string.km2) -> 8
            else -> 7
        }
        bind.webView.loadUrl("javascript:setZoomLevel($zoom)")
    }
    /**
     * Makes the sheet non-hideable and sets a peek height. Only the swipe bar can drag the sheet,
     * with the station list as its scrolling child. It then snaps the sheet once after the next
     * layout pass.
     */
    fun setupBottomSheet() {
        val sheet= bind.bottomSheet
        val swipeBehavior = (sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior
                as SwipeBarBottomSheetBehavior<View>
        bottomSheetBehavior =
            (BottomSheetBehavior.from(bind.bottomSheet) as SwipeBarBottomSheetBehavior<View>)
        bottomSheetBehavior.apply {
            // 기본 상태는 접어두고
            state = BottomSheetBehavior.STATE_COLLAPSED
            // 완전 닫힘 막기
            isHideable = false
            // 콘텐츠 높이 맞춤 해제
            isFitToContents = false
            // Peek height is swipe bar height plus the location button height plus 20dp. For
            // example, 30 + 50 + 60 px gives 140 px.
            peekHeight = bind.swipebar.height + bind.nowLocation.height + Const.dpToPx(20, this@LocalList2Activity)

            // 스와이프 바만 드래그 핸들로 사용
            draggableView = bind.swipebar
            scrollChild = bind.stationList
        }
        // 앵커 두 곳 설정해 주기
        swipeBehavior.setControlViews(
            bind.nowLocation,
            bind.searchLayout
        )

        // 레이아웃이 준비된 뒤 1회 스냅
        sheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, l: Int, t: Int, r: Int, b: Int,
                oldL: Int, oldT: Int, oldR: Int, oldB: Int
            ) {
                // Removed first, so the snap runs only for the first layout change after this
                // call.
                v.removeOnLayoutChangeListener(this)
                val count = bind.stationList.adapter?.itemCount ?: 0
                val screenH=bind.rootCoordinator.height
                val locationHeight = bind.nowLocation.height
                val halfHeight=
                    bind.swipebar.height +
                            locationHeight + Const.dpToPx(20, this@LocalList2Activity)
                bottomSheetBehavior .peekHeight=halfHeight
                // With no rows, the peek shrinks to the swipe bar alone and the sheet stays
                // collapsed.
                if (count == 0) {
                    bottomSheetBehavior.peekHeight=bind.swipebar.height
                    // ① 빈 리스트면 ‘살짝만’
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                } else {
                    bind.stationList.post { bind.stationList.scrollToPosition(0) }
                }
                // If the first row is not laid out yet, this returns without setting the
                // half-expanded ratio or state.
                val firstItem = (bind.stationList.getChildAt(0) ?: return) as View
                // Target height covers the bar, one and a half rows, the location button and 20dp.
                // For example, 40 + 200 + 100 + 120 + 60 = 520 px; on a 2000 px screen the ratio
                // is 0.26, clamped to the range 0.1 to 0.9.
                val ratio=
                    bind.swipebar.height +
                            firstItem.height +
                            (firstItem.height/2) +
                            locationHeight + Const.dpToPx(20, this@LocalList2Activity)
                if (screenH > 0 && ratio > 0) {
                    bottomSheetBehavior.setHalfExpandedRatio((ratio.toFloat() / screenH.toFloat()).coerceIn(0.1f, 0.9f))
                }
                // ② 아이템 있으면 첫 아이템 높이 + swipebar 기준
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        })
    }
    private fun getList() {
        // Requests stations for the region extras. A blank geo2 or name is sent as null.
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getLocalList(
                FuelType.getCode(bind.gasType.text.toString()), geo1, Const.orNullIfBlank(geo2), Const.orNullIfBlank(name)
            ).enqueue(localStationCallback)
    }
    /**
     * Converts the map centre with GeoTrans, encrypts x and y with the app key and asks for nearby
     * stations. The radius comes from the distance setting with "km" removed, so "3km" is sent as
     * "3".
     */
    private fun nearStation(mLat: String, mLng: String) {
        val geo = GeoTrans.convert(0, 1, GeoPoint(mLng.toDouble(), mLat.toDouble()))
        var lat: String? = ""
        var lng: String? = ""
        // 좌표는 암호화해서 전송
        try {
            // geo.x goes out as the longitude and geo.y as the latitude.
            lng = AES256Cipher().AES_Encode(geo.x.toString(), MainApplication.instance.encryptKey)
            lat = AES256Cipher().AES_Encode(geo.y.toString(), MainApplication.instance.encryptKey)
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
        val code = FuelType.getCode(bind.gasType.text.toString())
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .nearStation(
                code, lng!!, lat!!,
                Const.getPrefs("setting", Const.prefsDistance, "3km").toString().replace("km", "")
            ).enqueue(nearStationCallback)
    }
    /**
     * Shared handler for both requests. Both paths hide the loading overlay first.
     */
    private val nearStationCallback=object :Callback<JsonObject>{
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            MainApplication.LoadingOverlay.hide(this@LocalList2Activity)
            t.printStackTrace()
        }

        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>) {
            MainApplication.LoadingOverlay.hide(this@LocalList2Activity)
            // Only HTTP 200 with a body is handled. Any other response leaves the current list and
            // markers unchanged.
            if(response.code() == 200){
                val body = response.body()
                if (body != null) {
                    val list = body["list"].asJsonArray
                    // bind.size is the raw count from the response, before any filtering.
                    bind.size=list.size()
                    if(list.size() > 0) {
                        val listType = object : TypeToken<ArrayList<GasStationModel>?>() {}.type
                        allStationList = Gson().fromJson(list.toString(), listType)
                        // Fuel setting defaults to "10" and litre setting to "30" when unset.
                        val user = Const.getPrefs("setting",Const.prefsUserFuel,"10")
                        val lire= Const.getPrefs("setting",Const.prefsUserLiter,"30")
                        // With no known location, distances are measured from (0.0, 0.0).
                        val lon=if(MainApplication.instance.locationOrNull != null){MainApplication.instance.lastLon!!}else{0.0}
                        val lat=if(MainApplication.instance.locationOrNull != null){MainApplication.instance.lastLat!!}else{0.0}
                        val center=GeoPoint(lon,lat)
                        for(item in allStationList){
                            // Stations with a blank X coordinate or an unparsable price are
                            // skipped, so their eco value stays as parsed.
                            if (item.XCOOR.isBlank()) continue
                            val trans = GeoTrans.convert(1, 0, GeoPoint(item.XCOOR, item.YCOOR))
                            val dis = GeoTrans.getDistancebyGeo(center,trans)
                            val price = item.PRICE.toDoubleOrNull() ?: continue
                            // eco = distance / fuel setting * price + litres * price. For example,
                            // 5 / 10 * 1700 + 30 * 1700 gives 850 + 51000 = 51850.
                            val dis2 = (dis/user!!.toDouble())*price
                            val eco = dis2+(lire!!.toDouble() * price)
                            item.eco=eco.toString()
                        }
                        // A new adapter is built on every non-empty response. The old list and
                        // adapter are replaced.
                        stationList = filterList(etcModel)
                        gasAdapter = GasStationListAdapter(stationList)
                        bind.stationList.apply {
                            layoutManager = LinearLayoutManager(this@LocalList2Activity)
                            adapter = gasAdapter
                        }
                        // sortList needs gasAdapter. setupBottomSheet reads the adapter item
                        // count, so it must run after the adapter is set.
                        sortList()
                        setMapMarker()
                        setupBottomSheet()
                    }else{
                        // An empty result clears the markers, but stationList and the adapter keep
                        // their previous content.
                        bind.size=0
                        bind.webView.loadUrl("javascript:clearGasStationMarkers()")

                    }
                }
            }
        }
    }
/**
 * Methods exposed to the page under the name "Android". WebView calls them off the UI thread, so
 * all view work is posted with runOnUiThread.
 */
inner class AndroidBridge {
    @JavascriptInterface
    fun moveGeoDetail(stationId: String) {
        // JS에서 들어오니 UI 스레드에서 처리
        Log.d("MapWebView", "moveGeoDetail called: $stationId")
        runOnUiThread {
            // Finds the row whose UNIID matches the marker id. An id not in the current list gives
            // -1, and nothing scrolls.
            val index = gasAdapter.currentList.indexOfFirst { it.UNIID == stationId }
            if (index != -1) {
                bind.stationList.scrollToPosition(index) // 간단한 스크롤(애니메이션 없음)
                // 이어서 해당 아이템을 상단에 맞춤
                val lm = bind.stationList.layoutManager as LinearLayoutManager
                // The first scroll brings the row into view. The posted call then aligns it to the
                // top of the list after layout.
                bind.stationList.post {
                    lm.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }
    @JavascriptInterface
    fun setMapLoad() {
        Log.d("MapWebView", "setMapLoad called")
        runOnUiThread{
            bind.isMapinit = true
            setMapMarker()
        }
    }
    @JavascriptInterface fun reZoom() {
        Log.d("MapWebView", "reZoom called")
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
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.textZoom = 100
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        // JS → Android 브릿지
        addJavascriptInterface(AndroidBridge(), "Android")
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { }
            override fun onPageFinished(view: WebView?, url: String?) {
                // 페이지 로딩 완료
                if(url=="file:///android_asset/map.html") bind.webView.loadUrl("javascript:initMap()")
            }
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) { }
            // tel, mailto, geo and intent links open external activities and return true, so the
            // WebView does not load them. A missing handler is silently ignored. Any other URL
            // returns false and loads in the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: return false
                return when {
                    url.startsWith("tel:") -> { try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url))) } catch (_: ActivityNotFoundException) { }; true }
                    url.startsWith("mailto:") -> { try { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url))) } catch (_: ActivityNotFoundException) { }; true }
                    url.startsWith("geo:") -> { try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: ActivityNotFoundException) { }; true }
                    // For intent URIs, adding the BROWSABLE category and clearing component and
                    // selector keeps the match to browsable activities resolved by the system.
                    url.startsWith("intent:") -> { try { startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply { addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null }) } catch (_: ActivityNotFoundException) { } catch (_: java.net.URISyntaxException) { }; true }
                    else -> false
                }
            }
        }
        webChromeClient = WebChromeClient()
    }
}

    /**
     * Back first walks the WebView history. When there is none, the callback disables itself and
     * re-dispatches, so the default back handling runs.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 1️⃣ WebView 뒤로가기 가능하면 WebView부터
                    if (bind.webView.canGoBack()) {
                        bind.webView.goBack()
                        return
                    }

                    // 2️⃣ WebView 뒤로 못 가면 → 기본 뒤로가기 복귀
                    isEnabled = false // 🔥 콜백 비활성화
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    /**
    * 맵 마커
    * */
    fun setMapMarker(){
        // Without a known location, the user marker and the distances use (0.0, 0.0).
        val lon=if(MainApplication.instance.locationOrNull != null){MainApplication.instance.lastLon!!}else{0.0}
        val lat=if(MainApplication.instance.locationOrNull != null){MainApplication.instance.lastLat!!}else{0.0}
        setZoom()
        // Clears old markers before re-adding, so repeated calls do not stack duplicates.
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")
        val geo= GeoPoint(lon,lat)
        bind.webView.loadUrl("javascript:setUserLocation(${geo.y},${geo.x})")
        if(stationList.isNotEmpty()){
            stationList.forEach{
                val isViolate=it.VIOLATE=="Y"
                Log.d("jsjtt", it.VIOLATE.toString())
                val geo = GeoPoint(it.XCOOR, it.YCOOR)
                val img = Const.getProviderPinName(it.POLL)
                val trans = GeoTrans.convert(1, 0, geo)
                val center=GeoPoint(lon,lat)
                val dis = Const.toCommaFormat(GeoTrans.getDistancebyGeo(center,
                    trans))
                // Stations priced "99999" or flagged VIOLATE="Y" are passed to the page with price
                // "0".
                val price = if (it.PRICE == "99999" || isViolate) { "0" } else { it.PRICE }

                // Each string field goes through jsString, so quotes and other special characters
                // become a valid JS string literal.
                val js = """javascript:addGasStationMarker({id: ${jsString(it.UNIID)},lat: ${trans.y},lng: ${trans.x},icon: ${jsString(img)},title: ${jsString(it.OSNM)},price: ${jsString(price)},distance: ${jsString(dis)},isViolate: $isViolate})""".trimIndent()
               // The focus call runs in every marker's result callback and always targets the
               // first station of the sorted list.
               bind.webView.evaluateJavascript(js) { _ ->
                    bind.webView.evaluateJavascript("focusGasStation(${jsString(stationList[0].UNIID)})", null)
                }
            }
        }else{
            if(MainApplication.instance.locationOrNull != null){
                val geo= GeoPoint(MainApplication.instance.lastLon!!,MainApplication.instance.lastLat!!)
                GeoTrans.convert(1, 0, geo)
                bind.webView.loadUrl("javascript:setMapCenter('${geo.y}','${geo.x}')")

            }
        }
        // Ends the loading overlay shown in onCreate.
        MainApplication.LoadingOverlay.hide(this)
    }

    /**
     * Gson serialises the text as a quoted, escaped JSON string, which is also a valid JS literal.
     * A null value becomes the text "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())


    fun onClickBackup() {
        // true means the save went to the existing backup file. null or false opens the document
        // picker with a suggested file name.
        when (SafPrefsBackup.trySaveOrNull(this, targetPrefs)) {
            null -> {
                // 파일 피커로 저장
                createDocLauncher.launch("prefs_backup.txt")
            }
            true -> {
                // 조용히 기존 파일에 저장 완료
                toast("기존 백업 파일에 저장됨")
            }
            false -> {
                // 파일 피커로 다시 저장
                createDocLauncher.launch("prefs_backup.txt")
            }
        }
    }

    /** 리스트 필터
     */
    fun filterList(model: EtcModel):ArrayList<GasStationModel>{
        // Builds a new list of the stations in allStationList that pass both the selection check
        // and the provider check. allStationList itself is left unchanged.
        val filterList = ArrayList<GasStationModel>()
        allStationList.forEach { station->
            val isPollEnable=Const.getProviderEnable(this, station.POLL)
            val isStationEnable=Const.getSelectEnable(station,model)
            val isModelEnable=Const.getModelEnable(station.POLL,model)
            if (Const.getSelectEnable(station,model) && Const.getModelEnable(station.POLL,model)) {
                filterList.add(station)
            }
        }
        return filterList
    }


    /**
     * Rebuilds the provider options. Each entry's checked state is read from prefs under its
     * display name and defaults to "true". The last entry has no logo. It finishes by calling
     * setUseFacilitiList, which builds etcModel from both lists, so the provider list must be
     * filled first.
     */
    fun setUseStationList(){
        gasStationList.clear()
        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_sk)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_sk__20
        })
        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_oilbank)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_hd_20
        })
        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_gs)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_gs_20
        })

        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_soil)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_soil_20
        })

        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_save)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_save_20
        })

        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_save_ex)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_save_ex_20
        })

        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_nh_soil)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_nh_20
        })
        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_e1)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_e1_setting
        })
        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.gs_skgas)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
            logo= R.drawable.ico_skgas_setting
        })
        gasStationList.add(SettingGasModel().apply {
            name=getString(R.string.etc)
            isCheck=Const.getPrefs(pref, name,"true") == "true"
        })

        setUseFacilitiList()
    }

    /**
     * Facility options start with SettingGasModel defaults. etcModel is then rebuilt from these
     * and the provider list.
     */
    fun setUseFacilitiList(){
        fasilitiList.clear()
        fasilitiList.add(SettingGasModel().apply {
            name=getString(R.string.carwash)
        })

        fasilitiList.add(SettingGasModel().apply {
            name=getString(R.string.maint)
        })
        fasilitiList.add(SettingGasModel().apply {
            name=getString(R.string.convenience)
        })
        fasilitiList.add(SettingGasModel().apply {
            name=getString(R.string.hour_24)
        })

        etcModel=EtcModel()
        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)
    }

    fun sortList(){
        // Matches the label shown in bind.array against the four sort strings and sorts
        // stationList in place. notifyDataSetChanged then redraws the rows. A label matching none
        // of them leaves the order unchanged.
        when(bind.array.text){
            getString(R.string.sort_lowprice) -> {
                stationList.sortWith(Const.priceThenDistanceAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()

            }
            getString(R.string.sort_distance) -> {
                stationList.sortWith(Const.distanceAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()
            }
            getString(R.string.sort_name) -> {
                stationList.sortWith(Const.osnmAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()
            }
            getString(R.string.sort_eco) -> {
                stationList.sortWith(Const.ecoAsc)
                gasAdapter.submitList(stationList)
                gasAdapter.notifyDataSetChanged()
            }
        }
    }
}
