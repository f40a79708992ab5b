/*
 * Declares the binding type for the activity_urea_detail layout. It holds public handles to
 * fifteen views that have ids and three bindable variables with getters; their setters are
 * abstract and left to a concrete implementation. Callers get an instance through the static
 * inflate or bind methods. All of these go into the data binding library with this layout id and,
 * unless a component is passed, the default one held by DataBindingUtil.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.UreaModel;

/**
 * Callers hold this type, while the concrete subclass supplies the setters and the binding pass.
 */
public abstract class ActivityUreaDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView call;
    @NonNull
    public final RelativeLayout callCopyLayout;
    @NonNull
    public final LinearLayout callLayout;
    @NonNull
    public final ImageView callLogo;
    @NonNull
    public final TextView callText;
    @NonNull
    public final LinearLayout go;
    @NonNull
    public final TextView goStation;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView map;
    @NonNull
    public final RelativeLayout mapCopyLayout;
    @NonNull
    public final ImageView mapLogo;
    @NonNull
    public final TextView mapText;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout showMap;
    /**
     * Backing fields for the three variables. They are protected so the implementation's setters
     * can write them; the getters below only read them, and each may be null.
     */
    @Bindable
    protected UreaModel mViewModel;
    @Bindable
    protected String mBla;
    @Bindable
    protected Boolean mIsLike;

    /**
     * The parent keeps the root and the local field count. This constructor only stores the view
     * handles, which stay final for the life of the binding.
     */
    protected ActivityUreaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView call
        , RelativeLayout callCopyLayout
        , LinearLayout callLayout
        , ImageView callLogo
        , TextView callText
        , LinearLayout go
        , TextView goStation
        , ImageView logo
        , ImageView map
        , RelativeLayout mapCopyLayout
        , ImageView mapLogo
        , TextView mapText
        , TextView name
        , LinearLayout showMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.call = call;
        this.callCopyLayout = callCopyLayout;
        this.callLayout = callLayout;
        this.callLogo = callLogo;
        this.callText = callText;
        this.go = go;
        this.goStation = goStation;
        this.logo = logo;
        this.map = map;
        this.mapCopyLayout = mapCopyLayout;
        this.mapLogo = mapLogo;
        this.mapText = mapText;
        this.name = name;
        this.showMap = showMap;
    }
    /**
     * Implemented by the subclass, which also decides whether setting the value marks any view
     * dirty.
     */
    public abstract void setViewModel(@Nullable UreaModel viewModel);
    @Nullable
    public UreaModel getViewModel() {
        return mViewModel;
    }
    public abstract void setBla(@Nullable String bla);
    @Nullable
    public String getBla() {
        return mBla;
    }
    public abstract void setIsLike(@Nullable Boolean isLike);
    @Nullable
    public Boolean getIsLike() {
        return mIsLike;
    }
    @NonNull
    public static ActivityUreaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUreaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it; with
        // attachToRoot true, the new view is also added to root.
        return (ActivityUreaDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_urea_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUreaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new view is not added anywhere.
        return (ActivityUreaDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_urea_detail, null, false, component);
    }
    @NonNull
    public static ActivityUreaDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUreaDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout; the cast relies on the
        // layout id matching this type.
        return (ActivityUreaDetailBinding)bind(component, view, R.layout.activity_urea_detail);
    }
}
