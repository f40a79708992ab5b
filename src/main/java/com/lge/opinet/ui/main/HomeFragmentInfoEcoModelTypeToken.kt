/*
 * Captures the generic ArrayList<EcoModel> type so Gson can fill it from JSON.
 */
package com.lge.opinet.ui.main

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.EcoModel
import java.util.ArrayList

class HomeFragmentInfoEcoModelTypeToken : TypeToken<ArrayList<EcoModel>>()
