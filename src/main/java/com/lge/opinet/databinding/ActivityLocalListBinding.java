/*
 * Declares the abstract binding for activity_local_list, which exposes seven views as public final
 * fields assigned once in the constructor. It has no bindable variables, so callers use it only to
 * reach those views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_local_list. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

/**
 * Binding for activity_local_list: fuel type and sort selectors, the filter button and the
 * station list.
 */
public abstract class ActivityLocalListBinding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RecyclerView stationList;

    /**
     * Parameters follow field order, not slot order; the subclass maps each slot to its place, for
     * example array from slot 5 and back from slot 1.
     */
    protected ActivityLocalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView array
        , ImageView back
        , TextView gasType
        , RelativeLayout rlArray
        , RelativeLayout rlEtc
        , RelativeLayout rlType
        , RecyclerView stationList
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.gasType = gasType;
        this.rlArray = rlArray;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
        this.stationList = stationList;
    }

    @NonNull
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocalListBinding>inflateInternal(inflater, R.layout.activity_local_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose XML layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<ActivityLocalListBinding>inflateInternal(inflater, R.layout.activity_local_list, null, false, component);
    }

    @NonNull
    public static ActivityLocalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the lookup under the activity_local_list layout id is cast to this type; a
        // view from another layout gives a binding of another type.
        return (ActivityLocalListBinding)bind(component, view, R.layout.activity_local_list);
    }
}
