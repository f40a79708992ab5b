/*
 * Gives typed ways to get the binding for the activity_point_near_list2 layout, either by
 * inflating the layout or by attaching to a view that was already inflated from it. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and passes the work to its deprecated
 * twin. That twin calls ViewDataBinding with the layout id, which picks the concrete subclass to
 * build.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binding for activity_point_near_list2, which has no view fields and no variables; it only provides typed
 * inflate and bind entry points (no screen uses it yet).
 */
public abstract class ActivityPointNearList2Binding extends ViewDataBinding {

    /**
     * Only subclasses call this constructor. _localFieldCount is the number of observable fields
     * the subclass tracks, and it goes straight to ViewDataBinding.
     */
    protected ActivityPointNearList2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPointNearList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointNearList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root. When
        // attachToRoot is false, root only supplies layout params and the tree is not added to it.
        return ViewDataBinding.<ActivityPointNearList2Binding>inflateInternal(inflater, R.layout.activity_point_near_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPointNearList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointNearList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the inflated tree detached, with no layout params taken
        // from any parent.
        return ViewDataBinding.<ActivityPointNearList2Binding>inflateInternal(inflater, R.layout.activity_point_near_list2, null, false, component);
    }

    @NonNull
    public static ActivityPointNearList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointNearList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_point_near_list2 layout,
        // because the layout id decides which binding class is built.
        return (ActivityPointNearList2Binding)bind(component, view, R.layout.activity_point_near_list2);
    }
}
