/*
 * Serializable holder of five mutable string fields, each defaulting to empty text.
 */
package com.lge.opinet.model

import java.io.Serializable

// LPG model 조회결과 
class LpgReportModel : Serializable {
    var MIN_P: String = ""
    var MAX_P: String = ""
    var KNOC_PD_CD: String = ""
    var STA_P: String = ""
    var END_P: String = ""

}
