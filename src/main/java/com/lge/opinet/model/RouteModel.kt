/*
 * Serializable route segment: road attributes kept as strings, plus optional point data.
 */
package com.lge.opinet.model

import java.io.Serializable

class RouteModel : Serializable {

    var roadnum : String = ""
    var grade: String = ""          // 고속화도로, 국도,
    var name: String = ""
    var length: String = ""
    var time: String = ""
    var eangle: String = ""
    var lane: String = ""
    var speed: String = ""

    /**
     * Both point fields default to null, so readers must handle their absence.
     */
    var points : Array<String>? = null
    var pointList: List<Map<String, Double>>? = null
}
