package com.lge.opinet;

// The old version's names for its dimensions (Views, Common, Models, callers), each pointing at its R resource.
public final class DimenRes {
    /**
     * Holds a resource id, not a size; resolve it through Resources before use.
     */
    public static int shadow_width = R.dimen.shadow_width;
    public static int slidingmenu_offset = R.dimen.slidingmenu_offset;
}
