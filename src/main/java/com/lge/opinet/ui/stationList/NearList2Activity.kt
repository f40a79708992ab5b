/*
 * Shows nearby gas stations on a map page loaded into a WebView, with a bottom-sheet list of the
 * same stations. onCreate sets up the WebView and loads the map asset, and the page finishing
 * calls initMap. The page then calls setMapLoad through the Android bridge, which builds the brand
 * and facility settings lists, builds etcModel, and pushes the three selection LiveData values.
 * When the last of those arrives, nearStation encrypts the converted coordinates and sends the
 * request. nearStationCallback filters the reply into stationList, sorts it, feeds the adapter and
 * map markers, and lays out the bottom sheet.
 */
package com.lge.opinet.ui.stationList

import android.annotation.SuppressLint
import android.annotation.TargetApi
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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject

import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityNearList2Binding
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

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.co.dormero.app.conn.HttpConnection

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GasStationListAdapter

class NearList2Activity : BaseActivity() {
    /**
     * Assigned first in onCreate; every other method reads views through it, so none may run
     * before setContentView.
     */
    lateinit var bind: ActivityNearList2Binding
    /**
     * Assigned only inside setupBottomSheet, which runs from the response callback, so it is unset
     * until the first successful reply.
     */
    private lateinit var bottomSheetBehavior: SwipeBarBottomSheetBehavior<View>

    /**
     * Hold the display labels of the sort, distance and fuel choices. The observers copy them into
     * TextViews, and nearStation, setZoom and sortList read those TextViews rather than these
     * values.
     */
    val arraySelectedValue = MutableLiveData<String>()
    val distanceSelectedValue = MutableLiveData<String>()
    val gasSelectedValue = MutableLiveData<String>()

    lateinit var gasAdapter: GasStationListAdapter
    /**
     * Each flag turns true once its LiveData has delivered a value and is never reset, so after
     * the first round any single change can trigger a search.
     */
    var array = false
    var distance = false
    var gas = false
    var sortText = ""

    /**
     * Brand rows whose checked state comes from preferences, and facility rows. Both are handed to
     * BottomDialog and to Const.updateEtcFromSettings to build etcModel.
     */
    var gasStationList = ArrayList<SettingGasModel>()
    var fasilitiList = ArrayList<SettingGasModel>()

    /**
     * allStationList is replaced on every reply. stationList is the filtered subset; it is sorted
     * in place and shared by the adapter and the map markers.
     */
    var allStationList = ArrayList<GasStationModel>()    // 전체 데이터
    var stationList = ArrayList<GasStationModel>()       // 필터링된 데이터

    /**
     * Replaced with a new BottomDialog on each tap of the extra-filter row.
     */
    lateinit var dialog: BottomDialog

    /**
     * Filter criteria derived from the two settings lists; filterList applies them to every reply.
     */
    private var etcModel = EtcModel()

    private var backKeyPressedTime: Long = 0

    var lastTapTime = 0L

    /** 토스트 메시지 */
    lateinit var toastMsg: Toast

    /* ---------- Backup ---------- */
    private val pref = "setting"

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. A null Uri means the picker was cancelled, and then
     * nothing is written.
     */
    private val createDocLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }

    /** 필터 준비 완료 여부 */
    private var isFilterReady = false

    /**
     * A single callback shared by every nearStation call. A null body only hides the loading
     * overlay, so the previous list and map stay as they were.
     */
    private val nearStationCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val body = response.body() ?: run { MainApplication.LoadingOverlay.hide(this@NearList2Activity); return }
            allStationList = Gson().fromJson(body["list"], GasStationListToken().type)
            Const.setEco(allStationList, pref)
            // Filtering reads allStationList, so it must come after the assignment above.
            stationList = filterList(etcModel)
            // A new adapter is built for each reply; the sort listener's isInitialized check only
            // becomes true after the first one.
            gasAdapter = GasStationListAdapter(stationList, initLike = true, isDDPrice = true)
            bind.stationList.layoutManager = LinearLayoutManager(this@NearList2Activity)
            bind.stationList.adapter = gasAdapter
            // sortList calls gasAdapter.submitList, so it must follow the adapter assignment.
            sortList()
            // setZoom(true) adds the markers inside the zoom script's callback, and that path
            // hides the loading overlay.
            setZoom(true)
            // Runs after the adapter is set, because the sheet's layout pass reads the item count
            // and the first row's height.
            setupBottomSheet()
        }

        // On failure only the overlay is hidden; the lists, adapter and markers keep their
        // previous contents.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            MainApplication.LoadingOverlay.hide(this@NearList2Activity)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_near_list2)
        applyWindowInsetsToRootWithIme()

        // Stays false until setMapMarker finishes placing the markers.
        bind.isMapinit = false

        // WebView 설정
        setupWebView()

        setupBackHandler()

        // Loaded after setupWebView so the client and the bridge are installed before the page
        // starts.
        bind.webView.loadUrl("file:///android_asset/map.html")

        /** 정렬순 */
        arraySelectedValue.observe(this@NearList2Activity) {
            bind.array.text = it
            array = true
                // Empty strings make nearStation use the device's last known location.
                if (isFilterReady && distance && gas) {
                    nearStation("", "")
                }
        }

        /** 거리 */
        distanceSelectedValue.observe(this@NearList2Activity) {
            bind.distance.text = it
            distance = true
                if (isFilterReady && array && gas) {
                    nearStation("", "")
                }
        }

        /** 유류 */
        gasSelectedValue.observe(this@NearList2Activity) {
            bind.gasType.text = it
            gas = true
                if (isFilterReady && array && distance) {
                    nearStation("", "")
                }
        }

        /** 정렬순 */
        bind.rlArray.bindListDialog(
            Const.sort
        ) { selected ->
            arraySelectedValue.value = selected
            // setValue dispatches synchronously to active observers, so bind.array already shows
            // the new label when sortList reads it. The observer also starts a fresh search once
            // all flags are set.
            if (::gasAdapter.isInitialized) sortList()
        }

        /** 유류 */
        bind.rlType.bindListDialog(
            Const.fullGasList
        ) { selected ->
            gasSelectedValue.value = selected
        }

        /** 거리 */
        bind.rlDistance.bindListDialog(
            Const.kmList
        ) { selected ->
            distanceSelectedValue.value = selected
        }

        // 뒤로가기
        bind.back.setOnClickListener {
            finish()
        }

        // 현재 위치에서 검색
        bind.searchLayout.setOnClickListener {
            /**
             *  지도 중심 위도/경도 얻기
             *  소숫점 형식 -> 37.123456,127.654321 -> 콤마 기준으로 짜를 예정
             *  37.123456,127.654321 -> cp[0] = 위도
             */
            bind.webView.evaluateJavascript("getCenterLatLngString();") { result ->
                val cp = result.replace("\"", "").split(",")
                nearStation(cp[0], cp[1])
            }
        }

        // Stops the parent from intercepting the gesture; returning false still lets the click
        // listener fire.
        bind.searchLayout.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false // 계속 이벤트 전달 (RecyclerView drag 동작 유지 위해 false)
        }

        // 현재 위치로 이동
        bind.nowLocation.run {
            setOnTouchListener { v, event ->
                v.parent?.requestDisallowInterceptTouchEvent(true)
                false // 계속 이벤트 전달 (RecyclerView drag 동작 유지 위해 false)
            }
            setOnClickListener {
                // Only acts when a location is known, so the !! reads below follow that check.
                if (MainApplication.instance.locationOrNull != null) {
                    val gp = GeoPoint(
                        MainApplication.instance.lastLon!!,
                        MainApplication.instance.lastLat!!
                    )
                    GeoTrans.convert(1, 0, gp)
                    bind.webView.loadUrl("javascript:setUserLocation('" + gp.y + "','" + gp.x + "')")
                }
            }
        }

        // Stays visible until the response callback, its failure path or setMapMarker hides it.
        MainApplication.LoadingOverlay.show(this)

        bind.rlEtc.setOnClickListener {

            // A new dialog on each tap, given the current settings lists.
            val diaolg = BottomDialog(
                this, fasilitiList,
                gasStationList
            )

            // On dismiss, etcModel is rebuilt from the lists the dialog returns, and a new search
            // runs from the device location.
            diaolg.onDismissCallback = { fasil, gas ->
                diaolg.fasilitiList = fasil
                diaolg.gasStationList = gas

                // EtcModel 업데이트 (dialog가 반환한 최신 리스트 사용)
                etcModel = Const.updateEtcFromSettings(
                    this, diaolg.fasilitiList, diaolg.gasStationList
                )

                nearStation("", "")
            }

            dialog = diaolg
            dialog.show()

        }
    }

    /**
     * Redraws every row so any state changed while away is shown. This is skipped before the first
     * reply creates the adapter.
     */
    override fun onResume() {
        super.onResume()
        if (::gasAdapter.isInitialized) {
            gasAdapter.notifyDataSetChanged()
        }
    }

    private fun setupWebView() {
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
        // Exposed to page scripts as window.Android; the page calls moveGeoDetail, setMapLoad and
        // reZoom through it.
        bind.webView.addJavascriptInterface(AndroidBridge(), "Android")

        bind.webView.webViewClient = object : WebViewClient() {
            // Only the map asset triggers initMap; any other finished URL does nothing.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (url == "file:///android_asset/map.html") {
                    bind.webView.loadUrl("javascript:initMap()")
                }
            }

            // tel, mailto, geo and intent links are handed to other apps, and returning true keeps
            // the WebView from loading them. A missing handler app is ignored. Any other URL
            // returns false, so the WebView loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: return false
                return when {
                    url.startsWith("tel:") -> {
                        try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url))) } catch (_: ActivityNotFoundException) { }; true
                    }
                    url.startsWith("mailto:") -> {
                        try { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url))) } catch (_: ActivityNotFoundException) { }; true
                    }
                    url.startsWith("geo:") -> {
                        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: ActivityNotFoundException) { }; true
                    }
                    url.startsWith("intent:") -> {
                        try {
                            // Adds CATEGORY_BROWSABLE and clears component and selector, so the
                            // parsed intent is resolved only by implicit matching and cannot name
                            // a specific component.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply { addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null }
                            startActivity(intent)
                        } catch (_: ActivityNotFoundException) { } catch (_: java.net.URISyntaxException) { }
                        true
                    }
                    else -> false
                }
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }
        }

        bind.webView.webChromeClient = WebChromeClient()
    }

    /**
     * Steps back through WebView history first. With no history left, the callback disables itself
     * and re-dispatches; without disabling, onBackPressed would reach this same callback again.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (bind.webView.canGoBack()) {
                    bind.webView.goBack()
                } else {
                    // 현재 콜백을 비활성화한 뒤 기본 백 동작을 수행 (무한루프 방지)
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * Bridge methods run on a WebView background thread, so view work is posted with
     * runOnUiThread.
     */
    inner class AndroidBridge {
        @JavascriptInterface
        fun moveGeoDetail(stationId: String) {
            Log.d("MapWebView", "moveGeoDetail called: $stationId")
            runOnUiThread {
                // Looks up the row whose UNIID matches the marker id; an unknown id gives -1 and
                // nothing scrolls.
                val index = gasAdapter.currentList.indexOfFirst { it.UNIID == stationId }
                if (index != -1) {
                    // 선택된 아이템을 리스트 상단으로 스크롤
                    bind.stationList.scrollToPosition(index)
                    // scrollToPosition brings the row into layout first; the posted
                    // scrollToPositionWithOffset(index, 0) then pins it to the top after that
                    // layout pass.
                    val layoutManager = bind.stationList.layoutManager as LinearLayoutManager
                    bind.stationList.post {
                        layoutManager.scrollToPositionWithOffset(index, 0)
                    }
                }
            }
        }

        @JavascriptInterface
        fun setMapLoad() {
            runOnUiThread {
                // Starts the filter setup chain that ends in the first nearStation call.
                setUseStationList()
            }
        }

        @JavascriptInterface
        fun reZoom() {
            Log.d("MapWebView", "reZoom called")
        }
    }

    /**
     * A blank argument falls back to the last known device coordinate, and to 0.0 when that is
     * null. Non-blank text must parse as a Double.
     */
    private fun nearStation(mLat: String, mLng: String) {
        val lon = if (mLng.isBlank()) {
            MainApplication.instance.lastLon ?: 0.0
        } else {
            mLng.toDouble()
        }

        val lat = if (mLat.isBlank()) {
            MainApplication.instance.lastLat ?: 0.0
        } else {
            mLat.toDouble()
        }
        // GeoPoint takes longitude as x and latitude as y; the converted x and y are what get
        // encrypted and sent.
        val gp: GeoPoint = GeoTrans.convert(0, 1, GeoPoint(lon, lat))

        var x: String? = ""
        var y: String? = ""

        // Any cipher exception is logged, and x and y keep their initial values.
        try {
            x = AES256Cipher().AES_Encode(gp.x.toString(), MainApplication.instance.getEncryptKey())
            y = AES256Cipher().AES_Encode(gp.y.toString(), MainApplication.instance.getEncryptKey())
        } catch (ue: UnsupportedEncodingException) {
            Const.showLog(ue)
        } catch (nae: NoSuchAlgorithmException) {
            Const.showLog(nae)
        } catch (npe: NoSuchPaddingException) {
            Const.showLog(npe)
        } catch (ike: InvalidKeyException) {
            Const.showLog(ike)
        } catch (iape: InvalidAlgorithmParameterException) {
            Const.showLog(iape)
        } catch (ibse: IllegalBlockSizeException) {
            Const.showLog(ibse)
        } catch (bpe: BadPaddingException) {
            Const.showLog(bpe)
        }

        // The fuel code comes from the displayed fuel label, and the radius is the distance label
        // with "km" removed, e.g. "3km" becomes "3".
        val api = HttpConnection.getRetrofitService(ApiUrl::class.java)
        api.nearStation(
            FuelType.getCode(bind.gasType.text.toString()),
            x!!, // x파라미터 먼저
            y!!,
            bind.distance.text.toString().replace("km", "")
        ).enqueue(nearStationCallback)
    }

    /**
     * Runs after every reply. The layout listener removes itself on its first call, so each
     * invocation measures the sheet once.
     */
    fun setupBottomSheet() {
        bottomSheetBehavior = (bind.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as SwipeBarBottomSheetBehavior<View>

        // 시작 상태: 절반 펼침
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Not hideable, and not fit-to-contents, so the list scrolls inside a sheet of fixed
        // height.
        bottomSheetBehavior.isHideable = false

        // 리스트 높이를 콘텐츠에 맞추지 않음 (내부 스크롤 허용)
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.draggableView = bind.swipebar
        bottomSheetBehavior.scrollChild = bind.stationList
        bottomSheetBehavior.setControlViews(bind.nowLocation, bind.searchLayout)

        // 내비게이션 바 인셋을 시트 내부 패딩에 반영
        ViewCompat.setOnApplyWindowInsetsListener(bind.bottomSheet) { v, insets ->
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            bind.stationList.setPadding(
                bind.stationList.paddingLeft,
                bind.stationList.paddingTop,
                bind.stationList.paddingRight,
                bind.stationList.paddingBottom + navBottom
            )
            insets
        }


        bind.bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v?.removeOnLayoutChangeListener(this) // 한 번만

                // Read inside the layout callback so it reflects the adapter set just before this
                // pass.
                val itemCount = bind.stationList.adapter?.itemCount ?: 0
                val bh = bind.rootCoordinator.height

                // 1) peek 높이 계산 (스와이프바 + 내위치 버튼 + 여백)
                // 설명: 기본 시트 상태(접힘)에서 보이게 할 요소 높이 합
                // - 20dp는 버튼 아래 여백
                val peek = bind.swipebar.height +
                        bind.nowLocation.height +
                        Const.dpToPx(20, this@NearList2Activity)

                // Peek height is swipe bar + location button + 20dp, the height left visible when
                // collapsed.
                bottomSheetBehavior.peekHeight = peek

                // 2) 아이템이 아예 없을 때: 드래그 비활성 + 접힘
                if (itemCount == 0) {
                    bottomSheetBehavior.setDraggable(false)     // 드래그 차단
                    bottomSheetBehavior.peekHeight = peek
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }

                bind.stationList.post { bind.stationList.scrollToPosition(0) }

                // If no row is laid out yet, the method returns, leaving the half-expanded state
                // set earlier with its previous ratio.
                val item = bind.stationList.getChildAt(0) ?: return

                val firstItemHeight = item.height   // 첫 아이템 높이
                val halfVisible = firstItemHeight / 2 // “반쯤” 보이게 하고 싶은 양

                // 3) 절반 상태의 기준 높이: 스와이프바 + 첫 아이템 + 첫 아이템 절반 + 내위치 버튼 + 여백
                val halfTarget = bind.swipebar.height + firstItemHeight + halfVisible +
                        bind.nowLocation.height + Const.dpToPx(20, this@NearList2Activity)
                // 4) ratio로 변환
                if (bh > 0 && halfTarget > 0) {
                    val ratio = (halfTarget.toFloat() / bh).coerceIn(0.1f, 0.9f)
                    bottomSheetBehavior.halfExpandedRatio = ratio
                }

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        })
    }

    /**
     * Chooses the zoom level from the distance label: km1 gives "9", km2 gives "8", any other
     * label gives "7". Markers are placed only when setMarker is true.
     */
    fun setZoom(setMarker: Boolean) {
        val range = bind.distance.text
        var zoom = "7"
        if (range == getString(R.string.km1)) {
            zoom = "9"
        } else if (range == getString(R.string.km2)) {
            zoom = "8"
        }

        if (setMarker) {
            bind.webView.evaluateJavascript("javascript:setZoomLevel(" + zoom + ")") {
                setMapMarker()
            }
        }
    }

    /** WebView로 주유소 리스트 전달 */
    fun setMapMarker() {
        // Places the user pin at the raw last coordinates, 0.0 when unknown, and clears old
        // markers before any are added.
        val gp = GeoPoint(MainApplication.instance.lastLon ?: 0.0,
            MainApplication.instance.lastLat ?: 0.0)
        bind.webView.loadUrl("javascript:setUserLocation(" + gp.y + ","+ gp.x + ")")
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")

        if (!(stationList.isEmpty())) {
            for (m in stationList) {
                // Each station's XCOOR/YCOOR is converted, and its distance is measured from the
                // device location (0,0 when none) and comma-formatted.
                val isViolate = m.VIOLATE == "Y"
                val gp1 = GeoPoint(m.XCOOR, m.YCOOR)

                // 주유소 상표
                val logoIdx =
                    Const.getProviderPinName(m.POLL)

                // 좌표변환
                val gp2 = GeoTrans.convert(1, 0, gp1)

                // 거리
                val distance = Const.toCommaFormat(
                    GeoTrans.getDistancebyGeo(
                        GeoPoint(
                            if (MainApplication.instance.locationOrNull != null) MainApplication.instance.lastLon!! else 0.0,
                            if (MainApplication.instance.locationOrNull != null) MainApplication.instance.lastLat!! else 0.0
                        ), gp2
                    )
                )

                // 가격이 out of range면 0으로 대체
                val price = if (m.PRICE == "99999") "0" else m.PRICE

                // JSONObject.quote turns the id, name and price into quoted, escaped JS string
                // literals, so quotes in a station name cannot break the script.
                val js = """javascript:addGasStationMarker({id: ${JSONObject.quote(m.UNIID)},lat: ${gp2.y},lng: ${gp2.x},icon: "$logoIdx",title: ${JSONObject.quote(m.OSNM)},price: ${JSONObject.quote(price)},distance: "$distance",isViolate : $isViolate})""".trimIndent()

                bind.webView.evaluateJavascript(js) {
                }
            }

            // After 500ms, clicks the first row if its view holder is bound; a null holder means
            // nothing happens.
            lifecycleScope.launch {
                delay(500) // 500ms 대기

                // 리스트의 0번째 아이템 뷰를 찾음
                val viewHolder = bind.stationList.findViewHolderForAdapterPosition(0)
                viewHolder?.itemView?.performClick()
            }

            MainApplication.LoadingOverlay.hide(this)

        } else {
            // With no stations, only the user pin is set, and only when a location is known.
            if (MainApplication.instance.locationOrNull != null) {
                val gp = GeoPoint(MainApplication.instance.lastLon!!,
                    MainApplication.instance.lastLat!!)
                GeoTrans.convert(1, 0, gp)
                bind.webView.loadUrl("javascript:setUserLocation('" + gp.y + "','"+gp.x+"')")
            }

            MainApplication.LoadingOverlay.hide(this)
        }

        // Set after either branch, once the map has been brought up to date.
        bind.isMapinit = true

    }

    /**
     * trySaveOrNull returning true means the existing backup file was written. null or false opens
     * the create-document picker with the suggested name prefs_backup.txt.
     */
    fun onClickBackup() {
        val existing = SafPrefsBackup.trySaveOrNull(this, targetPrefs)
        if (existing == null) createDocLauncher.launch("prefs_backup.txt")
        else if (existing) toast("기존 백업 파일에 저장됨") else createDocLauncher.launch("prefs_backup.txt")
    }

    /**
     * Keeps a station only when both the facility check and the brand check pass. It leaves
     * allStationList untouched, and an empty source gives an empty result.
     */
    fun filterList(model: EtcModel): ArrayList<GasStationModel> {
        val list = ArrayList<GasStationModel>()
        for (m in allStationList) {
            // 기타 설정체크
            val selectEnable = Const.getSelectEnable(m, model)  // 편의시설

            // 주유소 설정체크
            val skip = Const.getModelEnable(m.POLL, model)

            // 필터 체크
            if (selectEnable && skip) list.add(m)
        }

        return list
    }

    /** 표시 설정 리스트 셋팅 */
    fun setUseStationList() {
        gasStationList.clear()

        var gs : SettingGasModel; gs = SettingGasModel()
        gs.name = getString(R.string.gs_sk)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_sk__20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_oilbank)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_hd_20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_gs)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_gs_20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_soil)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_soil_20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_save)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_save_20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_save_ex)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_save_ex_20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_nh_soil)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_nh_20
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_e1)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_e1_setting
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.gs_skgas)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gs.logo = R.drawable.ico_skgas_setting
        gasStationList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.etc)
        gs.isCheck = Const.getPrefs(pref, gs.name, "true") == "true"
        gasStationList.add(gs)

        // Must run after the brand rows, because building etcModel reads both lists.
        setUseFacilitiList()
    }

    /** 편의시설 리스트 셋팅*/
    fun setUseFacilitiList() {
        fasilitiList.clear()

        var gs: SettingGasModel; gs = SettingGasModel()
        gs.name = getString(R.string.carwash)
        fasilitiList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.maint)
        fasilitiList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.convenience)
        fasilitiList.add(gs)

        gs = SettingGasModel()
        gs.name = getString(R.string.hour_24)
        fasilitiList.add(gs)

        etcModel = Const.updateEtcFromSettings(this, fasilitiList, gasStationList)

        // 초기화 끝 → 이제부터 주변검색 허용
        isFilterReady = true




        // Sort always starts at lowest price, while fuel type and distance are restored from
        // preferences with defaults. Distance goes last, so its observer is the one that triggers
        // the search.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        distanceSelectedValue.value = Const.getPrefs(pref, Const.prefsDistance, getString(R.string.km3))
    }

    /** 사용자 선택대로 정렬 */
    fun sortList() {
        with(bind.array.text) {
            when (this) {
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
                    for (m in stationList) {
                        Log.d("gsgtt", "eco : "+m.eco)
                    }
                    gasAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
