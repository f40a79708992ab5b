/*
 * Gives Gson the same list type, spelled with java.util.ArrayList.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.RouteStationModel

class NearStationParseByGson2 : TypeToken<java.util.ArrayList<RouteStationModel?>?>()
