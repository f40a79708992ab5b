/*
 * Serializable entry pairing a name, a checked flag and an Int logo with a NaviType, which
 * defaults to NAVER.
 */
package com.lge.opinet.model

import com.lge.opinet.util.NaviType

import java.io.Serializable

/* 지도 URL Scheme
 * */
class NaviModel : Serializable {
    var name : String = ""
    var isCheck : Boolean = false
    var logo : Int = 0
    var type = NaviType.NAVER
}
