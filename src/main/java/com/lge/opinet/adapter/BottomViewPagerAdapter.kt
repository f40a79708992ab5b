/*
 * Shows one image page per PartnerModel in a RecyclerView-based pager and opens the partner's link
 * when the image is tapped. Each view holder builds an imgView.do address from Const.ROOT_URL and
 * the model's file path and name. It then passes that address through buildImageUrl to fix the
 * scheme and rebuild the query, and hands the result to Glide with a placeholder. Failed loads are
 * only logged.
 */
package com.lge.opinet.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemViewpagerBinding
import com.lge.opinet.model.PartnerModel
import com.lge.opinet.util.Const

class BottomViewPagerAdapter(private val context: Context, private val listData: ArrayList<PartnerModel>) :
    RecyclerView.Adapter<BottomViewPagerAdapter.ViewHolderPage>() {

    /** viewType을 굳이 쓰지 않음 */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPage {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderPage(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderPage, position: Int) =
        holder.bind(listData[position])

    override fun getItemCount(): Int = listData.size


    /**
     * 프로토콜이 없으면 https를 붙이고, imgView.do 경로면 filePath/fileName 쿼리만 다시 인코딩해 조립.
     * 비어 있거나 스킴을 얻지 못하면 null.
     */
    private fun buildImageUrl(raw: String?): String? {
        if (raw.isNullOrBlank()) return null

        var url: String = raw
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://$url"

        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrBlank()) return null

        val path = uri.path
        // The address is rebuilt from scheme, host and path only, so port, fragment and all other
        // query parameters are dropped. filePath and fileName are read decoded by
        // getQueryParameter and appended again, encoded by the builder.
        return if (path?.endsWith("imgView.do") == true || uri.lastPathSegment == "imgView.do") {
            Uri.parse("${uri.scheme}://${uri.host}${uri.path}").buildUpon()
                .appendQueryParameter("filePath", uri.getQueryParameter("filePath"))
                .appendQueryParameter("fileName", uri.getQueryParameter("fileName"))
                .build().toString()
        } else {
            url
        }
    }

    // ------------------- VH -------------------
    inner class ViewHolderPage(private val bind: ItemViewpagerBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bind(data: PartnerModel) {

            // FIL_PATH and FIL_NM are inserted unencoded here. Their encoding happens when
            // buildImageUrl rebuilds the query.
            val imageUrl: String? =
                buildImageUrl("${Const.ROOT_URL}/imgView.do?filePath=${data.FIL_PATH}&fileName=${data.FIL_NM}")

            Glide.with(bind.root)
                .load(imageUrl)
                .placeholder(R.drawable.back_main_rd8)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves Glide to update the target as usual. Only the root
                    // causes are logged.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirst: Boolean): Boolean {
                        Log.e("VP2", "Glide failed: ${e?.rootCauses?.joinToString()}", e)
                        return false
                    }
                    // Returning false lets Glide set the drawable on ivImage itself.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirst: Boolean): Boolean {
                        return false
                    }
                })
                .into(bind.ivImage)

            // The int is ARGB, so the leading 0x11 alpha makes this tint nearly transparent.
            bind.root.setBackgroundColor(0x111E88E5)

            bind.ivImage.setOnClickListener {
                val link = data.LINK_URL
                // A null or blank link does nothing. Any exception, such as
                // ActivityNotFoundException when no app handles the URI, is caught and ignored, so
                // the tap has no effect.
                if (!link.isNullOrBlank()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        bind.root.context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
