/*
 * Declares the typed handle to an inflated item_flow_layout: two public view references, two
 * bindable Boolean values with getters, and static factories that either inflate the layout or
 * attach to an existing view. The setters are abstract, so a subclass decides how a new value
 * reaches the views. The getters return whatever was last stored, including null.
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

import com.lge.opinet.R;

/**
 * Binding for item_flow_layout: one chip with a logo and a name; clickY marks it chosen and
 * showY says whether it has a logo.
 */
public abstract class ItemFlowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemLogo;
    @NonNull
    public final TextView itemName;
    /**
     * Boxed Boolean, so it can be null before the first set; the getter then returns null rather
     * than false, and callers must allow for that.
     */
    @Bindable
    protected Boolean mClickY;
    @Bindable
    protected Boolean mShowY;

    /**
     * Subclasses pass the views found during inflation in this order. The field count tells the
     * base class how many observable fields it has to track.
     */
    protected ItemFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemLogo
        , TextView itemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLogo = itemLogo;
        this.itemName = itemName;
    }

    public abstract void setClickY(@Nullable Boolean clickY);

    @Nullable
    public Boolean getClickY() {
        return mClickY;
    }

    public abstract void setShowY(@Nullable Boolean showY);

    @Nullable
    public Boolean getShowY() {
        return mShowY;
    }

    @NonNull
    public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below takes the component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view to its parent itself.
        return ViewDataBinding.<ItemFlowLayoutBinding>inflateInternal(inflater, R.layout.item_flow_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFlowLayoutBinding>inflateInternal(inflater, R.layout.item_flow_layout, null, false, component);
    }

    @NonNull
    public static ItemFlowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated item_flow_layout; the cast assumes the
        // binding found for that layout is of this type.
        return (ItemFlowLayoutBinding)bind(component, view, R.layout.item_flow_layout);
    }
}
