/*
 * Sets up a screen with one SlideFragment in the main content frame and another in a secondary
 * menu frame, on top of the menu handling inherited from BaseSlideActivity.
 */
package com.lge.opinet.Common.Slide;

import android.os.Bundle;

import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import slidemenu.BaseSlideActivity;
import slidemenu.SlideFragment;

public class LeftAndRightActivity extends BaseSlideActivity {
	public LeftAndRightActivity() {
	    // The string resource id is handed to the base class constructor.
	    super(StringRes.left_and_right);
	  }
	
	  @Override
	  public void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    getSlidingMenu().setMode(2);
	    getSlidingMenu().setTouchModeAbove(1);
	    setContentView(LayoutRes.content_frame);
	    getSupportFragmentManager().m().n(ViewIds.content_frame, new SlideFragment())
	      .f();

	    // setMode(2) is applied before the secondary menu layout and shadow are set, and that
	    // layout is set before the chain that names ViewIds.secondary_menu_frame.
	    getSlidingMenu().setSecondaryMenu(LayoutRes.secondary_menu_frame);
	    getSlidingMenu().setSecondaryShadowDrawable(DrawableRes.secondary_shadow);
	    getSupportFragmentManager().m().n(ViewIds.secondary_menu_frame, new SlideFragment())
	      .f();

	  }
}
