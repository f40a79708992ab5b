/*
 * Loads the stored user's urea volume records from the server into a bottom sheet, lets the user
 * pick a date and edit its volume, and sends the edit back. onViewCreated sets up insets, the date
 * observer and the save button, then calls ureaModView. Its callback fills the owner line, keeps
 * the records in arr and preselects yesterday's record. Saving goes through ureaVolModInsert,
 * whose callback runs onDismissCallback and closes the sheet. Both requests send the id and pw
 * read from the "info" preferences.
 */
package com.lge.opinet.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.DialogUreaCntReportBinding
import com.lge.opinet.model.UreaModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.bindListUreaDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BottomUreaCntDialog() : BottomSheetDialogFragment() {
    // the framework recreates the sheet through the no-argument constructor; onAttach then gives it its screen
    constructor(con: Context) : this() { cont = con }
    /**
     * set in onCreateView and then read by the click listeners and by both network callbacks
     */
    lateinit var bind: DialogUreaCntReportBinding
    lateinit var cont: Context
    var onSelected: ((String) -> Unit)? = null
    /**
     * holds the chosen date as "yyyy.MM.dd"; the observer copies every new value into dateText, so
     * the auto-match and the list picker both fill the field just by setting it
     */
    val gasSelectedValue = MutableLiveData<String>()
    /**
     * records from wlist, kept in the same order as the converted date strings, so an index into
     * one list is the same record in the other
     */
    lateinit var arr: ArrayList<UreaModel>
    /**
     * run only after a save reply that does not report failure, just before the sheet closes
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * replaces cont with the attached context, so the no-argument path also has one before any
     * dialog is built
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cont = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the dialog attaches it
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_urea_cnt_report,
            container,
            false
        )
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // with the keyboard open, ime 900 and nav bar 120 give 780 px of padding; with it closed,
        // 0 minus 120 is coerced to 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // keep the sheet above the keyboard, without counting the navigation bar twice
            val bottomPadding = (imeHeight - navigationBarHeight).coerceAtLeast(0)

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                bottomPadding
            )

            // the insets are returned unconsumed, so child views still receive them
            insets
        }
        // tied to viewLifecycleOwner, so updates stop once the view is destroyed
        gasSelectedValue.observe(viewLifecycleOwner) {
            bind.dateText.setText(it)
        }

        bind.close.setOnClickListener {
            this.dismiss()
        }

        // checks run in order: empty date, empty volume, then volume text longer than 6
        // characters; the first that fails shows its message and nothing is sent
        bind.save.setOnClickListener {
            if (bind.dateText.text.toString().trim() == "") {
                OneButtonDialog(
                    cont,
                    getString(R.string.msg_md_insert_926),
                    getString(R.string.ok)
                ) { }.show()
            } else if (bind.urea.text.toString().trim() == "") {
                OneButtonDialog(
                    cont,
                    getString(R.string.msg_md_insert_925),
                    getString(R.string.ok)
                ) { }.show()
            } else if (bind.urea.text.toString().length > 6) {
                OneButtonDialog(
                    cont,
                    getString(R.string.msg_md_insert_923),
                    getString(R.string.ok)
                ) { }.show()
            } else {
                ureaVolModInsert()
            }
        }
        // starts the load only after the listeners are set, so the callback can fill fields that
        // already respond
        ureaModView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            decorView.setBackgroundResource(android.R.color.transparent)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // back closes the sheet on key release and consumes that event; the press and every other
        // key return false for default handling
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else false
        }
        isCancelable = true

        // back still closes the sheet, but a touch outside it does not
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun ureaModView() {
        val userId = Const.getPrefs("info", "id", "")!!
        val userPw = Const.getPrefs("info", "pw", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java).ureaVolModView(
            userId,
            userPw
        ).enqueue(ureaModViewCallback)
    }

    private val ureaModViewCallback: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    val resultCon = res.get("result").asBoolean
                    if (!resultCon) {
                        OneButtonDialog(
                            cont,
                            cont.getString(R.string.msg_md_insert_927),
                            cont.getString(R.string.ok)
                        ) {
                            this@BottomUreaCntDialog.dismiss()
                        }.show()
                    } else {
                        // the parsed record becomes the binding's viewModel, and its os_NM and
                        // ceo_NM fill the owner line
                        if (res.has("osrtInfoVO") && !res.get("osrtInfoVO").isJsonNull) {
                            bind.viewModel = Gson().fromJson(
                                res.get("osrtInfoVO").asJsonObject,
                                UreaModel::class.java
                            )

                            bind.ownerInfo.text = cont.getString(
                                R.string.urea_owner_info,
                                bind.viewModel!!.os_NM,
                                bind.viewModel!!.ceo_NM
                            )
                        }

                        if (res.has("wlist") && !res.get("wlist").isJsonNull) {
                            arr = Gson().fromJson(
                                res.get("wlist").asJsonArray.toString(),
                                object : TypeToken<ArrayList<UreaModel>>() {}.type
                            )

                            // ST_DT is cut after the fourth and sixth characters, so an 8-digit
                            // value becomes year.month.day with dots between the parts
                            val converted = arr.map { item ->
                                val date = item.ST_DT
                                val year = date.substring(0, 4)
                                val month = date.substring(4, 6)
                                val day = date.substring(6)
                                "$year.$month.$day" // 원하는 포맷
                            }

                            // yesterday is formatted with the same dotted pattern, so plain string
                            // equality can match it
                            val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                            val yesterdayStr =
                                LocalDate.now().minusDays(1).format(formatter)

                            val matchedItem = converted.find { it == yesterdayStr }

                            // only when yesterday is in the list are the date and its volume
                            // filled in; otherwise both fields stay as they were
                            matchedItem?.apply {
                                gasSelectedValue.value = matchedItem
                                // this looks up the same string that find just matched, so r is
                                // never -1 here
                                val r = converted.indexOfFirst {
                                    it.compareTo(yesterdayStr) == 0
                                }
                                bind.urea.setText(arr[r].VOLUME)
                            }

                            // the picker hands back the chosen string and its index, and the index
                            // reads the volume from arr
                            bind.rlDate.bindListUreaDialog(converted) { s, i ->
                                gasSelectedValue.value = s
                                bind.urea.setText(arr[i].VOLUME)
                            }

                        }
                    }
                }//end response body
            }//end response successful
        }//end on response
    }//end callback

    private fun ureaVolModInsert() {
        val userId = Const.getPrefs("info", "id", "")!!
        val userPw = Const.getPrefs("info", "pw", "")!!
        // dots are stripped, so the date goes back in the compact digit form that ST_DT arrives in
        HttpConnection.getRetrofitService(ApiUrl::class.java).ureaVolModInsert(
            userId,
            userPw,
            bind.dateText.text.toString().replace(".", ""),
            bind.urea.text.toString()
        ).enqueue(ureaModInsertCallback)
    }

    private val ureaModInsertCallback: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // a reply with no "result" key still passes because null != false; a null body also
            // passes here, but the let below then does nothing, so the sheet stays open
            if (response.isSuccessful && response.body()?.get("result")?.asBoolean != false) {
                response.body()?.let {
                    onDismissCallback?.invoke()
                    dismiss()
                }
            }
        }
    }
}
