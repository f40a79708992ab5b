/*
 * Starts a route to a destination in the selected navigation app, or falls back to the store
 * listing when that app is missing. moveNavi is the entry point for raw coordinate strings. It
 * converts them with GeoTrans, reads the saved NaviType name from the "setting" preferences with
 * NAVER as the default, and passes latitude and longitude to openNavigation. openNavigation builds
 * a different launch intent for each type: the Kakao SDK's navigate intent for KAKAO, and a
 * custom-scheme URI for each of the other three. openMarket tries the market scheme first and a
 * web store page second.
 */
package com.lge.opinet.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans

/**
 * 네비게이션 앱 실행
 *
 * @param type 네비게이션 종류 (NAVER, KAKAO, TMAP, INAVI)
 * @param lat 종료 지점 위도
 * @param lon 종료 지점 경도
 * @param name 종료 지점 이름
 */
fun Context.openNavigation(
    type: NaviType,
    lat: Double,
    lon: Double,
    name: String
) {
    // pkg is used both to target the intent and as the store ID when the app has to be installed.
    val pkg = type.packageName

    when (type) {
        // --------------------------------------------------
        // 1. 카카오
        // --------------------------------------------------
        NaviType.KAKAO -> {
            val navi = NaviClient.instance
            // Location takes longitude before latitude, both as strings, and WGS84 tells the SDK
            // they are plain degrees.
            if (navi.isKakaoNaviInstalled(this)) {
                // 카카오 내비 설치됨
                val intent = navi.navigateIntent(
                    destination = Location(name, lon.toString(), lat.toString()),
                    option = NaviOption(coordType = CoordType.WGS84)
                )
                startActivity(intent)
            } else {
                // 카카오 내비 미설치 -> 마켓 연결
                openMarket(pkg.ifBlank { "com.locnall.KimGiSa" })
            }
        }
        // --------------------------------------------------
        // 2. 네이버
        // --------------------------------------------------
        NaviType.NAVER -> {
            // The start point is the location last saved in MainApplication, labelled with the
            // now_location string; both labels are URI-encoded before being placed into the query.
            val startLat = MainApplication.instance.lastLat
            val startLon = MainApplication.instance.lastLon
            val encodedStart = Uri.encode(getString(R.string.now_location))
            val encodedEnd = Uri.encode(name)

            // URI 생성
            val uri = "nmap://route/car?" +
                    "slat=$startLat&slng=$startLon&sname=$encodedStart" +
                    "&dlat=$lat&dlng=$lon&dname=$encodedEnd" +
                    "&appname=com.lge.opinet"

            val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
            // Limiting the intent to the package means it resolves only when that app is
            // installed, which the canHandle check below relies on.
            intent.setPackage(pkg)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (!this.canHandle(intent)) {
                openMarket(pkg.ifBlank { "com.nhn.android.nmap" })
            } else {
                startActivity(intent)
            }
        }
        // --------------------------------------------------
        // 3. T map
        // --------------------------------------------------
        NaviType.TMAP -> {
            try {
                // getPackageInfo throws NameNotFoundException when the app is absent, so the catch
                // opens the store and leaves without building a route.
                packageManager.getPackageInfo(pkg, 0)
            } catch (e: Exception) {
                openMarket(pkg)
                return
            }

            // goalx carries the longitude and goaly the latitude, for example
            // goalx=127.0&goaly=37.5.
            val uri = "tmap://route?goalx=${lon}&goaly=${lat}&goalname=${Uri.encode(name)}".toUri()

            if (uri != Uri.EMPTY) {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage(pkg)
                }
                startActivity(intent)
            }
        }
        // --------------------------------------------------
        // 4. iNavi
        // --------------------------------------------------
        NaviType.INAVI -> {
            try {
                packageManager.getPackageInfo(pkg, 0)
            } catch (e: Exception) {
                openMarket(pkg)
                return
            }

            // This intent sets no package, so it resolves by URI scheme alone. Its coordinates are
            // written as "(lat, lon)", latitude first.
            var urlString = "autorunair://thinkware.com/navigation.req?" +
                    "method=routesearch&appscheme=runinavi&appid=com.inavi&appos=android"

            // 도착지 이름
            urlString += "&destName=$name"
            // 도착지 좌표
            urlString += "&destCoordinates=($lat, $lon)"
            val intent = Intent(Intent.ACTION_VIEW, urlString.toUri())
            startActivity(intent)
        }
    }
}

/**
 * 마켓(Play Store)으로 이동하는 도우미 함수
 */
fun Context.openMarket(packageName: String) {
    try {
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException and
        // the catch opens the web store page instead.
        val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
        startActivity(intent)
    } catch (e: Exception) {
        // 최후의 수단: 웹 브라우저 (Play 스토어 앱이 없을 경우)
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=$packageName".toUri()
        )
        startActivity(webIntent)
    }
}

/**
 * An extension compiles to a static method with the receiver as its first parameter, so this plain
 * overload needs a distinct JVM name to avoid a signature clash.
 */
@JvmName("moveNaviFrom") fun moveNavi(context: Context, xcoor: String, ycoor: String, endName: String) = context.moveNavi(xcoor, ycoor, endName)

fun Context.moveNavi(xcoor: String, ycoor: String, endName: String) {
    // 1. 좌표 변환 (1 -> 0, 결과를 위경도로 사용)
    val inputGeoPoint = GeoPoint(xcoor, ycoor)
    // In the converted point, x is used as longitude and y as latitude.
    val destinationGeoPoint = GeoTrans.convert(1, 0, inputGeoPoint)

    // 2. 설정값 가져오기
    val naviTypeString = Const.getPrefs(
        "setting",
        Const.prefsNavi,
        "NAVER"
    )

    // 3. 통합된 네비게이션 실행 함수 호출
    openNavigation(
        type = NaviType.valueOf(naviTypeString!!),
        lat = destinationGeoPoint.y,
        lon = destinationGeoPoint.x,
        name = endName
    )
}

/**
 * 패키지(또는 URI)로 앱 실행 가능 여부 검사
 */
private fun Context.canHandle(intent: Intent): Boolean {
    // resolveActivity returns null when no installed activity matches the intent.
    return intent.resolveActivity(packageManager) != null
}

/**
 * 인텐트 실행 (실행 가능할 때만)
 */
private fun Context.safeStart(intent: Intent): Boolean {
    // Adds NEW_TASK and starts the intent only when it resolves, and returns whether it was
    // started.
    return if (canHandle(intent)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        true
    } else {
        false
    }
}
