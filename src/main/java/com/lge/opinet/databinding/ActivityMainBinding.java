/*
 * Declares the abstract binding for the main screen: thirty-six view fields reached by id and one
 * bindable Boolean, showMenu, whose setter a subclass supplies. The views include a ViewPager,
 * four LinearLayout tabs, a LinearLayout named customBottomBar, image views and many menu text
 * views. The static inflate and bind methods pass the activity_main layout id to the data binding
 * library. So callers always get a binding over that layout. getShowMenu returns the stored field
 * as it stands.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lge.opinet.R;

/**
 * Binding for activity_main: the page container, the custom tab bar and the side menu;
 * showMenu says whether the side menu is open.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, in the constructor. This class sets no listener
     * or text on any of them; callers do that through these references.
     */
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout customBottomBar;
    /**
     * The field is named fragmentContainer while its layout id is fragment_container. The subclass
     * maps by the id, not by the field name.
     */
    @NonNull
    public final ViewPager fragmentContainer;
    @NonNull
    public final TextView home;
    @NonNull
    public final ImageView iconHome;
    @NonNull
    public final ImageView iconLike;
    @NonNull
    public final ImageView iconNotice;
    @NonNull
    public final ImageView iconSetting;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final TextView menuDef;
    @NonNull
    public final TextView menuHigh;
    @NonNull
    public final TextView menuIllegal;
    @NonNull
    public final TextView menuLike;
    @NonNull
    public final TextView menuLocal;
    @NonNull
    public final TextView menuLpg;
    @NonNull
    public final TextView menuNear;
    @NonNull
    public final TextView menuNotice;
    @NonNull
    public final TextView menuOilTrend;
    @NonNull
    public final TextView menuPc;
    @NonNull
    public final TextView menuRecent;
    @NonNull
    public final TextView menuReport;
    @NonNull
    public final TextView menuRoute;
    @NonNull
    public final TextView menuServiceInfo;
    @NonNull
    public final TextView menuSetting;
    @NonNull
    public final TextView menuUrea;
    @NonNull
    public final TextView menuUreaReport;
    @NonNull
    public final TextView menuViolate;
    @NonNull
    public final TextView menuWeek;
    /**
     * The four tab fields are LinearLayouts, while the matching icon and text fields are separate
     * ImageView and TextView references.
     */
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final LinearLayout tabLike;
    @NonNull
    public final LinearLayout tabNotice;
    @NonNull
    public final LinearLayout tabSetting;
    @NonNull
    public final TextView textHome;
    @NonNull
    public final TextView textLike;
    @NonNull
    public final TextView textNotice;
    @NonNull
    public final TextView textSetting;
    /**
     * The only bindable value. The Boolean box allows null, which the shown subclass unboxes to
     * false.
     */
    @Bindable
    protected Boolean mShowMenu;

    /**
     * Arguments are copied in order into the fields, with no checks or tags. Many share the type
     * TextView, including the alphabetical run of menu entries. The compiler cannot catch two of
     * them swapped, so the subclass must pass them in this exact order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , LinearLayout customBottomBar
        , ViewPager fragmentContainer
        , TextView home
        , ImageView iconHome
        , ImageView iconLike
        , ImageView iconNotice
        , ImageView iconSetting
        , ImageView menuButton
        , TextView menuDef
        , TextView menuHigh
        , TextView menuIllegal
        , TextView menuLike
        , TextView menuLocal
        , TextView menuLpg
        , TextView menuNear
        , TextView menuNotice
        , TextView menuOilTrend
        , TextView menuPc
        , TextView menuRecent
        , TextView menuReport
        , TextView menuRoute
        , TextView menuServiceInfo
        , TextView menuSetting
        , TextView menuUrea
        , TextView menuUreaReport
        , TextView menuViolate
        , TextView menuWeek
        , LinearLayout tabHome
        , LinearLayout tabLike
        , LinearLayout tabNotice
        , LinearLayout tabSetting
        , TextView textHome
        , TextView textLike
        , TextView textNotice
        , TextView textSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.customBottomBar = customBottomBar;
        this.fragmentContainer = fragmentContainer;
        this.home = home;
        this.iconHome = iconHome;
        this.iconLike = iconLike;
        this.iconNotice = iconNotice;
        this.iconSetting = iconSetting;
        this.menuButton = menuButton;
        this.menuDef = menuDef;
        this.menuHigh = menuHigh;
        this.menuIllegal = menuIllegal;
        this.menuLike = menuLike;
        this.menuLocal = menuLocal;
        this.menuLpg = menuLpg;
        this.menuNear = menuNear;
        this.menuNotice = menuNotice;
        this.menuOilTrend = menuOilTrend;
        this.menuPc = menuPc;
        this.menuRecent = menuRecent;
        this.menuReport = menuReport;
        this.menuRoute = menuRoute;
        this.menuServiceInfo = menuServiceInfo;
        this.menuSetting = menuSetting;
        this.menuUrea = menuUrea;
        this.menuUreaReport = menuUreaReport;
        this.menuViolate = menuViolate;
        this.menuWeek = menuWeek;
        this.tabHome = tabHome;
        this.tabLike = tabLike;
        this.tabNotice = tabNotice;
        this.tabSetting = tabSetting;
        this.textHome = textHome;
        this.textLike = textLike;
        this.textNotice = textNotice;
        this.textSetting = textSetting;
    }

    /**
     * Abstract; the shown subclass stores the value, marks it changed, notifies listeners and
     * requests a rebind.
     */
    public abstract void setShowMenu(@Nullable Boolean showMenu);

    @Nullable
    public Boolean getShowMenu() {
        return mShowMenu;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to the library as is, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no container layout parameters apply.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an existing view. That view must come from activity_main, since that layout id is
     * passed along.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the library builds the binding class for the layout id given.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
