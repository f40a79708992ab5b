/*
 * A bottom sheet that loads the current urea record for the account saved in preferences and lets
 * the user submit a new price or mark the item sold out. ureaModView fetches the record into the
 * binding's viewModel. The save and sold-out buttons both call the same ureaModInsert endpoint
 * with the typed text, differing only in inca ("Y" or "N"). ureaModInsertCallback handles both
 * replies. Every callback writes to bind, so the fetch is started only at the end of onCreate,
 * after bind has been inflated.
 */
package com.lge.opinet.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.DialogUreaReportBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.UreaModel
import com.lge.opinet.util.Const

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor context is kept in cont so the response callbacks can build message dialogs and
 * read strings.
 */
class BottomUreaPriceDialog(con: Context) : BottomSheetDialog(con) {
    lateinit var cont: Context

    var listener1: View.OnClickListener? = null
    var listener2: View.OnClickListener? = null
    var onDismissCallback: ((data: GasStationModel) -> Unit)? = null

    /**
     * Assigned in onCreate; touching it earlier throws, and the network callbacks depend on it
     * already being set.
     */
    lateinit var bind : DialogUreaReportBinding

    init {
        cont = con
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        bind = DialogUreaReportBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // The decor view and window backgrounds are made transparent so the root layout's own
        // outline, clipped below, shapes the sheet.
        val cardView = window!!.decorView
        cardView.setBackgroundResource(android.R.color.transparent)
        setCancelable(true)
        // Back can still cancel the sheet, but a tap outside it does nothing.
        setCanceledOnTouchOutside(false)
        bind.root.clipToOutline = true
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE  or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // 키보드 대응


        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        // Pads the sheet's bottom by the keyboard height minus the navigation bar height, floored
        // at 0. For example, an IME inset of 900 and a nav inset of 120 give 780. With the
        // keyboard hidden, 0 − 120 is clamped to 0.
        bottomSheet?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                val diff = (imeHeight - navHeight).coerceAtLeast(0)

                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    diff,
                )

                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        bind.close.setOnClickListener {
            dismiss()
        }


        bind.save.setOnClickListener {
            // Whitespace-only input is treated as empty: the message dialog is shown and no
            // request is sent. The request itself sends the untrimmed text.
            if(bind.urea.text.toString().trim() == "") {
                OneButtonDialog(cont, cont.getString(R.string.msg_md_insert_924), cont.getString(R.string.ok),onOk = { }).show()
                return@setOnClickListener
            }

            ureaModInsert()
        }

        // Sold out sends no separate value; it posts whatever is in the price field, with inca
        // "N".
        bind.soldOut.setOnClickListener {
            soldOut()
        }


        // Only back key events are swallowed here, including the ACTION_DOWN of back; other keys
        // return false and reach the views. Back dismisses the sheet on release and returns false.
        setOnKeyListener { dialog, keyCode, event ->
            // 키 이벤트 처리
            // 백 버튼(KEYCODE_BACK)이 클릭되었을 때
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The sheet closes on key release; the matching press was already consumed by the
                // final expression below.
                dismiss()
                return@setOnKeyListener false

            }

            // 다른 키에 대한 이벤트 처리
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Starts the fetch last, once bind and all listeners are in place.
        ureaModView()

    }

    /**
     * Only delegates to BottomSheetDialog.
     */
    override fun dismiss() {
        super.dismiss()
    }


    /**
     * The stored "id" and "pw" preferences, each defaulting to "", are sent as the credentials.
     */
    private fun ureaModView() {
        // 요소수 조회
        var pump_no =  Const.getPrefs("info", "id", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .ureaModView(
                user_id = pump_no,
                pwd = Const.getPrefs("info", "pw", "")!!
            )
            .enqueue(ureaModViewCallback)
    }
    
    // 요소수 조회 콜백
    private val ureaModViewCallback = object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // An HTTP error or an empty body is ignored silently, and the form stays as inflated.
            if(response.isSuccessful && response.body() != null) {
                var body = response.body()

                // A false result shows a message, and pressing OK also closes the sheet.
                if (! body?.get("result")!!.asBoolean) {
                    OneButtonDialog(cont, cont.getString(R.string.msg_md_insert_927), cont.getString(R.string.ok),onOk = {
                        dismiss()
                    }).show()
                    return
                }

                // Business info is parsed into a UreaModel only to fill the owner text from os_NM
                // and ceo_NM. The viewModel set here is overwritten just below.
                if(body.has("osrtInfoVO") && !body!!.get("osrtInfoVO").isJsonNull) {
                    // 사업자 정보
                    bind.viewModel = Gson().fromJson(body!!.get("osrtInfoVO")!!.asJsonObject!!, UreaModel::class.java)
                    bind.ownerInfo.text = cont.getString(R.string.urea_owner_info, bind.viewModel!!.os_NM, bind.viewModel!!.ceo_NM)
                }

                // The urea record becomes the bound model. When it is absent or null, an empty
                // UreaModel is bound instead, so the fields reset.
                if(body.has("ureaVo") && !body!!.get("ureaVo")!!.isJsonNull) {
                    // 요소수 정보
                    bind.viewModel = Gson().fromJson(body!!.get("ureaVo")!!.asJsonObject!!, UreaModel::class.java)
                }
                else {
                    bind.viewModel = UreaModel()
                }

            }

        }

        // Failures are only logged, and the sheet stays open without data.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()

        }

    }

    /**
     * Price registration posts the raw field text with inca "Y".
     */
    private fun ureaModInsert() {
        // 요소수 가격 등록
        var pump_no =  Const.getPrefs("info", "id", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .ureaModInsert(
                user_id = pump_no,
                pwd = Const.getPrefs("info", "pw", "")!!,
                cur_p = bind.urea.text.toString(),
                inca = "Y"
            )
            .enqueue(ureaModInsertCallback)
    }
    
    // 요소수 수정 콜백
    private val ureaModInsertCallback = object : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // Success here means an HTTP success with a body whose result flag is not false.
            if(response.isSuccessful && response.body() != null && response.body()?.get("result")?.asBoolean != false) {
                // After a successful save or sold-out request, a confirmation is shown, and its OK
                // button closes the sheet.
                OneButtonDialog(con, con.getString(R.string.urea_content1), con.getString(R.string.ok),onOk = {
                    dismiss()
                }).show()
            }

        }

        // Network failures are only logged, and the user gets no message.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()

        }

    }


    /**
     * Uses the same endpoint and callback as saving, so it gets the same confirmation and
     * dismissal.
     */
    private fun soldOut() {
        // 품절 등록
        var pump_no =  Const.getPrefs("info", "id", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .ureaModInsert(
                user_id = pump_no,
                pwd = Const.getPrefs("info", "pw", "")!!,
                cur_p = bind.urea.text.toString(),
                inca = "N"
            )
            .enqueue(ureaModInsertCallback)
    }



}
