/*
 * Static information screen whose buttons hand off to other apps through implicit intents: three
 * open web pages, one starts an email draft and one opens the dialer. Nothing is loaded or saved.
 * Each listener builds its intent only when tapped, and back just finishes the activity.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityServiceInfoBinding
import com.lge.opinet.util.Const

class ServiceInfoActivity : BaseActivity() {
    lateinit var bind: ActivityServiceInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_service_info)
        applyWindowInsetsToRootWithIme()

        bind.back.setOnClickListener { finish() }

        bind.knocSite.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Const.KNOC_PC_URL))) }

        bind.opinetLink.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Const.PC_URL))) }

        bind.kncoMail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a mailto: URI limits handlers to email apps, and the address
                // comes from the knoc_web_link string resource.
                data = Uri.parse("mailto:" + getString(R.string.knoc_web_link))
            }
            startActivity(emailIntent)
        }

        // ACTION_DIAL only fills the number into the dialer without placing the call, so no call
        // permission is needed.
        bind.kncoCall.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-0000"))) }

        bind.devSite.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Const.devSite_URL))) }
    }

    override fun onResume() {
        super.onResume()
    }
}
