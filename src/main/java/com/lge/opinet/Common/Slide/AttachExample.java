/*
 * Builds a screen whose main content and sliding menu are each filled with a new SlideFragment,
 * and routes the back key through the menu before the default handling. onCreate must run before
 * onBackPressed, because onCreate is the only place slidingMenu is assigned.
 */
package com.lge.opinet.Common.Slide;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lge.opinet.DimenRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

import slidemenu.SlideFragment;

public class AttachExample extends FragmentActivity {
	/**
	 * Assigned once in onCreate and read in onBackPressed; it is null until onCreate runs.
	 */
	private SlidingMenu slidingMenu;
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout is set before the fragment manager chain that names
            // ViewIds.content_frame, so that id is already part of the view hierarchy when the
            // chain uses it.
            setContentView(LayoutRes.content_frame);
            getSupportFragmentManager()
                            .m()
                            .n(
                                            ViewIds.content_frame,
                                            new SlideFragment())
                            .f();

            // The menu is built and styled from dimension and drawable resources first, and
            // setMenu comes before the second chain, which names ViewIds.menu_frame.
            slidingMenu = new SlidingMenu(this);
            slidingMenu.setTouchModeAbove(1);
            slidingMenu.setShadowWidthRes(DimenRes.shadow_width);
            slidingMenu.setShadowDrawable(DrawableRes.shadow);
            slidingMenu.setBehindOffsetRes(DimenRes.slidingmenu_offset);
            slidingMenu.setFadeDegree(0.35f);
            slidingMenu.e(this,
                            1);
            slidingMenu.setMenu(LayoutRes.menu_frame);
            getSupportFragmentManager()
                            .m()
                            .n(
                                            ViewIds.menu_frame,
                                            new SlideFragment())
                            .f();
    }
    @Override
    public void onBackPressed() {
            // When g() is true the back press goes to j() and stops there; only when g() is false
            // does the default behaviour run.
            if (slidingMenu.g()) {
                    slidingMenu.j();
            } else {
                    super.onBackPressed();
            }
    }
}
