/*
 * Plain serializable pair of code id and name strings, with no change notification.
 */
package com.lge.opinet.model

import java.io.Serializable

class EcoModel : Serializable {
    var CD_ID: String = ""
    var CD_NM: String = ""
}
