/*
 * Gson list type for the partner reply's "partnerList" array of PartnerModel.
 */
package com.lge.opinet.ui.main

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.PartnerModel
import java.util.ArrayList

class HomeFragmentInfoPartnerModelTypeToken : TypeToken<ArrayList<PartnerModel>>()
