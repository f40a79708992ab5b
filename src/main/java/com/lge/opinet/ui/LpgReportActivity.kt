/*
 * Lets an LPG account view and submit this month's selling prices, with the three previous months
 * shown for reference. onCreate labels the months and starts a chain of asynchronous requests that
 * runs in a fixed order. The view request loads the owner model and the price ranges, the list
 * request then loads the report entries, and detail requests walk back one month per entry to fill
 * the inputs. Saving reads the comma-formatted inputs, checks them against the ranges for the
 * account type and posts them. Every request sends the id and pw stored by the login screen.
 */
package com.lge.opinet.ui

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLpgReportBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.LpgListModel
import com.lge.opinet.model.LpgReportModel
import com.lge.opinet.model.OnerModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.Const.getPrefs
import com.lge.opinet.util.Const.korYYYYMDate
import com.lge.opinet.util.Const.nomalyyyyMMDate
import com.lge.opinet.util.Const.orNullIfBlank
import com.lge.opinet.util.Const.showMsg
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.LpgHistoryListAdapter

/**
 * Binding adapter for the editable attribute: false disables the field and removes focus and
 * cursor so it cannot be typed into, and true restores all four.
 */
@BindingAdapter("editable")
 fun setEditable(view: EditText, editable: Boolean){
    view.isEnabled = editable
    view.isFocusable = editable
    view.isFocusableInTouchMode = editable
    view.isCursorVisible = editable
}

class LpgReportActivity : BaseActivity() {
    lateinit var bind: ActivityLpgReportBinding
    /**
     * Preference file that holds the credentials saved by the login screen.
     */
    val pref = "info"
    /**
     * Division code from the caller's type extra; it selects both the range check and which inputs
     * are submitted. It stays empty when no extra was passed, and then no range check applies.
     */
    var type = ""

    /**
     * Month cursor for detail requests: it starts at now and moves back one month before each
     * further request, so request n asks for the month n months ago.
     */
    lateinit var calDetail: Calendar

    /**
     * Report entries from the list request; each entry drives one detail request, in order.
     */
    var lpgList = ArrayList<LpgListModel>()

    var minMaxList = ArrayList<LpgReportModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_lpg_report)
        applyWindowInsetsToRootWithIme()
        intent.let {
            if (it.hasExtra("type")) {
                type = it.getStringExtra("type")!!
            }
        }

        calDetail = Calendar.getInstance()

        bind.save.setOnClickListener {
            saveStationInfo()
        }
        bind.back.setOnClickListener {
            finish()
        }

        bind.reportText.text = "${korYYYYMDate.format(Date())} 판매가격 보고"

        // Month labels count back from now: with a current month of 5, m3 shows month 4, m2 month
        // 3 and m1 month 2, matching the detail responses for finalInt 1, 2 and 3.
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        bind.m3.text = korYYYYMDate.format(cal.time)
        cal.add(Calendar.MONTH, -1)
        bind.m2.text = korYYYYMDate.format(cal.time)
        cal.add(Calendar.MONTH, -1)
        bind.m1.text = korYYYYMDate.format(cal.time)

        // Only the view request starts here; the list and detail requests are chained from its
        // callback, so the ranges and the list arrive first.
        getLpgView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getLpgList_2(){
        val id = getPrefs(pref, "id", "")!!
        val pw = getPrefs(pref, "pw", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .lPGReportList(id, pw)
            .enqueue(getLpgListCallback)
    }
    private val getLpgListCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Non-200 replies and null bodies are ignored without a message.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()
                    ?.let {
                        if (it["result"].asBoolean) {
                            lpgList =
                                Gson().fromJson(
                                    it.getAsJsonArray("list").toString(),
                                    object : TypeToken<ArrayList<LpgListModel>>() {}.type
                                )

                            // The adapter is built from at most the first seven entries, and
                            // submitList is then given the full list.
                            val list= lpgList.take(7)
                            val adapter = LpgHistoryListAdapter(ArrayList(list))

                            // reportSize shows the full entry count, not the seven passed to the
                            // constructor.
                            bind.reportSize = lpgList.size
                            bind.list.let {
                                it.layoutManager = LinearLayoutManager(this@LpgReportActivity)
                                it.adapter = adapter
                                adapter.submitList(lpgList)
                            }

                            // With an empty list no detail request is made and the inputs stay
                            // blank; otherwise the chain starts at finalInt, which is 0 on the
                            // first pass and so asks for the current month.
                            if (lpgList.size > 0) {
                                getDetail(
                                    lpgList[finalInt].inq_STD_CD,
                                    nomalyyyyMMDate.format(calDetail.time),
                                    ""
                                )
                            }
                        } else {
                            // A false result closes the screen once the dialog button is pressed.
                            OneButtonDialog(
                                this@LpgReportActivity,
                                getString(R.string.station_info_const5),
                                getString(R.string.ok)
                            ) {
                                finish()
                            }.show()
                        }
                    }
            }
        }
    }

    private fun getLpgView(){
        val id = getPrefs(pref, "id", "")!!
        val pw = getPrefs(pref, "pw", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .LPGReportView(id, pw)
            .enqueue(getLpgViewCallback)
    }
    private val getLpgViewCallback=object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()
                    ?.let {
                        if (it["result"].asBoolean) {
                            // isReport keeps its previous binding value when the key is absent.
                            if(it.has("isReport")){
                                bind.isReport=it.get("isReport").asBoolean
                            }
                            bind.viewModel = Gson().fromJson(
                                it.get("rocrtwInfoVO").asJsonObject,
                                OnerModel::class.java
                            )
                            // Overwrites the server's division code with the one passed in by the
                            // caller.
                            bind.viewModel!!.ou_DIV_CD = type
                            // Until this arrives minMaxList is empty, so a save pressed earlier
                            // skips the range check.
                            minMaxList =
                                Gson().fromJson(
                                    it.get("rocrtMaxList").asJsonArray.toString(),
                                    object : TypeToken<ArrayList<LpgReportModel>>() {}.type
                                )
                            // The list request starts only after the view request succeeded.
                            getLpgList_2()
                        } else {
                            // A false result shows the message but leaves the screen open, and the
                            // list is never loaded.
                            OneButtonDialog(
                                this@LpgReportActivity,
                                getString(R.string.login_content3),
                                getString(R.string.ok)
                            ) {

                            }.show()
                        }
                    }
            }
        }
    }

    private fun saveStationInfo() {
        val id = getPrefs(pref, "id", "")!!
        val pw = getPrefs(pref, "pw", "")!!
        // Each value becomes "0" when its field is empty after commas are removed, so an empty
        // field skips its range check: "1,250" becomes "1250" and "" becomes "0".
        var r1 = "0"
        var r2 = "0"
        var r3 = "0"
        if (bind.editNorLpg.text.toString().replace(",", "") != "") {
            r1 = bind.editNorLpg.text.toString().replace(",", "")
        }
        if (bind.editNorBu.text.toString().replace(",", "") != "") {
            r2 = bind.editNorBu.text.toString().replace(",", "")
        }
        if (bind.editNorPro.text.toString().replace(",", "") != "") {
            r3 = bind.editNorPro.text.toString().replace(",", "")
        }

        // forEachIndexed is inline, so a return in the lambda leaves saveStationInfo itself: the
        // first out-of-range value stops the save before any request is sent.
        minMaxList.forEachIndexed { index, model ->
            if (type == "H" || type == "I") {
                if (index == 0) {
                    if (r1.toInt() > 0) {
                        // Bounds are inclusive: with MIN_P 900 and MAX_P 1200, 1200 passes while
                        // 1201 or 899 shows the error.
                        if (model.MAX_P.toInt() < r1.toInt() || model.MIN_P.toInt() > r1.toInt()) {
                            showMsg(this, getString(R.string.msg_report_price_minmax_err))
                            return
                        }
                    }
                } else if (index == 1) {
                    if (r2.toInt() > 0) {
                        if (model.MAX_P.toInt() < r2.toInt() || model.MIN_P.toInt() > r2.toInt()) {
                            showMsg(this, getString(R.string.msg_report_price_minmax_err))
                            return
                        }
                    }
                }
            } else if (type == "J") {
                // For J every entry in minMaxList is applied to the same third value.
                if (r3.toInt() > 0) {
                    if (model.MAX_P.toInt() < r3.toInt() || model.MIN_P.toInt() > r3.toInt()) {
                        showMsg(this, getString(R.string.msg_report_price_minmax_err))
                        return
                    }
                }
            }
        }

        (if (type == "J") {
            // J submits only the third input, with null for the first two; other types send the
            // first two and null for the third. The fields are read again here instead of using r1
            // to r3, so the "0" defaults serve only for checking.
            HttpConnection.getRetrofitService(ApiUrl::class.java)
                .lPGReportInsert(
                    id,
                    pw,
                    "M",
                    nomalyyyyMMDate.format(Date()),
                    korYYYYMDate.format(Date()),
                    null,
                    null,
                    bind.editNorPro.text.toString().replace(",", ""),
                )
        } else {
            HttpConnection.getRetrofitService(ApiUrl::class.java)
                .lPGReportInsert(
                    id,
                    pw,
                    "M",
                    nomalyyyyMMDate.format(Date()),
                    korYYYYMDate.format(Date()),
                    orNullIfBlank(bind.editNorLpg.text.toString().replace(",", "")),
                    orNullIfBlank(bind.editNorBu.text.toString().replace(",", "")),
                    null
                )
        }).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    response.body()
                        ?.let {
                            // A 200 reply can still carry errcode 500 in its body; only that code
                            // shows report_error and keeps the screen open, and any other errcode
                            // or none is treated as saved.
                            if (it.has("errcode")) {
                                if (it.get("errcode").asInt == 500) {
                                    OneButtonDialog(
                                        this@LpgReportActivity,
                                        getString(R.string.report_error),
                                        getString(R.string.ok)
                                    ) {
                                    }.show()
                                    return
                                }
                            }

                            OneButtonDialog(
                                this@LpgReportActivity,
                                getString(R.string.save_done),
                                getString(R.string.ok)
                            ) {
                                // Pressing the button on the success dialog closes the screen.
                                finish()
                            }.show()
                        }
                }
            }
        })
    }


    /**
     * Index into lpgList shared by the list and detail callbacks; it is never reset, so the detail
     * chain runs once per activity instance, and its value picks which month's views a response
     * fills.
     */
    var finalInt = 0

    /**
     * rtdt is passed as an empty string by every call in this activity.
     */
    private fun getDetail(stdcd: String, stddt: String, rtdt: String) {
        val id = getPrefs(pref, "id", "")!!
        val pw = getPrefs(pref, "pw", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .lPGReportDetail(
                id,
                pw,
                stdcd,
                stddt,
                rtdt
            )
            .enqueue(getDetailCallback)
    }

    // Loads one month per response: index 0 fills the current inputs, 1..3 the previous months,
    // then requests the next list entry one month earlier.
    private val getDetailCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            // A failed request ends the chain, because only onResponse asks for the next month.
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()
                    ?.let {
                        // Each list item is routed by KNOC_PD_CD to one of three product columns,
                        // and codes other than K021, K022 and K024 are ignored; SEL_P is
                        // comma-formatted before display.
                        it["list"].asJsonArray.forEach { obj ->
                            when (obj.asJsonObject["KNOC_PD_CD"].asString) {
                                "K021" -> {
                                    // finalInt 0 writes the editable current input; values above 3
                                    // match no branch, so entries beyond the fourth load without
                                    // changing the screen.
                                    when (finalInt) {
                                        0 -> {
                                            bind.editNorLpg.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        1 -> {
                                            bind.m3Price.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        2 -> {
                                            bind.m2Price.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        3 -> {
                                            bind.m1Price.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                    }
                                }
                                "K022" -> {
                                    // Same month mapping as K021, for the second column: editNorBu
                                    // and the m3, m2 and m1 Bu price views.
                                    when (finalInt) {
                                        0 -> {
                                            bind.editNorBu.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        1 -> {
                                            bind.m3BuPrice.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        2 -> {
                                            bind.m2BuPrice.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        3 -> {
                                            bind.m1BuPrice.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                    }
                                }
                                "K024" -> {
                                    // Same month mapping again for the third column, whose current
                                    // input editNorPro is the only one type J submits.
                                    when (finalInt) {
                                        0 -> {
                                            bind.editNorPro.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        1 -> {
                                            bind.m3PropanePrice.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        2 -> {
                                            bind.m2PropanePrice.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                        3 -> {
                                            bind.m1PropanePrice.setText(
                                                Const.toCommaFormat(
                                                    obj.asJsonObject["SEL_P"].asString
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // The counter moves forward before the next request, so the following
                        // response writes to the next older month's views.
                        finalInt++
                        if (lpgList.size > finalInt) {
                            // The chain ends once every entry has been requested: with 6 entries,
                            // requests go out for finalInt 0 to 5, each one month earlier than the
                            // last.
                            calDetail.add(Calendar.MONTH, -1)
                            getDetail(
                                lpgList[finalInt].inq_STD_CD,
                                nomalyyyyMMDate.format(calDetail.time),
                                ""
                            )
                        }
                    }
            }
        }
    }

}
