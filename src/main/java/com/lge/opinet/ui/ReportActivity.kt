/*
 * Shows a station's current fuel prices for the logged-in account and lets the user edit and
 * submit them. On create it requests station info using the id and pw stored in the "info"
 * preferences. Its callback fills the binding's view models and the five price fields from the
 * product list. Tapping save reads those fields back and sends them. A second callback then shows
 * either an error dialog or a success dialog that closes the screen. Both requests run
 * asynchronously through Retrofit callbacks, so the fields stay empty until the first response
 * arrives.
 */
package com.lge.opinet.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityReportBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.LpgReportModel
import com.lge.opinet.model.OnerModel
import com.lge.opinet.model.StationInfoEditModel
import com.lge.opinet.model.UreaModel
import com.lge.opinet.util.Const
import java.util.Date
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportActivity : BaseActivity() {
    lateinit var bind: ActivityReportBinding
    /**
     * Name of the preferences file holding the saved login id and pw that both requests read.
     */
    val pref = "info"
    var onerModel = OnerModel()
    var infoModel = StationInfoEditModel()
    var type = ""
    /**
     * Replaced by the parsed osrtScopeList array on each successful station lookup.
     */
    var minMaxList = arrayListOf<LpgReportModel>()  // osrtScopeList
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_report)
        applyWindowInsetsToRootWithIme()
        // type keeps its empty default when the launching intent carries no "type" extra.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type")!!
        }
        bind.save.setOnClickListener {
            saveStationInfo()
        }
        bind.back.setOnClickListener { finish() }

        // The header shows today's date, formatted by Const.korDate and wrapped in parentheses.
        bind.todayDate.text = "(${Const.korDate.format(Date())})"
        getGSView()
    }

    override fun onResume() {
        super.onResume()
    }

    // 주유소 가격 정보 조회
    private fun getGSView() {
        // A missing preference yields an empty string, which is still sent to the server.
        val id = Const.getPrefs(pref, "id", "")!!
        val pw = Const.getPrefs(pref, "pw", "")!!
        HttpConnection
            .getRetrofitService(ApiUrl::class.java)
            .getGSView(id!!, pw!!)
            .enqueue(getGsViewCallback)
    }
    private val getGsViewCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Non-200 responses and empty bodies are dropped silently, so the price fields stay
            // blank.
            if (response.code() != 200) return
            val body = response.body() ?: return

            // A false result sets the binding's isLpg flag and stops before any price parsing.
            if(!body["result"].asBoolean){
                bind.isLpg = true
                return
            }

            bind.viewModel = Gson().fromJson<OnerModel>(body["osrtInfoVO"].asJsonObject, OnerModel::class.java)

            val result = Gson().fromJson<ArrayList<UreaModel>>(
                body["list"].asJsonArray.toString(),
                object : TypeToken<ArrayList<UreaModel>>() {}.type
            )
            // K015(LPG), U001(요소), B034(고급휘발유), B027(휘발유), D047(경유), C004(등유 실내)
            for(v in result){
                // Codes outside this list are ignored, and if a code repeats, its last entry wins.
                when(v.KNOC_PD_CD){
                    "K015" -> bind.k015viewModel = v
                    "U001" -> bind.u001viewModel = v
                    "B034" -> bind.b034viewModel = v
                    "B027" -> bind.b027viewModel = v
                    "D047" -> bind.d047viewModel = v
                    "C004" -> bind.c003viewModel = v
                }
            }
            // Each field takes CUR_P from its product, or an empty string when that product was
            // absent from the list.
            bind.highGas.setText(bind.b034viewModel?.CUR_P ?: "")
            bind.gas.setText(bind.b027viewModel?.CUR_P ?: "")
            bind.diesel.setText(bind.d047viewModel?.CUR_P ?: "")
            bind.keroseneIn.setText(bind.c003viewModel?.CUR_P ?: "")
            bind.lpg.setText(bind.k015viewModel?.CUR_P ?: "")

            minMaxList = Gson().fromJson<ArrayList<LpgReportModel>>(
                body["osrtScopeList"].asJsonArray.toString(),
                object : TypeToken<ArrayList<LpgReportModel>>() { }.type
            )

        }
    }

    // 주유소 가격 저장
    private fun saveStationInfo() {
        val id = Const.getPrefs(pref, "id", "")!!
        val pw = Const.getPrefs(pref, "pw", "")!!

        // Prices go in the fixed order highGas, gas, diesel, keroseneIn, lpg, and each field's
        // text passes through Const.orNullIfBlank first.
        HttpConnection.getRetrofitService(ApiUrl::class.java).gsInsert(
            id,
            pw,
            Const.orNullIfBlank(bind.highGas.text.toString()),
            Const.orNullIfBlank(bind.gas.text.toString()),
            Const.orNullIfBlank(bind.diesel.text.toString()),
            Const.orNullIfBlank(bind.keroseneIn.text.toString()),
            Const.orNullIfBlank(bind.lpg.text.toString())
        ).enqueue(saveInfoCallback)
    }

    private val saveInfoCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() != 200) return
            val body = response.body() ?: return

            // Only an errcode of exactly 500 counts as a failure. A missing or JSON-null errcode
            // falls through to the success dialog. For example, {"errcode":500} shows report_error
            // and keeps the screen open.
            if(body.has("errcode") && !body["errcode"].isJsonNull && body["errcode"].asInt == 500) {
                OneButtonDialog(
                    this@ReportActivity,
                    getString(R.string.report_error),
                    getString(R.string.ok),
                    onOk = {}
                ).show()
                return
            }
            // After a successful save, confirming the dialog closes the activity.
            OneButtonDialog(
                this@ReportActivity,
                getString(R.string.save_done),
                getString(R.string.ok),
                onOk = {
                    finish()
                }
            ).show()
        }
    }
}
