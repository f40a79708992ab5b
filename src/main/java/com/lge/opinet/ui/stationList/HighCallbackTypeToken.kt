/*
 * Holds the generic ArrayList<HighwayModel> type at runtime so Gson can deserialize highway lists.
 */
package com.lge.opinet.ui.stationList

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.HighwayModel
import java.util.ArrayList

class HighCallbackTypeToken : TypeToken<ArrayList<HighwayModel>>() {
}
