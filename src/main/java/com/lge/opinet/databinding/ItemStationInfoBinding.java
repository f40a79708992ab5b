/*
 * Declares the typed handle to an inflated item_station_info row: eighteen public view references,
 * eight bindable values with getters and abstract setters, and static factories that inflate the
 * layout or bind an existing view. A subclass supplies the setters and so decides which views each
 * value changes. The getters here only return the last stored value, which stays null until its
 * setter runs. The factories differ only in whether a parent, an attach flag and a
 * DataBindingComponent are supplied.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

/**
 * Binding for item_station_info: one station row with brand, name, price, distance and the
 * like, map, detail and navigation buttons.
 */
public abstract class ItemStationInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLike;
    @NonNull
    public final TextView dif;
    @NonNull
    public final TextView gasPrice;
    @NonNull
    public final TextView gasType;
    @NonNull
    public final LinearLayout go;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout leftInfo;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ConstraintLayout mainItem;
    @NonNull
    public final LinearLayout rightInfo;
    @NonNull
    public final LinearLayout showDetail;
    @NonNull
    public final LinearLayout showLpgDetail;
    @NonNull
    public final LinearLayout showMap;
    @NonNull
    public final TextView tvConvenience;
    @NonNull
    public final TextView tvDiffPrice;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvStationName;
    /**
     * The Boolean values are boxed, so each can be null before its setter runs. Code reading them
     * through the getters must handle null rather than assume false.
     */
    @Bindable
    protected Boolean mIsLpg;
    @Bindable
    protected Boolean mDdPrice;
    /**
     * mBla2 and mBla are separate strings with separate setters, and setting one leaves the other
     * untouched.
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
    /**
     * Only the reference is stored here; whether changes inside the model reach the views is up to
     * the subclass's setter and binding pass.
     */
    @Bindable
    protected GasStationModel mViewModel;

    /**
     * Subclasses pass the views in this alphabetical parameter order. Many parameters share the
     * TextView or LinearLayout type, so swapping two would compile yet bind the wrong view to a
     * field.
     */
    protected ItemStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnLike
        , TextView dif
        , TextView gasPrice
        , TextView gasType
        , LinearLayout go
        , ImageView icon
        , LinearLayout leftInfo
        , ImageView likeIcon
        , ConstraintLayout mainItem
        , LinearLayout rightInfo
        , LinearLayout showDetail
        , LinearLayout showLpgDetail
        , LinearLayout showMap
        , TextView tvConvenience
        , TextView tvDiffPrice
        , TextView tvDistance
        , TextView tvMark
        , TextView tvStationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.dif = dif;
        this.gasPrice = gasPrice;
        this.gasType = gasType;
        this.go = go;
        this.icon = icon;
        this.leftInfo = leftInfo;
        this.likeIcon = likeIcon;
        this.mainItem = mainItem;
        this.rightInfo = rightInfo;
        this.showDetail = showDetail;
        this.showLpgDetail = showLpgDetail;
        this.showMap = showMap;
        this.tvConvenience = tvConvenience;
        this.tvDiffPrice = tvDiffPrice;
        this.tvDistance = tvDistance;
        this.tvMark = tvMark;
        this.tvStationName = tvStationName;
    }

    public abstract void setIsLpg(@Nullable Boolean isLpg);

    @Nullable
    public Boolean getIsLpg() {
        return mIsLpg;
    }

    public abstract void setDdPrice(@Nullable Boolean ddPrice);

    @Nullable
    public Boolean getDdPrice() {
        return mDdPrice;
    }

    public abstract void setBla2(@Nullable String bla2);

    @Nullable
    public String getBla2() {
        return mBla2;
    }

    public abstract void setInLike(@Nullable Boolean inLike);

    @Nullable
    public Boolean getInLike() {
        return mInLike;
    }

    public abstract void setBla(@Nullable String bla);

    @Nullable
    public String getBla() {
        return mBla;
    }

    public abstract void setShowY(@Nullable Boolean showY);

    @Nullable
    public Boolean getShowY() {
        return mShowY;
    }

    public abstract void setIsLike(@Nullable Boolean isLike);

    @Nullable
    public Boolean getIsLike() {
        return mIsLike;
    }

    public abstract void setViewModel(@Nullable GasStationModel viewModel);

    @Nullable
    public GasStationModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the row to its parent.
        return ViewDataBinding.<ItemStationInfoBinding>inflateInternal(inflater, R.layout.item_station_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not turned into layout
        // parameters when it is inflated.
        return ViewDataBinding.<ItemStationInfoBinding>inflateInternal(inflater, R.layout.item_station_info, null, false, component);
    }

    @NonNull
    public static ItemStationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_station_info; the cast assumes the binding
        // found for that layout is of this type.
        return (ItemStationInfoBinding)bind(component, view, R.layout.item_station_info);
    }
}
