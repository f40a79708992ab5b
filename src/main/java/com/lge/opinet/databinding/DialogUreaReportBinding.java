/*
 * Declares the view references and the view-model slot for the dialog_urea_report layout, plus
 * static factories that inflate it or attach to an existing view. The concrete subclass fills the
 * six view fields from its binding slots and implements setViewModel. Factories without a
 * component argument use DataBindingUtil's default component, and the deprecated ones pass the
 * given component through.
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
import com.lge.opinet.model.UreaModel;

public abstract class DialogUreaReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ownerInfo;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final TextView tvPictureDialog;

  @NonNull
  public final EditText urea;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and gives null before the
   * first call.
   */
  @Bindable
  protected UreaModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected DialogUreaReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView ownerInfo, TextView save, TextView soldOut, TextView tvPictureDialog,
      EditText urea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ownerInfo = ownerInfo;
    this.save = save;
    this.soldOut = soldOut;
    this.tvPictureDialog = tvPictureDialog;
    this.urea = urea;
  }

  public abstract void setViewModel(@Nullable UreaModel viewModel);

  @Nullable
  public UreaModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUreaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUreaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogUreaReportBinding>inflateInternal(inflater, R.layout.dialog_urea_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUreaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUreaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<DialogUreaReportBinding>inflateInternal(inflater, R.layout.dialog_urea_report, null, false, component);
  }

  @NonNull
  public static DialogUreaReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUreaReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_urea_report.
    return (DialogUreaReportBinding)bind(component, view, R.layout.dialog_urea_report);
  }
}
