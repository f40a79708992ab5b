/*
 * Builds the home tab: shortcut buttons, an auto-scrolling banner pager, a partner pager, the
 * latest notice with an optional image popup, national and regional average prices, and the
 * cheapest nearby gasoline and diesel stations. onViewCreated wires clicks and requests the
 * banners and notices once per view. onResume restarts the banners and refreshes prices on every
 * visit. With a known location, a reverse-geocode reply (changeCallback) supplies the region code
 * for the average request, so avgCallback serves both the national-only and regional paths. A
 * geocode failure or empty result falls back to the national request. bannerController is created
 * in infoCallback and then started and stopped by onResume and onPause.
 */
package com.lge.opinet.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.adapter.PartnersPagerAdapter
import com.lge.opinet.adapter.ViewPagerAdapter
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.FragmentHomeBinding
import com.lge.opinet.dialog.ImagePopUpActivity
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.gps.LocationUtil
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.MainModel
import com.lge.opinet.model.NoticeModel
import com.lge.opinet.model.PartnerModel
import com.lge.opinet.model.SigunModel
import com.lge.opinet.ui.ChatbotActivity
import com.lge.opinet.ui.MainActivity
import com.lge.opinet.ui.detail.NoticeDetailActivity
import com.lge.opinet.ui.oilTrend.OilTrendActivity
import com.lge.opinet.ui.stationList.DefActivity
import com.lge.opinet.ui.stationList.GasStationListToken
import com.lge.opinet.ui.stationList.LocalActivity
import com.lge.opinet.ui.stationList.NearList2Activity
import com.lge.opinet.ui.stationList.NearListActivity
import com.lge.opinet.ui.stationList.RouteActivity
import com.lge.opinet.ui.stationList.UreaActivity
import com.lge.opinet.util.AutoScrollPagerController
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import java.io.Serializable
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Null or "0" shows "-"; any other value is comma-formatted and suffixed with "원/L".
 */
@BindingAdapter("sigDiffTextWon")
fun setSigDiffTextWon(view: TextView, value: String?) {
    view.text = if (value != null && value != "0") ("${Const.toCommaFormatDot(value)}원/L") else "-"
}

/**
 * 홈: 전국·내 지역 평균가, 내 주변 최저가, 최신 공지와 공지 팝업, 배너와 제휴사, 바로가기.
 */
class HomeFragment : BaseFragment() {
    lateinit var bind: FragmentHomeBinding
    /**
     * Set in onCreate by a cast, so the fragment must be hosted by MainActivity.
     */
    lateinit var mainAct: MainActivity
    /**
     * Null until the first successful banner reply, which is why onResume and onPause use safe
     * calls.
     */
    private var bannerController: AutoScrollPagerController? = null

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainAct = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Lets bound LiveData follow the view's lifecycle rather than the fragment's.
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 바로가기
        bind.near.setOnClickListener {
            // Navigation waits until location permission and a fix are ready; the map-style list
            // opens when the map setting is "exist" or unset, because "exist" is also the default.
            LocationUtil.requestLocationWithPermission(mainAct, permissionHelper, locationHelper, onLocationReady = { _, _ ->
                if (Const.getPrefs("setting", Const.prefsuseMap, getString(R.string.exist)) == getString(R.string.exist)) {
                    mainAct.moveAct(NearList2Activity::class.java)
                } else {
                    mainAct.moveAct(NearListActivity::class.java)
                }
            })
        }
        bind.local.setOnClickListener { mainAct.moveAct(LocalActivity::class.java) }
        bind.route.setOnClickListener { mainAct.moveAct(RouteActivity::class.java) }
        bind.urea.setOnClickListener { mainAct.moveAct(UreaActivity::class.java) }
        bind.def.setOnClickListener { mainAct.moveAct(DefActivity::class.java) }
        bind.priceMore.setOnClickListener { mainAct.moveAct(OilTrendActivity::class.java) }
        bind.noticeMore.setOnClickListener { mainAct.selectTab(2) }
        bind.chatbot.setOnClickListener { mainAct.moveAct(ChatbotActivity::class.java) }
        bind.btnPrev.setOnClickListener { bind.vpPartners.currentItem -= 1 }
        bind.btnNext.setOnClickListener { bind.vpPartners.currentItem += 1 }

        val api = HttpConnection.getRetrofitService(ApiUrl::class.java)
        // These two requests run once per view creation, unlike the price requests in onResume.
        api.mainList().enqueue(infoCallback)
        api.getNotice().enqueue(noticeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until infoCallback has built the controller.
        bannerController?.start()

        val api = HttpConnection.getRetrofitService(ApiUrl::class.java)
        val location = MainApplication.instance.locationOrNull
        if (location == null) {
            // 위치를 모르면 전국 평균만
            api.getAvgInfo().enqueue(avgCallback)
            return
        }
        // 내 위치의 지역 → 지역 평균가
        HttpConnection.getRetrofitMapService(ApiUrl::class.java)
            .getAddressFromCoord("YOUR_MAP_API_KEY", location.longitude, location.latitude).enqueue(changeCallback)

        // 설정 반경 안의 휘발유·경유 최저가 주유소
        val point = GeoTrans.convert(0, 1, GeoPoint(location.longitude, location.latitude))
        val x = AES256Cipher().AES_Encode(point.x.toString(), MainApplication.instance.encryptKey)
        val y = AES256Cipher().AES_Encode(point.y.toString(), MainApplication.instance.encryptKey)
        // The saved radius drops its "km" suffix, e.g. "5km" becomes "5"; the R.string.km3 text is
        // the default.
        val scope = Const.getPrefs("setting", Const.prefsDistance, getString(R.string.km3))!!.replace("km", "")
        // Gasoline (B027) and diesel (D047) are requested in parallel with the same encrypted x/y
        // and radius; when no station is found, the card shows "-".
        api.nearStation(FuelType.B027.code, x, y, scope).enqueue(nearCallback { bind.nowGasModel = it; bind.gasPrice.text = it?.let { "${Const.toCommaFormat(it.PRICE)}원" } ?: "-" })
        api.nearStation(FuelType.D047.code, x, y, scope).enqueue(nearCallback { bind.nowDieselModel = it; bind.dieselPrice.text = it?.let { "${Const.toCommaFormat(it.PRICE)}원" } ?: "-" })
    }

    override fun onPause() {
        super.onPause()
        bannerController?.stop()
    }

    /**
     * 등락: "0" 보합은 "-", "1" 상승은 빨간 ▲, 그 밖은 파란 ▼.
     */
    private fun setChange(view: TextView, sigDiff: String?, diff: String?) {
        // A null sigDiff sets only the text and keeps the previous color; e.g. sigDiff "2" with
        // diff "15" gives a blue "▼" followed by the formatted diff.
        when (sigDiff) {
            null -> view.text = "-"
            "0" -> {
                view.text = "-"
                view.setTextColor(mainAct.getColor(R.color.gray_text))
            }
            "1" -> {
                view.text = "▲ ${Const.toCommaFormatDot(diff!!)}"
                view.setTextColor(mainAct.getColor(R.color.red_light))
            }
            else -> {
                view.text = "▼ ${Const.toCommaFormatDot(diff!!)}"
                view.setTextColor(mainAct.getColor(R.color.blue_light))
            }
        }
    }

    /**
     * 배너(공지 이미지)와 제휴사
     */
    private val infoCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A missing body or a false result shows no banners and leaves bannerController null.
            val body = response.body() ?: return
            if (!body.get("result").asBoolean) return
            val banners: ArrayList<NoticeModel> = Gson().fromJson(body.get("noticeList"), HomeFragmentInfoNoticeModelTypeToken().type)
            val partners: ArrayList<PartnerModel> = Gson().fromJson(body.get("partnerList"), HomeFragmentInfoPartnerModelTypeToken().type)

            // 배너를 세 벌 이어 붙이고 가운데 벌에서 시작해 양쪽으로 끝없이 넘긴다.
            val size = banners.size
            // For 4 banners, the adapter gets 12 pages, and the controller keeps the position
            // inside the middle copy, pages 4 to 7, so swiping never hits either end.
            bind.viewPager.adapter = ViewPagerAdapter(mainAct, ArrayList(banners + banners + banners))
            bannerController = AutoScrollPagerController(bind.viewPager, realListSize = size, anchorStart = size, anchorEnd = size * 2 - 1)
            // Scrolling starts here right away, without waiting for the next onResume.
            bannerController!!.setupAndStart()

            bind.vpPartners.adapter = PartnersPagerAdapter(partners) { partner ->
                if (partner.LINK_URL.isNotBlank()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(partner.LINK_URL)))
            }
            // The partner count feeds the binding's bottomSize.
            bind.bottomSize = partners.size
        }
    }

    /**
     * 최신 공지, 그리고 "다시 보지 않기"로 닫은 번호보다 새 홈 공지 이미지가 있으면 팝업
     */
    private val noticeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Replies can arrive after the fragment is detached, and getPrefs-based popups and
            // startActivity need it attached; only this callback checks.
            if (!isAdded) return
            val body = response.body() ?: return
            if (!body.get("result").asBoolean) return
            val list: ArrayList<NoticeModel> = Gson().fromJson(body.get("list"), HomeFragmentNoticeModelTypeToken().type)
            // Notices are grouped by DATE with keys sorted in descending string order, and the
            // first item of the top group is shown; e.g. keys "20" and "19" pick the "20" group.
            // An empty list returns here, so no popup is checked either.
            val latest = list.groupBy { it.DATE }.toSortedMap(HomeFragmentNoticeComparator<String>()).values.firstOrNull()?.first() ?: return
            bind.noticeTitle.text = latest.TIL
            bind.noticeContent.text = latest.CONTENT
            bind.noticeLayout.setOnClickListener {
                startActivity(Intent(mainAct, NoticeDetailActivity::class.java).putExtra("model", latest as Serializable))
            }

            // The popup uses the first home notice with an image number, in list order, not the
            // latest one.
            val popup = list.firstOrNull { it.home_yn == "Y" && it.img_notice_no.isNotBlank() } ?: return
            // Numbers are compared as integers against the saved one, default "0"; e.g. saved 5
            // and popup 7 shows it, while saved 7 does not.
            if (Const.getPrefs("info", Const.prefsNoti, "0")!!.toInt() < popup.img_notice_no.toInt()) {
                val intent = Intent(mainAct, ImagePopUpActivity::class.java)
                intent.putExtra("filePath", popup.FIL_PATH)
                intent.putExtra("fileName", popup.FIL_NM)
                intent.putExtra("link", popup.LINK_URL)
                intent.putExtra("no", popup.img_notice_no)
                intent.putExtra("type", "general")
                startActivity(intent)
            }
        }
    }

    /**
     * 내 위치의 지역 코드(법정동 코드의 앞 두 자리는 시도, 다섯 자리는 시군구)로 평균가 조회
     */
    private val changeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
            // The national averages are still fetched when geocoding fails.
            HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo().enqueue(avgCallback)
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A missing body or a missing "Item" leaves items null, which takes the same fallback
            // as an empty list.
            val items: ArrayList<AtranModel>? = response.body()?.get("Item")?.let { Gson().fromJson(it, HomeFragmentChangeAtranModelTypeToken().type) }
            val item = items?.firstOrNull()
            if (item == null) {
                HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo().enqueue(avgCallback)
                return
            }
            bind.gasLocal.text = item.LCodeNm
            bind.dieselLocal.text = item.LCodeNm
            // For an AddrCode of "1234567890", the request sends "12" and "12345".
            HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo(item.AddrCode.take(2), item.AddrCode.take(5)).enqueue(avgCallback)
        }
    }

    /**
     * 전국(mainList)과 지역(sigunList) 평균가
     */
    private val avgCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val body = response.body() ?: return
            // A missing mainList returns before anything is bound; a missing sigunList below
            // returns after the national prices are already shown.
            val nation: ArrayList<MainModel> = Gson().fromJson(body.get("mainList") ?: return, HomeFragmentAvgMainModelTypeToken().type)
            bind.gasModel = nation.firstOrNull { it.PRODCD == FuelType.B027.code }
            bind.dieselModel = nation.firstOrNull { it.PRODCD == FuelType.D047.code }
            setChange(bind.gasNationAvgChange, bind.gasModel?.SIGDIFF, bind.gasModel?.DIFF)
            setChange(bind.dieselNationAvgChange, bind.dieselModel?.SIGDIFF, bind.dieselModel?.DIFF)

            val local: ArrayList<SigunModel> = Gson().fromJson(body.get("sigunList") ?: return, HomeFragmentAvgSigunModelTypeToken().type)
            bind.localGasModel = local.firstOrNull { it.PRODCD == FuelType.B027.code }
            bind.localDieselModel = local.firstOrNull { it.PRODCD == FuelType.D047.code }
            setChange(bind.gasRegionalAvgChange, bind.localGasModel?.SIGDIFF, bind.localGasModel?.DIFF)
            setChange(bind.dieselRegionalAvgChange, bind.localDieselModel?.SIGDIFF, bind.localDieselModel?.DIFF)
        }
    }

    /**
     * 반경 안 주유소 중 가격이 가장 낮은(같으면 가까운) 곳, 없으면 null
     */
    private fun nearCallback(onCheapest: (GasStationModel?) -> Unit) = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A missing body or list returns without calling onCheapest, so the cards keep their
            // previous values; an empty list passes null.
            val list: ArrayList<GasStationModel> = Gson().fromJson(response.body()?.get("list") ?: return, GasStationListToken().type)
            onCheapest(list.minWithOrNull(Const.priceThenDistanceAsc))
        }
    }
}
