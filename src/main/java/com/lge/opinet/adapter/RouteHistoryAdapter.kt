/*
 * Lists recent routes from three parallel lists of names, coordinates and dates, matched by index;
 * the name list sets the row count. A row shows departure, arrival and an optional via address.
 * Tapping a row reports its position and name map, and its delete button asks for confirmation in
 * a TwoButtonDialog. On confirm, deleteItem removes that index from copies of the three lists and
 * saves them as pipe-joined strings in the "setting" preferences, and only then is onDeleteClick
 * called.
 */
package com.lge.opinet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemRouteBinding
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.util.Const

/**
 * 최근 경로 목록 어댑터
 */
class RouteHistoryAdapter(
    private val listHistoryName: List<Map<String, Any>>,
    private val listHistoryXY: List<Map<String, Any>>,
    private val listHistoryDate: List<Map<String, Any>>,
    private val onItemClick: (position: Int, item: Map<String, Any>) -> Unit = { _, _ -> },
    private val onDeleteClick: () -> Unit = {}
) : RecyclerView.Adapter<RouteHistoryAdapter.RouteHistoryViewHolder>() {

    // Can be read from outside but is changed only through setIsEdit, which rebinds every row.
    var isEdit = false
        private set

    fun setIsEdit(edit: Boolean) {
        isEdit = edit
        notifyDataSetChanged()
    }

    class RouteHistoryViewHolder(val binding: ItemRouteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteHistoryViewHolder {
        val binding = ItemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteHistoryViewHolder(binding)
    }

    // The date list must be at least as long as the name list; a shorter one makes the date lookup
    // below throw, and the catch only logs it.
    override fun getItemCount(): Int = listHistoryName.size

    override fun onBindViewHolder(holder: RouteHistoryViewHolder, position: Int) {
        try {
            val item = listHistoryName[position]
            val dateItem = listHistoryDate[position]

            // 안전하게 문자열로 한 번만 변환 (캐스팅 금지)
            val depart = item["depart"]?.toString().orEmpty()
            val arrival = item["arrival"]?.toString().orEmpty()
            val date = dateItem["date"]?.toString().orEmpty()
            // The "via" entry, held here as diesel, decides whether the via row is shown.
            val diesel = item["via"]?.toString().orEmpty()

            with(holder.binding) {
                startAddress.setText(depart)
                endAddress.setText(arrival)

                // Both branches set visibility, so a recycled row never keeps the via row of the
                // route it showed before.
                if (diesel.isNotBlank()) {
                    dieselLayout.visibility = View.VISIBLE
                    dieselAddress.setText(diesel)
                } else {
                    dieselLayout.visibility = View.GONE
                }
                // 일반 클릭
                root.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) onItemClick(pos, item)
                }

                // 삭제 클릭
                del.setOnClickListener {
                    TwoButtonDialog(
                        root.context,
                        root.context.getString(R.string.delete_alert),
                        "알림", "취소", root.context.getString(R.string.ok),
                        {
                            deleteItem(position)
                            // onDeleteClick runs only after the updated history strings have been
                            // written to preferences.
                            onDeleteClick()
                        }
                    ).show()
                }
            }
        } catch (e: NullPointerException) {
            // Any exception while binding is logged and swallowed instead of crashing the list.
            Const.showLog(e)
        } catch (e: Exception) {
            Const.showLog(e)
        }
    }

    private fun deleteItem(pos: Int) {

        val currentNames = listHistoryName
        val currentDates = listHistoryDate
        val currentXYs = listHistoryXY

        // Out-of-range positions are ignored; date and coordinate entries are removed only when
        // that index exists, so those lists may be shorter than the names.
        if (pos !in currentNames.indices) return

        // 리스트 복제 및 삭제
        val updatedNames = currentNames.toMutableList().apply { removeAt(pos) }
        val updatedDates = currentDates.toMutableList().apply { if (pos < size) removeAt(pos) }
        val updatedXYs = currentXYs.toMutableList().apply { if (pos < size) removeAt(pos) }

        // 문자열 변환
        val hisName = updatedNames.joinToString("|") { map ->
            val s = map["depart"]?.toString().orEmpty()
            // Each route becomes "depart~via~arrival", or "depart~arrival" without a via; e.g. A,
            // B, C gives "A~B~C", and routes are joined with "|".
            val v = map["via"]?.toString().orEmpty()
            val e = map["arrival"]?.toString().orEmpty()
            if (v.isNotBlank()) "$s~$v~$e" else "$s~$e"
        }

        // An empty coordinate list saves ""; otherwise, e.g. start 1,2 and end 5,6 give "1,2~5,6",
        // and a via pair is added only when both via_x and via_y are non-blank.
        val hisXY = if (currentXYs.isNotEmpty()) {
            updatedXYs.joinToString("|") { map ->
                val sX = map["start_x"]?.toString().orEmpty()
                val sY = map["start_y"]?.toString().orEmpty()
                val eX = map["end_x"]?.toString().orEmpty()
                val eY = map["end_y"]?.toString().orEmpty()
                val vX = map["via_x"]?.toString().orEmpty()
                val vY = map["via_y"]?.toString().orEmpty()
                if (vX.isNotBlank() && vY.isNotBlank()) {
                    "$sX,$sY~$vX,$vY~$eX,$eY"
                } else {
                    "$sX,$sY~$eX,$eY"
                }
            }
        } else ""

        // Dates are joined in the same order, so index i of all three saved strings still refers
        // to the same route.
        val hisDate = updatedDates.joinToString("|") { map ->
            map["date"]?.toString().orEmpty()
        }

        // SharedPreferences 저장
        Const.setPrefs("setting", "history_name", hisName)
        Const.setPrefs("setting", "history_xy", hisXY)
        Const.setPrefs("setting", "history_date", hisDate)
        notifyDataSetChanged()
    }
}
