/*
 * Declares the view references and the view-model slot for the dialog_urea_cnt_report layout, plus
 * static factories that create the binding. inflate inflates the layout and bind attaches to a
 * view already inflated from it. Both return a concrete subclass that fills the view fields and
 * implements setViewModel. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.UreaModel;

public abstract class DialogUreaCntReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView ownerInfo;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvPictureDialog;

  @NonNull
  public final EditText urea;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and gives null until a model
   * is set.
   */
  @Bindable
  protected UreaModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass and are stored as given.
   */
  protected DialogUreaCntReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView dateText, TextView ownerInfo, RelativeLayout rlDate, TextView save,
      TextView tvPictureDialog, EditText urea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dateText = dateText;
    this.ownerInfo = ownerInfo;
    this.rlDate = rlDate;
    this.save = save;
    this.tvPictureDialog = tvPictureDialog;
    this.urea = urea;
  }

  public abstract void setViewModel(@Nullable UreaModel viewModel);

  @Nullable
  public UreaModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUreaCntReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUreaCntReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUreaCntReportBinding>inflateInternal(inflater, R.layout.dialog_urea_cnt_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUreaCntReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters on the XML root are not
    // applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUreaCntReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUreaCntReportBinding>inflateInternal(inflater, R.layout.dialog_urea_cnt_report, null, false, component);
  }

  @NonNull
  public static DialogUreaCntReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUreaCntReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_urea_cnt_report.
    return (DialogUreaCntReportBinding)bind(component, view, R.layout.dialog_urea_cnt_report);
  }
}
