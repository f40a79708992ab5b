/*
 * Static aliases for animation ids in R.anim, so code written against any of these names gets the
 * same animation. Several names share one resource: closeEnter and close_enter both hold
 * R.anim.close_enter, and ENTER_ANIM, enter_anim and enterAnim all hold R.anim.enter_anim. Each
 * field copies its R value when the class is first initialised. The fields are not final, so
 * assigning one changes only that alias.
 */
package com.lge.opinet;

// The old version's names for its animations (Views, Common, Models, callers), each pointing at its R resource.
public final class AnimRes {
    public static int activity_enter = R.anim.activity_enter;
    public static int activity_exit = R.anim.activity_exit;
    public static int anim_enter = R.anim.anim_enter;
    public static int anim_exit = R.anim.anim_exit;
    public static int anim_slide_in_left = R.anim.anim_slide_in_left;
    public static int anim_slide_out_left = R.anim.anim_slide_out_left;
    public static int close_enter = R.anim.close_enter;
    public static int close_exit = R.anim.close_exit;
    /**
     * Same id as close_enter above; changing which resource one points at does not move the other.
     */
    public static int closeEnter = R.anim.close_enter;
    public static int closeExit = R.anim.close_exit;
    public static int detail_enter = R.anim.detail_enter;
    public static int detail_exit = R.anim.detail_exit;
    public static int dialog_in = R.anim.dialog_in;
    public static int dialog_out = R.anim.dialog_out;
    public static int enter = R.anim.enter;
    /**
     * ENTER_ANIM, enter_anim and enterAnim are three spellings of one resource, as are the
     * EXIT_ANIM trio below.
     */
    public static int ENTER_ANIM = R.anim.enter_anim;
    public static int enter_anim = R.anim.enter_anim;
    public static int enterAnim = R.anim.enter_anim;
    public static int exit = R.anim.exit;
    public static int EXIT_ANIM = R.anim.exit_anim;
    public static int exit_anim = R.anim.exit_anim;
    public static int exitAnim = R.anim.exit_anim;
    public static int fragment_enter = R.anim.fragment_enter;
    public static int fragment_exit = R.anim.fragment_exit;
    public static int introring_sub_fade_in_short = R.anim.introring_sub_fade_in_short;
    public static int introring_sub_fade_out_normal = R.anim.introring_sub_fade_out_normal;
    public static int introring_sub_fade_out_short = R.anim.introring_sub_fade_out_short;
    public static int open_enter = R.anim.open_enter;
    public static int open_exit = R.anim.open_exit;
    public static int openEnter = R.anim.open_enter;
    public static int openExit = R.anim.open_exit;
    public static int page_in = R.anim.page_in;
    public static int page_out = R.anim.page_out;
    public static int popup_enter = R.anim.popup_enter;
    public static int popup_exit = R.anim.popup_exit;
    public static int slide_left_in = R.anim.slide_left_in;
    public static int slide_left_out = R.anim.slide_left_out;
    /**
     * slideInLeft reads slide_in_left, a resource distinct from anim_slide_in_left and
     * slide_left_in.
     */
    public static int slideInLeft = R.anim.slide_in_left;
    public static int slideInRight = R.anim.slide_in_right;
    public static int slideOutLeft = R.anim.slide_out_left;
    public static int slideOutRight = R.anim.slide_out_right;
    public static int transition_enter = R.anim.transition_enter;
    public static int transition_exit = R.anim.transition_exit;
}
