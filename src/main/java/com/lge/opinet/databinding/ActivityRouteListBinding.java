/*
 * Gives typed access to the views of the activity_route_list layout and holds two bindable values,
 * IsUrea and Size, for the concrete subclass to bind. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view tree already inflated from
 * it, and ViewDataBinding builds the subclass that fills these final fields. The setters are
 * abstract so the subclass can react to changes, while the getters return the stored fields as
 * they are.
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

public abstract class ActivityRouteListBinding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView etc;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final TextView title;
    /**
     * Both fields stay null until set; the subclass unboxes them with safeUnbox, so null acts as
     * false or 0.
     */
    @Bindable
    protected Boolean mIsUrea;
    @Bindable
    protected Integer mSize;
    /**
     * Stores each view already looked up by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView array, ImageView back, TextView etc, TextView gasType, RelativeLayout rlArray,
        RelativeLayout rlEtc, RelativeLayout rlType, RecyclerView stationList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.etc = etc;
        this.gasType = gasType;
        this.rlArray = rlArray;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
        this.stationList = stationList;
        this.title = title;
    }

    /**
     * Implementations choose whether setting the value schedules a rebind; getIsUrea returns the
     * last stored value, or null.
     */
    public abstract void setIsUrea(@Nullable Boolean IsUrea);

    @Nullable
    public Boolean getIsUrea() {
        return mIsUrea;
    }

    public abstract void setSize(@Nullable Integer Size);

    @Nullable
    public Integer getSize() {
        return mSize;
    }

    /**
     * Uses the default DataBindingComponent; root supplies layout parameters, and the view is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_route_list and builds the binding for it, so
        // the cast matches that layout.
        return (ActivityRouteListBinding)ViewDataBinding.<ActivityRouteListBinding>inflateInternal(inflater, R.layout.activity_route_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must attach the returned root view
        // itself.
        return (ActivityRouteListBinding)ViewDataBinding.<ActivityRouteListBinding>inflateInternal(inflater, R.layout.activity_route_list, null, false, component);
    }

    @NonNull
    public static ActivityRouteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouteListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree; the layout id passed here decides which binding
        // class is created, so the view must come from activity_route_list.
        return (ActivityRouteListBinding)bind(component, view, R.layout.activity_route_list);
    }
}
