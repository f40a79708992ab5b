/*
 * Serializable record of a recent place, with coordinates kept as strings.
 */
package com.lge.opinet.model

import java.io.Serializable

/**
 * 최근 위치
 */
class RecentLocation : Serializable {

    var name: String = ""
    var address: String = ""
    var x: String = ""
    var y: String = ""
}
