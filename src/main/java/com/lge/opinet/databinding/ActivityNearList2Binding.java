/*
 * Declares the binding type for the near-list screen: public handles to fifteen views, one
 * bindable Boolean, and the static factories that produce the binding. A subclass passes every
 * view to the constructor, which only stores them. setIsMapinit is left abstract, so the subclass
 * decides how the value reaches the views. Every factory ends in inflateInternal or bind with the
 * activity_near_list2 layout and casts the result to this type.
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

/**
 * Binding for activity_near_list2: the filters, the map web view and the bottom sheet holding
 * the station list; isMapinit tells whether the map is ready.
 */
public abstract class ActivityNearList2Binding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final RelativeLayout nowLocation;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlDistance;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final RelativeLayout swipebar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected Boolean mIsMapinit;

    /**
     * The views arrive already found and cast by the subclass, in alphabetical field order; this
     * constructor does no lookup of its own.
     */
    protected ActivityNearList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView array
        , ImageView back
        , LinearLayout bottomSheet
        , TextView distance
        , TextView gasType
        , RelativeLayout nowLocation
        , RelativeLayout rlArray
        , RelativeLayout rlDistance
        , RelativeLayout rlEtc
        , RelativeLayout rlType
        , CoordinatorLayout rootCoordinator
        , LinearLayout searchLayout
        , RecyclerView stationList
        , RelativeLayout swipebar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.bottomSheet = bottomSheet;
        this.distance = distance;
        this.gasType = gasType;
        this.nowLocation = nowLocation;
        this.rlArray = rlArray;
        this.rlDistance = rlDistance;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
        this.rootCoordinator = rootCoordinator;
        this.searchLayout = searchLayout;
        this.stationList = stationList;
        this.swipebar = swipebar;
        this.webView = webView;
    }

    /**
     * The implementation shown stores the value, marks it dirty and requests a rebind; null is
     * accepted and later read as false.
     */
    public abstract void setIsMapinit(@Nullable Boolean isMapinit);

    @Nullable
    public Boolean getIsMapinit() {
        // Returns the last stored value, which is null before any call to setIsMapinit.
        return mIsMapinit;
    }

    @NonNull
    public static ActivityNearList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters even when attachToRoot is false; only when it is true is
        // the inflated view also added to root.
        return ViewDataBinding.<ActivityNearList2Binding>inflateInternal(inflater, R.layout.activity_near_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNearList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's top view have nothing to resolve
        // against and are dropped at inflation.
        return ViewDataBinding.<ActivityNearList2Binding>inflateInternal(inflater, R.layout.activity_near_list2, null, false, component);
    }

    @NonNull
    public static ActivityNearList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_near_list2, since the result is cast
        // to this type.
        return (ActivityNearList2Binding)bind(component, view, R.layout.activity_near_list2);
    }
}
