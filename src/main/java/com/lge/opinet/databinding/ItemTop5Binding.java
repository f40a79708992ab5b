/*
 * Declares the item_top_5 binding: the no TextView, a bindable ListOSModel, and static inflate and
 * bind entry points. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those inflate or bind R.layout.item_top_5 through ViewDataBinding and cast the
 * result to this type.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.ListOSModel;

public abstract class ItemTop5Binding extends ViewDataBinding {
  @NonNull
  public final TextView no;

  @Bindable
  protected ListOSModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 0 because it observes nothing.
   */
  protected ItemTop5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView no) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
  }

  /**
   * Abstract so the implementation can mark the binding dirty. getViewModel returns the field as
   * stored.
   */
  public abstract void setViewModel(@Nullable ListOSModel viewModel);

  @Nullable
  public ListOSModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTop5Binding)ViewDataBinding.<ItemTop5Binding>inflateInternal(inflater, R.layout.item_top_5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTop5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return (ItemTop5Binding)ViewDataBinding.<ItemTop5Binding>inflateInternal(inflater, R.layout.item_top_5, null, false, component);
  }

  @NonNull
  public static ItemTop5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTop5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTop5Binding)bind(component, view, R.layout.item_top_5);
  }
}
