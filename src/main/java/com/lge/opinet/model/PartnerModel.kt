package com.lge.opinet.model

import java.io.Serializable

/**
 * 파트너 배너
 */
class PartnerModel : Serializable {

    /**
     * Every field defaults to an empty string, so a banner without a link holds "" rather than
     * null.
     */
    var POPUP_SJ_NM: String = ""          // 배너 제목
    var POPUP_ID: String = ""             // 배너 ID
    var C_DT: String = ""                 // 배너 등록일자
    var POPUP_CD: String = ""             // 배너 유형 구분코드
    var FIL_NM: String = ""               // 첨부파일 명
    var FIL_PATH: String = ""             // 첨부파일 Path
    var LINK_URL: String = ""             // 배너Click시 URL
}
