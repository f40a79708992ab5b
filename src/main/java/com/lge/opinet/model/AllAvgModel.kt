/*
 * Serializable holder of MAX_P, MIN_P, AVG_P, AV_DIF and FLC_DIV strings for each of B027, D047
 * and K015, plus LATY_C_DT, all empty until assigned.
 */
package com.lge.opinet.model

import java.io.Serializable

class AllAvgModel : Serializable {
    var B027_MAX_P: String = ""
    var B027_MIN_P: String = ""
    var B027_AVG_P: String = ""
    var D047_MAX_P: String = ""
    var D047_MIN_P: String = ""
    var D047_AVG_P: String = ""
    var K015_MAX_P: String = ""
    var K015_MIN_P: String = ""
    var K015_AVG_P: String = ""
    var B027_AV_DIF: String = ""
    var B027_FLC_DIV: String = ""
    var D047_AV_DIF: String = ""
    var D047_FLC_DIV: String = ""
    var K015_AV_DIF: String = ""
    var K015_FLC_DIV: String = ""
    var LATY_C_DT: String = ""
}
