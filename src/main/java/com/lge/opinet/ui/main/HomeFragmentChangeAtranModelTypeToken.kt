/*
 * Gson list type for the reverse-geocode reply's "Item" array of AtranModel.
 */
package com.lge.opinet.ui.main

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.AtranModel
import java.util.ArrayList

class HomeFragmentChangeAtranModelTypeToken : TypeToken<ArrayList<AtranModel>>()
