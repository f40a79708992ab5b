/*
 * Lets a station account view and edit its promotional details and service flags. onCreate labels
 * the screen with the stored id shown in the main color and wires five toggles that invert binding
 * flags. It also stops the parent from taking touches from three multi-line fields and loads the
 * current record. getStationInfo sends the stored id and password, and getInfoCallback fills the
 * binding and turns each "_YN" field into a flag. saveStationInfo posts the edited text and flags,
 * and saveInfoCallback closes the screen after the user confirms the success dialog.
 */
package com.lge.opinet.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityStationInfoEditBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.OnerModel
import com.lge.opinet.model.StationInfoEditModel
import com.lge.opinet.util.Const

import kr.co.dormero.app.conn.HttpConnection

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StationInfoEditActivity : BaseActivity() {
    lateinit var bind: ActivityStationInfoEditBinding
    val pref = "info"
    var onerModel = OnerModel()
    var infoModel = StationInfoEditModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_station_info_edit)
        applyWindowInsetsToRootWithIme()

        // The id defaults to an empty string when none is stored, and the span below then covers
        // zero characters.
        var id = Const.getPrefs(pref, "id", "")!!;
        bind.save.setOnClickListener {
            saveStationInfo()
        }
        var source = id + " " + getString(R.string.station_info_const1)
        var sp = SpannableString(source)

        var orgColor = getColor(R.color.main_color)
        // Only the range 0 until id.length, the id itself, gets main_color. For id "abc" that is
        // characters 0–2, and the rest of the label keeps its default color.
        sp.setSpan(
            ForegroundColorSpan(orgColor),
            0,
            id.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bind.setInfo.text = sp

        // Each click inverts the current binding flag; the starting values come from
        // getInfoCallback after the record loads.
        bind.wash.setOnClickListener {
            bind.setIsWash(bind.isWash!!.not())
        }
        bind.maint.setOnClickListener {
            bind.setIsMaint(bind.isMaint!!.not())
        }
        bind.conven.setOnClickListener {
            bind.setIsCVS(bind.isCVS!!.not())
        }
        bind.self24.setOnClickListener {
            bind.setIs24(bind.is24!!.not())
        }
        bind.cs.setOnClickListener {
            bind.setIsCs(bind.isCs!!.not())
        }

        // Asking the parent not to intercept lets the text field scroll its own content inside a
        // scrolling parent; returning false leaves normal handling to the field.
        bind.saleEdit.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        bind.eventEdit.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        bind.etcEdit.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        bind.back.setOnClickListener {
            finish()
        }

        getStationInfo()
    }

    override fun onResume() {
        super.onResume()
    }

    private val getInfoCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Only HTTP 200 with result true updates the screen; other codes, false results and
            // failures leave the fields unchanged, and failures are only printed.
            if(response.code()==200) {
                response.body()?.run {
                    if(get("result").asBoolean) {
                        // Maps publicityDetail to StationInfoEditModel. A flag is on only when its
                        // field is exactly "Y", so values such as "N" or null turn it off.
                        var dto=Gson().fromJson(get("publicityDetail").asJsonObject, StationInfoEditModel::class.java)
                        bind.setInfo(dto)
                        bind.setIsWash(dto.cwsh_YN=="Y")
                        bind.setIsMaint(dto.maint_YN=="Y")
                        bind.setIsCVS(dto.cvs_YN=="Y")
                        bind.setIs24(dto.sel24_YN=="Y")
                        bind.setIsCs(dto.cs_YN=="Y")
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }

    private val saveInfoCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if(response.code()==200) {
                response.body()?.run {
                    if(get("result").asBoolean) {
                        // The activity closes only after the user confirms the dialog; a 200
                        // response with result false shows nothing.
                        OneButtonDialog(this@StationInfoEditActivity, getString(R.string.save_done), getString(R.string.ok), onOk = {
                            finish()
                        }).show()
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun getStationInfo() {
        // Credentials come from the "info" prefs, and a missing value is sent as an empty string.
        var id=Const.getPrefs(pref, "id", "")!!;
        var pw=Const.getPrefs(pref, "pw", "")!!;

        HttpConnection.getRetrofitService(ApiUrl::class.java).gsInfoView(id, pw).enqueue(getInfoCallback)
    }

    private fun saveStationInfo() {
        var id=Const.getPrefs(pref, "id", "")!!;
        var pw=Const.getPrefs(pref, "pw", "")!!;

        var jo=JsonObject()
        jo.addProperty("USR_ID", id)
        jo.addProperty("PWD", pw)
        jo.addProperty("DISC_IF_CONTS", bind.saleEdit.text.toString())
        jo.addProperty("REP_EVENT_CONTS", bind.eventEdit.text.toString())
        jo.addProperty("ETC_BIZ_CONTS", bind.etcEdit.text.toString())
        // Each toggle is sent as "Y" or "N", so the payload mirrors the flags shown on screen.
        jo.addProperty("CWSH_YN", if(bind.isWash!!) "Y" else "N")
        jo.addProperty("MAINT_YN", if(bind.isMaint!!) "Y" else "N")
        jo.addProperty("CS_YN", "N")
        jo.addProperty("CVS_YN", if(bind.isCVS!!) "Y" else "N")
        jo.addProperty("SEL24_YN", if(bind.is24!!) "Y" else "N")
        // Adding CS_YN again replaces the earlier "N" in the JsonObject, so the sent value follows
        // the cs toggle.
        jo.addProperty("CS_YN", if(bind.isCs!!) "Y" else "N")
        // RGN_FRCS_YN is always sent as "N"; no control on this screen sets it.
        jo.addProperty("RGN_FRCS_YN", "N")

        val jsonObject = jo.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpConnection.getRetrofitService(ApiUrl::class.java).gsSaveInfo(jsonObject).enqueue(saveInfoCallback)
    }
}
