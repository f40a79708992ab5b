/*
 * Maps each supported navigation choice to the package name of its app.
 */
package com.lge.opinet.util

enum class NaviType(val packageName: String) {
    NAVER("com.nhn.android.nmap"),   // 네이버
    KAKAO("com.locnall.KimGiSa"),     // 카카오내비
    TMAP("com.skt.tmap.ku"), // T맵
    INAVI("com.thinkware.inaviair"), // 아이나비
}
