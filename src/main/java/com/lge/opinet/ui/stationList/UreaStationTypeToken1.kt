/*
 * Gson type token for parsing the gasApiPriceVOList array into UreaModel entries.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.UreaModel

class UreaStationTypeToken1 : TypeToken<ArrayList<UreaModel>>()
