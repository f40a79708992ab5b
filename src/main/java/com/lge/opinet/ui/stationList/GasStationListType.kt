/*
 * Captures the generic station list type so Gson can deserialize JSON arrays.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.GasStationModel

class GasStationListType : TypeToken<ArrayList<GasStationModel>>() {
}
