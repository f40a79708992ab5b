/*
 * Holds one weekly listing entry with its attached file's path, size and name.
 */
package com.lge.opinet.model

import com.google.gson.JsonObject
import java.io.Serializable

class WeekModel(var C_DT: String = "",
                var BORD_SN: String = "",
                var TITL: String = "",
                var FIL_PATH: String = "",
                var FIL_SIZE: String = "",
                var FIL_NM: String = ""
) : Serializable {

    /**
     * Throws if any of the three keys is absent or JSON null, leaving earlier fields already
     * overwritten.
     */
    fun setFileFromJson(json: JsonObject) {
        FIL_PATH = json["FIL_PATH"].asString
        FIL_SIZE = json["FIL_SIZE"].asString
        FIL_NM = json["FIL_NM"].asString
    }
}
