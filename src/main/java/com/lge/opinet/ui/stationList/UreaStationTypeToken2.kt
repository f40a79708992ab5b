/*
 * Gson type token for parsing the gasApiCommVO array into UreaModel entries.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.UreaModel

class UreaStationTypeToken2 : TypeToken<ArrayList<UreaModel>>()
