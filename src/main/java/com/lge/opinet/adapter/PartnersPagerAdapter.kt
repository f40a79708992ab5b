/*
 * Shows partner banners two per page: page n shows partners 2n on the left and 2n+1 on the right.
 * Each banner image is loaded through Glide from an imgView.do URL built from the partner's file
 * path and name, then normalized by buildImageUrl. A slot with no partner is hidden and has its
 * listener and image cleared, so a recycled page shows nothing from its previous binding.
 */
package com.lge.opinet.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lge.opinet.databinding.ItemPartnerPageBinding
import com.lge.opinet.model.PartnerModel
import com.lge.opinet.util.Const

class PartnersPagerAdapter(
    private val partners: ArrayList<PartnerModel>,
    private val onClick: (PartnerModel) -> Unit
) : RecyclerView.Adapter<PartnersPagerAdapter.PageVH>() {

    inner class PageVH(val binding: ItemPartnerPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageVH(ItemPartnerPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageVH, position: Int) {
        /**
         * Example: position 2 uses partners 4 and 5; with 5 partners, partner 5 does not exist, so
         * that page's right slot is empty.
         */
        val b = holder.binding

        // LEFT
        val leftIdx = position * 2
        val right = leftIdx + 1
        val leftItem = partners.getOrNull(leftIdx)
        if (leftItem != null) {
            b.cardLeft.visibility = View.VISIBLE
            // The file path and name are inserted into the query as they are; buildImageUrl reads
            // them back and re-appends them through Uri.Builder, which encodes them.
            val url = buildImageUrl("${Const.ROOT_URL}/imgView.do?filePath=${leftItem.FIL_PATH}&fileName=${leftItem.FIL_NM}")
            Glide.with(b.imgLeft).load(url).centerCrop().into(b.imgLeft)
            b.cardLeft.contentDescription = leftItem.POPUP_SJ_NM ?: ""
            b.cardLeft.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position; otherwise the
                // partner captured at bind time is reported.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onClick(leftItem)
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the empty slot's space in the layout.
            b.cardLeft.visibility = View.INVISIBLE
            b.cardLeft.setOnClickListener(null)
            // 재활용된 이미지 즉시 정리
            Glide.with(b.imgLeft).clear(b.imgLeft)
            b.imgLeft.setImageDrawable(null)
        }

        // RIGHT
        val rightItem = partners.getOrNull(right)
        if (rightItem != null) {
            b.cardRight.visibility = View.VISIBLE
            val url = buildImageUrl("${Const.ROOT_URL}/imgView.do?filePath=${rightItem.FIL_PATH}&fileName=${rightItem.FIL_NM}")
            Glide.with(b.imgRight).load(url).centerCrop().into(b.imgRight)
            b.cardRight.contentDescription = rightItem.POPUP_SJ_NM ?: ""
            b.cardRight.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onClick(rightItem)
            }
        } else {
            b.cardRight.visibility = View.INVISIBLE
            b.cardRight.setOnClickListener(null)
            Glide.with(b.imgRight).clear(b.imgRight)
            b.imgRight.setImageDrawable(null)
        }
    }

    /**
     * Rounds up so an odd last partner still gets a page: 5 partners give 3 pages, 4 give 2 and 0
     * give 0.
     */
    override fun getItemCount(): Int = (partners.size + 1) / 2

    /**
     * Returns null for blank input or a URL without a scheme; otherwise it returns a URL with an
     * http or https scheme.
     */
    private fun buildImageUrl(raw: String): String? {
        if (raw.isBlank()) return null

        val withScheme = if (raw.startsWith("http://") || raw.startsWith("https://")) raw else "https://$raw"
        val u = withScheme.toUri()


        val scheme = u.scheme
        if (scheme.isNullOrBlank()) return null

        // imgView.do 계층형 URL이면 쿼리를 다시 붙여서 반환
        val isImgViewPath = (u.path?.endsWith("imgView.do") == true) || (u.lastPathSegment == "imgView.do")
        if (isImgViewPath) {
            return Uri.parse("$scheme://${u.host}${u.path}").buildUpon()
                .appendQueryParameter("filePath", u.getQueryParameter("filePath"))
                .appendQueryParameter("fileName", u.getQueryParameter("fileName"))
                .build()
                .toString()
        }
        // Any other URL is returned as given after the scheme check.
        return withScheme
    }
}
