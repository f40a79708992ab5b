/*
 * Declares the data-binding contract for the item_ud_station_info layout. It holds public final
 * references to fifteen views from that layout and seven @Bindable variables, with getters here
 * and setters left abstract for a subclass. Callers get an instance from an inflate overload,
 * which inflates R.layout.item_ud_station_info, or from bind on a view already inflated from that
 * layout. Both routes go through ViewDataBinding, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). After that, callers set the variables, and the
 * subclass decides which views change as a result.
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

public abstract class ItemUdStationInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a caller can hold these
     * references for the life of the binding.
     */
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
    public final TextView tvDistance;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvStationName;
    /**
     * Backing fields for the bindable variables. Each stays null until its setter runs, and the
     * getters return it unchanged, so the Boolean getters can return null rather than false.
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
     * Stores the views the subclass has already located, in this fixed parameter order.
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
     * for change callbacks.
     */
    protected ItemUdStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dif, TextView gasPrice, TextView gasType, LinearLayout go, ImageView icon,
            LinearLayout leftInfo, ConstraintLayout mainItem, LinearLayout rightInfo,
            LinearLayout showDetail, LinearLayout showLpgDetail, LinearLayout showMap,
            TextView tvConvenience, TextView tvDistance, TextView tvMark, TextView tvStationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dif = dif;
        this.gasPrice = gasPrice;
        this.gasType = gasType;
        this.go = go;
        this.icon = icon;
        this.leftInfo = leftInfo;
        this.mainItem = mainItem;
        this.rightInfo = rightInfo;
        this.showDetail = showDetail;
        this.showLpgDetail = showLpgDetail;
        this.showMap = showMap;
        this.tvConvenience = tvConvenience;
        this.tvDistance = tvDistance;
        this.tvMark = tvMark;
        this.tvStationName = tvStationName;
    }

    /**
     * Abstract so the subclass chooses whether storing a value also marks it dirty, notifies
     * listeners and schedules a rebind.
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
     * Inflates into root with the default binding component; attachToRoot is passed unchanged to
     * the deprecated overload below.
     */
    @NonNull
    public static ItemUdStationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUdStationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in inflateInternal with this layout ID, so the returned binding
        // always matches item_ud_station_info.
        return ViewDataBinding.<ItemUdStationInfoBinding>inflateInternal(inflater, R.layout.item_ud_station_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ItemUdStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUdStationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUdStationInfoBinding>inflateInternal(inflater, R.layout.item_ud_station_info, null, false, component);
    }

    /**
     * Looks up the binding for the item_ud_station_info layout ID on an existing view and casts
     * the result to this type.
     */
    public static ItemUdStationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUdStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUdStationInfoBinding)bind(component, view, R.layout.item_ud_station_info);
    }
}
