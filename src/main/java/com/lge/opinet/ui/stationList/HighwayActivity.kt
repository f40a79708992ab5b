/*
 * Shows a highway screen. After setting the layout and window insets, onCreate immediately
 * requests highway data through the Retrofit service and passes the response to HighCallback,
 * which is given this activity. The back button just finishes the activity. Because the request is
 * made in onCreate, a recreated activity fetches the data again.
 */
package com.lge.opinet.ui.stationList

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityHighwayBinding
import kr.co.dormero.app.conn.HttpConnection
import unnamed.HighwayAdapter

class HighwayActivity : BaseActivity() {

    private var backKeyPressedTime = 0L
    lateinit var toastMsg: Toast


    lateinit var highAdapter: HighwayAdapter
    lateinit var bind: ActivityHighwayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_highway)

        applyWindowInsetsToRootWithIme()

        bind.back.setOnClickListener {
            finish()
        }

        getHighway()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getHighway() {
        val param = JsonObject()
        HttpConnection
            .getRetrofitService(ApiUrl::class.java)
            .getHighway()
            .enqueue(getHighCallback)
    }

    /**
     * Property initializers run during construction, so this callback exists before onCreate
     * enqueues the request.
     */
    private val getHighCallback = HighCallback(this)
}
