/*
 * Shows one station's detail screen for a station id passed in the launching intent, built from a
 * single network response. onCreate reads the id and starts the request, and the Retrofit callback
 * does all the remaining work. When the response succeeds, the callback marks the id as recently
 * viewed. It then binds three price entries from the response "list" and wires the back, dial and
 * copy buttons. Station-wide data such as the logo, phone number and address comes from the third
 * list entry.
 */
package com.lge.opinet.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityDefDetailBinding
import com.lge.opinet.model.DefModel
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state beyond the binding and the id, so every screen value is filled in by the one
 * response callback.
 */
class DefDetailActivity : BaseActivity() {

    lateinit var bind : ActivityDefDetailBinding

    /**
     * Holds the id from the intent; both the request and the recently-viewed update use it.
     */
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_def_detail)

        applyWindowInsetsToRootWithIme()

        // The launching intent must carry a string extra "id"; without it the double-bang throws
        // before any request is made.
        id = intent.getStringExtra("id")!!
        getUreaInfo()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends the request asynchronously; the result is handled only in getUreaInfoCallback.
     */
    private fun getUreaInfo() {
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getTaxFreeDetail(id)
            .enqueue(getUreaInfoCallback)
    }

    /**
     * A failed call only logs the error, so the screen stays unbound and its buttons keep no
     * listeners.
     */
    private val getUreaInfoCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Any status other than 200, or a body whose "result" is not true, is ignored without
            // feedback.
            if (response.code() == 200) {
                val result = response.body()
                if (result != null && result.get("result").asBoolean) {
                    // Records the id as recently viewed only after the server has confirmed the
                    // lookup.
                    Const.updateRecentDef(id)
                    // 요소수 요소 추출
                    val gasModel = Gson().fromJson<ArrayList<DefModel>>(
                        result?.get("list")!!.asJsonArray.toString(), object : TypeToken<ArrayList<DefModel>>() {}.type
                    )[0] // 휘발유
                    // Takes the first element of "list"; this and the [1] and [2] lookups below
                    // need at least three elements, or the index throws.
                    bind.gasViewModel = gasModel
                    // Overwrites the raw date fields on the bound model with formatted
                    // date-and-time strings built from the separate date and time fields.
                    bind.gasViewModel!!.fin_MOD_DT =  Const.safeFormatDate(gasModel?.fin_MOD_DT, gasModel?.fin_MOD_TM)
                    bind.gasViewModel!!.fin_MOD_DT_N =  Const.safeFormatDateNoSpace(gasModel?.fin_MOD_DT_N, gasModel?.fin_MOD_TM_N)
                    // The value assigned to bla is derived from the first entry only.
                    bind.bla = Const.getMappedStringDefDynamic(gasModel)

                    val dieselModel = Gson().fromJson<ArrayList<DefModel>>(
                        result?.get("list")!!.asJsonArray.toString(), object : TypeToken<ArrayList<DefModel>>() {}.type
                    )[1] // 경유
                    // Second list entry, which is parsed again from the same JSON text and given
                    // the same date formatting.
                    bind.dieselViewModel = dieselModel
                    bind.dieselViewModel!!.fin_MOD_DT =  Const.safeFormatDate(dieselModel?.fin_MOD_DT, dieselModel?.fin_MOD_TM)
                    bind.dieselViewModel!!.fin_MOD_DT_N =  Const.safeFormatDateNoSpace(dieselModel?.fin_MOD_DT_N, dieselModel?.fin_MOD_TM_N)

                    val keroseneModel = Gson().fromJson<ArrayList<DefModel>>(
                        result?.get("list")!!.asJsonArray.toString(), object : TypeToken<ArrayList<DefModel>>() {}.type
                    )[2] // 등유
                    // Third list entry. Besides its own prices, it supplies the logo code, phone
                    // number and address used below.
                    bind.keroseneViewModel = keroseneModel
                    bind.keroseneViewModel!!.fin_MOD_DT =  Const.safeFormatDate(keroseneModel?.fin_MOD_DT, keroseneModel?.fin_MOD_TM)
                    bind.keroseneViewModel!!.fin_MOD_DT_N =  Const.safeFormatDateNoSpace(keroseneModel?.fin_MOD_DT_N, keroseneModel?.fin_MOD_TM_N)

                    // 이미지 셋팅
                    bind.logo.setImageResource(Const.getProviderImage24(keroseneModel.poll_DIV_CD))

                    // All click listeners are attached only inside a successful response, so taps
                    // before it arrives do nothing.
                    bind.back.setOnClickListener {
                        finish()
                    }

                    bind.callLayout.setOnClickListener {
                        this@DefDetailActivity.startActivity(
                            Intent(
                                Intent.ACTION_DIAL, Uri.parse(
                                    "tel:${keroseneModel.phn_NO}"
                                )
                            )
                        )
                    }

                    // Shows the confirmation message first, then puts the third entry's phone
                    // number on the system clipboard as plain text.
                    bind.callCopyLayout.setOnClickListener {
                        Const.showMsg(this@DefDetailActivity, getString(R.string.phon_number_copy))

                        // 클립보드 매니저 가져오기
                        val clipboard = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                        // 복사할 내용 설정
                        val clip = ClipData.newPlainText("copied_text", keroseneModel.phn_NO)

                        // 복사할 내용을 클립보드에 설정
                        clipboard.setPrimaryClip(clip)

                    }

                    // Same as the phone copy, but copies the third entry's address.
                    bind.mapCopyLayout.setOnClickListener {
                        Const.showMsg(this@DefDetailActivity, getString(R.string.address_copy))

                        // 클립보드 매니저 가져오기
                        val clipboard = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                        // 복사할 내용 설정
                        val clip = ClipData.newPlainText("copied_text", keroseneModel.addr)

                        // 복사할 내용을 클립보드에 설정
                        clipboard.setPrimaryClip(clip)

                    }

                }
            }
        }
    }

}
