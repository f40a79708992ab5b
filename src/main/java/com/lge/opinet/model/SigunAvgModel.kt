package com.lge.opinet.model

import java.io.Serializable

/**
 * All values are kept as the strings they arrive as. Empty means not set, so callers must parse
 * them before doing any arithmetic.
 */
class SigunAvgModel : Serializable {
    var STD_DT = ""

    //보통휘발유 평균가격
    var B027_AVG_P = ""

    //보통휘발유 차이
    var B027_CHA_P = ""
    /**
     * Each fuel has two difference fields, one suffixed _P and one without.
     */
    var B027_CHA = ""

    //경유 평균가격
    var D047_AVG_P = ""

    //경유 차이
    var D047_CHA_P = ""
    var D047_CHA = ""

    //K015 평균가격
    var K015_AVG_P = ""

    //K015 차이
    var K015_CHA_P = ""
    var K015_CHA = ""
}
