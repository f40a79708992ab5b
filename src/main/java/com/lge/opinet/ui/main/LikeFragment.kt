/*
 * Loads the user's favourite gas stations for the selected fuel type from a Retrofit endpoint and
 * shows them in a RecyclerView, sorted by a user-chosen order. The two LiveData values drive the
 * flow: changing the fuel label triggers nearStation, and the callback parses the list, computes a
 * cost figure per station, builds a new adapter and then calls sortList. Changing the sort label
 * only re-sorts the current list. On each resume the list is fetched again, and while page 0 is
 * selected the fragment can offer to import favourite IDs stored under "SetLikeGS".
 */
package com.lge.opinet.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.FragmentLikeBinding
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.MainActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.bindListDialog

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GasStationListAdapter

class LikeFragment : BaseFragment() {
    private var didRun = false
    lateinit var bind: FragmentLikeBinding
    lateinit var mainAct: MainActivity
    /**
     * Holds the selected sort label; the observer copies it into bind.array, and sortList decides
     * the order by comparing that text with string resources.
     */
    val arraySelectedValue = MutableLiveData<String>()
    /**
     * Holds the selected fuel label; every new value is written to bind.gasType and starts a new
     * request, so each fuel change refetches the list.
     */
    val gasSelectedValue = MutableLiveData<String>()
    lateinit var gasAdapter: GasStationListAdapter
    /**
     * Replaced by each successful non-empty response and sorted in place by sortList; the adapter
     * is given this same list instance.
     */
    var allStationList: ArrayList<GasStationModel> = ArrayList()

    //성공/에러 리스너

    // 관심 주유소 목록을 얻기위한 Retrofit Callback
    private val nearDieselStationCallback = object : Callback<JsonObject> {
        // The code acts only on HTTP 200 with a non-null body whose "result" is true; any other
        // response leaves the list and adapter as they were.
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val resCode = response.code()

            if (resCode == 200) {
                val body = response.body()

                if (body != null) {
                    val result = body!!.get("result").asBoolean

                    if (result) {
                        val jsonArr = body!!.get("list").asJsonArray
                        // The size is updated even for an empty array, but in that case the list
                        // and adapter keep their previous contents.
                        bind.size = jsonArr.size()
                        if (jsonArr.size() > 0) {
                            val listType = object : TypeToken<ArrayList<GasStationModel?>?>() {}.type
                            allStationList = Gson().fromJson(jsonArr.toString(), listType)
                            val fuelEff = Const.getPrefs("setting", Const.prefsUserFuel, "10")   // km/L
                            val moneyPerHour = Const.getPrefs("setting", Const.prefsUserLiter, "30")

                            // 현재 포인트 얻기
                            val lat: Double
                            val lon: Double
                            // Without a known location, distances are measured from (0.0, 0.0).
                            if (MainApplication.instance.locationOrNull != null) {
                                lon = MainApplication.instance.lastLon!!
                                lat = MainApplication.instance.lastLat!!
                            } else {
                                lon = 0.0
                                lat = 0.0
                            }
                            val thisPt = GeoPoint(lon, lat)

                            for (td in allStationList) {
                                // Stations with a blank XCOOR keep whatever eco value they were
                                // parsed with.
                                if (td.XCOOR.isNotBlank()) {
                                    val distance = GeoTrans.getDistancebyGeo(thisPt, GeoTrans.convert(1, 0, GeoPoint(td.XCOOR, td.YCOOR)))
                                    val costMoveAvg = (distance / fuelEff!!.toDouble()) * td.PRICE.toDouble()
                                    val costStopAvg = moneyPerHour!!.toDouble() * td.PRICE.toDouble()
                                    // Example: distance 5, fuelEff 10, PRICE 1600 gives 5/10*1600
                                    // = 800; moneyPerHour 30 gives 30*1600 = 48000; eco becomes
                                    // "48800.0".
                                    val costTotalAvg = costMoveAvg + costStopAvg
                                    td.eco = costTotalAvg.toString()
                                }
                            }
                            // A new adapter is built on every response, and the fuel label is
                            // captured at that moment.
                            gasAdapter = GasStationListAdapter(
                                allStationList,
                                gasTypeText = bind.gasType.text.toString(),
                            )
                            bind.rvList.apply {
                                layoutManager = LinearLayoutManager(this@LikeFragment.mainAct)
                                adapter = gasAdapter
                            }
                            gasAdapter.submitList(allStationList)
                            // Applies the current sort choice to the freshly loaded list.
                            sortList()
                        }
                    }
                }
            }
        }

        // Failures are only logged, so the screen keeps the last loaded list.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires a MainActivity host; any other host throws ClassCastException.
        mainAct = activity as MainActivity
    }

    // Inflates the fragment's view through data binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_like, container, false)
        // This lets binding expressions observe LiveData for as long as the view exists.
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    // This method is called when the view for the fragment has been created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arraySelectedValue.observe(viewLifecycleOwner) {
            bind.array.text = it
        }
        gasSelectedValue.observe(viewLifecycleOwner) {
            bind.gasType.text = it
            // This also runs for the initial value set below, so the first request comes from
            // here; onResume calls nearStation as well, so two requests can go out.
            nearStation()
        }

        bind.rlArray.bindListDialog(
            Const.sort,
            onSelected = {
                arraySelectedValue.value = it
                sortList()
            })
        bind.rlType.bindListDialog(
            Const.fullGasList,
            onSelected = {
                gasSelectedValue.value = it
            }
        )

        // The observers above are registered first so that these initial values reach the views
        // and trigger the first fetch.
        arraySelectedValue.value = getString(R.string.sort_lowprice)
        gasSelectedValue.value = Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume picks up favourites that were changed on other screens.
        nearStation()

        // 이미 실행했으면 스킵
        if (didRun) return

        // 실제로 선택된 페이지인지 확인
        if (!isActuallySelectedPage()) return

        // The import offer is shown only when the pager's current item is 0.
        onSecondFragmentFirstFrame()
    }

    private fun isActuallySelectedPage(): Boolean {
        // If the pager is not found, the result is null, which compares as not selected.
        val pager = activity?.findViewById<ViewPager>(R.id.fragment_container)
        return pager?.currentItem == 0
    }

    private fun onSecondFragmentFirstFrame() {
        // Stored IDs are separated by "-"; an empty value means there is nothing to import and no
        // dialog is shown.
        val likeBefore = Const.getPrefs("opinet", "SetLikeGS", "")
        if (likeBefore != "") {
            TwoButtonDialog(
                mainAct,
                getString(R.string.before_like),
                "관심 주유소 이전",
                "취소",
                getString(R.string.ok),
                {
                    // Only the IDs not yet favourites are added (the toggle would remove the others).
                    likeBefore!!.split("-").forEach { item ->
                        if (!Const.isLikedGasStation(item)) Const.toggleLikeGasStation(item)
                    }
                    // The key is removed after either choice, so the offer appears only once; the
                    // list is then refetched to show the imported entries.
                    Const.removeVal("opinet", "SetLikeGS")
                    nearStation()
                },
                {
                    Const.removeVal("opinet", "SetLikeGS")
                }
            ).show()
        }
    }

    private fun nearStation() {
        // 유종 받아 오기
        val fuel = FuelType.getCode(bind.gasType.text.toString())

        // 관심 주유소가 있으면 포함시킨다.
        val likeString = Const.getPrefs("setting", "like", "")

        val retrofit = HttpConnection.getRetrofitService(ApiUrl::class.java)
        retrofit.getLikeList(fuel, likeString).apply {
            enqueue(nearDieselStationCallback)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            LikeFragment()
    }

    // 정렬에 따른 리스트뷰 처리

    fun sortList() {
        // Before the first response creates the adapter, a sort choice only updates the label; the
        // callback applies it later through sortList.
        if (!::gasAdapter.isInitialized) return
        // Text that matches none of the four labels leaves the order unchanged.
        if (bind.array.text == mainAct.getString(R.string.sort_lowprice)) {
            allStationList.sortWith(Const.priceThenDistanceAsc)
            gasAdapter.submitList(allStationList)
            // The same reordered list instance is submitted again, so a full refresh is forced to
            // redraw the rows.
            gasAdapter.notifyDataSetChanged()
        } else if (bind.array.text == mainAct.getString(R.string.sort_distance)) {
            allStationList.sortWith(Const.distanceAsc)
            gasAdapter.submitList(allStationList)
            gasAdapter.notifyDataSetChanged()
        } else if (bind.array.text == mainAct.getString(R.string.sort_name)) {
            allStationList.sortWith(Const.osnmAsc)
            gasAdapter.submitList(allStationList)
            gasAdapter.notifyDataSetChanged()
        } else if (bind.array.text == mainAct.getString(R.string.sort_eco)) {
            allStationList.sortWith(Const.ecoAsc)
            gasAdapter.submitList(allStationList)
            gasAdapter.notifyDataSetChanged()
        }
    }
}
