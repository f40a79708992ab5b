package com.lge.opinet.model

import java.io.Serializable

/**
 * 업주 정보
 */
class OnerModel : Serializable {

    /**
     * Every field defaults to an empty string, so an absent value reads as "" rather than null.
     * Check for empty, not null.
     */
    var uni_ID: String = ""             // 통합 오피넷 ID
    var biz_NO: String = ""             // 사업자 번호
    var os_NM: String = ""              // 주유소명
    var ceo_NM: String = ""             // 대표자명
    var co_NM: String = ""              // 업체명
    var user_NM: String = ""            // 이름
    var lpg_CD: String = ""             // 충전소 종류
    var sigun_CD: String = ""           // 시군구 코드
    var poll_DIV_CD: String = ""        // 브랜드
    var gpoll_DIV_CD: String = ""       // 주유소 종류
    var dir_R_CD: String = ""
    var rd_ADDR: String = ""            // 주소
    var user_P_ON_CD: String = ""       // 직위명
    var phn_NO: String = ""             // 전화번호
    var ou_DIV_CD: String = ""          // 내/외지 구분
}
