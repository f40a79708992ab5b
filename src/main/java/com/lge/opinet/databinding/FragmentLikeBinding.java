/*
 * Base binding for the fragment_like layout: it exposes six of the layout's views as final fields,
 * holds a bindable Integer size and supplies static factories that inflate or bind that layout.
 * setSize is abstract, so a subclass decides how a new size schedules a refresh, while getSize
 * just returns the stored value, which is null until set. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_like, using the default
 * DataBindingUtil component unless one is passed in.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class FragmentLikeBinding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass setter can assign it.
     */
    @Bindable
    protected Integer mSize;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already located and are stored as given.
     */
    protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView array, TextView gasType, RelativeLayout rlArray, RelativeLayout rlType,
        RecyclerView rvList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.gasType = gasType;
        this.rlArray = rlArray;
        this.rlType = rlType;
        this.rvList = rvList;
        this.title = title;
    }
    public abstract void setSize(@Nullable Integer Size);
    @Nullable
    public Integer getSize() {
        return mSize;
    }
    /**
     * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
    }
    public static FragmentLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, since the layout id fixes which binding is
        // created.
        return (FragmentLikeBinding)bind(component, view, R.layout.fragment_like);
    }
}
