/*
 * Shows one notice, passed in the "model" extra as a NoticeModel. It sets TIL as the title,
 * CONTENT in a text view that can scroll and DATE in a new format. It also loads an image with
 * Glide from the server's imgView.do address. All of it runs once in onCreate; the image load is
 * the only network request.
 */
package com.lge.opinet.ui.detail

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityNoticeDetailBinding
import com.lge.opinet.model.NoticeModel
import com.lge.opinet.util.Const

class NoticeDetailActivity: BaseActivity() {
    lateinit var bind:ActivityNoticeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail)
        applyWindowInsetsToRootWithIme()
        //NoticeModel 참조
        val model =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("model", NoticeModel::class.java)!!
            else @Suppress("DEPRECATION") intent.getSerializableExtra("model") as NoticeModel

        bind.title.setText(model!!.TIL)
        bind.content.apply {
            setText(model.CONTENT)
            // ScrollingMovementMethod lets a plain TextView scroll its own text when the content
            // is longer than the view.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        // DATE is parsed with Const.nomalDate and printed again with Const.dotDate, so the stored
        // form and the shown form can differ.
        bind.date.setText(Const.dotDate.format(Const.nomalDate.parse(model.DATE!!)))
        // FIL_PATH and FIL_NM are added to ROOT_URL as the filePath and fileName query parameters.
        // Const.buildImageUrl then produces the final string, which is trimmed before Glide gets
        // it.
        var url: String? = "${Const.ROOT_URL}/imgView.do?filePath=" + model.FIL_PATH + "&fileName=" + model.FIL_NM
        url = Const.buildImageUrl(url)
        //Glide를 통한 ImageView 채우기
        Glide.with(this@NoticeDetailActivity)
            .load(url?.trim())
            .listener(object : RequestListener<Drawable> {
            // Both listener methods return false, so Glide goes on with its default handling and
            // shows the image or the error state. The listener only adds a log line with the root
            // causes under the tag VP2.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                Log.e("VP2", "Glide failed: ${e?.rootCauses?.joinToString()}", e)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                return false
            }
        })
            .into(bind.image)

        bind.back.setOnClickListener { finish() }
    }
    override fun onResume() {
        super.onResume()
    }
}
