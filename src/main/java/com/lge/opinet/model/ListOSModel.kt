/*
 * Holds one record's values as mutable strings that start empty, so an unassigned field reads as
 * empty text, not null.
 */
package com.lge.opinet.model

import java.io.Serializable

class ListOSModel : Serializable {
    var UNI_ID: String = ""
    var BIZ_NO: String = ""
    var SIGUN_CD: String = ""
    var SIGUNGU_NM: String = ""
    var SIDO_NM: String = ""
    var CUR_P: String = ""
    var OS_NM: String = ""
    var GIS_X_COOR: String = ""
    var GIS_Y_COOR: String = ""
}
