/*
 * Opens the notices tab and reads its nested lists: an outer adapter with one date group per row,
 * and an inner card adapter per group. row() creates and binds a view holder by hand at a
 * position, so rows are read without layout or scrolling. The second card of the week-old group is
 * then clicked, and NoticeDetailActivity is built from the started intent to check its title,
 * text, date and image.
 */
package com.lge.opinet.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.adapter.NoticeGroupAdapter
import com.lge.opinet.adapter.NoticeItemAdapter
import com.lge.opinet.ui.detail.NoticeDetailActivity
import com.lge.opinet.util.Const
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The notices tab and a notice's page. */
class NoticeFragmentTest : MainTestBase() {

    /**
     * Every holder is created with view type 0. The unchecked cast trusts the caller's VH, so a
     * wrong type only fails where the holder is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <VH : RecyclerView.ViewHolder> RecyclerView.row(i: Int): VH =
        (adapter as RecyclerView.Adapter<VH>).let { a -> a.createViewHolder(this, 0).also { a.bindViewHolder(it, i) } }

    @Test
    fun noticesAreGroupedByDateNewestFirstAndOneOpensItsPage() {
        Const.setPrefs("info", Const.prefsNoti, "4") // the home's notice popup, dismissed for good
        val act = openMain()
        val rv = tab<NoticeFragment>(act, act.bind.tabNotice).bind.rvNoticeSections
        await { rv.adapter != null }
        val day = { off: Long -> LocalDate.now().plusDays(off).format(DateTimeFormatter.ofPattern("yy년 M월 d일")) }
        val groups = (0 until rv.adapter!!.itemCount).map { rv.row<NoticeGroupAdapter.GroupVH>(it).bind }
        // Headers are compared with dates built by the same pattern for 1, 7, 30, 60 and 120 days
        // ago, in that newest-first order.
        assertEquals(listOf(-1L, -7, -30, -60, -120).map(day), groups.map { it.tvDateHeader.text.toString() })
        val week = groups[1].rvCards // two notices a week ago
        assertEquals(listOf("개인정보 처리방침 개정", "앱 업데이트 안내"), (0..1).map { week.row<NoticeItemAdapter.ItemVH>(it).bind.tvTitle.text.toString() })

        week.row<NoticeItemAdapter.ItemVH>(1).bind.root.performClick()
        val page = Robolectric.buildActivity(NoticeDetailActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        assertEquals("앱 업데이트 안내", page.bind.title.text.toString())
        assertEquals("지도 화면과 경로 검색 기능이 개선되었습니다.", page.bind.content.text.toString())
        assertEquals(LocalDate.now().minusDays(7).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), page.bind.date.text.toString())
        // The image is filled later than the texts, so it is awaited last.
        await { page.bind.image.drawable != null }
    }
}
