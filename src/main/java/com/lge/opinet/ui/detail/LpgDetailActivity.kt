/*
 * Shows one LPG station's details. onCreate reads a GasStationModel from the "model" extra and
 * asks the ApiUrl Retrofit service for that station by its BIZNO. The asynchronous callback parses
 * the first element of the reply's "list" array into a new GasStationModel. It binds that model to
 * the layout and wires the dial and copy buttons to it, not to the model that was passed in.
 * Failures are only logged.
 */
package com.lge.opinet.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLpgDetailBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LpgDetailActivity: BaseActivity() {
    lateinit var bind: ActivityLpgDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_lpg_detail)
        applyWindowInsetsToRootWithIme()
        val  model :GasStationModel?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            model = intent.getSerializableExtra("model", GasStationModel::class.java)
        }else{
            @Suppress("DEPRECATION")
            model = intent.getSerializableExtra("model") as GasStationModel
        }
        bind.back.setOnClickListener { finish() }
        // Only the BIZNO of the passed model is used; everything shown on screen comes from the
        // server reply.
        getStationInfo(model!!.BIZNO)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getStationInfo(id:String) {
        val service = HttpConnection.getRetrofitService(ApiUrl::class.java)
        service.getLpgStationInfo(id).enqueue(getStationInfoCallback)
    }

    /**
     * Held as a field, so every request uses this one callback object; it writes into bind, which
     * onCreate sets before the request is sent.
     */
    private val getStationInfoCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A status other than 200, a null body or a false "result" leaves the layout unbound,
            // and the user sees no message.
            if (response.code() == 200) {
                response.body()?.let {
                    if (it["result"].asBoolean) {
                        val list = it["list"].asJsonArray
                        val model = Gson().fromJson(list[0].asJsonObject, GasStationModel::class.java)
                        bind.apply {
                            viewModel = model
                            bla = Const.getMappedStringDynamic(model)
                            // ACTION_DIAL opens the dialer with the TEL number filled in but does
                            // not place the call.
                            callLayout.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.TEL}"))) }
                            // Both copy buttons put plain text labelled copied_text on the system
                            // clipboard: the phone number here and the address in the next
                            // handler.
                            callCopyLayout.setOnClickListener { view ->
                                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("copied_text", model.TEL))
                            }
                            mapCopyLayout.setOnClickListener { view ->
                                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("copied_text", model.ADR))
                            }
                        }
                    }
                }
            }
        }
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }
}
