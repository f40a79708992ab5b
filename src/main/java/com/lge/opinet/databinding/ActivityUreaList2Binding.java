/*
 * Declares the binding type for the activity_urea_list2 layout. It holds public handles to
 * eighteen views that have ids, among them two station lists, a bottom sheet inside a coordinator
 * layout and a web view, plus three bindable variables. The setters are abstract and left to a
 * concrete implementation, while the getters only return the stored fields. The static inflate and
 * bind methods all go into the data binding library with this layout id, using the component held
 * by DataBindingUtil by default.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

/**
 * The implementation must pass the views to the constructor in its exact parameter order. Several
 * parameters share a type, so a swap would still compile.
 */
public abstract class ActivityUreaList2Binding extends ViewDataBinding {
    @NonNull
    public final TextView array;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final RecyclerView defStationList;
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
     * Protected so the implementation's setters can write them; each may be null.
     */
    @Bindable
    protected Integer mSize;
    @Bindable
    protected Boolean mIsUrea;
    @Bindable
    protected Boolean mIsMapinit;

    protected ActivityUreaList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView array
        , ImageView back
        , LinearLayout bottomSheet
        , RecyclerView defStationList
        , TextView etc
        , TextView gasType
        , LinearLayout llSwipe
        , RelativeLayout motherLayout
        , RelativeLayout rlArray
        , RelativeLayout rlEtc
        , RelativeLayout rlType
        , CoordinatorLayout rootCoordinator
        , RecyclerView stationList
        , RelativeLayout swipebar
        , ImageView temp
        , TextView title
        , RelativeLayout titleBar
        , WebView webView
    ) {
        // The parent keeps the root and the local field count. The view handles below are final
        // and set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.array = array;
        this.back = back;
        this.bottomSheet = bottomSheet;
        this.defStationList = defStationList;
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
     * The setters are abstract, so whether a change marks any view dirty is up to the
     * implementation.
     */
    public abstract void setSize(@Nullable Integer size);
    @Nullable
    public Integer getSize() {
        return mSize;
    }
    public abstract void setIsUrea(@Nullable Boolean isUrea);
    @Nullable
    public Boolean getIsUrea() {
        return mIsUrea;
    }
    public abstract void setIsMapinit(@Nullable Boolean isMapinit);
    @Nullable
    public Boolean getIsMapinit() {
        return mIsMapinit;
    }
    @NonNull
    public static ActivityUreaList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUreaList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_urea_list2 under root and casts the binding built for that layout id
        // to this type.
        return (ActivityUreaList2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_urea_list2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUreaList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUreaList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new view is not added anywhere.
        return (ActivityUreaList2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_urea_list2, null, false, component);
    }
    @NonNull
    public static ActivityUreaList2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUreaList2Binding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout; the cast relies on the
        // layout id matching this type.
        return (ActivityUreaList2Binding)bind(component, view, R.layout.activity_urea_list2);
    }
}
