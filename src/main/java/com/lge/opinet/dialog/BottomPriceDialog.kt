/*
 * Shows a bottom sheet where the user enters fuel prices for one station and submits them to the
 * server. The station model is bound to the layout as its viewModel. Save sends five price fields
 * with the station's id through ApiUrl's insertList via Retrofit enqueue. getChangeCallback closes
 * the sheet only on a successful response with a body.
 */
package com.lge.opinet.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.DialogPriceReportBinding
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import java.util.ArrayList
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BottomPriceDialog(con: Context) : BottomSheetDialog(con) {

    lateinit var bind: DialogPriceReportBinding
    lateinit var con: Context
    var listener1: View.OnClickListener? = null
    var listener2: View.OnClickListener? = null
    /**
     * Replaced only by the (context, model) constructor; otherwise both the layout and insertList
     * use this default instance.
     */
    var stationModel = GasStationModel()
    var etcModel = EtcModel()

    constructor(
        con: Context,
        listener1: View.OnClickListener?,
        listener2: View.OnClickListener?
    ) : this(con) {
        this.con = con
        this.listener1 = listener1
        this.listener2 = listener2
    }

    constructor(context: Context, model: GasStationModel) : this(context) {
        con = context
        stationModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DialogPriceReportBinding.inflate(layoutInflater)
        setContentView(bind.root)
        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        bind.root.clipToOutline = true
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bind.viewModel = stationModel

        bind.close.setOnClickListener {
            dismiss()
        }

        bind.save.setOnClickListener {
            insertList()
        }

        // Returns false for every key, so Back's key-up dismisses here and still reaches the
        // dialog's default handling.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
            }
            false
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun hasCheckedItem(list: ArrayList<SettingGasModel>): Boolean {
        if (list.isEmpty()) return false
        for (item in list) {
            if (item.isCheck) return true
        }
        return false
    }

    private fun insertList() {
        // Falls back to UNIID when UNI_ID is null, empty or whitespace; for example, UNI_ID " "
        // with UNIID "A1" sends "A1".
        val uniId = if(stationModel.UNI_ID.isNullOrBlank()) stationModel.UNIID else stationModel.UNI_ID

        // The texts follow the id in the fixed order highGas, gas, diesel, keroseneIn, lpg, and
        // each one passes through Const.orNullIfBlank first.
        HttpConnection.getRetrofitService(ApiUrl::class.java).insertList(
            uniId,
            Const.orNullIfBlank(bind.highGas.text.toString()),
            Const.orNullIfBlank(bind.gas.text.toString()),
            Const.orNullIfBlank(bind.diesel.text.toString()),
            Const.orNullIfBlank(bind.keroseneIn.text.toString()),
            Const.orNullIfBlank(bind.lpg.text.toString())
        ).enqueue(getChangeCallback)
    }

    /**
     * Created once with the dialog and reused by every Save press; onFailure only logs, so the
     * sheet stays open for another try.
     */
    private val getChangeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            if (response.isSuccessful) {
                // A successful status with a null body leaves the sheet open, as a failure does.
                if (response.body() != null) {
                    dismiss()
                }
            }
        }

    }

}
