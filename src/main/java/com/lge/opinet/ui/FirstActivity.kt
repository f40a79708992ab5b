/*
 * First-run intro in which a ViewPager2 pages through three images, and the binding's first and
 * last flags follow the selected page. The next button advances a page, but on the last page it
 * stores intro = "Y" in the info prefs, opens MainActivity and finishes. The previous button steps
 * back one page.
 */
package com.lge.opinet.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityFirstBinding
import com.lge.opinet.util.Const

/**
 * 첫 실행 안내 화면. 마지막 페이지의 시작 버튼이 안내를 본 것으로 저장(info/intro)하고 메인으로 간다.
 */
class FirstActivity : BaseActivity() {
    lateinit var bind: ActivityFirstBinding
    private val pages = listOf(R.drawable.img_1, R.drawable.img_2, R.drawable.img_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_first)
        applyWindowInsetsToRootWithIme()

        // Each item view inflated from item_intro_image is cast to ImageView, so that layout's
        // root must be an ImageView.
        bind.vpPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_intro_image, parent, false)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                (holder.itemView as ImageView).setImageResource(pages[position])
        }
        bind.vpPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bind.first = position == 0
                bind.last = position == pages.lastIndex
            }
        })

        bind.btnPrev.setOnClickListener { bind.vpPager.currentItem -= 1 }
        bind.btnNext.setOnClickListener {
            // last is a nullable Boolean and is compared with true. While it is still null or
            // false, the button only moves to the next page.
            if (bind.last == true) {
                Const.setPrefs("info", "intro", "Y")
                moveAct(MainActivity::class.java)
                finish()
            } else {
                bind.vpPager.currentItem += 1
            }
        }
    }
}
