/*
 * Groups NoticeModel items under one date string; each instance gets its own new empty list by
 * default.
 */
package com.lge.opinet.model

import java.io.Serializable
import java.util.ArrayList

class NoticeListModel(
    var date: String = "",
    var items: ArrayList<NoticeModel> = arrayListOf()
) : Serializable {
}
