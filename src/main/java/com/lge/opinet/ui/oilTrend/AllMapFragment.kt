/*
 * Shows a nationwide fuel-price screen where a three-way toggle picks gasoline, diesel or LPG, and
 * each pick starts two chained network requests. The first request reads the national averages and
 * the day's change for the chosen fuel, then colours and arrow-marks the gap text. Only after that
 * succeeds does it fire the second request for per-region prices. Those prices fill paired
 * price/chip views keyed by region code, and each chip turns red or blue against the averages
 * stored by the first callback, so the two calls must stay in this order.
 */
package com.lge.opinet.ui.oilTrend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.FragmentNationwideBinding
import com.lge.opinet.model.AllAvgModel
import com.lge.opinet.model.PriceStatModel
import com.lge.opinet.ui.main.applyStyle
import com.lge.opinet.util.Const

import java.util.Date

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GasStationListAdapter

class AllMapFragment : BaseFragment() {
    lateinit var bind : FragmentNationwideBinding
    lateinit var mainAct : OilTrendActivity
    lateinit var gasAdapter : GasStationListAdapter
    companion object {
        @JvmStatic
        fun newInstance() : AllMapFragment = AllMapFragment()
    }

    /**
     * Raw average strings from the first response, read later by getAvgByType when colouring
     * region chips.
     */
    var gasAvg = ""
    var dieselAvg = ""
    var lpgAvg = ""
    /**
     * Built in onViewCreated and used again in onResume, so it must exist before the fragment
     * resumes.
     */
    lateinit var gasHandle : Const.ToggleHandle
    lateinit var regionMap : Map<String, Pair<TextView, TextView>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws a ClassCastException if this fragment is hosted by any activity other
        // than OilTrendActivity.
        mainAct = activity as OilTrendActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_nationwide, container, false)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.gasType = getString(R.string.gas)
        bind.todayDate.text = "(${Const.korDate.format(Date())})"

        // Each toggle pairs a view with a string resource; on selection the localized label is
        // stored in bind.gasType and a fresh fetch chain starts.
        gasHandle = Const.setupToggleGroup(
            listOf(
                Pair(bind.gas, R.string.gas),
                Pair(bind.diesel, R.string.diesel),
                Pair(bind.lpg, R.string.lpg)
            ), { mainAct.getString(it) }, ::applyStyle, {
                bind.gasType = it
                getTOP5()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // bind.gasType holds the localized label set by the toggle callback, so the lookup matches
        // against the same strings used to build the group.
        gasHandle.selectByString("${bind.gasType}")
    }

    private fun getTOP5() {
        val call = HttpConnection.getRetrofitService(ApiUrl::class.java)
        call.getTOP5().enqueue(getTOP5Callback)
    }

    private val getTOP5Callback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A response can arrive after the fragment is detached, when requireContext and the
            // binding updates below would fail.
            if (!isAdded) return
            // Any status other than 200 is dropped without updating the screen.
            if (response.code() == 200) {
                response.body()?.let { res ->
                    if (res.get("result").asBoolean) {
                        val all = Gson().fromJson(res.get("allAvg").asJsonObject, AllAvgModel::class.java)

                        gasAvg = all.B027_AVG_P
                        dieselAvg = all.D047_AVG_P
                        lpgAvg = all.K015_AVG_P

                        // 평균가
                        val (flcDiv, difText) = when (bind.gasType!!) {
                            mainAct.getString(R.string.gas) -> all.B027_FLC_DIV to all.B027_AV_DIF
                            mainAct.getString(R.string.diesel) -> all.D047_FLC_DIV to all.D047_AV_DIF
                            else -> all.K015_FLC_DIV to all.K015_AV_DIF
                        }

                        // A rise ("1") is shown red and a fall ("-1") blue; any other value keeps
                        // the normal text colour.
                        val textColor = when (flcDiv) {
                            "1" -> R.color.red_light
                            "-1" -> R.color.blue_light
                            else -> R.color.main_text
                        }

                        val diffText = formatDiffText(flcDiv, difText)
                        bind.gap.apply {
                            setTextColor(ContextCompat.getColor(requireContext(), textColor))
                            text = diffText
                        }

                        // Chaining here guarantees gasAvg, dieselAvg and lpgAvg already hold this
                        // response's values when the region chips are coloured.
                        getAvgInfo()
                    }
                }
            }
        }
    }

    /**
     * For example, ("1", "12.5") gives "▲ 12.5", ("-1", "3") gives "▼ 3", ("0", "0") gives "0",
     * and a null difference gives "-" whatever the direction.
     */
    fun formatDiffText(flcDiv: String?, difText: String?): String? {
        // flcDiv : 상승(1), 하락(-1) difText : 차액
        return when {
            difText == null -> "-"
            flcDiv == "1" -> "▲ $difText"
            flcDiv == "-1" -> "▼ $difText"
            else -> difText
        }
    }

    private fun getAvgInfo() {
        val call = HttpConnection.getRetrofitService(ApiUrl::class.java)
        call.priceStat().enqueue(getAvgCallback)
    }

    private val getAvgCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // isSuccessful accepts any 2xx status, unlike the first callback, which requires
            // exactly 200.
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    if (res.get("result").asBoolean) {
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<PriceStatModel>>() {}.type
                        // The TypeToken keeps the generic element type so Gson builds
                        // PriceStatModel objects rather than plain maps.
                        val list = gson.fromJson<ArrayList<PriceStatModel>>(res.get("list").asJsonArray.toString(), type)

                        // 주유 유형
                        when (bind.gasType!!) {
                            // The row with SIGUN_CD "0000" supplies the headline price; if that
                            // row or its price field is missing, the !! throws.
                            mainAct.getString(R.string.gas) -> bind.price.text = Const.toCommaFormatDot(list.find { it.SIGUN_CD == "0000" }?.BPRICE!!)
                            mainAct.getString(R.string.diesel) -> bind.price.text = Const.toCommaFormatDot(list.find { it.SIGUN_CD == "0000" }?.DPRICE!!)
                            else -> bind.price.text = Const.toCommaFormatDot(list.find { it.SIGUN_CD == "0000" }?.KPRICE!!)
                        }

                        // Maps each region code to its (price TextView, chip view) pair; it is
                        // rebuilt on every response.
                        regionMap = mapOf(
                            "0100" to (bind.pcSeoul to bind.udSeoul),
                            "1500" to (bind.pcIncheon to bind.udIncheon),
                            "0300" to (bind.pcGangwon to bind.udGangwon),
                            "0200" to (bind.pcGyeonggi to bind.udGyeonggi),
                            "0500" to (bind.pcChungnam to bind.udChungnam),
                            "0400" to (bind.pcChungbuk to bind.udChungbuk),
                            "1900" to (bind.pcSejong to bind.udSejong),
                            "1700" to (bind.pcDaejeon to bind.udDaejeon),
                            "0800" to (bind.pcGyeongbuk to bind.udGyeongbuk),
                            "0600" to (bind.pcJeonbuk to bind.udJeonbuk),
                            "1400" to (bind.pcDaegu to bind.udDaegu),
                            "1800" to (bind.pcUlsan to bind.udUlsan),
                            "1600" to (bind.pcGwangju to bind.udGwangju),
                            "0900" to (bind.pcGyeongnam to bind.udGyeongnam),
                            "1000" to (bind.pcBusan to bind.udBusan),
                            "0700" to (bind.pcJeonnam to bind.udJeonnam),
                            "1100" to (bind.pcJeju to bind.udJeju)
                        )

                        for (item in list) {
                            // Codes not in the map, including the "0000" headline row, are
                            // skipped.
                            val (textView, locationView) = regionMap[item.SIGUN_CD] ?: continue

                            // An unparseable price becomes 0.0, which always lands on the blue
                            // chip.
                            val price = getPriceByType(item, bind.gasType!!) ?: 0.0
                            val avg = getAvgByType(bind.gasType!!)

                            // The price is rounded to zero places, converted to Int and
                            // comma-formatted for display.
                            textView.text = Const.toCommaFormat(Const.roundTo(price, 0).toInt().toString())
                            // avg!! throws if the stored average for the current fuel cannot be
                            // parsed as a number.
                            applyBackground(locationView, price, avg!!)
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Uses the same label-to-fuel mapping as the callbacks, so an unmatched label reads the LPG
     * price.
     */
    private fun getPriceByType(item: PriceStatModel, gasType: String): Double? {
        return when (gasType) {
            mainAct.getString(R.string.gas) -> item.BPRICE.toDoubleOrNull()
            mainAct.getString(R.string.diesel) -> item.DPRICE.toDoubleOrNull()
            else -> item.KPRICE.toDoubleOrNull()
        }
    }

    private fun getAvgByType(gasType: String): Double? {
        return when (gasType) {
            mainAct.getString(R.string.gas) -> gasAvg.toDoubleOrNull()
            mainAct.getString(R.string.diesel) -> dieselAvg.toDoubleOrNull()
            else -> lpgAvg.toDoubleOrNull()
        }
    }

    private fun applyBackground(view: View, price: Double?, avg: Double?) {
        // The comparison is strict: with an average of 1650, a price of 1700 gets red, while 1650
        // or lower gets blue.
        if (price != null && avg != null && price > avg) {
            view.setBackgroundResource(R.drawable.bg_chip_red_top)
        } else {
            view.setBackgroundResource(R.drawable.bg_chip_blue_top)
        }
    }
}
