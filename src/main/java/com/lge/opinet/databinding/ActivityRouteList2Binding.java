/*
 * Gives typed access to the views of the activity_route_list2 layout and holds three bindable
 * values, IsUrea, IsMapinit and Size, which the concrete subclass turns into view visibility.
 * Callers get an instance from one of the static inflate methods, which inflate the layout, or
 * from bind, which wraps a view tree already inflated from it. Both routes end in ViewDataBinding,
 * which builds the subclass and fills these final fields. The setters are abstract so the subclass
 * can mark its dirty flags and schedule a rebind when a value changes, while the getters here only
 * read the protected fields.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityRouteList2Binding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final TextView etc;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final LinearLayout llSwipe;
    @NonNull
    public final RelativeLayout motherLayout;
    @NonNull
    public final RelativeLayout rlArray;
    @NonNull
    public final RelativeLayout rlEtc;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final RelativeLayout swipebar;
    @NonNull
    public final ImageView temp;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final WebView webView;
    /**
     * These backing fields are null until a setter runs; the subclass reads them through
     * safeUnbox, so null acts as false or 0 when visibility is computed.
     */
    @Bindable
    protected Boolean mIsUrea;
    @Bindable
    protected Boolean mIsMapinit;
    @Bindable
    protected Integer mSize;
    /**
     * Receives every view already looked up by the subclass and keeps each in a final field;
     * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    protected ActivityRouteList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView array, ImageView back, LinearLayout bottomSheet, TextView etc, TextView gasType,
        LinearLayout llSwipe, RelativeLayout motherLayout, RelativeLayout rlArray,
        RelativeLayout rlEtc, RelativeLayout rlType, CoordinatorLayout rootCoordinator,
        RecyclerView stationList, RelativeLayout swipebar, ImageView temp, TextView title,
        RelativeLayout titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.bottomSheet = bottomSheet;
        this.etc = etc;
        this.gasType = gasType;
        this.llSwipe = llSwipe;
        this.motherLayout = motherLayout;
        this.rlArray = rlArray;
        this.rlEtc = rlEtc;
        this.rlType = rlType;
        this.rootCoordinator = rootCoordinator;
        this.stationList = stationList;
        this.swipebar = swipebar;
        this.temp = temp;
        this.title = title;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * Each implementation decides whether a new value triggers a rebind; getIsUrea returns
     * whatever was last stored, or null if nothing was.
     */
    public abstract void setIsUrea(@Nullable Boolean IsUrea);

    @Nullable
    public Boolean getIsUrea() {
        return mIsUrea;
    }

    public abstract void setIsMapinit(@Nullable Boolean IsMapinit);

    @Nullable
    public Boolean getIsMapinit() {
        return mIsMapinit;
    }

    public abstract void setSize(@Nullable Integer Size);

    @Nullable
    public Integer getSize() {
        return mSize;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRouteList2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouteList2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_route_list2 and returns the binding built for
        // it, which is why this cast holds.
        return (ActivityRouteList2Binding)ViewDataBinding.<ActivityRouteList2Binding>inflateInternal(inflater, R.layout.activity_route_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRouteList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouteList2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent
        // until the caller adds it, for example through setContentView.
        return (ActivityRouteList2Binding)ViewDataBinding.<ActivityRouteList2Binding>inflateInternal(inflater, R.layout.activity_route_list2, null, false, component);
    }

    @NonNull
    public static ActivityRouteList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouteList2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating; the view must come from
        // activity_route_list2, because the layout id picks which binding class is built.
        return (ActivityRouteList2Binding)bind(component, view, R.layout.activity_route_list2);
    }
}
