package com.lge.opinet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.model.GasStationModel
import kr.co.dormero.app.conn.HttpConnection

/** A station row as the lists get it from the server (myOs.do). */
fun stationRow(id: String, prod: String = "B027"): GasStationModel = Gson().fromJson(
    HttpConnection.getRetrofitService(ApiUrl::class.java).getLikeList(prod, id).execute().body()!!
        .getAsJsonArray("list")[0], GasStationModel::class.java)

/** Every text shown under a view. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
