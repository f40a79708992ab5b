/*
 * Holds typed references to the nine views of activity_point_near_list that carry ids, so screens
 * reach them without findViewById. Instances come only from the static inflate and bind methods.
 * The short overloads add DataBindingUtil.getDefaultComponent() and call the deprecated forms,
 * which pass R.layout.activity_point_near_list to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass, and that subclass fills these fields through the protected constructor.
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
 * Binding for activity_point_near_list: fuel type, sort and distance selectors, the filter
 * button and the station list.
 */
public abstract class ActivityPointNearListBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned once in the constructor, so it points at the same
     * view for as long as the binding lives.
     */
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlDistance;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;

    /**
     * The parameters follow the alphabetical order of the view names, and a subclass must pass
     * each view in its matching slot. Swapping two views of the same type would still compile but
     * would wire the wrong view.
     */
    protected ActivityPointNearListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView array
        , ImageView back
        , TextView distance
        , TextView gasType
        , RecyclerView recycler
        , RelativeLayout rlArray
        , RelativeLayout rlDistance
        , RelativeLayout rlEtc
        , RelativeLayout rlType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.distance = distance;
        this.gasType = gasType;
        this.recycler = recycler;
        this.rlArray = rlArray;
        this.rlDistance = rlDistance;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
    }

    @NonNull
    public static ActivityPointNearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointNearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the tree to root only when attachToRoot is true. Otherwise root
        // only lends layout params and the tree stays detached.
        return ViewDataBinding.<ActivityPointNearListBinding>inflateInternal(inflater, R.layout.activity_point_near_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPointNearListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointNearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointNearListBinding>inflateInternal(inflater, R.layout.activity_point_near_list, null, false, component);
    }

    @NonNull
    public static ActivityPointNearListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointNearListBinding bind(@NonNull View view, @Nullable Object component) {
        // This overload builds the binding over a view that is already inflated and does no
        // inflating of its own. The cast assumes view is the root of this layout.
        return (ActivityPointNearListBinding)bind(component, view, R.layout.activity_point_near_list);
    }
}
