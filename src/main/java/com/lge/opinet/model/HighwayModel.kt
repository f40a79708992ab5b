/*
 * Plain serializable pair of text fields, with empty defaults and no binding notifications.
 */
package com.lge.opinet.model

import java.io.Serializable

class HighwayModel : Serializable {
    var NO: String = ""
    var NM: String = ""
}
