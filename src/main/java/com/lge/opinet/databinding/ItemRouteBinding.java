/*
 * Declares the typed handle to an inflated item_route row: six public view references, including
 * the delete control del, plus static factories that inflate the layout or bind an existing view.
 * It has no bindable variables, so any text or listener on the row has to be set through these
 * fields.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binding for item_route: one route row with start, via and destination and a delete button.
 */
public abstract class ItemRouteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView del;
    @NonNull
    public final TextView diesel;
    @NonNull
    public final TextView dieselAddress;
    @NonNull
    public final LinearLayout dieselLayout;
    @NonNull
    public final TextView endAddress;
    @NonNull
    public final TextView startAddress;

    /**
     * Subclasses pass the views in this order. Several parameters share the TextView type, so
     * swapping two of them would compile yet attach the wrong view to a field.
     */
    protected ItemRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView del
        , TextView diesel
        , TextView dieselAddress
        , LinearLayout dieselLayout
        , TextView endAddress
        , TextView startAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.diesel = diesel;
        this.dieselAddress = dieselAddress;
        this.dieselLayout = dieselLayout;
        this.endAddress = endAddress;
        this.startAddress = startAddress;
    }

    @NonNull
    public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the row to its parent.
        return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, null, false, component);
    }

    @NonNull
    public static ItemRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_route; the cast assumes the binding found
        // for that layout is of this type.
        return (ItemRouteBinding)bind(component, view, R.layout.item_route);
    }
}
