/*
 * Feeds a RecyclerView-backed pager with one page per NoticeModel: onCreateViewHolder inflates an
 * ItemViewpagerBinding, onBindViewHolder hands the model at that position to ViewHolderPage.bind,
 * and bind builds the image URL through buildImageUrl, loads it with Glide and wires a tap to open
 * LINK_URL. The page count always equals listData.size, and the list is read in place, so changes
 * to it show only after the caller notifies the adapter.
 */
package com.lge.opinet.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lge.opinet.databinding.ItemViewpagerBinding
import com.lge.opinet.model.NoticeModel
import com.lge.opinet.util.Const

class ViewPagerAdapter(
    private val context: Context,
    private val listData: ArrayList<NoticeModel>
) : RecyclerView.Adapter<ViewPagerAdapter.ViewHolderPage>() {

    override fun onBindViewHolder(holder: ViewHolderPage, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int = listData.size

    // url 전처리 (http(s) 자동 추가, imgView.do 케이스 처리)
    private fun buildImageUrl(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        var imgUrl = raw
        if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
            imgUrl = "https://$imgUrl"
        }
        val uri = Uri.parse(imgUrl)
        if (!uri.scheme.isNullOrBlank()) {
            val isImgViewDo = uri.path?.endsWith("imgView.do") == true || uri.lastPathSegment == "imgView.do"
            return if (isImgViewDo) {
                Uri.parse("${uri.scheme}://${uri.host}${uri.path}")
                    .buildUpon()
                    .appendQueryParameter("filePath", uri.getQueryParameter("filePath"))
                    .appendQueryParameter("fileName", uri.getQueryParameter("fileName"))
                    .build().toString()
            } else imgUrl
        }
        return null
    }

    // --- ViewHolder 구현 ---
    inner class ViewHolderPage(private val bind: ItemViewpagerBinding) : RecyclerView.ViewHolder(bind.root) {
        /**
         * FIL_PATH and FIL_NM are inserted into the query as they are; buildImageUrl then parses
         * them back out and re-encodes them.
         */
        fun bind(data : NoticeModel) {
            // 1. filePath + filename 을 이용해 실제 이미지 GET url 만들기!
            val imgUrl = buildImageUrl(
                "${Const.ROOT_URL}/imgView.do?filePath=${data.FIL_PATH}&fileName=${data.FIL_NM}"
            )

            Glide.with(bind.root)
                .load(imgUrl)
                .listener(object: RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        val causes = e?.rootCauses?.joinToString()
                        android.util.Log.e("VP2", "Glide failed: $causes", e)
                        // Returning false in both callbacks lets Glide go on with its default
                        // handling of the target, so the listener only logs.
                        return false
                    }
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
                })
                .into(bind.ivImage)

            val bgColor = 0x111E88E5
            bind.root.setBackgroundColor(bgColor)

            // A blank or missing LINK_URL leaves the tap doing nothing; any exception from parsing
            // or starting the activity, such as no app handling the URL, is caught.
            bind.ivImage.setOnClickListener {
                val url = data?.LINK_URL
                if (!url.isNullOrBlank()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        bind.root.context.startActivity(intent)
                    } catch (e: Exception) {
                        // TODO: 유효하지 않은 URL 예외처리/UX
                    }
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPage {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderPage(binding)
    }
}
