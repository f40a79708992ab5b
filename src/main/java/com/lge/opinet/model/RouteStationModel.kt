package com.lge.opinet.model

import org.json.JSONObject
import java.io.Serializable

/**
 * 경로 주유소
 */
class RouteStationModel : Serializable {

    /**
     * Every field defaults to an empty string, so the class is built with no arguments and filled
     * in field by field.
     */
    var UNI_ID : String = ""                              // 통합 아이디
    var POLL_DIV_CD : String = ""                         // 주유소 상표 구분
    var KPETRO_YN : String = ""
    var OS_NM : String = ""                               // 주유소명
    var OS_NICNM : String = ""                            // 주유소 별칭
    var RD_ADDR : String = ""                             // 주소
    var PHN_NO : String = ""                              // 전화번호
    var GIS_X_COOR : String = ""                          // X 좌표
    var GIS_Y_COOR : String = ""                          // Y 좌표
    /**
     * The _YN flags are plain strings compared as text. An unset flag is empty, which is neither
     * yes nor no.
     */
    var LPG_YN : String = ""                              // LPG 여부
    var SELF_DIV_CD : String = ""                         // 셀프 여부
    var SEL24_YN : String = ""                            // 24시 영업
    var CWSH_YN : String = ""                             // 세차장 여부
    var MAINT_YN : String = ""                            // 경정비
    var CVS_YN : String = ""                              // 편의점 운영 여부
    var ETC_BIZ_CONTS : String = ""                       // 기타 영업 내용
    var DISC_INF_CONTS : String = ""                      // 할인 정보 내용
    var REP_EVENT_CONTS : String = ""                     // 대표 이벤트 내용
    /**
     * Each _P price pairs with the _DT field of the same code. An empty price is not a number, so
     * parsing it to a number fails.
     */
    var B027_P : String = ""                              // 휘발유 가격
    var B034_P : String = ""                              // 고급휘발유 가격
    var D047_P : String = ""                              // 경유 가격
    var K015_P : String = ""
    var C004_P : String = ""
    var U001_P : String = ""
    var B027_DT : String = ""                             // 휘발유 마지막 가격 갱신 시각
    var B034_DT : String = ""                             // 고급휘발유 가격 마지막 갱신 시각
    var D047_DT : String = ""                             // 경유 가격 마지막 갱신 시각
    var K015_DT : String = ""
    var C004_DT : String = ""
    var U001_DT : String = ""
    var VLT_YN : String = ""
    var KPETRO_DP_YN : String = ""
    var RGN_FRCS_YN : String = ""
    var INJE_YN : String = ""
    var eco : String = ""

    /** Copies the fields the row (a searOSAtlanInfoAjax.do station) names; the others keep their value. */
    fun setData(json: JSONObject) {
        for (field in javaClass.declaredFields) if (json.has(field.name)) field.apply { isAccessible = true }.set(this, json.getString(field.name))
    }
}
