/*
 * Holds the generic ArrayList<AtranModel> type at runtime so Gson can deserialize address lists.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.AtranModel
import java.util.ArrayList

class SearchChangeCallbackTypeToken : TypeToken<ArrayList<AtranModel>>() {
}
