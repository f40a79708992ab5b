/*
 * Shows the page at Const.urlChatbot in a WebView with JavaScript and DOM storage enabled. The
 * back button only finishes the activity, and no result is returned to the caller.
 */
package com.lge.opinet.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityChatbotBinding
import com.lge.opinet.util.Const

/**
 * 챗봇 상담: 챗봇 페이지(Const.urlChatbot)를 웹뷰로 보여 준다.
 */
class ChatbotActivity : BaseActivity() {
    lateinit var bind: ActivityChatbotBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_chatbot)
        applyWindowInsetsToRootWithIme()

        bind.back.setOnClickListener { finish() }
        bind.webView.settings.javaScriptEnabled = true
        bind.webView.settings.domStorageEnabled = true
        bind.webView.loadUrl(Const.urlChatbot)
    }
}
