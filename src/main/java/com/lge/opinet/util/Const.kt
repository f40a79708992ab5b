/*
 * Gathers app-wide constants and helpers in one singleton: server roots, preference keys, shared
 * date formats and localized option lists, plus functions that sort, filter, format and persist
 * station data. Station lists go through setEco and the comparators. The comparators read the
 * device position from MainApplication on each comparison and measure distance with GeoTrans after
 * converting only the station coordinates. Facility and brand filters are built by
 * updateEtcFromSettings into an EtcModel, then tested per station by getSelectEnable and
 * getModelEnable. Stored values go through setPrefs/getPrefs as strings, and the recent, favorite
 * and location lists are each one separator-joined string that is read, rebuilt and written back
 * on every change. Properties are built when Const is first touched, so MainApplication.instance
 * must already exist at that point.
 */
package com.lge.opinet.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.UtilToastBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.DefModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.NaviModel
import com.lge.opinet.model.RecentLocation
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.model.UreaModel
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.Collator
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.round
import kotlin.reflect.full.memberProperties
import kr.co.dormero.app.conn.HttpConnection
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Const {
    /**
     * Typed as Mode.Release, so mode can never hold QA; Mode.rootUrl maps it to the host used as
     * the default for ROOT_URL.
     */
    val mode: Mode.Release = Mode.Release

    // Server addresses are settings (JVM system properties); their defaults are the real hosts.
    val ROOT_URL       : String = System.getProperty("app.rootUrl", Mode.rootUrl(mode))
    /**
     * Both API roots are derived from ROOT_URL once, when the object is initialised, so setting
     * the system property later has no effect on them.
     */
    val ROOT_URL_API   : String = "$ROOT_URL/appapi/"
    val ROOT_URL_API2  : String = "$ROOT_URL/"
    val mapUrl : String = System.getProperty("app.mapUrl", "https://apis.atlan.co.kr")

    val PC_URL:String = ""
    val KNOC_PC_URL:String = ""

    val devSite_URL = "https://www.devsite.example"

    //불법 신고 사이트
    val ILLEGAL_URL = "https://www.kpetro.or.kr/lay1/program/S1T311C310/accusation/fake/intro.do"
    var urlChatbot: String = "https://frogue.danbee.ai/?chatbot_id=YOUR_CHATBOT_ID&force_welcome=Y"

    // ATLAN API 키
    const val ATLAN_Key = ""
    // 암호화 키
    val EncryptKey = "YOUR_ENCRYPT_KEY"

    val ATLAN_RgecodeURL = ""

    /**
     * Replaced on every toastCreate call, so it always points at the view of the most recently
     * created toast; reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var bindToast: UtilToastBinding

    /**
     * Labels are resolved from resources when Const is first initialised, so these lists keep the
     * language that was active at that moment.
     */
    val sort: ArrayList<String> = arrayListOf(
        MainApplication.instance.getString(R.string.sort_lowprice),
        MainApplication.instance.getString(R.string.sort_distance),
        MainApplication.instance.getString(R.string.sort_eco)
    )
    val kmList: ArrayList<String> = arrayListOf(
        MainApplication.instance.getString(R.string.km1),
        MainApplication.instance.getString(R.string.km2),
        MainApplication.instance.getString(R.string.km3),
        MainApplication.instance.getString(R.string.km4),
        MainApplication.instance.getString(R.string.km5),
        MainApplication.instance.getString(R.string.km10),
        MainApplication.instance.getString(R.string.km15),
        MainApplication.instance.getString(R.string.km20)
    )
    val fullGasList: ArrayList<String> = arrayListOf(
        MainApplication.instance.getString(R.string.high_gas),
        MainApplication.instance.getString(R.string.gas),
        MainApplication.instance.getString(R.string.diesel),
        MainApplication.instance.getString(R.string.kerosene_in),
        MainApplication.instance.getString(R.string.lpg)
    )
    val gasList: ArrayList<String> = arrayListOf(
        MainApplication.instance.getString(R.string.gas),
        MainApplication.instance.getString(R.string.diesel),
        MainApplication.instance.getString(R.string.kerosene_in)
    )
    val lpgList: ArrayList<String> = arrayListOf(
        MainApplication.instance.getString(R.string.butane13),
        MainApplication.instance.getString(R.string.propane20),
        MainApplication.instance.getString(R.string.propane50)
    )

    /**
     * Keys inside SharedPreferences files; the file name is passed separately to
     * setPrefs/getPrefs, and the recent-item and like lists in this object all use the file named
     * "setting".
     */
    val prefsGasType = "gas_type"
    val prefsDistance = "distance"
    val prefsuseMap="show_map"
    val prefFisrt = "first_page"
    val prefsMileage = "mileage"             // 연비
    val prefsNavi="navi"  // 네비 종류

    val prefsRecentGs="SetRecentGS"  // 최근 선택 주유소
    val prefsRecentUrea="SetRecentUrea"  // 최근 선택 충전소
    val prefsRecentDef="SetRecentDef"  // 최근 선택 충전소

    val prefsRecentLocation="SetRecentLocation"

    val prefsOwnerNoti="ownerNoticeNo"  // 알림창 공지사항 N
    val prefsNoti="noticeNo"  // 알림창 공지사항
    val prefsCar="car"
    val prefsCarFuel="car_fuel"
    val prefsUserFuel="userFuel"     // 유종 사용자 선택 영역
    val prefsUserLiter="userLiter"   // 리터
    val prefsHistoryName="history_name"         // 최근 검색어 이름
    val prefsHistoryXY = "history_xy" //최근 검색어 xy
    val prefsHistoryDate = "history_date"//최근 검색어 날짜순 정렬


    /**
     * Shared formatter instances: safeFormatDate parses with fullYYDateDot, safeFormatDateNoSpace
     * parses with fullDate, and both print with fullDateDot.
     */
    val fullDate:SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
    val fullDateDot:SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)
    val fullYYDateDot:SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA)
    val nomalDate:SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
    val nomalyyyyMMDate:SimpleDateFormat = SimpleDateFormat("yyyyMM", Locale.KOREA)
    val dotDate:SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
    val dotYYDate:SimpleDateFormat = SimpleDateFormat("yy.MM.dd", Locale.KOREA)
    val dotYYYYMMDate:SimpleDateFormat = SimpleDateFormat("yyyy.MM", Locale.KOREA)
    val korDate:SimpleDateFormat = SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA)
    val korYYMDDate:SimpleDateFormat = SimpleDateFormat("yy년 M월 d일", Locale.KOREA)
    val korYYMDate:SimpleDateFormat = SimpleDateFormat("", Locale.KOREA)
    val korYYYYMDate:SimpleDateFormat = SimpleDateFormat("yyyy년 M월", Locale.KOREA)


    val binaryPaths = arrayOf(
        "/data/local/","/data/local/bin/","/data/local/xbin/","/sbin/",
        "/su/bin/","/system/bin/","/system/bin/.ext/","/system/bin/failsafe/",
        "/system/sd/xbin/","/system/usr/we-need-root/","/system/xbin/","/system/app/Superuser.apk",
        "/cache","/data","/dev"
    )

    /**
     * Collator for the default locale at init time; osnmAsc orders station names by that locale's
     * collation rules rather than by raw character codes.
     */
    private val collator: Collator = Collator.getInstance()
    val osnmAsc:Comparator<GasStationModel> = Comparator{a, b-> collator.compare(a.OSNM, b.OSNM)}

    /**
     * Orders stations by PRICE read as a whole number. A blank or non-integer price, such as
     * "1650.5", counts as Int.MAX_VALUE and sorts last. When two prices are equal, the nearer
     * station comes first. Distance is only computed on a price tie, so most comparisons skip the
     * geometry.
     */
    val priceThenDistanceAsc: Comparator<GasStationModel> =
        Comparator { a, b ->
            val ap = a.PRICE?.trim()?.toIntOrNull() ?: Int.MAX_VALUE
            val bp = b.PRICE?.trim()?.toIntOrNull() ?: Int.MAX_VALUE

            // 기준 좌표
            val myLon = if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
            val myLat = if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

            // 1) 가격 오름차순
            val priceCmp = ap.compareTo(bp)
            if (priceCmp != 0) return@Comparator priceCmp

            // 2) 가격 같으면 거리 오름차순 (시작 위치 기준)
            val gv1 = GeoPoint(myLon, myLat)
            // getGeoPoint prefers the GIS pair and falls back to XCOOR/YCOOR; only the station
            // points pass through GeoTrans.convert, and the device point is used as it is.
            val gvA = getGeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR, a.XCOOR, a.YCOOR)
            val gvB = getGeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR, b.XCOOR, b.YCOOR)
            val ng1 = GeoTrans.convert(1, 0, gvA)
            val ng2 = GeoTrans.convert(1, 0, gvB)
            // truncate2 cuts distances to two decimals, so 1.231 and 1.239 both become 1.23 and
            // compare as equal.
            val ad = truncate2(GeoTrans.getDistancebyGeo(gv1, ng1))
            val bd = truncate2(GeoTrans.getDistancebyGeo(gv1, ng2))
            ad.compareTo(bd)
        }
    /**
     * Price only; equal prices keep their input order when used with a stable sort such as
     * sortedWith.
     */
    val priceAsc: Comparator<GasStationModel> =
        Comparator { a, b ->
            val ap = a.PRICE?.trim()?.toIntOrNull() ?: Int.MAX_VALUE
            val bp = b.PRICE?.trim()?.toIntOrNull() ?: Int.MAX_VALUE

            // 1) 가격 오름차순
            ap.compareTo(bp)
        }
    /**
     * Reads the eco strings that setEco fills in; a station whose eco does not parse, for example
     * one setEco skipped, counts as Double.MAX_VALUE and sorts last.
     */
    val ecoAsc: Comparator<GasStationModel> =
        Comparator { a, b ->
            val aeco = a.eco.toDoubleOrNull() ?: Double.MAX_VALUE
            val beco = b.eco.toDoubleOrNull() ?: Double.MAX_VALUE
            compareValues(aeco, beco)

        }
    /** 가성비순: each station's fuel to drive there from the phone plus the usual fill, as LocalList2Activity computes it. */
    fun setEco(list: List<GasStationModel>, pref: String) {
        val user = getPrefs(pref, prefsUserFuel, "10")!!.toDouble()
        val lire = getPrefs(pref, prefsUserLiter, "30")!!.toDouble()
        // Unlike the comparators, this centre uses lastLon/lastLat directly and substitutes 0.0
        // for whichever is null.
        val center = GeoPoint(MainApplication.instance.lastLon ?: 0.0, MainApplication.instance.lastLat ?: 0.0)
        // Stations with a blank XCOOR are skipped and keep whatever eco they already had.
        for (item in list.filter { it.XCOOR.isNotBlank() }) {
            val dis = GeoTrans.getDistancebyGeo(center, GeoTrans.convert(1, 0, GeoPoint(item.XCOOR, item.YCOOR)))
            // A non-numeric price also leaves eco unchanged for that station.
            val price = item.PRICE.toDoubleOrNull() ?: continue
            // Trip cost plus fill cost. With a getDistancebyGeo result of 5, user 10, lire 30 and
            // price 1700, this gives 0.5*1700 + 30*1700 = 51850.0, which is stored via toString.
            item.eco = ((dis / user) * price + lire * price).toString()
        }
    }
    /**
     * Same ordering rule as ecoAsc, applied to RouteStationModel.eco.
     */
    val ecoAscRoute: Comparator<RouteStationModel> =
        Comparator { a, b ->
            val aeco = a.eco.toDoubleOrNull() ?: Double.MAX_VALUE
            val beco = b.eco.toDoubleOrNull() ?: Double.MAX_VALUE
            compareValues(aeco, beco)
        }

    /**
     * Distance first, then price; both prices are parsed up front even when distance alone
     * decides. Because distances are compared after truncate2, stations within the same hundredth
     * are ordered by price.
     */
    val distanceAsc: Comparator<GasStationModel> =
        Comparator { a, b ->
            val ap = a.PRICE?.trim()?.toIntOrNull() ?: Int.MAX_VALUE
            val bp = b.PRICE?.trim()?.toIntOrNull() ?: Int.MAX_VALUE

            val myLon = if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
            val myLat = if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

            val gv1 = GeoPoint(myLon, myLat)
            val gvA = getGeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR, a.XCOOR, a.YCOOR)
            val gvB = getGeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR, b.XCOOR, b.YCOOR)
            val ng1 = GeoTrans.convert(1, 0, gvA)
            val ng2 = GeoTrans.convert(1, 0, gvB)

            val ad = truncate2(GeoTrans.getDistancebyGeo(gv1, ng1))
            val bd = truncate2(GeoTrans.getDistancebyGeo(gv1, ng2))

            // 거리 오름차순
            val distCmp = ad.compareTo(bd)
            if (distCmp != 0) return@Comparator distCmp

            // 동거리면 가격 오름차순 (tie-breaker)
            ap.compareTo(bp)
        }

    /**
     * Same order as priceThenDistanceAsc, but for UreaModel: CUR_P holds the price, and
     * GIS_X_COOR/GIS_Y_COOR are used without any XCOOR fallback.
     */
    val priceUreaThenDistanceAsc: Comparator<UreaModel> =
        Comparator { a, b ->
            val ap = a.CUR_P.toIntOrNull() ?: Int.MAX_VALUE
            val bp = b.CUR_P.toIntOrNull() ?: Int.MAX_VALUE

            // 1) 가격 오름차순
            val priceCmp = ap.compareTo(bp)
            if (priceCmp != 0) return@Comparator priceCmp

            // 기준 좌표
            val myLon =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
            val myLat =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

            // 2) 가격 같으면 거리 오름차순 (시작 위치 기준)
            val gv1 = GeoPoint(myLon, myLat)
            val gvA = GeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR)
            val gvB = GeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR)
            val ng1 = GeoTrans.convert(1, 0, gvA)
            val ng2 = GeoTrans.convert(1, 0, gvB)
            val ad = truncate2(GeoTrans.getDistancebyGeo(gv1, ng1))
            val bd = truncate2(GeoTrans.getDistancebyGeo(gv1, ng2))
            ad.compareTo(bd)
        }

    /**
     * Distance from the device first, with CUR_P breaking ties; an unparsable CUR_P counts as
     * Int.MAX_VALUE.
     */
    val ureaDistanceAsc: Comparator<UreaModel> =
        Comparator { a, b ->
            // 요금 정보 오름차순
            val ap = a.CUR_P.toIntOrNull() ?: Int.MAX_VALUE
            val bp = b.CUR_P.toIntOrNull() ?: Int.MAX_VALUE

            // 기준 좌표
            val myLon =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
            val myLat =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

            // 거리 오름차순 (시작 위치 기준)
            val gv1 = GeoPoint(myLon, myLat)
            val gvA = GeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR)
            val gvB = GeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR)
            val ng1 = GeoTrans.convert(1, 0, gvA)
            val ng2 = GeoTrans.convert(1, 0, gvB)
            val ad = truncate2(GeoTrans.getDistancebyGeo(gv1, ng1))
            val bd = truncate2(GeoTrans.getDistancebyGeo(gv1, ng2))

            // 거리 오름차순
            val distCmp = ad.compareTo(bd)
            if (distCmp != 0) return@Comparator distCmp

            // 동거리면 가격 오름차순 (tie-breaker)
            ap.compareTo(bp)
        }

    // Def
    val priceDefThenDistanceAsc: Comparator<DefModel> =
        Comparator { a, b ->
            // 요금 정보 오름차순
            val ap = a.CUR_P.toIntOrNull() ?: Int.MAX_VALUE
            // Same price-then-distance order as priceUreaThenDistanceAsc, applied to DefModel's
            // CUR_P and GIS coordinates.
            val bp = b.CUR_P.toIntOrNull() ?: Int.MAX_VALUE

            // 1) 가격 오름차순
            val priceCmp = ap.compareTo(bp)
            if (priceCmp != 0) return@Comparator priceCmp

            // 기준 좌표
            val myLon =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
            val myLat =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

            // 2) 가격 같으면 거리 오름차순 (시작 위치 기준)
            val gv1 = GeoPoint(myLon, myLat)
            val gvA = GeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR)
            val gvB = GeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR)
            val ng1 = GeoTrans.convert(1, 0, gvA)
            val ng2 = GeoTrans.convert(1, 0, gvB)
            val ad = truncate2(GeoTrans.getDistancebyGeo(gv1, ng1))
            val bd = truncate2(GeoTrans.getDistancebyGeo(gv1, ng2))
            ad.compareTo(bd)
        }

    /**
     * Same distance-then-price order as ureaDistanceAsc, applied to DefModel.
     */
    val defDistanceAsc: Comparator<DefModel> =
        Comparator { a, b ->
            // 요금 정보 오름차순
            val ap = a.CUR_P.toIntOrNull() ?: Int.MAX_VALUE
            val bp = b.CUR_P.toIntOrNull() ?: Int.MAX_VALUE


            // 기준 좌표
            val myLon =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
            val myLat =
                if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

            // 거리 오름차순 (시작 위치 기준)
            val gv1 = GeoPoint(myLon, myLat)
            val gvA = GeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR)
            val gvB = GeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR)
            val ng1 = GeoTrans.convert(1, 0, gvA)
            val ng2 = GeoTrans.convert(1, 0, gvB)
            val ad = truncate2(GeoTrans.getDistancebyGeo(gv1, ng1))
            val bd = truncate2(GeoTrans.getDistancebyGeo(gv1, ng2))

            // 거리 오름차순
            val distCmp = ad.compareTo(bd)
            if (distCmp != 0) return@Comparator distCmp

            // 동거리면 가격 오름차순 (tie-breaker)
            ap.compareTo(bp)
        }

    /**
     * Builds a short custom-layout toast but does not show it; the caller must call show(). Each
     * call inflates a fresh binding and stores it in bindToast.
     */
    fun toastCreate(con: Context, msg: String): Toast {
        bindToast = UtilToastBinding.inflate(LayoutInflater.from(con), null, false)
        bindToast.tvToastMsg.text = msg
        val toast = Toast(con)
        // Toast.setGravity takes pixel offsets, so the 70 gap above the bottom edge is in pixels
        // and looks different across screen densities.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 70)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = bindToast.root
        return toast
    }

    /**
     * Starts an asynchronous Retrofit request for addrcd and hands onResult to SidoGuGunCallback;
     * enqueue returns immediately, before any result exists.
     */
    fun getSidoGuGunCd(addrcd: String, onResult: (Result<ArrayList<SidoModel>>) -> Unit) {
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getSidoGuGunCd(addrcd)
            .enqueue(SidoGuGunCallback(onResult))
    }

    /** R_NAME 으로 R_ID 찾아서 반환, 없으면 "" 반환 */
    fun findRIdByName(list: List<SidoModel>, targetName: String): String {
        return list.firstOrNull { it.R_NAME == targetName }?.R_ID ?: ""
    }
    /**
     * Same lookup as findRIdByName, but returns MG_CD; the first item with a matching R_NAME wins,
     * and "" comes back both for no match and for a blank MG_CD.
     */
    fun findMgCdByName(list: List<SidoModel>, targetName: String): String {
        return list.firstOrNull { it.R_NAME == targetName }?.MG_CD ?: ""
    }
    /**
     * Returns the name of the first matching item's type, or "" when no item matches or its type
     * is null.
     */
    fun findNaviByName(list: List<NaviModel>, targetName: String): String {
        return list.firstOrNull { it.name == targetName }?.type?.name ?: ""
    }

    /* 시간연산 */
    fun safeFormatDate(date: String?, time: String?): String {
        val cleanDate = date?.replace("".toRegex(), "")
        val cleanTime = time?.replace("".toRegex(), "")

        // A null or blank date or time yields "-" instead of an exception.
        if (cleanDate.isNullOrBlank() || cleanTime.isNullOrBlank()) return "-"
        // Rejects placeholder shapes such as ". ." or "::" before parsing; the space check also
        // rejects a date that already carries its own time part.
        if (cleanDate.contains(" ") || cleanDate.contains(". .") || cleanTime.contains("::")) return "-"

        // Any parse failure, including ParseException, becomes "-".
        return try {
            // Joined as "date time" to match yyyy.MM.dd HH:mm:ss; the output drops the seconds, so
            // a time of 14:30:59 is shown as 14:30.
            val fullDate = "$cleanDate $cleanTime"
            val dateObj = Const.fullYYDateDot.parse(fullDate)
            Const.fullDateDot.format(dateObj)
        } catch (e: Exception) {
            "-"
        }
    }
    /**
     * Same contract for compact input: a yyyyMMdd date and an HHmmss time are joined without a
     * space, parsed with fullDate, and printed with fullDateDot, so 143059 shows as 14:30.
     */
    fun safeFormatDateNoSpace(date: String?, time: String?): String {
        val cleanDate = date?.replace("".toRegex(), "")
        val cleanTime = time?.replace("".toRegex(), "")

        if (cleanDate.isNullOrBlank() || cleanTime.isNullOrBlank()) return "-"
        if (cleanDate.contains(". .") || cleanTime.contains("::")) return "-"

        return try {
            val fullDate = "$cleanDate$cleanTime"
            val dateObj = Const.fullDate.parse(fullDate)
            Const.fullDateDot.format(dateObj)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Blank includes whitespace-only text, so "  " maps to null just like "".
     */
    fun String?.orNullIfBlank(): String? =
        if (this.isNullOrBlank()) null else this

    // The number helpers are member extensions; callers also use them as plain functions.
    @JvmName("orNullIfBlankValue")
    fun orNullIfBlank(value: String?): String? = value.orNullIfBlank()
    /**
     * Each wrapper delegates to the member extension of the same name; value.toCommaFormat()
     * resolves to the extension with its default pattern, not back to this function.
     */
    fun toCommaFormat(value: Any?): String = value.toCommaFormat()
    fun toCommaFormatDot(value: Any): String = value.toCommaFormatDot()
    fun toDotFormat(value: Any): String = value.toDotFormat()

    /* log */
    fun showLog(str: String) {
        // Always logs at error level under one fixed tag, whatever the message is.
        Log.e("showLog############### ", str)
    }

    fun showLog(e : Exception) {
        showDebugLog(e)
    }

    fun showDebugLog(e : Exception) {
        // Only the message is logged, or toString when the message is null; the stack trace is not
        // written.
        Log.e("Error", e.message ?: e.toString())
    }

    /* 로컬 저장 */
    fun setPrefs(pref: String, key: String, val_: Any) {
        // Every value is stored via toString, so numbers and booleans come back as text that
        // callers must parse again; apply writes asynchronously.
        MainApplication.instance.getSharedPreferences(pref, Context.MODE_PRIVATE).edit()
            .putString(key, val_.toString()).apply()
    }

    fun getPrefs(pref: String, key_: String?, tempText:String):String? {
        // A missing key and a stored empty string both return tempText, so an empty value cannot
        // be told apart from no value; because tempText is non-null, the result is never null.
        val val_ = MainApplication.instance.getSharedPreferences(pref, Context.MODE_PRIVATE).getString(key_, "")
        if (val_ == null || val_ == "") {
            return tempText
        }
        return val_
    }

    fun removeVal(pref: String, key_: String?) {
        val prop = MainApplication.instance.getSharedPreferences(pref, Context.MODE_PRIVATE)
        val editor = prop.edit()
        editor.remove(key_)
        // commit writes synchronously, unlike the apply used in setPrefs.
        editor.commit()
    }


    /**
     * Moves uniid to the front of the '-'-joined recent station list in "setting", keeping at most
     * 10 entries.
     */
    fun updateRecentGS(uniid: String) {
        val list = getPrefs("setting", prefsRecentGs, "")
        val updatedList = updateRecentList(list, uniid)
        setPrefs("setting", prefsRecentGs, updatedList)
    }
    fun removeRecentItem(prefName: String, key: String, targetId: String, separator: String = "-") {
        // A blank target id is a no-op, and so is an absent or empty stored list.
        if (targetId.isBlank()) return

        val raw = getPrefs(prefName, key, "")
        if (raw.isNullOrBlank()) return

        // Every entry equal to targetId is removed, so "a-b-c" without "b" becomes "a-c"; ids must
        // not contain the separator or they split into pieces.
        val list = raw.split(separator)
            .filter { it != targetId }

        val updated = list.joinToString(separator)

        // Removing the last entry deletes the key instead of storing an empty string.
        if (updated.isBlank()) {
            removeVal(prefName, key)
        } else {
            setPrefs(prefName, key, updated)
        }
    }


    /**
     * Same as updateRecentGS, applied to the recent urea list.
     */
    fun updateRecentUrea(uniid: String) {
        val list = getPrefs("setting", prefsRecentUrea, "")
        val updatedList = updateRecentList(list, uniid)
        setPrefs("setting", prefsRecentUrea, updatedList)
    }

    /**
     * Same as updateRecentGS, applied to the recent def list.
     */
    fun updateRecentDef(uniid: String) {
        val list = getPrefs("setting", prefsRecentDef, "")
        val updatedList = updateRecentList(list, uniid)
        setPrefs("setting", prefsRecentDef, updatedList)
    }

    /**
     * Keeps a most-recent-first list inside one string. With current "A-B-C" and newId "B", the
     * result is "B-A-C"; adding an eleventh distinct id drops the oldest entry.
     */
    fun updateRecentList(
        current: String?,
        newId: String,
        maxSize: Int = 10,
        separator: String = "-"
    ): String {
        // A blank id leaves the list unchanged, returning "" when current is null.
        if (newId.isBlank()) return current.orEmpty()

        // A blank current starts an empty list; without takeIf, splitting "" would produce one
        // empty entry that would then be stored.
        val list = current
            ?.takeIf { it.isNotBlank() }
            ?.split(separator)
            ?.toMutableList()
            ?: mutableListOf()

        // 기존 값 제거
        list.removeAll { it == newId }

        // 최신 값 맨 앞에
        list.add(0, newId)

        // 최대 개수 제한
        if (list.size > maxSize) {
            // Clearing the subList view removes the tail from the backing list in place.
            list.subList(maxSize, list.size).clear()
        }

        return list.joinToString(separator)
    }

    /**
     * Same algorithm as updateRecentList, but with '|' as the default separator, because each
     * location entry itself contains commas.
     */
    fun updateRecentLocationList(
        current: String?,
        newId: String,
        maxSize: Int = 10,
        separator: String = "|"
    ): String {
        if (newId.isBlank()) return current.orEmpty()

        val list = current
            ?.takeIf { it.isNotBlank() }
            ?.split(separator)
            ?.toMutableList()
            ?: mutableListOf()

        // 중복 제거
        list.removeAll { it == newId }

        // 최신 값 추가
        list.add(0, newId)

        // 최대 개수 제한
        if (list.size > maxSize) {
            list.subList(maxSize, list.size).clear()
        }

        return list.joinToString(separator)
    }

    /**
     * Each field is Uri.encode'd before joining, so commas or '|' inside a name or address cannot
     * break the entry or the list; a duplicate is only replaced when all four fields match
     * exactly.
     */
    fun updateRecentLocation(name: String, address: String, x: String, y: String) {
        // 1) 예: "이름,주소,x,y"
        val newItem = listOf(name, address, x, y).joinToString(",") { Uri.encode(it) }

// 2) 기존 최근 목록 로드
        val current = getPrefs("setting", prefsRecentLocation, "")

// 3) 공통 함수로 업데이트 (최대 10개, 구분자 '|')
        val updatedList = updateRecentLocationList(
            current = current,
            newId = newItem
        )

// 4) 저장
        setPrefs("setting", prefsRecentLocation, updatedList)
    }

    /**
     * Reverses updateRecentLocation: a blank value gives an empty list.
     */
    fun parseRecentLocationList(value: String): List<RecentLocation> {
        if (value.isBlank()) return emptyList()

        return value.split("|").map { item ->
            val t = item.split(",").map { Uri.decode(it) }
            RecentLocation().apply {
                name    = t.getOrElse(0) { "" }
                address = t.getOrElse(1) { "" }
                x       = t.getOrElse(2) { "" }
                y       = t.getOrElse(3) { "" }
            }
        }
    }


    /**
     * Turns a stored image reference into a usable URL; null or blank input gives null.
     */
    fun buildImageUrl(raw: String?): String? {
        if (raw.isNullOrBlank()) return null

        // scheme 없으면 https 붙이기
        val withScheme = if (raw.startsWith("http://") || raw.startsWith("https://")) {
            raw
        } else {
            "https://$raw"
        }

        val uri = Uri.parse(withScheme)

        // scheme 없으면 이미지로 못 씀
        if (uri.scheme.isNullOrBlank()) return null

        val path = uri.path
        val isImgviewPath =
            (path != null && path.endsWith("imgView.do")) || (uri.lastPathSegment == "imgView.do")

        // A URL whose path does not end in imgView.do is returned with only the scheme added.
        if (!isImgviewPath) return withScheme

        // imgView.do면 filePath/fileName만 '안전하게 재조립'
        val baseUri = Uri.parse(uri.scheme + "://" + uri.authority + uri.path) // 경로까지만

        val filePath = uri.getQueryParameter("filePath")
        val fileName = uri.getQueryParameter("fileName")

        // getQueryParameter decodes the values and appendQueryParameter encodes them again, so
        // filePath and fileName come out consistently encoded.
        return baseUri.buildUpon()
            .appendQueryParameter("filePath", filePath)
            .appendQueryParameter("fileName", fileName)
            .build()
            .toString()
    }

    /**
     * Floors at two decimals, which rounds toward negative infinity: 3.4567 gives 3.45 and -1.234
     * gives -1.24.
     */
    fun truncate2(value: Double): Double {
        return floor(value * 100) / 100
    }

    // 경로용 가격 오름차순
    fun priceAscRoute(gasType: String): Comparator<RouteStationModel> = Comparator { a, b ->
        val ap = getPrice(a, gasType)
        val bp = getPrice(b, gasType)
        // Compares the Double prices from getPrice, so decimals count here, unlike the Int
        // comparison in priceThenDistanceAscRoute.
        ap.compareTo(bp)
    }

    // 경로용 가격 오름차순 -> 거리 오름차순 (시작점 기준)
    fun priceThenDistanceAscRoute(gasType: String): Comparator<RouteStationModel> = Comparator { a, b ->
        val ap = getPrice(a, gasType).toInt()
        val bp = getPrice(b, gasType).toInt()

        // toInt truncates, so prices 1650.2 and 1650.9 tie and fall through to distance; a missing
        // price of Double.MAX_VALUE becomes Int.MAX_VALUE and still sorts last.
        val priceCmp = ap.compareTo(bp)
        if (priceCmp != 0) return@Comparator priceCmp

        val myLon =
            if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
        val myLat =
            if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

        val start = GeoPoint(myLon, myLat)
        // Route stations use only GIS_X_COOR/GIS_Y_COOR, with no XCOOR fallback as in getGeoPoint.
        val pA = GeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR)
        val pB = GeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR)
        val gA = GeoTrans.convert(1, 0, pA)
        val gB = GeoTrans.convert(1, 0, pB)

        val ad = truncate2(GeoTrans.getDistancebyGeo(start, gA))
        val bd = truncate2(GeoTrans.getDistancebyGeo(start, gB))

        ad.compareTo(bd)
    }

    // 거리 계산 실패 시 Double.MAX_VALUE
    private fun calcDistanceKmOrMax(myLon: Double, myLat: Double, item: RouteStationModel): Double =
        runCatching {
            val pA = GeoPoint(item.GIS_X_COOR, item.GIS_Y_COOR)
            val gA = GeoTrans.convert(1, 0, pA)
            truncate2(GeoTrans.getDistancebyGeo(GeoPoint(myLon, myLat), gA))
        }.getOrDefault(Double.MAX_VALUE)

    /**
     * Picks the price field for the given fuel code; an unknown code falls back to B027_P, and an
     * unparsable price becomes Double.MAX_VALUE so the station sorts last.
     */
    private fun getPrice(model: RouteStationModel, gasType: String): Double =
        when (gasType) {
            "B027" -> model.B027_P
            "B034" -> model.B034_P
            "C004" -> model.C004_P
            "D047" -> model.D047_P
            "K015" -> model.K015_P
            else -> model.B027_P
        }.toDoubleOrNull() ?: Double.MAX_VALUE

    // 경로용 거리 오름차순 -> 가격 오름차순 (시작점 기준)
    fun distanceAscRoute(gasType: String): Comparator<RouteStationModel> = Comparator { a, b ->
        val myLon =
            if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLon!!
        // Distance from the device first; the selected fuel's price only breaks ties between
        // stations at the same truncated distance.
        val myLat =
            if (MainApplication.instance.locationOrNull == null) 0.0 else MainApplication.instance.lastLat!!

        val start = GeoPoint(myLon, myLat)
        val pA = GeoPoint(a.GIS_X_COOR, a.GIS_Y_COOR)
        val pB = GeoPoint(b.GIS_X_COOR, b.GIS_Y_COOR)
        val gA = GeoTrans.convert(1, 0, pA)
        val gB = GeoTrans.convert(1, 0, pB)

        val ad = truncate2(GeoTrans.getDistancebyGeo(start, gA))
        val bd = truncate2(GeoTrans.getDistancebyGeo(start, gB))

        val distCmp = ad.compareTo(bd)
        if (distCmp != 0) return@Comparator distCmp

        val ap = getPrice(a, gasType)
        val bp = getPrice(b, gasType)
        ap.compareTo(bp)
    }


    private fun getGeoPoint(gisX:String,gisY:String,x:String,y:String): GeoPoint{
        return if(gisX.isNotBlank()&&gisY.isNotBlank()){
            GeoPoint(gisX.toDouble(),gisY.toDouble())
        }else{
            GeoPoint(x.toDouble(),y.toDouble())
        }
    }

    /**
     * Formats a number with exactly the pattern's decimals; types other than those listed come
     * back as toString.
     */
    fun Any.toDotFormat(pattern: String = "0.00"): String {
        return try {
            // BigDecimal(double) keeps the exact binary value, and DecimalFormat rounds half-even,
            // so 3.14159 gives "3.14" and 5 gives "5.00".
            val bigDecimal = when (this) {
                is Int -> BigDecimal(this)
                is Long -> BigDecimal(this)
                is Double -> BigDecimal(this)
                is Float -> BigDecimal(this.toDouble())
                is String -> BigDecimal(this) // 안전하게 문자열 변환
                is BigDecimal -> this
                else -> return toString() // fallback
            }
            DecimalFormat(pattern).format(bigDecimal)
        } catch (e: Exception) {
            // A String that is not a number makes BigDecimal throw, so "abc" comes back unchanged.
            toString() // 변환 불가 시 원본 문자열 반환
        }
    }

    /**
     * 숫자를 반올림합니다.
     * @param digits 소수점 자릿수
     * @return
     */
    fun roundTo(value: Double, digits: Int): Double {
        // round in kotlin.math sends halves to the even integer: roundTo(3.14159, 2) gives 314.159
        // → 314 → 3.14, and roundTo(0.125, 2) gives 12.5 → 12 → 0.12.
        val pow = 10.0.pow(digits)
        return round(value * pow) / pow
    }

    /**
     * Formats with thousands separators and no decimals; null, unsupported types and unparsable
     * strings all return "0".
     */
    fun Any?.toCommaFormat(pattern: String = "#,###"): String {
        return try {
            // Strings have their commas removed and are trimmed first, so an already formatted
            // "1,234" parses again as 1234.
            val bigDecimal = when (this) {
                is BigDecimal -> this
                is Int -> BigDecimal.valueOf(this.toLong())
                is Long -> BigDecimal.valueOf(this)
                is Double -> BigDecimal(this.toString())  // float 정밀도 보정
                is Float -> BigDecimal(this.toDouble().toString())
                is String -> BigDecimal(this.replace(",", "").trim())
                else -> return "0"
            }

            // DecimalFormat rounds half-even, so 1234.5 prints as "1,234" and 1235.5 prints as
            // "1,236".
            val decimalFormat = DecimalFormat(pattern)
            decimalFormat.format(bigDecimal)
        } catch (e: Exception) {
            "0" // 기본값 (혹은 "" 처리)
        }
    }

    /**
     * Thousands separators with exactly two decimals, for example 1234.5 → "1,234.50" and 0.5 →
     * "0.50"; on failure the receiver's toString is returned.
     */
    fun Any.toCommaFormatDot(pattern: String = "#,##0.00"): String {
        return try {
            val bigDecimal = when (this) {
                is Int -> BigDecimal(this)
                is Long -> BigDecimal(this)
                is Double -> BigDecimal(this)
                is Float -> BigDecimal(this.toDouble())
                is String -> BigDecimal(this) // String도 BigDecimal 처리
                is BigDecimal -> this
                else -> return toString() // 변환 불가 시 원본 문자열 반환
            }

            val decimalFormat = DecimalFormat(pattern)
            decimalFormat.format(bigDecimal)
        } catch (e: Exception) {
            toString() // 포맷 실패 시 원본 반환
        }
    }

    /**
     * Builds a label string from GasStationModel flags. It reads every member property by
     * reflection and keeps those whose value is the String "Y" and whose name is a key in map.
     * Labels end in a space, so the result carries a trailing space, and their order follows
     * memberProperties, not the map.
     */
    fun getMappedStringDynamic(model: GasStationModel): String {
        val map = mapOf(
            "SELF" to "셀프 ",
            "KPETRO" to "품질인증 ",
            "KPETRO_DP" to "품질보증 ",
        )

        return GasStationModel::class.memberProperties
            .filter{(it.get(model) as? String)=="Y" }
            .mapNotNull { property ->
                val value = map[property.name]    // 매핑 없으면 null -> 제외
                value
            }
            .joinToString("")
    }

    /**
     * Same reflective label building as getMappedStringDynamic, applied to DefModel's SELF, KPETRO
     * and KPETRO_DP flags.
     */
    fun getMappedStringDefDynamic(model: DefModel): String {
        val map = mapOf(
            "SELF" to "셀프 ",
            "KPETRO" to "품질인증 ",
            "KPETRO_DP" to "품질보증 ",
        )

        return DefModel::class.memberProperties
            .filter{(it.get(model) as? String)=="Y" }
            .mapNotNull { property ->
                val value = map[property.name]    // 매핑 없으면 null -> 제외
                value
            }
            .joinToString("")
    }


    /**
     * type selects which flags are read: true gives the facility labels (car wash, maintenance,
     * store, 24h), false gives the service and quality labels.
     */
    fun getMappedStringDynamic(model: GasStationModel, type:Boolean): String {
        val map = if(type){
            mapOf(
                "CARWASH" to "세차 ",
                "MAINT" to "경정비 ",
                "CVS" to "편의점 ",
                "SEL24H" to "24시 ",
            )
        }else {
            mapOf(
                "SELF" to "셀프 ",
                "KPETRO" to "품질인증 ",
                "KPETRO_DP" to "품질보증 ",
            )
        }

        return GasStationModel::class.memberProperties
            .filter{(it.get(model) as? String)=="Y" }
            .mapNotNull { property ->
                val value = map[property.name]    // 매핑 없으면 null -> 제외
                value
            }
            .joinToString("")
    }

    /**
     * Route variant: the same two label sets keyed by RouteStationModel's *_YN names; SELF_DIV_CD
     * is only shown when its value is exactly "Y".
     */
    fun getMappedStringDynamicRoute(model: RouteStationModel, type:Boolean): String {
        val map = if(type){
            mapOf(
                "CWSH_YN" to "세차 ",
                "MAINT_YN" to "경정비 ",
                "CVS_YN" to "편의점 ",
                "SEL24_YN" to "24시 ",
            )
        }else {
            mapOf(
                "SELF_DIV_CD" to "셀프 ",
                "KPETRO_YN" to "품질인증 ",
                "KPETRO_DP_YN" to "품질보증 ",

            )
        }

        return RouteStationModel::class.memberProperties
            .filter{(it.get(model) as? String)=="Y" }
            .mapNotNull { property ->
                val value = map[property.name]    // 매핑 없으면 null -> 제외
                value
            }
            .joinToString("")
    }

    /**
     * Urea variant: the facility set adds INJE_YN, while the other set matches the route names.
     */
    fun getMappedStringDynamicUrea(model: UreaModel, type:Boolean): String {
        val map = if(type){
            mapOf(
                "CWSH_YN" to "세차 ",
                "MAINT_YN" to "경정비 ",
                "CVS_YN" to "편의점 ",
                "SEL24_YN" to "24시 ",
                "INJE_YN" to "자동주입 ",
            )
        }else {
            mapOf(
                "SELF_DIV_CD" to "셀프 ",
                "KPETRO_YN" to "품질인증 ",
                "KPETRO_DP_YN" to "품질보증 ",

            )
        }

        return UreaModel::class.memberProperties
            .filter{(it.get(model) as? String)=="Y" }
            .mapNotNull { property ->
                val value = map[property.name]    // 매핑 없으면 null -> 제외
                value
            }
            .joinToString("")
    }

    /**
     * Maps a provider code to its 24-size icon. SKE/SKG and NHO/NHC share one icon each, and any
     * other code, including empty, gets the default icon.
     */
    fun getProviderImage24(provider_code:String):Int{
        val image:Int
        when(provider_code){
            "RTO" -> image = R.drawable.ico_save_24
            "RTX" -> image = R.drawable.ico_save_ex_24
            "GSC" -> image = R.drawable.ico_gs_24
            "HDO" -> image = R.drawable.ico_hd_24
            "SKE", "SKG" -> image = R.drawable.ico_sk_24
            "NHO", "NHC" -> image = R.drawable.ico_nh_24
            "E1G" -> image = R.drawable.ico_e1_setting
            "SOL" -> image = R.drawable.ico_soil_24
            else -> image = R.drawable.ico_pb_24
        }
        return image
    }
    /**
     * True when the station has every facility the filter asks for, or when no facility filter is
     * on.
     */
    fun getSelectEnable(item: GasStationModel, model: EtcModel): Boolean{
        val whatever = (model.bool24&&item.SEL24H!="Y")||(model.boolMaint&&item.MAINT!="Y")||
                (model.boolCvs&&item.CVS!="Y")||(model.boolWash&&item.CARWASH!="Y")||
                (model.boolLocal&&item.RGNFRCS!="Y")
        val sum = model.bool24||model.boolMaint||model.boolCvs||model.boolWash||model.boolLocal
        // If any required flag is missing, sum must be true, so the result is false. For example,
        // with bool24 set and SEL24H "N", whatever is true, and the station is excluded.
        return if(whatever) (sum==false) else true
    }
    /**
     * Same rule as getSelectEnable, using the *_YN fields of RouteStationModel.
     */
    fun getSelectEnableRoute(item: RouteStationModel, model: EtcModel): Boolean{
        val whatever = (model.bool24&&item.SEL24_YN!="Y")||(model.boolMaint&&item.MAINT_YN!="Y")||
                (model.boolCvs&&item.CVS_YN!="Y")||(model.boolWash&&item.CWSH_YN!="Y")||
                (model.boolLocal&&item.RGN_FRCS_YN!="Y")
        val sum = model.bool24||model.boolMaint||model.boolCvs||model.boolWash||model.boolLocal
        return if(whatever) (sum==false) else true
    }

    /**
     * Returns the brand toggle for a provider code. Any code not listed, including NHC and empty,
     * falls to boolPb.
     */
    fun getModelEnable(provider_code: String, model: EtcModel):Boolean{
        when(provider_code){
            "RTO" -> return model.boolSave
            "RTX" -> return model.boolEx
            "GSC" -> return model.boolGs
            "HDO" -> return model.boolHd
            "SKE" -> return model.boolSk
            "SKG" -> return model.boolSkGas
            "NHO" -> return model.boolNho
            "E1G" -> return model.boolE1
            "SOL" -> return model.boolSoil
        }
        return model.boolPb
    }

    /**
     * Looks up the saved on/off state of a provider's brand. The preference key is the localized
     * brand name, so the key depends on the app's language. A missing value counts as enabled.
     */
    fun getProviderEnable(context_: Context, providerCode: String) :Boolean {
        val gs_e1: Int
        when (providerCode) {
            "RTO" -> gs_e1 = R.string.gs_save
            "RTX" -> gs_e1 = R.string.gs_save_ex
            "GSC" -> gs_e1 = R.string.gs_gs
            "HDO" -> gs_e1 = R.string.gs_oilbank
            "SKE" -> gs_e1 = R.string.gs_sk
            "SKG" -> gs_e1 = R.string.gs_skgas
            "NHO" -> gs_e1 = R.string.gs_nh_soil
            "E1G" -> gs_e1 = R.string.gs_e1
            "SOL" -> gs_e1 = R.string.gs_soil
            else -> gs_e1 = R.string.etc
        }
        // Kotlin's toBoolean is true only for "true", ignoring case; any other stored text reads
        // as false.
        return getPrefs("setting",context_.getString(gs_e1),"true")?.toBoolean() ?: true
    }

    /**
     * Picks the marker image file for a provider code or a route role; several route roles share
     * pinstart, pinend and pinpath, and anything unknown gets pb.png.
     */
    fun getProviderPinName(providerCode : String) : String{
        return when(providerCode){
            "RTO"->    "pinn.png"
            "RTX"->    "pinrtx.png"
            "GSC"->    "pings.png"
            "E1G"->    "pine1.png"
            "HDO"->    "pinob.png"
            "SKE","SKG"->   "pinsk.png"
            "NHO"->    "pinnho.png"
            "SOL"->    "pinsoil.png"
            "NOW"->    "pinnow.png"
            "START"->    "pinstart.png"
            "depart"->    "pinstart.png"
            "arrival",->    "pinend.png"
            "END"->    "pinend.png"
            "waypoint",->    "pinpath.png"
            "MID",->    "pinpath.png"
            else-> "pb.png"
        }
    }

    /**
     * Builds a fresh EtcModel from two setting lists, turning on a flag for each checked item
     * whose display name equals one of the resource strings; unchecked and unmatched items change
     * nothing.
     */
    fun updateEtcFromSettings(
        context_: Context,
        list1: List<SettingGasModel>,
        list2: List<SettingGasModel>
    ): EtcModel {
        val list = ArrayList<SettingGasModel>().apply {
            addAll(list1)
            addAll(list2)
        }

        val m = EtcModel()

        for (item in list) {
            if (!item.isCheck) continue

            // Matching is by displayed text, so item names must be created from the same string
            // resources and locale; boolLocal is never set here.
            when (item.name) {
                context_.getString(R.string.hour_24) -> m.bool24 = true
                context_.getString(R.string.maint) -> m.boolMaint = true
                context_.getString(R.string.convenience) -> m.boolCvs = true
                context_.getString(R.string.carwash) -> m.boolWash = true

                context_.getString(R.string.gs_gs) -> m.boolGs = true
                context_.getString(R.string.gs_oilbank) -> m.boolHd = true
                context_.getString(R.string.gs_sk) -> m.boolSk = true
                context_.getString(R.string.gs_e1) -> m.boolE1 = true
                context_.getString(R.string.gs_soil) -> m.boolSoil = true
                context_.getString(R.string.gs_nh_soil) -> m.boolNho = true
                context_.getString(R.string.gs_save) -> m.boolSave = true
                context_.getString(R.string.gs_save_ex) -> m.boolEx = true
                context_.getString(R.string.gs_skgas) -> m.boolSkGas = true
                context_.getString(R.string.etc) -> m.boolPb = true
            }
        }

        return m
    }

    /**
     * Same as updateEtcFromSettings, but only the brand flags are set; the facility flags stay at
     * EtcModel's defaults.
     */
    fun updateEtcFromSettingsUrea(
        context_: Context,
        list1: List<SettingGasModel>,
        list2: List<SettingGasModel>
    ): EtcModel {
        val list = ArrayList<SettingGasModel>().apply {
            addAll(list1)
            addAll(list2)
        }

        val m = EtcModel()

        for (item in list) {
            if (!item.isCheck) continue

            when (item.name) {
                context_.getString(R.string.gs_gs) -> m.boolGs = true
                context_.getString(R.string.gs_oilbank) -> m.boolHd = true
                context_.getString(R.string.gs_sk) -> m.boolSk = true
                context_.getString(R.string.gs_e1) -> m.boolE1 = true
                context_.getString(R.string.gs_soil) -> m.boolSoil = true
                context_.getString(R.string.gs_nh_soil) -> m.boolNho = true
                context_.getString(R.string.gs_save) -> m.boolSave = true
                context_.getString(R.string.gs_save_ex) -> m.boolEx = true
                context_.getString(R.string.gs_skgas) -> m.boolSkGas = true

                context_.getString(R.string.etc) -> m.boolPb = true
            }
        }

        return m
    }



    /**
     * inline with reified T lets the TypeToken capture the real element type; without it Gson
     * would not know T and could not build T elements. The array is serialized to text and parsed
     * again.
     */
    inline fun<reified T:Any> parseByGson(jsonArray: JsonArray?):ArrayList<T> {
        val listType = object : TypeToken<ArrayList<T>>() {}.type
        return Gson().fromJson(jsonArray.toString(), listType)
    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    fun dpToPx(dp: Int, con:Context): Int {
        return (dp * con.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Uses the platform's standard toast layout, not the custom one from toastCreate.
     */
    fun showMsg(context_: Context?, text_: String?) {
        Toast.makeText(context_, text_, Toast.LENGTH_SHORT).show()
    }
    fun hideKeyboard(con:Context, view:View) {
        val imm = con.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to hide.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * One OkHttpClient shared by every download, created on first use.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Downloads a PDF on a background thread, saves it, then opens a viewer chooser on the main
     * thread. It returns at once and reports nothing to the caller; failures only reach the log.
     */
    fun downloadAndOpenPdf(context: Context, url: String, fileName: String) {
        val appContext = context.applicationContext

        // execute() blocks, so the request must run off the main thread.
        Thread {
            try {
                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()

                // use closes the response on every path, including the early returns.
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        Log.e("PDF", "Download failed: ${response.code}")
                        // A non-2xx response is logged with its code and nothing is saved or
                        // opened.
                        return@use
                    }

                    val body = response.body
                    if (body == null) {
                        Log.e("PDF", "Empty body")
                        return@use
                    }

                    val input = body.byteStream()

                    // App-specific external Downloads folder; files there need no storage
                    // permission and are removed with the app.
                    val downloadDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    if (downloadDir != null && !downloadDir.exists()) {
                        downloadDir.mkdirs()
                    }

                    // A file with the same fileName is overwritten.
                    val file = File(downloadDir, fileName)
                    FileOutputStream(file).use { output ->
                        input.use { it.copyTo(output) }
                    }

                    Log.d("PDF", "Saved: ${file.absolutePath}")

                    // The chooser is started on the main thread, using the caller's context rather
                    // than appContext.
                    Handler(Looper.getMainLooper()).post {
                        openPdfChooser(context, file)
                    }
                }
            } catch (e: Exception) {
                // Any network or file error is printed, and the user sees nothing.
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Opens the saved PDF through a system chooser; if the file is missing, it only logs.
     */
    private fun openPdfChooser(context: Context, file: File) {
        if (!file.exists()) {
            Log.e("PDF", "File not found: ${file.absolutePath}")
            return
        }

        // The authority must match a FileProvider declared in the manifest as
        // <packageName>.fileprovider, and the file's folder must be covered by that provider's
        // paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )

        val view = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Lets the chosen viewer read the content URI without the app sharing the raw file
            // path.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val chooser = Intent.createChooser(view, "")
        // NEW_TASK lets a non-Activity context start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * toggleLikeGasStation returns ADDED, REMOVED or MAX_REACHED.
     */
    enum class LikeToggleResult {
        ADDED,
        REMOVED,
        MAX_REACHED,
        UNCHANGED
    }

    /**
     * Pref 데이터에서 like 키로 주유소 UNI_ID 목록을 가져옵니다.
     */
    fun getLikedGasStations(): List<String> {
        // The "like" value in "setting" is a '-'-joined id list; entries are trimmed and empty
        // ones dropped, so "" gives an empty list.
        val raw = getPrefs("setting", "like", "")
        return (raw ?: "").split('-')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * 주어진 UNI_ID가 이미 즐겨찾기 목록에 있는지 여부를 반환합니다.
     */
    fun isLikedGasStation(uniid: String): Boolean {
        // Exact string match against the parsed list.
        val list = getLikedGasStations()
        return list.contains(uniid)
    }

    /**
     * 주유소 즐겨찾기를 토글합니다.
     * - 이미 있으면 제거
     * - 없으면 추가 (단, 최대 개수를 넘으면 추가하지 않고 MAX_REACHED 반환)
     *
     * 반환값으로 현재 상태(ADDED/REMOVED) 또는 에러코드(MAX_REACHED)를 돌려줍니다.
     */
     fun toggleLikeGasStation(uniid : String): LikeToggleResult {
        // At most 30 favorites; removing one always works, even at the limit.
        val maxCount = 30
        val raw  = getPrefs("setting", "like", "")
        // getPrefs never returns null here because its default is non-null.
        val list = raw!!.split('-').map{it.trim()}.filter { it.isNotEmpty() }.toMutableList()

        return if (list.contains(uniid)) {
            val newList = list.filter { it != uniid }
            setPrefs("setting", "like", newList.joinToString("-"))
            LikeToggleResult.REMOVED
        } else {
            // At 30 entries a new id is refused and nothing is saved.
            if (list.size >= maxCount) {
                LikeToggleResult.MAX_REACHED
            } else {
                // distinct keeps the list free of duplicates even if the stored string already
                // held one.
                val newList = (list + uniid).distinct()
                setPrefs("setting", "like", newList.joinToString("-"))
                LikeToggleResult.ADDED
            }
        }

    }

    /**
     * Turns a set of TextViews into a single-choice group. A click or a handle call marks one view
     * bold-weight and the rest regular, then passes the chosen string to onSelectedText.
     */
    fun setupToggleGroup(
        pairs: List<Pair<TextView, Int>>,           // TextView to StringRes (R.string.*)
        getString: (Int) -> String,     // e.g) fun getString(res) = context.getString(res)
        applyStyle:(TextView, Int) -> Unit,  // e.g) fun applyStyle(tv, style) = TextViewCompat...
        onSelectedText: (String) -> Unit       // e.g) text -> edit.setText(text)
    ): ToggleHandle {
        // With duplicate TextViews in pairs, toMap keeps the last resource id, while views keeps
        // every occurrence.
        val map = pairs.toMap()
        val views = pairs.map { it.first }

        fun select(target: TextView) {
            // onSelectedText runs before the styles are applied, so it already sees the new choice
            // while the old styling is still shown.
            map[target]?.let { resText -> onSelectedText(getString(resText)) } // ← 문자열로
            // A view outside the group returns here without any restyling.
            val boldText = getString(map[target] ?: return)
            for (tv in views) {
                // A styling error on one view is logged and the loop continues with the rest.
                try {
                    applyStyle(
                        tv,
                        if (tv === target) R.style.TA_App_W600 else R.style.TA_App_W400
                    )
                } catch (e: Throwable) {
                    Log.w("ToggleGroup", "Ignored error", e)
                }
            }
        }


        // 공통 클릭 핸들러
        val click = View.OnClickListener { v ->
            (v as? TextView)?.let { select(it) }
        }
        // Replaces any click listener already set on these views.
        views.forEach { it.setOnClickListener(click) }

        // 외부에서 호출할 인터페이스 반환
        return object : ToggleHandle {
            override fun selectByView(v: TextView) = select(v)
            override fun selectByResId(resId: Int) {
                // Selects the first view mapped to resId; an unknown id does nothing.
                val tv = map.entries.firstOrNull { it.value == resId }?.key
                tv?.let { select(it) }
            }

            /**
             * Compares the resolved strings, so the text must match the current locale's resource
             * exactly; with no match, nothing changes.
             */
            override fun selectByString(text: String) {
                // map에 있는 resId → 실제 문자열로 매칭
                val tv = map.entries.firstOrNull { (_, resId) -> getString(resId) == text }?.key
                tv?.let { select(it) }
            }

        }
    }

    /**
     * Handle returned by setupToggleGroup for choosing the selection from code.
     */
    interface ToggleHandle {
        fun selectByView(v: TextView)
        fun selectByResId(resId: Int)
        fun selectByString(text: String)
    }

     /**
      * Server environments; rootUrl maps each one to its root host.
      */
     sealed class Mode {
        object QA : Mode()
        object Release : Mode()

        companion object {
            /**
             * The when has no else branch, so adding a Mode subtype will not compile until it gets
             * a host here.
             */
            fun rootUrl(mode: Mode): String = when (mode) {
                Release -> "https://www.opinet.co.kr"
                QA -> "http://dev.opinet.co.kr"
            }
        }
    }

}
