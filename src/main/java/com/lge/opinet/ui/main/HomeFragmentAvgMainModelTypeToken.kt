/*
 * Gson list type for the average reply's "mainList" array of MainModel.
 */
package com.lge.opinet.ui.main

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.MainModel
import java.util.ArrayList

class HomeFragmentAvgMainModelTypeToken : TypeToken<ArrayList<MainModel>>()
