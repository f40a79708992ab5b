/*
 * Base type for the activity_def binding: it holds the nine id-bearing views as final fields, plus
 * the bindable size. All its static inflate and bind methods funnel into ViewDataBinding with
 * R.layout.activity_def. The overloads without a component fill in DataBindingUtil's default, so
 * both paths end in the same call.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

/**
 * Binding for activity_def: the province/district search form and the recent station list;
 * size holds the number of listed stations.
 */
public abstract class ActivityDefBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView deleteAll;
    @NonNull
    public final TextView findStation;
    @NonNull
    public final TextView gugun;
    @NonNull
    public final RelativeLayout gugunLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView sido;
    @NonNull
    public final RelativeLayout sidoLayout;
    @NonNull
    public final EditText stationName;
    /**
     * Set only through setSize and null until then; ActivityDefBindingImpl's safeUnbox reads that
     * null as zero.
     */
    @Bindable
    protected Integer mSize;

    protected ActivityDefBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView deleteAll
        , TextView findStation
        , TextView gugun
        , RelativeLayout gugunLayout
        , RecyclerView list
        , TextView sido
        , RelativeLayout sidoLayout
        , EditText stationName
    ) {
        // _localFieldCount is the number of observable fields the binding watches;
        // ActivityDefBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.deleteAll = deleteAll;
        this.findStation = findStation;
        this.gugun = gugun;
        this.gugunLayout = gugunLayout;
        this.list = list;
        this.sido = sido;
        this.sidoLayout = sidoLayout;
        this.stationName = stationName;
    }

    /**
     * ActivityDefBindingImpl's version also raises dirty flag 0x1, notifies the property and
     * requests a rebind.
     */
    public abstract void setSize(@Nullable Integer size);

    @Nullable
    public Integer getSize() {
        return mSize;
    }

    /**
     * With attachToRoot true the inflated view is added to root. If root is null, nothing is
     * attached and no parent supplies layout params.
     */
    @NonNull
    public static ActivityDefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefBinding>inflateInternal(inflater, R.layout.activity_def, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as a null root with attachToRoot false, so the result is never added to a parent.
        return ViewDataBinding.<ActivityDefBinding>inflateInternal(inflater, R.layout.activity_def, null, false, component);
    }

    @NonNull
    public static ActivityDefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDefBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_def for the cast to this type to hold.
        return (ActivityDefBinding)bind(component, view, R.layout.activity_def);
    }
}
