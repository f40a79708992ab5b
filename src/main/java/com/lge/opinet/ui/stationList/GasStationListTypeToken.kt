/*
 * Captures the ArrayList<GasStationModel> generic type as a Gson TypeToken subclass.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.GasStationModel

class GasStationListTypeToken :
    TypeToken<ArrayList<GasStationModel>>()
