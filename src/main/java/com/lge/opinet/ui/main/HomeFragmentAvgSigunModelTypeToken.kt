/*
 * Gson list type for the average reply's "sigunList" array of SigunModel.
 */
package com.lge.opinet.ui.main

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.SigunModel
import java.util.ArrayList

class HomeFragmentAvgSigunModelTypeToken : TypeToken<ArrayList<SigunModel>>()
