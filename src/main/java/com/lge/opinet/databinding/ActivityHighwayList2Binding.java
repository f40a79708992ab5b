/*
 * Abstract binding for the activity_highway_list2 layout, holding final references to nineteen
 * views, among them a WebView, a CoordinatorLayout and a RecyclerView, plus three bindable values:
 * a Boolean isMapinit and the Integers name and size. Concrete subclasses implement the three
 * setters, and the getters here return the stored fields unchanged. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_highway_list2. Both bind overloads go
 * through the superclass bind with that layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityHighwayList2Binding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final TextView etc;
    @NonNull
    public final TextView gasType;
    /**
     * Null until setIsMapinit runs; the subclass unboxes null as false when binding.
     */
    @Bindable
    protected Boolean mIsMapinit;
    /**
     * Stored for callers through getName; the subclass's binding pass does not read it.
     */
    @Bindable
    protected Integer mName;
    /**
     * Null until setSize runs; the subclass treats null as 0 when choosing visibilities.
     */
    @Bindable
    protected Integer mSize;
    @NonNull
    public final LinearLayout llSwipe;
    @NonNull
    public final RelativeLayout motherLayout;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    public final TextView route;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final RelativeLayout swipebar;
    @NonNull
    public final ImageView switching;
    @NonNull
    public final ImageView temp;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final WebView webView;

    /**
     * Views arrive already cast and resolved by the subclass, positionally, so this parameter
     * order must match the argument order in the subclass constructor.
     */
    protected ActivityHighwayList2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView array, ImageView back, LinearLayout bottomSheet, TextView etc, TextView gasType, LinearLayout llSwipe, RelativeLayout motherLayout, RelativeLayout rlArray, RelativeLayout rlEtc, RelativeLayout rlType, CoordinatorLayout rootCoordinator, TextView route, RecyclerView stationList, RelativeLayout swipebar, ImageView switching, ImageView temp, TextView title, RelativeLayout titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.bottomSheet = bottomSheet;
        this.etc = etc;
        this.gasType = gasType;
        this.llSwipe = llSwipe;
        this.motherLayout = motherLayout;
        this.rlArray = rlArray;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
        this.rootCoordinator = rootCoordinator;
        this.route = route;
        this.stationList = stationList;
        this.swipebar = swipebar;
        this.switching = switching;
        this.temp = temp;
        this.title = title;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * In the subclass this sets dirty bit 2 and requests a rebind, unlike setName, which only
     * stores the value.
     */
    public abstract void setIsMapinit(Boolean isMapinit);

    public abstract void setName(Integer name);

    /**
     * Implemented to set dirty bit 4 and request a rebind.
     */
    public abstract void setSize(Integer size);

    public Integer getSize() {
        return this.mSize;
    }

    public Integer getName() {
        return this.mName;
    }

    public Boolean getIsMapinit() {
        return this.mIsMapinit;
    }

    @NonNull
    public static ActivityHighwayList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHighwayList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHighwayList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highway_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHighwayList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHighwayList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, leaving the caller to attach the returned
        // root.
        return (ActivityHighwayList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highway_list2, null, false, component);
    }

    public static ActivityHighwayList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHighwayList2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHighwayList2Binding) bind(component, view, R.layout.activity_highway_list2);
    }
}
