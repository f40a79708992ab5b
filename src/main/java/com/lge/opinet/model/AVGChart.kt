/*
 * Serializable pair of YYYY and PRICE strings, each empty by default.
 */
package com.lge.opinet.model

import java.io.Serializable

class AVGChart : Serializable {
    var YYYY: String = ""
    var PRICE: String = ""
}
