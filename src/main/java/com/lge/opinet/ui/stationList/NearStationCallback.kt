/*
 * Handles the reply to a station-list request as a Retrofit callback for RouteListActivity. It
 * parses the "atlanOSAPIData" array into the activity's allStationList, filters it with the
 * activity's etcModel, sorts the result by the order shown on the sort button and hands it to the
 * activity's adapter. It works only through the activity's public fields and methods, so bind,
 * etcModel and gasAdapter must be set up before a reply arrives. Prices of stations whose provider
 * code is in the stored secret list are masked after the sorted list is first submitted.
 */
package com.lge.opinet.ui.stationList

import android.os.Build
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NearStationCallback(private val activity: RouteListActivity) : Callback<JsonElement> {

    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        // The map is hidden and the list shown before the status check, so a non-200 reply or an
        // empty body still leaves the list view visible with its previous rows.
        activity.bind.mapContainer.visibility = View.GONE
        activity.bind.listContainer.visibility = View.VISIBLE
        activity.bind.nothing.visibility = View.GONE
        if (response.code() == 200) {
            val jsonObject = response.body() as JsonObject?
            if (jsonObject != null) {
                val tempData =
                    jsonObject["atlanOSAPIData"].asJsonArray.toString()
                // Both branches parse into an ArrayList of RouteStationModel; only the TypeToken
                // subclass that supplies the type depends on the SDK level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity.allStationList =
                    Gson().fromJson<ArrayList<RouteStationModel>>(
                        tempData,
                        NearStationParseByGson1().type
                    ) else activity.allStationList = Gson().fromJson(
                    tempData,
                    NearStationParseByGson2().type
                )
                // The count first shows every parsed station and is replaced by the filtered count
                // once filterList has run.
                activity.bind.size = activity.allStationList.size
                if (activity.allStationList.size > 0) {
                    val model: EtcModel = activity.etcModel
                    activity.stationList  = activity.filterList(model)
                    activity.bind.size = activity.stationList.size
                    if (activity.stationList.size > 0) {
                        activity.bind.nothing.visibility = View.GONE
                        val newList =
                             Const.setFavoritesListRoute(activity.stationList, activity)
                        // The order is picked by comparing the sort button text with string
                        // resources, and any other text falls to ecoAscRoute; when
                        // FuelType.getCode returns null for the shown label, "B027" is passed
                        // instead.
                        if (activity.bind.array.text == activity.getString(R.string.sort_lowprice))
                            newList.sortWith(
                                Const.priceAscRoute(
                                    FuelType.getCode(
                                        activity.bind.gasType.text.toString()
                                    ) ?: "B027"
                                )
                            )
                        else if (activity.bind.array.text == activity.getString(R.string.sort_distance))
                            newList.sortWith(
                                Const.distanceAscRoute(
                                    FuelType.getCode(
                                        activity.bind.gasType.text.toString()
                                    ) ?: "B027"
                                )
                            )
                        else
                            newList.sortWith(Const.ecoAscRoute)
                        activity.gasAdapter.submitList(newList)
                        activity.gasAdapter.notifyDataSetChanged()

                        // Hide the price of stations whose provider code is marked secret
                        Const.getPollCodes(activity.applicationContext)?.let {
                                    val secretPollCodes = it

                                    for (i in 0 until newList.size) {
                                        // Each matching row's PRICE is overwritten in place and
                                        // the list is submitted again so the masked value shows;
                                        // when getPollCodes returns null, the first submission
                                        // stands unmasked.
                                        if (secretPollCodes.contains(newList[i].POLL_DIV_CD))
                                            newList[i].PRICE = "*****"
                                    }
                                    activity.gasAdapter.submitList(newList)
                                    activity.gasAdapter.notifyDataSetChanged()
                                }

                    } else {
                        activity.bind.nothing.visibility = View.VISIBLE

                    }
                } else {
                    activity.bind.nothing.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Failures are only logged; the visibility changes happen only in onResponse, so the screen
     * stays as it was.
     */
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        t.printStackTrace()
    }
}
