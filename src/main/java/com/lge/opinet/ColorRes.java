/*
 * Static aliases for colour ids in R.color, under the names callers use. Each field copies its R
 * value when the class is first initialised. Being non-final, a field is not a constant
 * expression, so it cannot serve as a switch case label.
 */
package com.lge.opinet;

// The old version's names for its colours (Views, Common, Models, callers), each pointing at its R resource.
public final class ColorRes {
    /**
     * disabled_input and input_disabled read two separate R entries, not one shared resource.
     */
    public static int disabled_input = R.color.disabled_input;
    public static int input_disabled = R.color.input_disabled;
    public static int login_info_background = R.color.login_info_background;
    public static int main23StatusBar = R.color.main23StatusBar;
    public static int mainStatusBar = R.color.mainStatusBar;
    public static int price_down = R.color.price_down;
    public static int price_same = R.color.price_same;
    public static int price_up = R.color.price_up;
    public static int red_005d = R.color.red_005d;
    public static int route_line = R.color.route_line;
    public static int search_text_color = R.color.search_text_color;
    public static int subStatusBar = R.color.subStatusBar;
    public static int tab_off = R.color.tab_off;
    public static int tab_on = R.color.tab_on;
    public static int tab_text_normal = R.color.tab_text_normal;
    public static int tab_text_off = R.color.tab_text_off;
    public static int tab_text_on = R.color.tab_text_on;
    public static int tab_text_selected = R.color.tab_text_selected;
    public static int text_off = R.color.text_off;
    public static int text_on = R.color.text_on;
    public static int urea_gray = R.color.urea_gray;
    public static int urea_green = R.color.urea_green;
    public static int urea_other = R.color.urea_other;
    public static int urea_yellow = R.color.urea_yellow;
    public static int white = R.color.white;
}
