/*
 * Shows one notice image fetched from the server, using the filePath and fileName passed in the
 * intent. Tapping the image opens the link extra in a viewer. The close button just finishes. The
 * "never" button saves the notice's no under a preference key chosen by type, either owner or
 * general, and then finishes. All five extras are read with !!, so the starting intent must supply
 * each of them.
 */
package com.lge.opinet.dialog

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityImgNoticePopBinding
import com.lge.opinet.util.Const

class ImagePopUpActivity : BaseActivity() {

    lateinit var bind: ActivityImgNoticePopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_img_notice_pop)

        // A missing extra throws here, before the layout is wired.
        val filePath = intent.getStringExtra("filePath")!!
        val fileName = intent.getStringExtra("fileName")!!
        val link     = intent.getStringExtra("link")!!
        val no     = intent.getStringExtra("no")!!
        val type     = intent.getStringExtra("type")!!


        // 1) 이미지 클릭 → 링크 열기 (비어있으면 무시)
        bind.ivContent.setOnClickListener {
            // An empty link makes the image tap do nothing.
            if (link.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }

        // 2) 일반 닫기
        bind.btnClose.setOnClickListener { finish() }

        // 3) 다시 보지 않기 — 팝업 id(no) 저장
        bind.btnNeverClose.setOnClickListener {
            // Only "owner" uses the owner key; any other type, including an empty one, writes the
            // general notice key.
            if(type =="owner") {
                Const.setPrefs("info", Const.prefsOwnerNoti, no)
            }
            else {
                Const.setPrefs("info", Const.prefsNoti, no)
            }
            // no 저장한 후
            finish()
        }

        // Const.buildImageUrl turns the address into the loadable URL. filePath and fileName are
        // concatenated without encoding.
        var imagePath = "${Const.ROOT_URL}/imgView.do?filePath=" + filePath + "&fileName=" + fileName

        // Glide tied to this activity cancels the load when the activity is destroyed.
        Glide.with(this)
            .load(Const.buildImageUrl(imagePath))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Joins every root cause so the log shows why the load failed.
                    val msg = e?.rootCauses?.joinToString()
                    Log.e("VP2", "Glide failed: $msg", e)
                    return false // false면 기본 에러위젯(errorDrawable) 표시
                }

                // Returning false lets Glide place the drawable into ivContent itself.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(bind.ivContent)

    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun onResume() {
        super.onResume()

    }

}
