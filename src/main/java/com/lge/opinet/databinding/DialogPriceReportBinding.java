/*
 * Gives typed access to the price report dialog layout: a close image, a save text, a heading text
 * and six EditTexts named for fuel kinds, all exposed as final fields. One GasStationModel is held
 * as the bindable variable, and a subclass implements setViewModel. Every inflate and bind
 * overload resolves to the layout R.layout.dialog_price_report through the base class.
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
import com.lge.opinet.model.GasStationModel;

public abstract class DialogPriceReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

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
  public final TextView tvPictureDialog;

  @NonNull
  public final EditText urea;

  /**
   * This is the only bindable variable. The getter returns whatever was last passed to
   * setViewModel, including null.
   */
  @Bindable
  protected GasStationModel mViewModel;

  /**
   * The views must be supplied in this parameter order. Seven of the arguments are EditTexts, so
   * passing two of them in swapped places would still compile but would bind the wrong fields.
   */
  protected DialogPriceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText diesel, EditText gas, EditText highGas, EditText keroseneIn,
      EditText lpg, TextView save, TextView tvPictureDialog, EditText urea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.diesel = diesel;
    this.gas = gas;
    this.highGas = highGas;
    this.keroseneIn = keroseneIn;
    this.lpg = lpg;
    this.save = save;
    this.tvPictureDialog = tvPictureDialog;
    this.urea = urea;
  }

  /**
   * Null is accepted, which leaves the dialog with no model to read from.
   */
  public abstract void setViewModel(@Nullable GasStationModel viewModel);

  @Nullable
  public GasStationModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPriceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component means DataBindingUtil.getDefaultComponent() is used, so any default
    // binding component set for the app applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPriceReportBinding>inflateInternal(inflater, R.layout.dialog_price_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPriceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, so the caller has
    // to attach it, for example as a dialog's content view.
    return ViewDataBinding.<DialogPriceReportBinding>inflateInternal(inflater, R.layout.dialog_price_report, null, false, component);
  }

  public static DialogPriceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view that was inflated from dialog_price_report.
    return (DialogPriceReportBinding)bind(component, view, R.layout.dialog_price_report);
  }
}
