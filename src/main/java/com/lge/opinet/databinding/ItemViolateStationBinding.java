/*
 * Declares the data-binding contract for the item_violate_station layout. It holds public final
 * references to six views and the same seven @Bindable variables as the station-info item, with
 * getters here and setters left abstract. Instances come from the inflate overloads, which inflate
 * R.layout.item_violate_station through ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public abstract class ItemViolateStationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout leftInfo;
    @NonNull
    public final LinearLayout showLpgDetail;
    @NonNull
    public final TextView tvCause;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvStationName;
    /**
     * Backing fields stay null until their setters run, and the getters return them unchanged, so
     * the Boolean getters can yield null.
     */
    @Bindable
    protected String mBla2;
    @Bindable
    protected Boolean mInLike;
    @Bindable
    protected String mBla;
    @Bindable
    protected Boolean mShowY;
    @Bindable
    protected Boolean mIsLike;
    @Bindable
    protected Boolean mIsLpg;
    @Bindable
    protected GasStationModel mViewModel;

    /**
     * Stores the located views in this fixed parameter order; a subclass must pass them in the
     * same order or the fields receive the wrong views.
     */
    protected ItemViolateStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout leftInfo, LinearLayout showLpgDetail, TextView tvCause,
            TextView tvMark, TextView tvStationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.leftInfo = leftInfo;
        this.showLpgDetail = showLpgDetail;
        this.tvCause = tvCause;
        this.tvMark = tvMark;
        this.tvStationName = tvStationName;
    }

    /**
     * Abstract so the subclass decides whether a new value also triggers notification and a
     * rebind.
     */
    public abstract void setBla2(@Nullable String Bla2);

    @Nullable
    public String getBla2() {
        return mBla2;
    }

    public abstract void setInLike(@Nullable Boolean InLike);

    @Nullable
    public Boolean getInLike() {
        return mInLike;
    }

    public abstract void setBla(@Nullable String Bla);

    @Nullable
    public String getBla() {
        return mBla;
    }

    public abstract void setShowY(@Nullable Boolean ShowY);

    @Nullable
    public Boolean getShowY() {
        return mShowY;
    }

    public abstract void setIsLpg(@Nullable Boolean IsLpg);

    @Nullable
    public Boolean getIsLpg() {
        return mIsLpg;
    }

    public abstract void setIsLike(@Nullable Boolean IsLike);

    @Nullable
    public Boolean getIsLike() {
        return mIsLike;
    }

    public abstract void setViewModel(@Nullable GasStationModel viewModel);

    @Nullable
    public GasStationModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root with the default binding component and forwards attachToRoot unchanged.
     */
    @NonNull
    public static ItemViolateStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViolateStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViolateStationBinding>inflateInternal(inflater, R.layout.item_violate_station, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemViolateStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViolateStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemViolateStationBinding>inflateInternal(inflater, R.layout.item_violate_station, null, false, component);
    }

    /**
     * Looks up the binding for the item_violate_station layout ID on an existing view and casts it
     * to this type.
     */
    public static ItemViolateStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViolateStationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViolateStationBinding)bind(component, view, R.layout.item_violate_station);
    }
}
