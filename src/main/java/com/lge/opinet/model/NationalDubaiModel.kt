/*
 * Five mutable string fields, each empty by default, in a Serializable class.
 */
package com.lge.opinet.model

import java.io.Serializable

class NationalDubaiModel : Serializable {
    var DATE : String = ""
    var PRICE : String = ""
    var PRODCD : String = ""
    var DIFF : String = ""
    var SIGDIFF : String = ""
}
