/*
 * Feeds a ViewPager from a list of drawables. getCount reports the list size. instantiateItem
 * builds a full-size ImageView for the requested position and adds it to the container.
 * destroyItem removes that view again.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** The tutorial's pages: one picture each, filling the pager. */
public class TutorialDrawAdapter extends PagerAdapter {
    private final Context context;
    private final List<Drawable> pages;

    public TutorialDrawAdapter(Context context, List<Drawable> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setImageDrawable(pages.get(position));
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the very view it added as the page's
        // key.
        return view == object;
    }
}
