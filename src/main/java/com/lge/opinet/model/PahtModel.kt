package com.lge.opinet.model

import java.io.Serializable

/**
 * 경로 좌표
 */
class PahtModel : Serializable {

    var RD_GB: String = ""              // 도로 등급
    var RD_NM: String = ""              // 도로명
    var SANGHA: String = ""             // 상하 구분
    /**
     * The order is held as text, so sorting on it compares characters, not numbers.
     */
    var VTX_NO: String = ""             // 경로 순서
    /**
     * Coordinates are strings in two forms, KT and UTMK. Parse them before any arithmetic, and
     * expect "" when a value is missing.
     */
    var X_KT: String = ""               // X 좌표
    var Y_KT: String = ""               // Y 좌표
    var X_UTMK: String = ""               // X 좌표
    var Y_UTMK: String = ""               // Y 좌표
}
