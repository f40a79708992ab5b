/*
 * Shows a paged list of week entries from getWeekList, filtered by the search field, and downloads
 * and opens an entry's PDF when it is tapped. onCreate wires the listeners and loads page 1.
 * search() resets the state before loading again, and the "more" button raises page first. getWeek
 * cancels any pending call and enqueues the next one to getHighCallback. That callback joins
 * "file" data to each model by BORD_SN, appends the page to allWeekList and passes a copy to the
 * adapter. isLoading, isLastPage, page and allWeekList are shared across these steps.
 */
package com.lge.opinet.ui.stationList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityWeekBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.WeekModel
import com.lge.opinet.util.Const

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.WeekAdapter

class WeekActivity: BaseActivity(){
    private var backKeyPressedTime = 0L
    lateinit var bind :ActivityWeekBinding
    /**
     * Set while a page request is pending so the "more" button cannot request another page
     * mid-update.
     */
    private var isLoading = false
    /**
     * Only the latest request is held here, because getWeek cancels the previous call before
     * replacing it.
     */
    private var weekCall: Call<JsonObject>? = null
    /**
     * Set when a response brings an empty list, and only search() clears it; while it is set the
     * "more" button stays disabled.
     */
    private var isLastPage = false
      /** 지금까지 불러온 전체 리스트 */
    private val allWeekList = ArrayList<WeekModel>()
    lateinit var weekAdapter : WeekAdapter
    /**
     * One-based page number sent to getWeekList; incremented by the "more" button, set back to 1
     * by a search.
     */
    var page = 1
    lateinit var toastMsg: Toast
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_week)

        applyWindowInsetsToRootWithIme()

        bind.back.setOnClickListener { finish() }

        bind.search.setOnClickListener{
            search()
        }

        bind.start.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Passes the current input length to the layout binding, or null when there is no
                // text.
                bind.text = text?.length
            }
        })

        bind.start.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // True when the field is empty or holds only whitespace; in that case a dialog
                // asks for text instead of searching.
                val input = bind.start.text?.toString()?.trim().orEmpty().isBlank()

                if (input) {
                    OneButtonDialog(this,   getString(R.string.input_find_text),  getString(R.string.ok)) {

                    }.show()
                } else {
                    search()
                }
                // Returning true consumes the search action; any other action goes to default
                // handling.
                true
            } else false
        }

        bind.clear.setOnClickListener {
            bind.start.setText("")
        }

        bind.btnMore.setOnClickListener {
            // The page is raised before the request, and onFailure steps it back if the call
            // fails.
            if (!isLoading && !isLastPage) {
                page++
                getWeek()
            }
        }


        weekAdapter = WeekAdapter(arrayListOf()) { model ->
            val url = Const.ROOT_URL_API + "download.do?downPath=${model.FIL_PATH}&downName=${model.FIL_NM}"
            Const.downloadAndOpenPdf(this,url,model.FIL_NM)
        }
        bind.list.apply {
            layoutManager = LinearLayoutManager(this@WeekActivity)
            adapter = weekAdapter
        }

        getWeek()

    }

    override fun onResume() {
        super.onResume()

    }

    /** A search starts over: page 1, an empty list, and "more" open again. */
    private fun search() {
        page = 1
        isLastPage = false
        allWeekList.clear()
        getWeek()
    }

    private fun getWeek() {
        Const.hideKeyboard(this, bind.root)
        val jsonObject = JsonObject()
        isLoading = true
        bind.btnMore.isEnabled = false
        weekCall?.cancel()
        // The field's current text is read on every request, so a "more" request uses whatever the
        // field holds now.
        weekCall = HttpConnection.getRetrofitService(ApiUrl::class.java).getWeekList(page, bind.start.text.toString())
        weekCall?.enqueue(getHighCallback)
    }

    private val getHighCallback = object :Callback<JsonObject>{
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if(response.code() == 200) {
                // A 200 response with no body restores the button state and returns without
                // touching the list.
                val ret = response.body() ?: run { isLoading = false; bind.btnMore.isEnabled = !isLastPage; return }

                val arr = ret["list"].asJsonArray

                isLoading = true
                bind.btnMore.isEnabled = false

                if (arr.size() > 0) {
                    val list = Gson().fromJson<ArrayList<WeekModel>>(arr.toString(), object : TypeToken<ArrayList<WeekModel>>() {}.type)

                    // Each model is compared with every element of "file", and each element whose
                    // BORD_SN matches is passed to setFileFromJson in order.
                    if(ret["file"].asJsonArray.size() > 0) {
                        val fileArr = ret["file"].asJsonArray
                        list.forEach { weekModel ->
                            fileArr.forEach {
                                if(weekModel.BORD_SN == it.asJsonObject["BORD_SN"].asString){
                                    weekModel.setFileFromJson(it.asJsonObject)
                                }
                            }
                        }

                    }

                    allWeekList.addAll(list)
                    // A copy of the whole list goes to the adapter, and the block scrolls to the
                    // first new row. For example, with 20 rows loaded and 10 new ones the total is
                    // 30, so it scrolls to 20. On page 1, 10 − 10 = 0, so it does not scroll.
                    weekAdapter.submitList(ArrayList(allWeekList)){
                        if (allWeekList.size - list.size > 0) {
                            bind.list.scrollToPosition(allWeekList.size - list.size)
                        }
                    }
                    bind.list.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = weekAdapter
                    }
                    // Hands the total row count to the layout binding.
                    bind.size = allWeekList.size
                } else {
                    // An empty page ends "more"; after a search with no hit the list is empty.
                    isLastPage = true
                    weekAdapter.submitList(ArrayList(allWeekList))
                    bind.size = allWeekList.size
                }
            }
            // This is also reached for codes other than 200, which leave the list and isLastPage
            // unchanged but still re-enable the button.
            isLoading = false
            bind.btnMore.isEnabled = !isLastPage
        }

        // A network failure logs, steps the page back and enables the button again.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
            // A canceled call was replaced by getWeek, and the newer request now owns isLoading
            // and the button, so nothing is reset here.
            if (call.isCanceled) return
            // Stepping back lets the next "more" tap ask for the same page again, while page 1
            // stays at 1.
            if (page > 1) page--
            isLoading = false
            bind.btnMore.isEnabled = !isLastPage
        }

    }

}
