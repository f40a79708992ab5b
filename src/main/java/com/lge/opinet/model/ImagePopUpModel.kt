/*
 * Plain serializable holder of seven popup text fields, all empty by default, with no change
 * notifications.
 */
package com.lge.opinet.model

import java.io.Serializable

class ImagePopUpModel : Serializable {
    var POPUP_ID: String = ""
    var POPUP_SJ_NM: String = ""
    var FIL_PATH: String = ""
    var FIL_NM: String = ""
    var C_DT: String = ""
    var POPUP_CD: String = ""
    var LINK_URL: String = ""
}
