/*
 * Feeds ViewPager2 from a caller-filled list of Fragment instances: the page count and each page
 * come straight from mFragmentList.
 */
package com.lge.opinet.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * FragmentStateAdapter 기반 어댑터.
 */
class BasePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fa,lifecycle) {

    var mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun getItemCount(): Int = mFragmentList.size
    /**
     * Returns the stored instance rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    fun addFragment(fragment: Fragment?) {
        // Null fragments are dropped, so the page count grows only for real instances.
        fragment?.let { mFragmentList.add(it) }
    }

    fun deleteFragment() {
        mFragmentList.clear()
    }
}
