/*
 * Shows notices fetched from the server as sections grouped by date, newest group first. Each
 * onResume calls getNotice, which enqueues a Retrofit call whose result goes to getNoticeCallback.
 * On an HTTP 200 with a true "result" flag, the callback parses the "list" array with Gson into
 * NoticeModel items, groups them into NoticeListModel sections and installs a fresh
 * NoticeGroupAdapter. Tapping an item opens NoticeDetailActivity. The callback relies on mainAct
 * from onCreate and bind from onCreateView.
 */
package com.lge.opinet.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.adapter.NoticeGroupAdapter
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.FragmentNoticeBinding
import com.lge.opinet.model.NoticeListModel
import com.lge.opinet.model.NoticeModel
import com.lge.opinet.ui.MainActivity
import com.lge.opinet.ui.detail.NoticeDetailActivity

import java.io.Serializable
import java.net.HttpURLConnection

import kr.co.dormero.app.conn.HttpConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 공지사항
 */
class NoticeFragment : BaseFragment() {
    /**
     * Cast from the host activity in onCreate; the `as` cast throws if the fragment is attached to
     * any other activity type.
     */
    lateinit var mainAct: MainActivity
    lateinit var bind: FragmentNoticeBinding
    /**
     * Replaced with a new list on every HTTP 200 response, so its contents reflect only the latest
     * successful fetch.
     */
    lateinit var noticeList: ArrayList<NoticeModel>

    companion object {
        @JvmStatic
        fun newInstance(): NoticeFragment {
            return NoticeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainAct = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Fetching on every resume refreshes the list when the user returns from
        // NoticeDetailActivity.
        getNotice()
    }

    private fun getNotice() {
        val jsonObject = JsonObject()

        val call = HttpConnection.getRetrofitService(ApiUrl::class.java).getNotice()
        call.enqueue(getNoticeCallback)
    }

    private val getNoticeCallback = object : Callback<JsonObject> {
        // Failures are only logged, so the list already on screen stays as it was.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val code = response.code()
            if (code == HttpURLConnection.HTTP_OK) {
                noticeList = ArrayList<NoticeModel>()
                val resultJson = response.body()
                if (resultJson != null) {
                    val result = resultJson.get("result").asBoolean
                    // When result is false, noticeList stays as the empty list created above and
                    // the RecyclerView keeps its previous adapter.
                    if (result) {
                        // After parsing, notices are grouped by DATE with the keys sorted in
                        // descending order. For example, DATE values x, y, x, where y sorts after
                        // x, give two sections: y with one notice, then x with two.
                        noticeList = Gson().fromJson(
                            /* json = */ resultJson.get("list").asJsonArray.toString(),
                            /* typeOfT = */ object : TypeToken<ArrayList<NoticeModel>>() {}.type
                        )

                        // 날짜별로 묶어 최신 날짜가 먼저 오도록 정렬
                        val list = noticeList.groupBy({it.DATE}, {it}).toSortedMap(compareByDescending { it })
                            .map { NoticeListModel(it.key!!, it.value as ArrayList<NoticeModel>) }
                            .toCollection(ArrayList())

                        bind.rvNoticeSections.apply {
                            layoutManager = LinearLayoutManager(context)
                            // Each item is passed as a Serializable extra under "model", which is
                            // the key the detail screen must read.
                            adapter = NoticeGroupAdapter(list) { item ->
                                val intent = Intent(mainAct, NoticeDetailActivity::class.java)
                                intent.putExtra("model", item as Serializable)
                                mainAct.startActivity(intent)
                            }
                            // Posting the scroll defers it until after the new adapter has been
                            // laid out, so the list opens at the first section.
                            post { bind.rvNoticeSections.scrollToPosition(0) }
                        }
                    }
                }
            }
        }

    }
}
