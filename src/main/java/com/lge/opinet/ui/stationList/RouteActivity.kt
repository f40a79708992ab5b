/*
 * Holds the start, via and end points of a route search as AtranModel fields. Each point is filled
 * from FindAddressActivity through one launcher, keyed by the "type" extra. A search requires
 * start and end, which is checked by an empty PoiX, then saves the route to history and opens the
 * map or list results depending on the map setting. History is three '|'-separated preference
 * strings kept index-aligned, so entry i of the names, coordinates and dates is the same route,
 * and showHistory relies on that.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.lge.opinet.R
import com.lge.opinet.adapter.RouteHistoryAdapter
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityRouteBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.util.Const
import java.util.Date

/**
 * 경로 주유소 검색: 출발지, 경유지(선택), 도착지를 FindAddressActivity로 고르고, 그 경로의 주유소를 지도(RouteList2Activity)
 * 또는 목록(RouteListActivity)으로 연다. 검색한 경로는 최근 경로(history_name/xy/date)에 남는다.
 */
class RouteActivity : BaseActivity() {
    lateinit var bind: ActivityRouteBinding
    /**
     * The preferences file that holds the map setting and the three history keys.
     */
    val pref = "setting"
    var startModel = AtranModel()
    /**
     * An empty AtranModel means no via point; its empty PoiX keeps it out of saved history.
     */
    var dieselModel = AtranModel()
    var endModel = AtranModel()

    /**
     * The picker must return the "type" it was launched with and the chosen AtranModel. A
     * cancelled pick or a missing intent changes nothing.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) setPoint(data.getStringExtra("type")!!, data.getSerializableExtra("model") as AtranModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_route)
        applyWindowInsetsToRootWithIme()

        bind.apply {
            back.setOnClickListener { finish() }
            start.setOnClickListener { findAddress("start") }
            diesel.setOnClickListener { findAddress("diesel") }
            end.setOnClickListener { findAddress("end") }
            swiching.setOnClickListener {
                // temp keeps the old start, because setPoint replaces startModel before the end is
                // set. The via point is not touched.
                val temp = startModel
                setPoint("start", endModel)
                setPoint("end", temp)
            }
            // 경유지 추가/삭제: 삭제하면 고른 경유지도 지운다.
            add.setOnClickListener {
                // Turning the via point off also clears dieselModel, so later searches and history
                // ignore it. The toggle turns null into true, true into false and false into true.
                if (isAdd == true) setPoint("diesel", AtranModel())
                isAdd = isAdd != true
            }
            findStation.setOnClickListener {
                // Start is checked first, so with both points empty the start message is shown.
                if (startModel.PoiX == "" || endModel.PoiX == "") {
                    OneButtonDialog(this@RouteActivity, getString(if (startModel.PoiX == "") R.string.start_route else R.string.end_route)).show()
                    return@setOnClickListener
                }
                // History is saved before the results open, and onResume redraws it on return.
                saveHistory()
                val map = Const.getPrefs(pref, Const.prefsuseMap, getString(R.string.exist)) == getString(R.string.exist)
                startActivity(Intent(this@RouteActivity, if (map) RouteList2Activity::class.java else RouteListActivity::class.java)
                    .putExtra("start", startModel).putExtra("end", endModel).putExtra("diesel", dieselModel))
            }
            deleteAll.setOnClickListener {
                TwoButtonDialog(this@RouteActivity, getString(R.string.delete_alert), "알림", "취소", getString(R.string.ok), {
                    // All three keys are cleared together so the lists stay aligned.
                    for (key in listOf(Const.prefsHistoryName, Const.prefsHistoryXY, Const.prefsHistoryDate)) Const.setPrefs(pref, key, "")
                    showHistory()
                }).show()
            }
        }
    }

    // Also after a search: coming back from the results shows it at the top.
    override fun onResume() {
        super.onResume()
        showHistory()
    }

    private fun findAddress(type: String) = launcher.launch(Intent(this, FindAddressActivity::class.java).putExtra("type", type))

    /** 장소 이름, 없으면 도로명 주소, 그것도 없으면 행정구역 */
    private fun name(model: AtranModel) = if (model.PoiStr != "") model.PoiStr else if (model.NAddrStr != "") model.NAddrStr else model.LHCodeNm

    /**
     * Any type other than "start" or "diesel" sets the end point.
     */
    private fun setPoint(type: String, model: AtranModel) {
        val name = name(model)
        when (type) {
            "start" -> { startModel = model; bind.start.text = name }
            "diesel" -> { dieselModel = model; bind.diesel.text = name }
            else -> { endModel = model; bind.end.text = name }
        }
    }

    /**
     * Blank pieces are dropped, so an empty stored string gives an empty list instead of [""].
     */
    private fun history(key: String) = Const.getPrefs(pref, key, "")!!.split("|").filter { it.isNotBlank() }.toMutableList()

    /** 이 경로를 최근 경로 맨 앞에 둔다 (같은 경로는 하나만, 최대 10개). */
    private fun saveHistory() {
        // Only filled points are kept, so the name is "A~B" for two points and "A~V~B" when a via
        // point is set; the coordinates follow the same order.
        val points = listOf(startModel, dieselModel, endModel).filter { it.PoiX != "" }
        val name = points.joinToString("~") { name(it) }
        val names = history(Const.prefsHistoryName)
        val xys = history(Const.prefsHistoryXY)
        val dates = history(Const.prefsHistoryDate)
        // Duplicates are matched by name only. A route with the same names but different
        // coordinates still replaces the older entry.
        val old = names.indexOf(name)
        // Removes the old entry at the same index from every list, skipping any list that is too
        // short for that index.
        if (old >= 0) listOf(names, xys, dates).forEach { if (old < it.size) it.removeAt(old) }
        names.add(0, name)
        xys.add(0, points.joinToString("~") { "${it.PoiX},${it.PoiY}" })
        dates.add(0, Const.dotDate.format(Date()))
        // Only the newest ten entries are kept. For example, saving "C~D" into "A~B|C~D" removes
        // index 1 and writes "C~D|A~B".
        Const.setPrefs(pref, Const.prefsHistoryName, names.take(10).joinToString("|"))
        Const.setPrefs(pref, Const.prefsHistoryXY, xys.take(10).joinToString("|"))
        Const.setPrefs(pref, Const.prefsHistoryDate, dates.take(10).joinToString("|"))
    }

    /** 최근 경로 목록: 누르면 그 경로로 양식을 채운다. */
    private fun showHistory() {
        // A via name appears only when a name has three parts. For example, "Home~Office" gives
        // depart Home, via "" and arrival Office.
        val names = history(Const.prefsHistoryName).map { it.split("~") }
            .map { mapOf<String, Any>("depart" to it.first(), "via" to if (it.size > 2) it[1] else "", "arrival" to it.last()) }
        // Splitting on both "~" and "," gives 4 values for two points and 6 for three. The via
        // coordinates are read only when there are more than 4 values, and the end is always the
        // last two; for example, "1,2~3,4" gives start (1,2) and end (3,4).
        val xys = history(Const.prefsHistoryXY).map { it.split("~", ",") }
            .map { mapOf<String, Any>("start_x" to it[0], "start_y" to it[1], "via_x" to if (it.size > 4) it[2] else "", "via_y" to if (it.size > 4) it[3] else "", "end_x" to it[it.size - 2], "end_y" to it.last()) }
        val dates = history(Const.prefsHistoryDate).map { mapOf<String, Any>("date" to it) }
        bind.size = names.size
        // A tapped row rebuilds each point as an AtranModel holding only PoiStr, PoiX and PoiY.
        // The second callback just reloads the list from the preferences.
        bind.list.adapter = RouteHistoryAdapter(names, xys, dates, { pos, item ->
            fun point(name: Any?, x: Any?, y: Any?) = AtranModel().apply { PoiStr = "$name"; PoiX = "$x"; PoiY = "$y" }
            setPoint("start", point(item["depart"], xys[pos]["start_x"], xys[pos]["start_y"]))
            setPoint("diesel", point(item["via"], xys[pos]["via_x"], xys[pos]["via_y"]))
            setPoint("end", point(item["arrival"], xys[pos]["end_x"], xys[pos]["end_y"]))
            // An empty via still goes through setPoint, which clears any via point chosen earlier,
            // and the via row is shown only when the name is non-empty.
            bind.isAdd = item["via"] != ""
        }, { showHistory() })
    }
}
