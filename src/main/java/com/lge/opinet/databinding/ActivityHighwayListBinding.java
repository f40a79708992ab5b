/*
 * Abstract binding for the activity_highway_list layout, holding final references to eleven views,
 * among them a station RecyclerView, two ImageViews and several TextViews and RelativeLayouts,
 * plus the bindable Integers name and size. The subclass implements setName and setSize, and the
 * getters return the stored fields unchanged. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_highway_list. Both bind overloads use the
 * superclass bind with that layout id, falling back to DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityHighwayListBinding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView etc;
    @NonNull
    public final TextView gasType;
    /**
     * Stored for getName only; the subclass neither marks it dirty nor reads it when binding.
     */
    @Bindable
    protected Integer mName;
    /**
     * Null until setSize runs; the subclass treats null as 0 when choosing visibilities.
     */
    @Bindable
    protected Integer mSize;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final TextView route;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final ImageView switching;
    @NonNull
    public final TextView title;

    /**
     * The argument order must match the casts in the subclass constructor, since views are passed
     * positionally.
     */
    protected ActivityHighwayListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView array, ImageView back, TextView etc, TextView gasType, RelativeLayout rlArray, RelativeLayout rlEtc, RelativeLayout rlType, TextView route, RecyclerView stationList, ImageView switching, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.etc = etc;
        this.gasType = gasType;
        this.rlArray = rlArray;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
        this.route = route;
        this.stationList = stationList;
        this.switching = switching;
        this.title = title;
    }

    /**
     * The subclass only stores this value, with no rebind request.
     */
    public abstract void setName(Integer name);

    /**
     * The subclass stores the value, sets dirty bit 2 and requests a rebind.
     */
    public abstract void setSize(Integer size);

    public Integer getSize() {
        return this.mSize;
    }

    public Integer getName() {
        return this.mName;
    }

    @NonNull
    public static ActivityHighwayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHighwayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHighwayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highway_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHighwayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHighwayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
        // root itself.
        return (ActivityHighwayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highway_list, null, false, component);
    }

    public static ActivityHighwayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHighwayListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHighwayListBinding) bind(component, view, R.layout.activity_highway_list);
    }
}
