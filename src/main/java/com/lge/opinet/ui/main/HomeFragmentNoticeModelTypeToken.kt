/*
 * Gson list type for the notice reply's "list" array of NoticeModel.
 */
package com.lge.opinet.ui.main

import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.NoticeModel
import java.util.ArrayList

class HomeFragmentNoticeModelTypeToken : TypeToken<ArrayList<NoticeModel>>()
