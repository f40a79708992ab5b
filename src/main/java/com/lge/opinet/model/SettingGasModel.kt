/*
 * Holds one serializable, mutable entry with a check flag, defaulting to empty strings, zero and
 * false.
 */
package com.lge.opinet.model

import java.io.Serializable

class SettingGasModel : Serializable {
    var poll = ""
    var name = ""
    var service = ""
    var logo = 0
    var isCheck = false
}
