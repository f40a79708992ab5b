/*
 * Gives typed access to the date and title text views of the item_lpg_report_history layout, and
 * creates or attaches that binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the caller
 * passes no component, DataBindingUtil's default component is used, and the object returned is the
 * subclass registered for the layout.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class ItemLpgReportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView title;

  /**
   * Takes the two text views already found in the inflated tree; a subclass passes them after
   * mapping the layout, and _localFieldCount goes to the base class unchanged.
   */
  protected ItemLpgReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.title = title;
  }

  @NonNull
  public static ItemLpgReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLpgReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's generic result come back as this binding; with
    // attachToRoot true the tree is added to root, but the return value is still this binding.
    return ViewDataBinding.<ItemLpgReportHistoryBinding>inflateInternal(inflater, R.layout.item_lpg_report_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLpgReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLpgReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the tree comes back detached, and no parent supplies
    // its layout params.
    return ViewDataBinding.<ItemLpgReportHistoryBinding>inflateInternal(inflater, R.layout.item_lpg_report_history, null, false, component);
  }

  public static ItemLpgReportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLpgReportHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // narrowed to this type here.
    return (ItemLpgReportHistoryBinding)bind(component, view, R.layout.item_lpg_report_history);
  }
}
