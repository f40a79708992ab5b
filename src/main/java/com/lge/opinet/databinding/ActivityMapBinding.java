/*
 * Declares the abstract binding for the map screen: three view fields reached by id and two
 * bindable Boolean values whose setters a subclass supplies. The inflate and bind methods pass the
 * activity_map layout id to the data binding library. The getters return whatever the setters last
 * stored.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binding for activity_map: the back button and the map web view; isMapinit tells whether the
 * map page has finished its first drawing.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
    /**
     * back, select and webView are final and assigned once, in the constructor.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView select;
    @NonNull
    public final WebView webView;
    /**
     * mIsSelcet keeps that spelling, and its getter and setter use the same form.
     */
    @Bindable
    protected Boolean mIsSelcet;
    @Bindable
    protected Boolean mIsMapinit;

    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView select
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.select = select;
        this.webView = webView;
    }

    public abstract void setIsSelcet(@Nullable Boolean isSelcet);

    @Nullable
    public Boolean getIsSelcet() {
        return mIsSelcet;
    }

    /**
     * Abstract like setIsSelcet; a null value is accepted.
     */
    public abstract void setIsMapinit(@Nullable Boolean isMapinit);

    @Nullable
    public Boolean getIsMapinit() {
        return mIsMapinit;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to the library as is, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    /**
     * The view must come from activity_map, since that layout id is passed to the library.
     */
    @NonNull
    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
    }
}
