package com.lge.opinet;

// The old version's names for its themes (Views, Common, Models, callers), each pointing at its R resource.
public final class ThemeRes {
    /**
     * A style resource id, for use wherever a theme id is expected.
     */
    public static int alertTheme = R.style.alertTheme;
}
