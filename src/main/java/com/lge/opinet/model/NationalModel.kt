/*
 * Serializable holder of fourteen mutable string fields that all start as empty text, so an
 * unassigned field reads as empty rather than null.
 */
package com.lge.opinet.model

import java.io.Serializable

/* 전국 평균 유가, 두바이유 유가
 * */
class NationalModel : Serializable {
	var PD_P : String = ""
	var KNOC_PD_NM : String = ""
	var KNOC_PD_CD : String = ""
	var ORG_DIV_CD : String = ""
	var STD_DT : String = ""
	var DIFF : String = ""
	var SIGDIFF : String = ""
	var db_cp : String = ""
	var gs_cp : String = ""
	var ds_cp : String = ""
	var COIL_P : String = ""
	var STD_Y : String = ""
	var COIL_CD : String = ""
	var STD_M : String = ""
}
