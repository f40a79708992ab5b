/*
 * Exposes the views with ids in the activity_recent layout, together with one bindable Integer,
 * size, that the layout reads. The setter is abstract so that the concrete subclass can both store
 * the value and schedule the rebind. The getter only reads the stored field. Bindings are created
 * through the static inflate and bind methods; the short overloads add
 * DataBindingUtil.getDefaultComponent() and then call the deprecated forms that use
 * R.layout.activity_recent.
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

/**
 * Binding for activity_recent: fuel type and sort selectors, delete-all and the list of recently
 * viewed stations; size is the number of stations.
 */
public abstract class ActivityRecentBinding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView deleteAll;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RecyclerView rvList;
    @Bindable
    protected Integer mSize;

    /**
     * rvList arrives here as a plain view reference, even though the subclass also sets its
     * visibility from size.
     */
    protected ActivityRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView array
        , ImageView back
        , TextView deleteAll
        , TextView gasType
        , RelativeLayout rlArray
        , RelativeLayout rlType
        , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.deleteAll = deleteAll;
        this.gasType = gasType;
        this.rlArray = rlArray;
        this.rlType = rlType;
        this.rvList = rvList;
    }

    /**
     * Store size through this setter, not through the field. Only the setter raises the dirty bit
     * and requests the rebind that updates the visibilities.
     */
    public abstract void setSize(@Nullable Integer size);

    @Nullable
    public Integer getSize() {
        return mSize;
    }

    @NonNull
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the given root only supplies layout params and the caller adds
        // the view itself.
        return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, null, false, component);
    }

    @NonNull
    public static ActivityRecentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecentBinding)bind(component, view, R.layout.activity_recent);
    }
}
