/*
 * Shows fuel price trends in a fragment. Each onResume sends four Retrofit requests that run
 * independently: a national average with a Dubai crude entry, a daily seven-city list shown in a
 * RecyclerView, the surrounding average for the selected fuel, and a price chart for the selected
 * fuel and period. Their callbacks parse the JsonObject bodies with Gson and write to the data
 * binding. Two toggle groups set strCurrentOilType and strCurrentDay, and these feed later
 * requests. The chart callback passes its list to drawAvgChart, which normalizes dates, samples
 * points for the period and builds a two-dataset MPAndroidChart line chart with a marker on the
 * last point.
 */
package com.lge.opinet.ui.oilTrend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.FragmentTotalBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.AVGChart
import com.lge.opinet.model.MainModel
import com.lge.opinet.model.NationalDubaiModel
import com.lge.opinet.model.NationalModel
import com.lge.opinet.ui.main.applyStyle
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.TotalOilListAdapter
import kotlin.math.roundToInt

/**
 * Can only be hosted by OilTrendActivity, because onCreate casts its activity to that type; any
 * other host throws ClassCastException there.
 */
class TotalFragment : BaseFragment() {

    companion object {
        @JvmStatic fun newInstance() = TotalFragment()
        var chartDate = ArrayList<String>()

    }

    lateinit var bind: FragmentTotalBinding
    val arraySelectedValue : MutableLiveData<String> = MutableLiveData()
    val gasSelectedValue : MutableLiveData<String> = MutableLiveData()

    lateinit var mainAct: OilTrendActivity
    private var mainModelList = ArrayList<MainModel>()
    lateinit var nationAdapter : TotalOilListAdapter
    lateinit var lineChart: LineChart

    /**
     * Fuel code sent by priceChart until the fuel toggle replaces it with FuelType.getCode of the
     * chosen label.
     */
    var strCurrentOilType = "B027"
    /**
     * Period key sent to the server and matched exactly by the when in drawAvgChart; any other
     * value takes the else branch and the points are left unsampled.
     */
    var strCurrentDay = "WEEK"
    /**
     * drawAvgChart clears and refills xVals and yVals1 on every draw; xVals[i] is the label of the
     * Entry whose x is i, and MyXValueFormatter reads this same list.
     */
    val xVals = ArrayList<String>()
    val yVals1 = ArrayList<Entry>()

    /**
     * Set in onResume to encrypted projected coordinates; both stay at their last value, initially
     * empty, when no location is known or encryption throws.
     */
    var XCOOR = ""
    var YCOOR = ""

    /**
     * Each flag becomes true the first time its toggle callback runs and is never reset, so a
     * toggle refetches the chart only after the other toggle has also fired at least once.
     */
    var isType = false
    var isDay = false

    lateinit var gasHandle: Const.ToggleHandle   // 4개
    lateinit var weekHandle: Const.ToggleHandle  // 4개

    /**
     * Last chart list parsed by priceChartCallback; it is replaced on every successful response.
     */
    var arrAVGChartList: ArrayList<AVGChart>? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainAct = activity as OilTrendActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lifecycleOwner is set to the view lifecycle so bound values update only while the view
        // exists.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_total, container, false)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These initial labels are later passed to selectByString in onResume, and getAvgCallback
        // turns bind.gasType into a fuel code, so they must match the toggle labels.
        bind.gasType = getString(R.string.gas)
        bind.dayType = getString(R.string.week)

        lineChart = bind.lineChart

        // 오늘날짜 , Date ==>> String
        bind.todayDate.text = "(" + Const.korDate.format(Date()) + ")"

        // Each pair links a view to a string resource; the lambdas turn a resource into a label,
        // style a button and handle the chosen label.
        gasHandle = Const.setupToggleGroup(
            listOf(
                bind.highGas to R.string.high_gas,
                bind.gas to R.string.gas,
                bind.diesel to R.string.diesel,
                bind.lpg to R.string.lpg
            ),
            { mainAct.getString(it) },
            ::applyStyle,
            { label ->
                bind.gasType = label
                // The label is turned into a server code, and the surrounding average is fetched
                // again for that fuel right away.
                strCurrentOilType = FuelType.getCode(label)
                getAvgInfo()
                isType = true
                if (isDay) {
                    priceChart()
                }
            }
        )
        weekHandle = Const.setupToggleGroup(
            listOf(
                bind.week to R.string.week,
                bind.month to R.string.month,
                bind.quarter to R.string.quarter,
                bind.year to R.string.year
            ),
            { mainAct.getString(it) },
            ::applyStyle,
            { label ->
                bind.dayType = label
                // Maps the localized label back to a period key; a label matching none of the four
                // leaves strCurrentDay unchanged.
                when (label) {
                    mainAct.getString(R.string.week) -> strCurrentDay = "WEEK"
                    mainAct.getString(R.string.month) -> strCurrentDay = "MONTH"
                    mainAct.getString(R.string.quarter) -> strCurrentDay = "QUARTER"
                    mainAct.getString(R.string.year) -> strCurrentDay = "YEAR"
                }
                isDay = true

                if (isType) {
                    priceChart()
                }
            }
        )

    }


    /**
     * The four requests below are enqueued without waiting, so their callbacks can arrive in any
     * order and after the toggles are reselected.
     */
    override fun onResume() {
        super.onResume()

        nationalAvgPrice()      // 하단 전국 종합 유가
        nationalAvgPrice7()  // 하단 7대도시 오피넷 제공

        getAvgInfo()

        // * LineChart (view)
        priceChart() //가격변동추이


        gasHandle.selectByString(bind.gasType.toString())
        weekHandle.selectByString(bind.dayType.toString())


        if (MainApplication.getInstance().locationOrNull != null) {
            // Longitude is passed before latitude; both are force-unwrapped on the assumption that
            // a known location means lastLon and lastLat are set.
            val from = GeoPoint(MainApplication.getInstance().lastLon!!, MainApplication.getInstance().lastLat!!)
            val pos: GeoPoint = GeoTrans.convert(0, 1, from)

            // Only the listed encoding and crypto exceptions are caught and logged; on any of them
            // XCOOR and YCOOR keep their previous values.
            try {
                // 암호화
                XCOOR = AES256Cipher().AES_Encode(pos.x.toString(),MainApplication.getInstance().encryptKey)!!
                YCOOR = AES256Cipher().AES_Encode(pos.y.toString(),MainApplication.getInstance().encryptKey)!!

            } catch (e: UnsupportedEncodingException) {
                Const.showLog(e)
            } catch (e: NoSuchAlgorithmException) {
                Const.showLog(e)
            } catch (e: NoSuchPaddingException) {
                Const.showLog(e)
            } catch (e: InvalidKeyException) {
                Const.showLog(e)
            } catch (e: InvalidAlgorithmParameterException) {
                Const.showLog(e)
            } catch (e: IllegalBlockSizeException) {
                Const.showLog(e)
            } catch (e: BadPaddingException) {
                Const.showLog(e)
            }
        }
    }



    /**
     *                                   상단, 전국, 7대도시
     */
    // 전국 종합 주유소 평균가격 데이터 가져오기
    private fun nationalAvgPrice() {
        // The response is handled by nationalAvgPriceCallback on Retrofit's callback thread.
        HttpConnection.getRetrofitService(ApiUrl::class.java).nationalAvgPrice().enqueue(nationalAvgPriceCallback)
    }

    private val nationalAvgPriceCallback = object : Callback<JsonObject?> {

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            t.printStackTrace()
        }

        @SuppressLint("DefaultLocale")
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            // Only HTTP 200 is handled; other codes and network failures leave the views
            // unchanged.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                val pagingBody = response.body()
                if (pagingBody != null) {
                    // The body must contain result, list and dubai keys, because a missing key
                    // makes the as* accessor fail on null.
                    if (pagingBody["result"].asBoolean) {
                        val totalList = pagingBody["list"].asJsonArray
                        // The size is bound before the empty check, so an empty list still sets 0.
                        // The seven-city callback writes the same field, and the one that responds
                        // last wins.
                        bind.setSize(totalList.size())
                        if (totalList.size() > 0) {
                            val col = object : TypeToken<ArrayList<NationalModel?>?>() {}.type
                            val _totalList = Gson().fromJson<ArrayList<NationalModel>>(
                                totalList.toString(),
                                col
                            )
                            val localTemp = Gson().fromJson(pagingBody["dubai"].asJsonObject, NationalDubaiModel::class.java)
                            bind.setDubai(localTemp)
                            // SIGDIFF "1" shows an up arrow in red, "0" shows the plain value, and
                            // any other value falls to a down arrow in blue.
                            when (localTemp.SIGDIFF) {
                                "0" -> {
                                    bind.dubaiDff.text = Const.toCommaFormatDot(localTemp.DIFF)
                                }

                                "1" -> {
                                    bind.dubaiDff.text = "\u25B2 " + Const.toCommaFormatDot(localTemp.DIFF)
                                    bind.dubaiDff.setTextColor(  mainAct.getColor(R.color.red_light))
                                }

                                else -> {
                                    bind.dubaiDff.text = "\u25BC " + Const.toCommaFormatDot(localTemp.DIFF)
                                    bind.dubaiDff.setTextColor(mainAct.getColor(R.color.blue_light))
                                }
                            }
                            // Only the B007 and D008 entries are bound and other codes are
                            // ignored; if a code appears twice, the later entry wins. SIGDIFF
                            // values other than "0", "1" and "-1" leave that text unchanged.
                            for (data in _totalList) {
                                when (data.KNOC_PD_CD) {
                                    "B007" -> {
                                        bind.gasModel = data
                                        when (data.SIGDIFF) {
                                            "0" -> {
                                                bind.gasDff.text = Const.toCommaFormatDot(data.DIFF)
                                            }

                                            "1" -> {
                                                bind.gasDff.text = "\u25B2 " + Const.toCommaFormatDot(data.DIFF)
                                                bind.gasDff.setTextColor(mainAct.getColor(R.color.red_light))
                                            }

                                            "-1" -> {
                                                bind.gasDff.text = "\u25BC " + Const.toCommaFormatDot(data.DIFF)
                                                bind.gasDff.setTextColor(mainAct.getColor(R.color.blue_light))
                                            }
                                        }
                                    }
                                    "D008" -> {
                                        bind.dieselModel = data
                                        when (data.SIGDIFF) {
                                            "0" -> {
                                                bind.dieselDff.text = Const.toCommaFormatDot(data.DIFF)
                                            }
                                            "1" -> {
                                                bind.dieselDff.text = "\u25B2 " + Const.toCommaFormatDot(data.DIFF)
                                                bind.dieselDff.setTextColor(mainAct.getColor(R.color.red_light))
                                            }
                                            "-1" -> {
                                                bind.dieselDff.text = "\u25BC " + Const.toCommaFormatDot(data.DIFF)
                                                bind.dieselDff.setTextColor(mainAct.getColor(R.color.blue_light))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }



    // 7대 도시 주유소 평균가격 데이터 가져오기
    private fun nationalAvgPrice7() {
        // The seven-city response is handled by nearDieselStationCallback.
        HttpConnection.getRetrofitService(ApiUrl::class.java).nationalAvgPrice7().enqueue(nearDieselStationCallback)
    }

    private val nearDieselStationCallback = object : Callback<JsonObject?> {
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            if (response.code() == HttpURLConnection.HTTP_OK) {
                val pagingBody = response.body()
                if (pagingBody != null) {
                    if (pagingBody["result"].asBoolean) {
                        val totalList = pagingBody["list"].asJsonArray
                        // The body must also carry list2; its rows hold per-product prices keyed
                        // by STD_DT.
                        val totalList2 = pagingBody["list2"].asJsonArray
                        bind.setSize(totalList.size())
                        if (totalList.size() > 0) {
                            val type1 = object : TypeToken<ArrayList<NationalModel?>?>() {}.type
                            val _totalList1 = Gson().fromJson<ArrayList<NationalModel>>(totalList.toString(), type1)
                            val type2 = object : TypeToken<ArrayList<NationalModel?>?>() {}.type
                            val _totalList2 = Gson().fromJson<ArrayList<NationalModel>>(totalList2.toString(), type2)
                            // B007 휘발유
                            // D008 경유

                            for (data1 in _totalList1) {
                                // For each list row, takes the COIL_P of the first list2 row with
                                // the same date; with no match, db_cp becomes the string "null".
                                val data2 = _totalList2.firstOrNull { it.STD_DT == data1.STD_DT }
                                data1.db_cp = data2?.COIL_P.toString()
                            }


                            val temporaryList = ArrayList<NationalModel>()

                            // Date to COIL_P built from list; with duplicate dates, associate
                            // keeps the last one.
                            val dbCpMap = _totalList1.associate { it.STD_DT to it.COIL_P }  // 날짜를 키로 가지는 DB 가격 맵
                            // groupBy keeps dates in the order they first appear in list2, so the
                            // adapter rows follow list2's order.
                            val gsdsCpList = _totalList2.groupBy { it.STD_DT }  // 날짜별로 그룹화된 그룹화

                            // B007와 D008형의 가격을 설정해서 list에 추가
                            for ((date, priceList) in gsdsCpList) {
                                // One row per list2 date. dbCpMap[date]!! throws if that date is
                                // missing from list. gs_cp and ds_cp are taken from B007 and D008
                                // rows, case-insensitively, and stay at their defaults when
                                // absent.
                                val newModel = NationalModel().apply {
                                    STD_DT = date
                                    ORG_DIV_CD = priceList.first().ORG_DIV_CD
                                    db_cp = dbCpMap[date]!!
                                    priceList.forEach { modelData ->
                                        when (modelData.KNOC_PD_CD.uppercase()) {
                                            "B007" -> gs_cp = modelData.PD_P
                                            "D008" -> ds_cp = modelData.PD_P
                                        }
                                    }
                                }
                                temporaryList.add(newModel)
                            }
                            // A new adapter and layout manager are set on every response,
                            // replacing the previous ones.
                            nationAdapter = TotalOilListAdapter(temporaryList)

                            bind.list.apply {
                                layoutManager = LinearLayoutManager(mainAct)
                                adapter = nationAdapter
                            }
                            nationAdapter.submitList(temporaryList)

                        }
                    }
                }
            }
        }
    }

    /**
     *                      주변 평균가 정보 데이터 가져오기
     */
    private fun getAvgInfo() {

        // 주유소 검색 반경 거리설정 <--- preference에서 가져옴
        val strDistance = Const.getPrefs(
            "setting",
            Const.prefsDistance,
            "3km"
        )!!

        // The request takes no arguments; the callback picks the row matching the fuel label bound
        // at the time the response arrives.
        HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo().enqueue(getAvgCallback)

    }

    /**
     *  CallBack
     */
    private val getAvgCallback = object : Callback<JsonObject?> {
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            // Accepts any 2xx status, unlike the national callbacks, which require exactly 200.
            if (response.isSuccessful) {
                val pagingBody = response.body()
                if (pagingBody != null) {

                    val col = object : TypeToken<ArrayList<MainModel?>?>() {}.type
                    // Replaces the stored list; the body must contain mainList.
                    mainModelList = Gson().fromJson<ArrayList<MainModel>>(
                        pagingBody["mainList"].asJsonArray.toString(),
                        col
                    )

                    // The loop variable shadows the mainModelList property. Each row whose PRODCD
                    // equals the current fuel's code updates the same views, so with duplicates
                    // the last row wins.
                    for (mainModelList in mainModelList) {
                        if (mainModelList.PRODCD == FuelType.getCode(bind.gasType!!)) {
                            // Price is comma-formatted with a 원 suffix, while DIFF is shown as
                            // received, without formatting.
                            bind.inPrice.text = Const.toCommaFormatDot(mainModelList.PRICE) + " 원"

                            when (mainModelList.SIGDIFF) {
                                "0" -> {
                                    bind.inGap.text = mainModelList.DIFF
                                }
                                "1" -> {
                                    bind.inGap.text = "\u25B2 " + mainModelList.DIFF
                                    bind.inGap.setTextColor(mainAct.getColor(R.color.red_light))
                                }
                                "-1" -> {
                                    bind.inGap.text = "\u25BC " + mainModelList.DIFF
                                    bind.inGap.setTextColor(mainAct.getColor(R.color.blue_light)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     *  가격그래프 View(MPAndroid) ================================================================
     */

    private fun priceChart() {
        // Sends the current fuel code, after Const.orNullIfBlank, and the period key; results go
        // to priceChartCallback.
        HttpConnection.getRetrofitService(ApiUrl::class.java).priceChart(Const.orNullIfBlank(strCurrentOilType), strCurrentDay ).enqueue(priceChartCallback)
    }

    private val priceChartCallback = object : Callback<JsonObject?> {
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            if (response.isSuccessful) {
                val pagingBody = response.body()
                if (pagingBody != null) {
                    val col = object : TypeToken<ArrayList<AVGChart?>?>() {}.type
                    arrAVGChartList = Gson().fromJson<ArrayList<AVGChart>>(
                        pagingBody["list"].asJsonArray.toString(),
                        col
                    )

                    // mainAct is used as the chart context because the callback has no other
                    // Context at hand.
                    drawAvgChart(mainAct, arrAVGChartList!!)
                }
            }
        }
    }
    /**
     * One chart point after normalization: a date string and a price parsed as a float.
     */
    data class ChartItem(
        var yyyy: String,
        var price: Float
    )


    @SuppressLint("FragmentLiveDataObserve", "ClickableViewAccessibility")
    fun drawAvgChart(context: Context, count:ArrayList<AVGChart>) {
        /**
         * Clearing first keeps old points from mixing into the new draw.
         */
        xVals.clear()
        yVals1.clear()

        // (A) 데이터 준비 ---------------------------------------------------------
        val data : ArrayList<AVGChart?> = ArrayList(count)

        /**
         * Null items and prices that toFloatOrNull cannot parse are dropped. A 7-character date
         * gets a "0" inserted at index 6, for example "2024031" becomes "20240301", so all dates
         * sort and slice as 8 characters.
         */
        val avgList = data.mapNotNull { item ->
            if (item == null) return@mapNotNull null
            val v = item.YYYY.trim()
            val s2 = if (v.length == 7)
                v.substring(0, 6) + "0" + v.substring(6)
            else v
            val price = item.PRICE.toFloatOrNull()
            price?.let { ChartItem(s2, it) }
        }

        /**
         * Reduces the points for each period: WEEK keeps all of them, and MONTH and YEAR keep at
         * most 7 evenly spaced points.
         */
        val filteredList = when (strCurrentDay) {
            "WEEK" -> avgList

            "MONTH" -> {
                // Indices are i × lastIndex / 6, rounded. For 10 points, the step is 1.5 and the
                // indices are 0, 2, 3, 5, 6, 8 and 9. The first and last points are always kept,
                // in server order without sorting.
                if (avgList.size > 7) {
                    val maxIndex = avgList.lastIndex
                    val step = maxIndex.toDouble() / 6
                    List(7) { i ->
                        val index = (i * step).roundToInt().coerceIn(0, maxIndex)
                        avgList[index]
                    }
                } else avgList
            }

            "QUARTER" -> {
                // 한 칸 건너 pick
                val sorted = avgList.sortedBy { it.yyyy }
                // The sort compares strings, which gives date order only because dates were padded
                // to equal length. Even indices are kept and the last point is appended when it
                // was skipped: 6 points keep 0, 2 and 4, then add 5.
                if (sorted.isEmpty()) {
                    emptyList()
                } else {
                    sorted.filterIndexed { index, _ -> index % 2 == 0 }
                        .toMutableList()
                        .apply {
                            // 마지막 값 포함 보장
                            if (lastOrNull()?.yyyy != sorted.last().yyyy) add(sorted.last())
                        }
                }
            }

            "YEAR" -> {
                // 7개 단위로 pick
                val sorted = avgList.sortedBy { it.yyyy }

                // Same 7-point sampling as MONTH, but on the date-sorted list.
                if (sorted.size > 7) {
                    val maxIndex = sorted.lastIndex
                    val step = maxIndex.toDouble() / 6  // 첫부터 마지막까지 7등분

                    List(7) { i ->
                        val index = (i * step).roundToInt().coerceIn(0, maxIndex)
                        sorted[index]
                    }
                } else {
                    sorted
                }
            }

            else -> {
                avgList
            }
        }

        /**
         * x is the position in filteredList, not a date. Dates of 8 or more characters are
         * labelled with characters 4–8 as "MM.DD", so "20240315" becomes "03.15".
         */
        for ((i, item) in filteredList.withIndex()) {
            val labelDate = if (item.yyyy.length >= 8)
                item.yyyy.substring(4, 6) + "." + item.yyyy.substring(6, 8)
            else item.yyyy
            xVals.add(labelDate)
            yVals1.add(Entry(i.toFloat(), item.price))
        }

        // --- 기본 라인 ---
        val set1 = LineDataSet(yVals1, "").apply {
            mode = LineDataSet.Mode.LINEAR
            color = Color.parseColor("#444444")
            lineWidth = 2f
            setCircleColor(Color.parseColor("#444444"))
            circleRadius = 3f // 둥글게
            setDrawCircleHole(false)
            setDrawValues(false)
            setDrawHighlightIndicators(false)
        }

        // 마지막 포인트만
        if (yVals1.isEmpty()) {
            lineChart.clear()
            return
        }
        val lastEntry = yVals1.last()
        /**
         * Second dataset holding only the last point, drawn as a bigger teal dot with its value
         * label. It is dataset index 1, which highlightValue targets below.
         */
        val lastPointSet = LineDataSet(listOf(lastEntry), "")
        lastPointSet.apply {
            lineWidth   = 0f       // 선 그리지 않기
            color = Color.TRANSPARENT
            setDrawCircles(true)
            setCircleColor( Color.parseColor("#00BFA5") )
            circleRadius = 5f
            setDrawCircleHole(false)
            setDrawValues(true) // 값 텍스트 표시
            valueTextSize = 11f
            setValueTextColor( Color.parseColor("#00BFA5") )
            valueFormatter = MyValueFormatter()
            setDrawHighlightIndicators(false)
        }

        val lineData = LineData(set1, lastPointSet)
        lineChart.data = lineData

        // X축 ------------------------------------------------------------
        lineChart.xAxis.apply {
            position     = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // A granularity of 1 keeps axis labels on whole x values, which are the xVals indexes.
            granularity  = 1f
            valueFormatter = MyXValueFormatter(xVals)
            textSize  = 10f
        }
        // Y축 ------------------------------------------------------------
        lineChart.axisLeft.apply {
            setDrawGridLines(true)
            gridColor = Color.parseColor("#EEEEEE")
            setDrawAxisLine(false)
            textSize  = 10f
        }

        lineChart.axisRight.isEnabled = false

        // 가이드 없음
        lineChart.legend.isEnabled = false
        // 설명 없음
        lineChart.description.isEnabled = false

        // 터치 허용, 확대 금지
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(true)

        // 마커뷰
        val mv = LastPointMarkerView(context,R.layout.view_last_point_marker)
        mv.chartView = lineChart
        lineChart.marker = mv
        /**
         * Highlights x of the last entry in dataset 1 and calls the selection listener, so the
         * marker shows without a touch.
         */
        lineChart.highlightValue(lastEntry.x, 1, true) // ★ 마커 강제 표시

        lineChart.invalidate()

    }

    /**
     * x축 좌표값을 인덱스로 삼아 라벨 문자열을 반환
     */
    class MyXValueFormatter(private val values: List<String>) : ValueFormatter() {
        /**
         * The float is truncated to an index: 2.0 gives values[2], and a value out of range or an
         * empty list gives an empty label.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // value는 x축 좌표값. 여기서는 Float.. Int 변환 필요
            if (values.isEmpty()) return ""  // 빈 경우 처리
            val index = value.toInt()
            return if (index in values.indices) {
                values[index]
            } else {
                // 범위를 벗어나면 빈 문자열 반환
                ""
            }
        }
    }
    class MyValueFormatter : ValueFormatter() {
        /**
         * Groups thousands and keeps up to three decimals, so 1650.5 is shown as "1,650.5".
         */
        private val mFormat = DecimalFormat("###,###.###")
        override fun getFormattedValue(value: Float): String = mFormat.format(value)
    }

    class LastPointMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        private val tvContent: TextView = findViewById(R.id.tvContent)
        private val format: DecimalFormat = DecimalFormat("###,###.##")


        // refreshContent : 마커 위치가 변경될 때마다 호출, 선택된 값을 표시
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // A null entry leaves the previous text in place; the super call then measures the
            // marker layout again.
            if (e != null) tvContent.text = format.format(e.y)
            super.refreshContent(e, highlight)
        }

        // getOffset : 마커가 포인트 위 가운데에 오도록 위치(좌표)를 반환
        override fun getOffset(): MPPointF {
            // A negative half width centers the marker horizontally, and minus the height minus 10
            // places its bottom 10 pixels above the point.
            return MPPointF(-(width / 2f), -height.toFloat() - 10f)
        }

    }

}
