/*
 * Supplies Gson the generic type of a nullable ArrayList of RouteStationModel.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.RouteStationModel

class NearStationParseByGson1 : TypeToken<ArrayList<RouteStationModel?>?>()
