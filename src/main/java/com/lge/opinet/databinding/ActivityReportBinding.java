/*
 * Gives the activity_report screen typed access to its nine views with ids, most of them EditText
 * price fields. It also holds eight bindable values that the layout reads: six UreaModel values,
 * one OnerModel value and the isLpg flag. Each value has an abstract setter, which the concrete
 * subclass implements to store the value and refresh the layout, and a getter that just returns
 * the field. Screens get the binding through the static inflate and bind methods, which pass
 * R.layout.activity_report to ViewDataBinding and fill the view fields through the protected
 * constructor.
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

import com.lge.opinet.R;
import com.lge.opinet.model.OnerModel;
import com.lge.opinet.model.UreaModel;

/**
 * Binding for activity_report: the owner details, the current price of each product and the
 * price fields of the station price report.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so each reference stays
     * fixed while the binding lives.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText diesel;
    @NonNull
    public final EditText gas;
    @NonNull
    public final EditText highGas;
    @NonNull
    public final EditText keroseneIn;
    @NonNull
    public final EditText lpg;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView todayDate;
    /**
     * The six UreaModel fields share one type. A value passed to the wrong setter still compiles
     * and simply shows in the wrong place, so match each setter to its field name.
     */
    @Bindable
    protected UreaModel mC003viewModel;
    @Bindable
    protected UreaModel mD047viewModel;
    @Bindable
    protected UreaModel mK015viewModel;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and it starts as null
     * here.
     */
    @Bindable
    protected Boolean mIsLpg;
    @Bindable
    protected UreaModel mB027viewModel;
    @Bindable
    protected UreaModel mB034viewModel;
    @Bindable
    protected UreaModel mU001viewModel;
    /**
     * This field is held as an OnerModel, a different type from the six UreaModel values.
     */
    @Bindable
    protected OnerModel mViewModel;

    /**
     * The parameters follow the alphabetical order of the view names. The subclass must hand each
     * view to the slot of the same name; the five EditText slots are interchangeable as far as the
     * compiler is concerned.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText diesel
        , EditText gas
        , EditText highGas
        , EditText keroseneIn
        , EditText lpg
        , TextView save
        , TextView title
        , TextView todayDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.diesel = diesel;
        this.gas = gas;
        this.highGas = highGas;
        this.keroseneIn = keroseneIn;
        this.lpg = lpg;
        this.save = save;
        this.title = title;
        this.todayDate = todayDate;
    }

    /**
     * The setter is abstract so the subclass can record a dirty bit and schedule the rebind as
     * well as store the value.
     */
    public abstract void setC003viewModel(@Nullable UreaModel c003viewModel);

    @Nullable
    public UreaModel getC003viewModel() {
        return mC003viewModel;
    }

    public abstract void setD047viewModel(@Nullable UreaModel d047viewModel);

    @Nullable
    public UreaModel getD047viewModel() {
        return mD047viewModel;
    }

    public abstract void setK015viewModel(@Nullable UreaModel k015viewModel);

    @Nullable
    public UreaModel getK015viewModel() {
        return mK015viewModel;
    }

    public abstract void setIsLpg(@Nullable Boolean isLpg);

    @Nullable
    public Boolean getIsLpg() {
        return mIsLpg;
    }

    public abstract void setB027viewModel(@Nullable UreaModel b027viewModel);

    @Nullable
    public UreaModel getB027viewModel() {
        return mB027viewModel;
    }

    public abstract void setB034viewModel(@Nullable UreaModel b034viewModel);

    @Nullable
    public UreaModel getB034viewModel() {
        return mB034viewModel;
    }

    public abstract void setU001viewModel(@Nullable UreaModel u001viewModel);

    @Nullable
    public UreaModel getU001viewModel() {
        return mU001viewModel;
    }

    public abstract void setViewModel(@Nullable OnerModel viewModel);

    @Nullable
    public OnerModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_report layout.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
