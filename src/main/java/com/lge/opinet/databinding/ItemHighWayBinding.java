/*
 * Declares the typed handle for an inflated item_high_way row: it exposes no view fields, holds
 * one bindable HighwayModel, and offers static factories that inflate the layout or bind an
 * existing view. setViewModel is abstract, so a subclass decides how the model reaches the row.
 * getViewModel returns the last stored value, which may be null.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.HighwayModel;

/**
 * Binding for item_high_way: one highway row showing the name of its viewModel.
 */
public abstract class ItemHighWayBinding extends ViewDataBinding {
    @Bindable
    protected HighwayModel mViewModel;

    /**
     * No views are passed up, because the row's only text view is bound by expression rather than
     * looked up by id.
     */
    protected ItemHighWayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HighwayModel viewModel);

    @Nullable
    public HighwayModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHighWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHighWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the row to its parent itself.
        return ViewDataBinding.<ItemHighWayBinding>inflateInternal(inflater, R.layout.item_high_way, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHighWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHighWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHighWayBinding>inflateInternal(inflater, R.layout.item_high_way, null, false, component);
    }

    @NonNull
    public static ItemHighWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHighWayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_high_way; the cast assumes the binding
        // found for that layout is of this type.
        return (ItemHighWayBinding)bind(component, view, R.layout.item_high_way);
    }
}
