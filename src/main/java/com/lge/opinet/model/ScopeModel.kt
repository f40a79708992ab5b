package com.lge.opinet.model

import java.io.Serializable

/**
 * 주유소 판매가격 범위 모델
 */
class ScopeModel : Serializable {

    var KNOC_PD_CD: String = ""                 // 상품 코드
    /**
     * Both bounds are strings. Parse them before comparing, because text order differs from number
     * order: "900" sorts after "1000".
     */
    var STA_P: String = ""              // 시작 가격
    var END_P: String = ""              // 끝 가격
}
