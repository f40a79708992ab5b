/*
 * Declares the binding type for the oil trend screen: handles to a back image, a TabLayout and a
 * ViewPager2, plus factories that inflate or bind activity_oil_trend and cast the result to this
 * type. The binding only holds the views, so the caller must connect the tabs to the pages.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.lge.opinet.R;

/**
 * Binding for activity_oil_trend: the tab row and the pager of the three trend pages.
 */
public abstract class ActivityOilTrendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views that the subclass found and cast; no lookup happens here.
     */
    protected ActivityOilTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOilTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOilTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the view is also added
        // to it.
        return ViewDataBinding.<ActivityOilTrendBinding>inflateInternal(inflater, R.layout.activity_oil_trend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOilTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOilTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout_ attributes on the top view are dropped at inflation.
        return ViewDataBinding.<ActivityOilTrendBinding>inflateInternal(inflater, R.layout.activity_oil_trend, null, false, component);
    }

    @NonNull
    public static ActivityOilTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOilTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_oil_trend, since the result is cast
        // to this type.
        return (ActivityOilTrendBinding)bind(component, view, R.layout.activity_oil_trend);
    }
}
