/*
 * Serializable set of independent boolean flags, all false by default, with a toString that prints
 * every flag by name.
 */
package com.lge.opinet.model

import java.io.Serializable

class EtcModel : Serializable {
    var bool24 = false      //24시간
    var boolWash = false //세차장
    var boolMaint = false//정비
    var boolCvs = false     //편의점
    var boolLocal = false  //지역화폐
    var boolSk = false
    var boolGs = false
    var boolHd = false
    var boolSoil = false
    var boolSave = false
    var boolE1 = false
    var boolSkGas = false
    var boolPb = false
    var boolNho = false
    var boolEx = false

    /**
     * Lists all fifteen fields in declaration order; a new flag appears here only if it is added
     * by hand.
     */
    override fun toString(): String {
        return "EtcModel(bool24=$bool24, boolWash=$boolWash, boolMaint=$boolMaint, boolCvs=$boolCvs, boolLocal=$boolLocal, boolSk=$boolSk, boolGs=$boolGs, boolHd=$boolHd, boolSoil=$boolSoil, boolSave=$boolSave, boolE1=$boolE1, boolSkGas=$boolSkGas, boolPb=$boolPb, boolNho=$boolNho, boolEx=$boolEx)"
    }
}
