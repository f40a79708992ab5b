/*
 * Main screen with a four-page ViewPager, a custom bottom tab bar and a slide-out side menu that
 * opens station-list screens, web pages and report screens. onCreate wires the menu and pager,
 * then asks the server for price data on the liked stations. The bottom bar is built only when
 * that reply or its failure arrives, with the liked tab marked when any station's SIGDIFF is not
 * "0". setFirst then applies the stored start-screen preference. selectTab serves both the side
 * menu and the tab bar, and back presses close the menu first, then need two presses within two
 * seconds to exit.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.adapter.MainPagerAdapter
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityMainBinding
import com.lge.opinet.gps.FusedLocationHelper
import com.lge.opinet.gps.LocationUtil
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.oilTrend.OilTrendActivity
import com.lge.opinet.ui.stationList.DefActivity
import com.lge.opinet.ui.stationList.HighwayActivity
import com.lge.opinet.ui.stationList.LocalActivity
import com.lge.opinet.ui.stationList.LpgActivity
import com.lge.opinet.ui.stationList.NearList2Activity
import com.lge.opinet.ui.stationList.NearListActivity
import com.lge.opinet.ui.stationList.RecentActivity
import com.lge.opinet.ui.stationList.RouteActivity
import com.lge.opinet.ui.stationList.UreaActivity
import com.lge.opinet.ui.stationList.ViolateActivity
import com.lge.opinet.ui.stationList.WeekActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.PermissionHelper

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    lateinit var bind: ActivityMainBinding // UI 바인딩 객체
    private val adapter = MainPagerAdapter(supportFragmentManager) // 메인 ViewPager 어댑터
    lateinit var toastMsg: Toast
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    private var backKeyPressedTime = 0L
    /**
     * Set to true by the liked-stations callback, read when defaultIcons is built, and cleared
     * when the liked tab (index 0) is selected.
     */
    var hasNew = false
    private lateinit var tabViews: List<View>        // 각 탭의 컨테이너 (clickable)
    private lateinit var tabIcons: List<ImageView>   // 각 탭의 아이콘
    private lateinit var tabTexts: List<TextView>    // 각 탭의 텍스트
    private var oldItem: MenuItem? = null           // 이전에 선택된 메뉴 아이템
    /**
     * Both icon lists are indexed like tabViews: 0 liked, 1 home, 2 notice, 3 settings.
     */
    private lateinit var defaultIcons : List<Int>
    private lateinit var selectedIcons : List<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bind = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // The binding is kept in the field because the back callback, selectTab and the network
        // callback read it after onCreate returns.
        this.bind = bind

        // 권한 / 위치 헬퍼 초기화
        permissionHelper = PermissionHelper(this)
        // Both helpers must be set before any near-station click or setFirst passes them to
        // LocationUtil.
        locationHelper = FusedLocationHelper(this)

        // Registered with this activity as lifecycle owner, so the callback only receives back
        // events while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        applyWindowInsetsToRootWithIme()

        // 메뉴는 기본적으로 숨김 상태
        bind.showMenu = false

        // ViewPager 초기 설정
        bind.fragmentContainer.offscreenPageLimit = 4
        bind.fragmentContainer.adapter = adapter
        // Page 1 is the index selectTab uses for home, so home shows before the server reply
        // builds the bottom bar.
        bind.fragmentContainer.currentItem = 1 // 기본: '홈' 화면

        // 커스텀 하단바의 하단 패딩 제거
        ViewCompat.setOnApplyWindowInsetsListener(bind.customBottomBar) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 0)
            // Returning the insets unchanged leaves them available to other views; only the bar's
            // bottom padding is zeroed.
            insets
        }

        // 사이드 메뉴 클릭 시 처리
        mapOf(
            bind.menuLike to 0, bind.home to 1, bind.menuNotice to 2, bind.menuSetting to 3
        ).forEach { (v, p) ->
            v.setOnClickListener {
                // The side-menu entries use the same indices as the bottom tabs, and the menu is
                // hidden before the tab switches.
                bind.showMenu = false
                selectTab(p) // 탭 전환
            }
        }

        // 사이드 메뉴 열고 닫기
        bind.menuButton.setOnClickListener { bind.showMenu = bind.showMenu != true }

        // 닫기 버튼
        bind.close.setOnClickListener { bind.showMenu = false }

        // 주변 주유소 메뉴 클릭 시 처리
        // 위치 권한 요청
        bind.menuNear.setOnClickListener {
            // Permission and a location fix come first. When the stored use-map value equals the
            // exist string, which is also its default, NearList2Activity opens; otherwise
            // NearListActivity opens. The lat and lng values are not passed on, and a failure does
            // nothing.
            LocationUtil.requestLocationWithPermission(this,
                permissionHelper = permissionHelper,
                locationHelper = locationHelper,
                onLocationReady = { lat, lng ->
                    if (Const.getPrefs(
                            "setting", Const.prefsuseMap, getString(R.string.exist)
                        ) == getString(R.string.exist)
                    ) {
                        moveAct(NearList2Activity::class.java)
                    } else {
                        moveAct(NearListActivity::class.java)
                    }
                },
                onFail = { reason ->

                })
        }

        // 기타 메뉴 아이템 각각 클릭 이벤트 연결
        bind.menuLocal.setOnClickListener { moveAct(LocalActivity::class.java) }
        bind.menuRoute.setOnClickListener { moveAct(RouteActivity::class.java) }
        bind.menuUrea.setOnClickListener { moveAct(UreaActivity::class.java) }
        bind.menuHigh.setOnClickListener { moveAct(HighwayActivity::class.java) }
        bind.menuDef.setOnClickListener { moveAct(DefActivity::class.java) }
        bind.menuLpg.setOnClickListener { moveAct(LpgActivity::class.java) }
        bind.menuViolate.setOnClickListener { moveAct(ViolateActivity::class.java) }
        bind.menuOilTrend.setOnClickListener { moveAct(OilTrendActivity::class.java) }
        bind.menuRecent.setOnClickListener { moveAct(RecentActivity::class.java) }
        bind.menuWeek.setOnClickListener { moveAct(WeekActivity::class.java) }
        bind.menuIllegal.setOnClickListener {
            // ACTION_VIEW hands the URL to whichever app handles it, usually a browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Const.ILLEGAL_URL)))
        }
        bind.menuPc.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Const.PC_URL)))
        }
        bind.menuServiceInfo.setOnClickListener { moveAct(ServiceInfoActivity::class.java) }
        bind.menuUreaReport.setOnClickListener {
            // The urea report goes through LoginActivity with type "urea", while the plain report
            // entry below opens the same screen with no extra.
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("type", "urea")
            startActivity(intent)
        }
        bind.menuReport.setOnClickListener { moveAct(LoginActivity::class.java) }

        //서버에서 관심 주유소 가격 비교 데이터 조회
        nearStation()
    }

    override fun onResume() {
        super.onResume()
    }

    // 커스텀 탭바 초기화
    private fun initCustomBottomBar() {
        // The lists are built in the same order, so index i refers to the same tab in all of them.
        // This runs only from the network callback.
        tabViews = listOf(
            bind.tabLike,
            bind.tabHome,
            bind.tabNotice,
            bind.tabSetting
        )
        tabIcons = listOf(
            bind.iconLike,
            bind.iconHome,
            bind.iconNotice,
            bind.iconSetting
        )
        tabTexts = listOf(
            bind.textLike,
            bind.textHome,
            bind.textNotice,
            bind.textSetting
        )
        // 기본/선택 아이콘 설정 (가격이 바뀐 관심 주유소가 있으면 관심 탭에 표시)
        defaultIcons  = listOf(
            if (hasNew) R.drawable.ico_heart_new else R.drawable.ico_heart_main,
            R.drawable.ico_home,    // ico_home
            R.drawable.ico_notification,       // ico_notification
            R.drawable.ico_setting    // ico_setting
        )
        // The default list above reads hasNew at this moment, so the heart marker reflects the
        // server reply. The selected list has no marker variant.
        selectedIcons = listOf(
            R.drawable.ico_heart_main_on,  // ico_heart_main_on
            R.drawable.ico_home_on,           // ico_home_on
            R.drawable.ico_notification_on,   // ico_notification_on
            R.drawable.ico_setting_on         // ico_setting_on
        )

        // 각 버튼에 클릭 리스너
        tabViews.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // A tab's list index equals its pager page index.
                selectTab(index)
            }
        }

        // setFirst runs after the tab lists exist, so any selectTab call inside it updates the
        // icons as well as the page.
        setFirst()
    }

    // 특정 인덱스 탭으로 전환
    fun selectTab(index: Int) {
        // Until initCustomBottomBar has run, only the pager moves and the icons are left for the
        // bar to set up later.
        if (!::tabViews.isInitialized) {
            bind.fragmentContainer.setCurrentItem(index, false)
            return
        }
        tabViews.forEachIndexed { i, tab ->
            val isSelected = (i == index)
            // Opening the liked tab clears the marker and swaps in the plain heart, so it stays
            // gone when another tab is picked later. The same assignment repeats on each loop pass
            // with the same result.
            if(index == 0) {
                hasNew = false

                defaultIcons  = listOf(
                    R.drawable.ico_heart_main,   // ico_heart_main
                    R.drawable.ico_home,    // ico_home
                    R.drawable.ico_notification,       // ico_notification
                    R.drawable.ico_setting    // ico_setting
                )
            }

            (if (isSelected) selectedIcons else defaultIcons)[i]
                .let { resId ->
                    tabIcons[i].setImageResource(resId)
                }
            // 텍스트도 selector에 selected 상태 적용
            tabTexts[i].isSelected = isSelected
            // The container's selected state is set too, alongside the icon and the text.
            tab.isSelected = isSelected
        }

        // ViewPager 전환
        when (index) {
            // Only indices 0 to 3 move the pager. For any other index the page stays put, and the
            // loop above has shown every tab as unselected.
            0 -> bind.fragmentContainer.setCurrentItem(0, false)
            1 -> bind.fragmentContainer.setCurrentItem(1, false)
            2 -> bind.fragmentContainer.setCurrentItem(2, false)
            3 -> bind.fragmentContainer.setCurrentItem(3, false)
        }

    }

    fun setFirst() {
        // The stored start screen, defaulting to the home string, is compared with string
        // resources. Tab choices switch tabs; other choices launch an activity on top while the
        // pager stays on its current page. A value matching none of them does nothing.
        val first = Const.getPrefs("setting", Const.prefFisrt, getString(R.string.home))
        if (first == getString(R.string.home)) {
            selectTab(1)
        } else if (first == getString(R.string.near_station)) {
            // Same flow as the near-station menu entry: a location fix first, then the map
            // preference chooses which list screen opens.
            LocationUtil.requestLocationWithPermission(
                activity = this,
                permissionHelper = permissionHelper,
                locationHelper = locationHelper,
                onLocationReady = { lat, lng ->
                    if (Const.getPrefs(
                            "setting", Const.prefsuseMap, getString(R.string.exist)
                        ) == getString(R.string.exist)
                    ) {
                        moveAct(NearList2Activity::class.java)
                    } else {
                        moveAct(NearListActivity::class.java)
                    }
                },
                onFail = { reason ->
                })
        } else if (first == getString(R.string.local_station)) {
            moveAct(LocalActivity::class.java)
        } else if (first == getString(R.string.route_station)) {
            moveAct(RouteActivity::class.java)
        } else if (first == getString(R.string.highway_station)) {
            moveAct(HighwayActivity::class.java)
        } else if (first == getString(R.string.like_)) {
            selectTab(0)
        } else if (first == getString(R.string.today_price)) {
            moveAct(OilTrendActivity::class.java)
        } else if (first == getString(R.string.duty_free_station)) {
            moveAct(DefActivity::class.java)
        } else if (first == getString(R.string.illegal)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Const.ILLEGAL_URL)))
        } else if (first == getString(R.string.lpg_cylinder)) {
            moveAct(LpgActivity::class.java)
        } else if (first == getString(R.string.week_price_gap)) {
            moveAct(WeekActivity::class.java)
        } else if (first == getString(R.string.notice_)) {
            selectTab(2)
        } else if (first == getString(R.string.service_info)) {
            moveAct(ServiceInfoActivity::class.java)
        } else if (first == getString(R.string.sell_price_report)) {
            moveAct(LoginActivity::class.java)
        }
    }

    // 2번 뒤로가기 -> 앱 종료
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 메뉴창 열린 상태에서 뒤로가기 → 닫기
            if (bind.showMenu!!) {
                // An open menu uses up the back press without starting the exit timer.
                bind.showMenu = !bind.showMenu!!
            } else {
                // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500
                // is within 12000, so the app exits; a press at 12500 would show the toast again
                // and restart the window.
                if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
                    toastMsg = Const.toastCreate(this@MainActivity, getString(R.string.msg_app_closing))
                    if (::toastMsg.isInitialized) {
                        toastMsg.show()
                    }
                    backKeyPressedTime = System.currentTimeMillis()
                } else if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
                    if (::toastMsg.isInitialized) {
                        toastMsg.cancel()
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity.
                        finishAffinity()
                    }
                }
            }
        }
    }

    private fun nearStation() {
        // The stored fuel type, defaulting to the gas string, is turned into a code by
        // FuelType.getCode. The liked list is read from the "like" preference with an empty
        // default.
        val code = FuelType.getCode(
            Const.getPrefs(
                "setting", Const.prefsGasType, this@MainActivity.getString(R.string.gas)
            )!!
        )
        val favorite = Const.getPrefs("setting", "like", "")
        val call: Call<JsonObject> =
            HttpConnection.getRetrofitService(ApiUrl::class.java).getLikeList(code, favorite)
        // The request runs asynchronously, and Retrofit on Android delivers the callback on the
        // main thread, where the bar's views are touched.
        call.enqueue(nearDieselStationCallback)
    }

    /**
     * 관심 주유소 목록을 조회한 뒤 새 가격 변동 여부를 표시하고 하단바를 초기화하는 콜백
     */
    private val nearDieselStationCallback: Callback<JsonObject?> = object : Callback<JsonObject?> {
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            t.printStackTrace()
            // A failed request still builds the bar, with hasNew left unchanged.
            initCustomBottomBar()
        }

        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            // Any other status code skips parsing and falls through to build the bar with hasNew
            // unchanged.
            if (response.code() == 200) {
                val json = response.body()
                // A missing body or a result other than true ends the callback early, after the
                // bottom bar is initialized.
                if (json == null || json["result"].asBoolean != true) {
                    initCustomBottomBar()
                    return
                }
                // An empty list leaves hasNew as it was; otherwise the array is parsed into
                // GasStationModel objects.
                val arrData = json["list"].asJsonArray
                if (arrData.size() > 0) {
                    val listStationData: ArrayList<GasStationModel> = Gson().fromJson(
                        arrData.toString(),
                        object : TypeToken<ArrayList<GasStationModel>>() {}.type
                    )

                    // Example: SIGDIFF values "0", "0" and "15" give true, so the liked tab shows
                    // the new-price heart.
                    hasNew = listStationData.any { it.SIGDIFF != "0" }
                }
            }

            // The bottom bar's lists are built once the liked-stations reply (or its failure) is in,
            // so hasNew is already set when setFirst runs.
            initCustomBottomBar()
        }
    }
}
