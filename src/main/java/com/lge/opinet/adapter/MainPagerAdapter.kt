/*
 * Supplies four fixed main-screen pages to a ViewPager through FragmentStatePagerAdapter, with
 * only the current page resumed. Each getItem call creates a fresh fragment and remembers the last
 * one made for that slot. getHolderItem returns that remembered fragment, and it is null until the
 * pager has requested that position.
 */
package com.lge.opinet.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lge.opinet.ui.main.HomeFragment
import com.lge.opinet.ui.main.LikeFragment
import com.lge.opinet.ui.main.NoticeFragment
import com.lge.opinet.ui.main.SettingFragment

class MainPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private var homeFragment: HomeFragment? = null
    private var settingFragment: SettingFragment? = null
    private var likeFragment: LikeFragment? = null
    private var noticeFragment: NoticeFragment? = null

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment {
        // Position order: 0 like, 1 home, 2 notice. Any other value, including 3, falls to
        // settings.
        return when (position) {
            0 -> LikeFragment.newInstance().also { likeFragment = it }
            1 -> HomeFragment.newInstance().also { homeFragment = it }
            2 -> NoticeFragment.newInstance().also { noticeFragment = it }
            else -> SettingFragment.newInstance().also { settingFragment = it }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    /**
     * Uses the same position mapping as getItem but never creates a fragment.
     */
    fun getHolderItem(position: Int): Fragment? {
        return when (position) {
            0 -> likeFragment
            1 -> homeFragment
            2 -> noticeFragment
            else -> settingFragment
        }
    }
}
