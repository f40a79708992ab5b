/*
 * Serializable record of nine string fields, OSNM through RELYEAR, each empty until assigned.
 */
package com.lge.opinet.model

import java.io.Serializable

class CarModel : Serializable {
    var OSNM: String = ""
    var MDLNM: String = ""
    var FUEL: String = ""
    var TRANSTYPE: String = ""
    var VEHICLETYPE: String = ""
    var CARTYPE: String = ""
    var INDICTFUEL: String = ""
    var CLASS: String = ""
    var RELYEAR: String = ""
}
