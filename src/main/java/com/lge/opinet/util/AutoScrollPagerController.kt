package com.lge.opinet.util

import android.os.Handler
import android.os.Looper

import androidx.viewpager2.widget.ViewPager2

/**
 * Drives a looping ViewPager2: items are repeated so positions anchorStart..anchorEnd hold the
 * real pages, and leaving that range jumps by realListSize.
 */
class AutoScrollPagerController(
    private val viewPager: ViewPager2,
    private val interval: Long = 3000L, // 기본 3초
    private val realListSize: Int,
    private val anchorStart: Int,
    private val anchorEnd: Int,
    private val onFocusChange: (() -> Unit)? = null
) {
    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false               // 자동 스크롤 실행 상태
    private var currentPosition = anchorStart   // 현재 페이지 위치
    private var isDragging = false                       // 사용자 드래그 상태 여부
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null // 콜백 참조

    // 주기적으로 페이지를 넘기는 Runnable
    private val runnable = object : Runnable {
        override fun run() {
            if (!isRunning) return

            // 사용자가 드래그 중이거나 리스트 크기가 1 이하일 때는 스크롤하지 않음
            if (!isDragging && realListSize > 1) {
                // Relies on onPageSelected updating currentPosition; the SCROLL_STATE_IDLE
                // wrap-around keeps currentPosition + 1 in range.
                viewPager.setCurrentItem(currentPosition + 1, true)
                handler.postDelayed(this, interval) // 다음 페이지 넘기기 예약
            } else {
                // Keeps polling while dragging or with a single item, so it resumes without a new
                // start().
                handler.postDelayed(this, interval)
            }
        }
    }

    /**
     * 페이지 콜백 설정 + 자동 스크롤 시작
     */
    fun setupAndStart() { setup(); start() }

    /**
     * ViewPager2 페이지 변경 감지 콜백 등록
     * - 페이지가 무한 루프 구조일 때 위치 보정
     * - 드래그 상태 감지
     */
    fun setup() {
        unregister() // 중복 등록 방지

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                onFocusChange?.invoke()
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
// 페이지 위치가 anchor 범위를 벗어났을 경우, 가운데로 보정 (무한 루프 유지)
                        if (currentPosition < anchorStart) {
                            // Jumps by one full copy without animation, e.g. size 5, anchorStart
                            // 5: position 4 becomes 9, showing the same item.
                            viewPager.setCurrentItem(currentPosition + realListSize, false)
                        } else if (currentPosition > anchorEnd) {
                            viewPager.setCurrentItem(currentPosition - realListSize, false)
                        }
                        if (isDragging) {
                            isDragging = false
                            // Restarts only the run that the drag stopped, not one stopped by the
                            // caller.
                            start() // 드래그 종료 후 자동 스크롤 재시작
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isDragging = true // 사용자가 스크롤 중
                        // Removes the pending tick so a swipe is not overridden by an automatic
                        // page turn.
                        stop()            // 자동 스크롤 중지
                    }
                }
            }
        }

        viewPager.registerOnPageChangeCallback(callback) // 콜백 등록
        pageCallback = callback

// 첫 실행 시 시작 위치로 설정
        viewPager.setCurrentItem(anchorStart, false)
        currentPosition = anchorStart
    }

    /**
     * 자동 스크롤 시작
     */
    fun start() {
        if (realListSize > 1 && !isRunning) {
            isRunning = true
            // Clears any tick still pending so only one runnable is ever queued.
            handler.removeCallbacks(runnable) // 중복 방지
            handler.postDelayed(runnable, interval)
        }
    }

    /**
     * 자동 스크롤 중지
     */
    fun stop() {
        isRunning = false
        handler.removeCallbacks(runnable)
    }

    /**
     * 자동 스크롤 중지 및 콜백 제거
     */
    fun unregister() {
        stop()
        pageCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
        pageCallback = null
    }
}
