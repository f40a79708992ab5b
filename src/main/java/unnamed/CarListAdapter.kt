/*
 * Lists CarModel search results and colors the search keyword inside each model name. Submitted
 * lists are compared with DIFF, keyed on MDLNM. VH.bind builds the title through
 * buildHighlightedTitle, using the adapter's text field as the keyword, puts INDICTFUEL into the
 * subtitle and forwards taps to onItemClick.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemCarBinding
import com.lge.opinet.model.CarModel
import java.util.ArrayList

class CarListAdapter(
    private var list: ArrayList<CarModel>,
    private var text: String,
    private val onItemClick: (CarModel) -> Unit = {}
) : ListAdapter<CarModel, CarListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CarModel>() {
            // Items are matched by model name, so two entries sharing an MDLNM count as the same
            // row identity in the diff.
            override fun areItemsTheSame(old: CarModel, new: CarModel): Boolean =
                old.MDLNM == new.MDLNM

            override fun areContentsTheSame(old: CarModel, new: CarModel): Boolean =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemCarBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: CarModel, position: Int) {
            val context = bind.root.context
            bind.tvTitle.text = buildHighlightedTitle(context, item.MDLNM, text)
            // INDICTFUEL is passed as the argument of the distance_format string resource.
            bind.tvSub.text = itemView.context.getString(R.string.distance_format, item.INDICTFUEL)

            bind.root.setOnClickListener { onItemClick(item) }
        }
    }

    /**
     * 검색어(keyword)를 기준으로 title 문자열에서
     * 포함된 구간만 main_color로 색상 처리
     */
    private fun buildHighlightedTitle(
        context: Context,
        title: String,
        keyword: String?
    ): CharSequence {
        // A null or empty keyword skips styling and returns the plain title.
        if (keyword.isNullOrEmpty()) return title

        // 대소문자 무시하고 검색어 찾기
        val startIndex = title.indexOf(keyword, ignoreCase = true)
        // When there is no match, the title is returned unstyled.
        if (startIndex < 0) return title

        // The end index is exclusive. For example, title "Sonata" with keyword "nat" gives start 2
        // and end 5, which colors "nat". Because the match ignores case, "NAT" selects the same
        // range.
        val endIndex = startIndex + keyword.length

        val sb = SpannableString(title)
        val color = ContextCompat.getColor(context, R.color.main_color)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge.
        // Only the first occurrence of the keyword is colored.
        sb.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return sb
    }
}
