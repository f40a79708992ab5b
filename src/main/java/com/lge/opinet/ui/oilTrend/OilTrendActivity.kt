/*
 * Shows a three-page swipeable screen with tabs. onCreate inflates the data-bound layout, makes
 * the back button finish the activity, and builds a BasePagerAdapter from the activity's fragment
 * manager and lifecycle. setFragment then fills that adapter and calls setViewpager, which
 * attaches the adapter to the ViewPager2 and links the TabLayout to it. The adapter must exist
 * before setFragment runs, because every call on it is null-safe and would otherwise do nothing.
 */
package com.lge.opinet.ui.oilTrend

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lge.opinet.R
import com.lge.opinet.adapter.BasePagerAdapter
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityOilTrendBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.model.GasStationModel

class OilTrendActivity : BaseActivity() {
    var stationList = ArrayList<GasStationModel>()
    var tabText = ArrayList<String>()
    var basePagerAdapter: BasePagerAdapter? = null
    var tabLayout: TabLayout? = null
    lateinit var dialog: BottomDialog
    lateinit var viewPager: ViewPager2
    lateinit var toastMsg: Toast

    lateinit var bind: ActivityOilTrendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView<ActivityOilTrendBinding>(
            this,
            R.layout.activity_oil_trend
        )
        
        applyWindowInsetsToRootWithIme()
        
        bind.back.setOnClickListener { finish() }

        basePagerAdapter =
            BasePagerAdapter(this.supportFragmentManager, this.lifecycle)

        setFragment()
    }

    override fun onResume() {
        super.onResume()
    }

    //프래그먼트 토탈 전국 지역에 넘기기
    private fun setFragment() {
        val total_fragment = TotalFragment.newInstance()
        val mylocal_fragment = OilLocalFragment.newInstance()
        val all_map_fragment = AllMapFragment.newInstance()

        // Clearing the adapter first stops a repeated call from stacking duplicate pages. The
        // order of the additions below fixes the pages at positions 0, 1 and 2, matching the three
        // tab labels.
        basePagerAdapter?.deleteFragment()
        basePagerAdapter?.notifyDataSetChanged()
        basePagerAdapter?.addFragment(total_fragment)
        basePagerAdapter?.addFragment(mylocal_fragment)
        basePagerAdapter?.addFragment(all_map_fragment)
        basePagerAdapter?.notifyDataSetChanged()
        setViewpager()

    }

    //뷰페이저 설정
    private fun setViewpager() {
        viewPager = bind.viewPager
        viewPager.setAdapter(basePagerAdapter)
        tabLayout = bind.tabLayout
        tabLayout?.run {
            this.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Selecting a tab moves the pager to the same index, so tab 2 shows the map
                    // fragment.
                    bind.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                override fun onTabReselected(p0: TabLayout.Tab?) {

                }
            })
        }
        viewPager.setSaveFromParentEnabled(false)
        val layout = bind.tabLayout
        // tabText is only appended to, so a second call would hold six labels, while positions 0
        // to 2 still read the first three.
        tabText.add(resources.getString(R.string.all_nations))
        tabText.add(resources.getString(R.string.local))
        tabText.add(resources.getString(R.string.all_map))
        // The mediator asks for one label per adapter page, so tabText needs at least as many
        // entries as there are pages, or get throws.
        TabLayoutMediator(layout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabText.get(position)
        }).attach()
        viewPager.getAdapter()!!.notifyDataSetChanged()
    }
}
