package com.lge.opinet.model

import java.io.Serializable

/**
 * 가격통계
 */
class PriceStatModel : Serializable {

    /**
     * Prices are strings that default to empty. Parse them before comparing.
     */
    var DPRICE: String = ""              // 경유
    var SIGUN_CD: String = ""             // 시군구 코드
    var KPRICE: String = ""             // 등유
    var BPRICE: String = ""             // 휘발유
}
