/*
 * Base type for the activity_def_detail binding. It holds thirteen id-bearing views as final
 * fields and five bindable variables: three DefModel values, the string bla and the isLike flag.
 * Each variable has an abstract setter and a getter that returns the protected field as last
 * stored. All static inflate and bind methods route into ViewDataBinding with
 * R.layout.activity_def_detail; the overloads without a component fill in DataBindingUtil's
 * default.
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

import com.lge.opinet.R;
import com.lge.opinet.model.DefModel;

/**
 * Binding for activity_def_detail: one urea station with its three product prices (gas,
 * diesel and kerosene station models), map and call buttons.
 */
public abstract class ActivityDefDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView call;
    @NonNull
    public final RelativeLayout callCopyLayout;
    @NonNull
    public final RelativeLayout callLayout;
    @NonNull
    public final ImageView callLogo;
    @NonNull
    public final TextView callText;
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
    public final TextView text;
    @Bindable
    protected DefModel mKeroseneViewModel;
    @Bindable
    protected DefModel mGasViewModel;
    @Bindable
    protected String mBla;
    @Bindable
    protected DefModel mDieselViewModel;
    /**
     * A Boolean object rather than a primitive, so isLike can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsLike;

    protected ActivityDefDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView call
        , RelativeLayout callCopyLayout
        , RelativeLayout callLayout
        , ImageView callLogo
        , TextView callText
        , ImageView logo
        , ImageView map
        , RelativeLayout mapCopyLayout
        , ImageView mapLogo
        , TextView mapText
        , TextView name
        , TextView text
    ) {
        // The views arrive already looked up; this constructor only stores them, and the fields
        // are final, so they never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.call = call;
        this.callCopyLayout = callCopyLayout;
        this.callLayout = callLayout;
        this.callLogo = callLogo;
        this.callText = callText;
        this.logo = logo;
        this.map = map;
        this.mapCopyLayout = mapCopyLayout;
        this.mapLogo = mapLogo;
        this.mapText = mapText;
        this.name = name;
        this.text = text;
    }

    /**
     * Abstract: storing the value and scheduling a rebind is left to the concrete binding, as
     * ActivityDefBindingImpl does for size.
     */
    public abstract void setKeroseneViewModel(@Nullable DefModel keroseneViewModel);

    @Nullable
    public DefModel getKeroseneViewModel() {
        return mKeroseneViewModel;
    }

    public abstract void setGasViewModel(@Nullable DefModel gasViewModel);

    @Nullable
    public DefModel getGasViewModel() {
        return mGasViewModel;
    }

    public abstract void setBla(@Nullable String bla);

    @Nullable
    public String getBla() {
        return mBla;
    }

    public abstract void setDieselViewModel(@Nullable DefModel dieselViewModel);

    @Nullable
    public DefModel getDieselViewModel() {
        return mDieselViewModel;
    }

    public abstract void setIsLike(@Nullable Boolean isLike);

    @Nullable
    public Boolean getIsLike() {
        return mIsLike;
    }

    /**
     * With attachToRoot true the view is added to root; the four-argument form differs only in
     * taking the component explicitly.
     */
    @NonNull
    public static ActivityDefDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDefDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefDetailBinding>inflateInternal(inflater, R.layout.activity_def_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDefDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDefDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the view comes back detached, ready for setContentView or a
        // later addView.
        return ViewDataBinding.<ActivityDefDetailBinding>inflateInternal(inflater, R.layout.activity_def_detail, null, false, component);
    }

    @NonNull
    public static ActivityDefDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDefDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_def_detail for the cast to this type to hold.
        return (ActivityDefDetailBinding)bind(component, view, R.layout.activity_def_detail);
    }
}
