/*
 * Gson type token that deserializes a JSON array into an ArrayList of DefModel.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.DefModel

class DefStationTypeToken3 : TypeToken<ArrayList<DefModel>>()
