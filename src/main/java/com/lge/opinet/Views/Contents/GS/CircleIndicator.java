package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of page dots under the banner pager: the current page's dot is drawn "on", the others "off". */
public class CircleIndicator extends LinearLayout {
    private int onRes;
    private int offRes;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the dots with count dots of the given drawables, the dot of page start on. */
    public void createDotPanel(int count, int onRes, int offRes, int start) {
        // Kept so that later selectDot calls use the same drawables.
        this.onRes = onRes;
        this.offRes = offRes;
        removeAllViews();
        // 4 dp on each side, truncated to pixels: density 2.625 gives 10 px, so there are 20 px
        // between dots.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, 0, gap, 0);
            addView(dot, params);
        }
        selectDot(start);
    }

    public void selectDot(int position) {
        // A position outside 0..count-1 leaves every dot off. Every child must be an ImageView.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? onRes : offRes);
        }
    }
}
