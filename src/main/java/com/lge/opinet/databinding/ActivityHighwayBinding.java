/*
 * Abstract binding for the activity_highway layout: it keeps final references to a back ImageView,
 * the highway RecyclerView and a title TextView, plus a bindable Integer size whose setter a
 * concrete subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_highway, and both bind overloads go through the superclass bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityHighwayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView highwayList;
    /**
     * Holds null until setSize is first called; getSize returns it as stored, without unboxing.
     */
    @Bindable
    protected Integer mSize;
    @NonNull
    public final TextView title;

    /**
     * Receives views already resolved by the subclass; the three view fields are final, so they
     * cannot be swapped after construction.
     */
    protected ActivityHighwayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView highwayList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.highwayList = highwayList;
        this.title = title;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setSize(Integer size);

    public Integer getSize() {
        return this.mSize;
    }

    @NonNull
    public static ActivityHighwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHighwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHighwayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highway, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHighwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHighwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ActivityHighwayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highway, null, false, component);
    }

    public static ActivityHighwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHighwayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHighwayBinding) bind(component, view, R.layout.activity_highway);
    }
}
