/*
 * Keeps a bottom sheet from moving while its inner scrolling view scrolls, limits dragging to a
 * chosen handle view, and toggles two control views as the sheet changes state.
 * onInterceptTouchEvent decides for each touch event whether the sheet may be dragged, and the
 * three nested-scroll overrides ignore scrolls whose target is scrollChild. A callback registered
 * in the constructor shows the controls when the sheet is collapsed, hidden or half expanded, and
 * hides them while it is dragging or expanded. Call setControlViews before the state changes, or
 * there is nothing to toggle.
 */
package com.lge.opinet.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Desc: 스와이프 시 child 내부 뷰의 스크롤에 영향이 가지 않으면서,
 * 손쉬운 스와이프와 연동하여 컨트롤바 뷰의 visible을 조절하는 behavior
 */
class SwipeBarBottomSheetBehavior<V : View> : BottomSheetBehavior<V>  {

    /**
     * Inner view whose touches and nested scrolls never move the sheet; when null, no touch or
     * scroll is filtered out.
     */
    var scrollChild: View? = null
    /**
     * When set, the sheet is draggable only for touches that land inside this view's bounds.
     */
    var draggableView: View? = null
    private var controlView1: View? = null
    private var controlView2: View? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // STATE_SETTLING and any other state match no branch, so the controls keep the visibility
        // the last handled state gave them.
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    STATE_DRAGGING -> {
                        //Hide controls
                        setControlViewsVisible(false)
                    }
                    STATE_EXPANDED -> {
                        //Hide controls
                        setControlViewsVisible(false)
                    }
                    STATE_COLLAPSED, STATE_HIDDEN ->
                        // Show controls
                        setControlViewsVisible(true)
                    STATE_HALF_EXPANDED -> {
                        // Show controls
                        setControlViewsVisible(true)
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nothing to do
            }
        })
    }

    fun setControlViews(view1: View?, view2: View?){
        this.controlView1 = view1
        this.controlView2 = view2
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden controls also give up their layout space; views
     * that were never set are skipped.
     */
    fun setControlViewsVisible(visible: Boolean) {
        val visibility = if(visible) View.VISIBLE else View.GONE
        this.controlView1?.visibility = visibility
        this.controlView2?.visibility = visibility
    }

    /**
     * Runs for each intercepted touch event, so whether the sheet can be dragged is decided again
     * for every event.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        scrollChild?.run {
            // Returning false without calling super leaves the event to the inner view: a touch
            // inside the scroll child keeps the sheet still while the list scrolls.
            if (parent.isPointInChildBounds(this, x, y)){
                setDraggable(false)
                return false
            }
        }

        // With both views null, draggability is left unchanged; with only scrollChild set,
        // dragging is turned back on for touches outside it.
        draggableView?.run{
            setDraggable(parent.isPointInChildBounds(this, x, y))
        } ?: scrollChild?.run { setDraggable(true) }
        return super.onInterceptTouchEvent(parent, child, event)
    }


    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Declining here stops the sheet from joining scrolls started by scrollChild; nested
        // scrolls from any other view get the default behavior.
        scrollChild?.run {
            if(target == this){
                return false
            }
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Returning before super leaves dy unconsumed, so the scroll child keeps the whole
        // movement.
        scrollChild?.run {
            if(target == this){
                return
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }


    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        scrollChild?.run {
            if (target == this) {
                return
            }
        }
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
    }
}
