/*
 * Gives a car list row typed access to its two TextViews, tvTitle and tvSub, from the item_car
 * layout. The static inflate and bind methods are the only entry points. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which hand
 * R.layout.item_car to ViewDataBinding to build the concrete subclass.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binding for item_car: one car model row with its name and fuel efficiency.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvSub comes before tvTitle in the parameters, so a subclass must pass the subtitle view
     * first.
     */
    protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSub
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent, so the row gets no layout params from a parent.
        // The three-argument form with a parent and false keeps them.
        return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
    }

    @NonNull
    public static ItemCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarBinding)bind(component, view, R.layout.item_car);
    }
}
