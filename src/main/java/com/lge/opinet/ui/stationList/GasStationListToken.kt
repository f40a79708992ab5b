/*
 * Gson type token for reading a JSON array into GasStationModel objects.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.GasStationModel
import java.util.ArrayList

class GasStationListToken : TypeToken<ArrayList<GasStationModel>>()
