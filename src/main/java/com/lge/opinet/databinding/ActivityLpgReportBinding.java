/*
 * Declares the abstract binding for the LPG report screen: nineteen view fields reached by id and
 * three bindable values. A subclass supplies the setters that push those values into the layout.
 * The static inflate and bind methods are the ways in. Each passes the activity_lpg_report layout
 * id to the data binding library, so callers get a binding over that layout. The getters return
 * the field the setter stores.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;
import com.lge.opinet.model.OnerModel;

/**
 * Binding for activity_lpg_report: the owner details, this month's three price fields, the
 * last three months and the report history; reportSize, isReport and viewModel feed them.
 */
public abstract class ActivityLpgReportBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, by the constructor. This class never reads the
     * view fields itself; callers use them to reach views directly.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText editNorBu;
    @NonNull
    public final EditText editNorLpg;
    @NonNull
    public final EditText editNorPro;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView m1;
    @NonNull
    public final TextView m1BuPrice;
    @NonNull
    public final TextView m1Price;
    @NonNull
    public final TextView m1PropanePrice;
    @NonNull
    public final TextView m2;
    @NonNull
    public final TextView m2BuPrice;
    @NonNull
    public final TextView m2Price;
    @NonNull
    public final TextView m2PropanePrice;
    @NonNull
    public final TextView m3;
    @NonNull
    public final TextView m3BuPrice;
    @NonNull
    public final TextView m3Price;
    @NonNull
    public final TextView m3PropanePrice;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final TextView save;
    /**
     * These three fields are the only state here. The concrete setters store into them and
     * schedule a rebind; the getters below just return them.
     */
    @Bindable
    protected Integer mReportSize;
    @Bindable
    protected Boolean mIsReport;
    @Bindable
    protected OnerModel mViewModel;

    /**
     * _localFieldCount is handed straight to the library. The view arguments are stored in
     * parameter order without checks, so the subclass must pass them in exactly this order.
     */
    protected ActivityLpgReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText editNorBu
        , EditText editNorLpg
        , EditText editNorPro
        , RecyclerView list
        , TextView m1
        , TextView m1BuPrice
        , TextView m1Price
        , TextView m1PropanePrice
        , TextView m2
        , TextView m2BuPrice
        , TextView m2Price
        , TextView m2PropanePrice
        , TextView m3
        , TextView m3BuPrice
        , TextView m3Price
        , TextView m3PropanePrice
        , TextView reportText
        , TextView save
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.editNorBu = editNorBu;
        this.editNorLpg = editNorLpg;
        this.editNorPro = editNorPro;
        this.list = list;
        this.m1 = m1;
        this.m1BuPrice = m1BuPrice;
        this.m1Price = m1Price;
        this.m1PropanePrice = m1PropanePrice;
        this.m2 = m2;
        this.m2BuPrice = m2BuPrice;
        this.m2Price = m2Price;
        this.m2PropanePrice = m2PropanePrice;
        this.m3 = m3;
        this.m3BuPrice = m3BuPrice;
        this.m3Price = m3Price;
        this.m3PropanePrice = m3PropanePrice;
        this.reportText = reportText;
        this.save = save;
    }

    /**
     * Abstract so the subclass can mark its own change bit before a rebind. A null count is
     * accepted.
     */
    public abstract void setReportSize(@Nullable Integer reportSize);

    @Nullable
    public Integer getReportSize() {
        return mReportSize;
    }

    public abstract void setIsReport(@Nullable Boolean isReport);

    @Nullable
    public Boolean getIsReport() {
        return mIsReport;
    }

    public abstract void setViewModel(@Nullable OnerModel viewModel);

    @Nullable
    public OnerModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityLpgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the library as is, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static ActivityLpgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLpgReportBinding>inflateInternal(inflater, R.layout.activity_lpg_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the new root gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityLpgReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLpgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLpgReportBinding>inflateInternal(inflater, R.layout.activity_lpg_report, null, false, component);
    }

    /**
     * Binds to a view that already exists. That view must come from activity_lpg_report, since
     * that layout id is passed along.
     */
    @NonNull
    public static ActivityLpgReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLpgReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLpgReportBinding)bind(component, view, R.layout.activity_lpg_report);
    }
}
