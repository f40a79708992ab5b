/*
 * Serializable holder of five mutable string fields, each starting as empty text.
 */
package com.lge.opinet.model

import java.io.Serializable

// LPG model 유가 
class LpgModel : Serializable {
    var BIZNO: String = ""
    var OSNM: String = ""
    var PRICE: String = ""
    var POLL: String = ""
    var ADDR: String = ""

}
