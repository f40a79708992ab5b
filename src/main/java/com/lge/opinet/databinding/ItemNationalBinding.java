/*
 * Declares the binding for the item_national layout. It holds one NationalModel under the
 * viewModel name and leaves getting it onto the views to the subclass through the abstract setter.
 * Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.NationalModel;

public abstract class ItemNationalBinding extends ViewDataBinding {
  @Bindable
  protected NationalModel mViewModel;

  protected ItemNationalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model here, marks it dirty and requests a rebind, so the row shows the
   * new values.
   */
  public abstract void setViewModel(@Nullable NationalModel viewModel);

  @Nullable
  public NationalModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root, but the call still returns this
    // binding and not root.
    return ViewDataBinding.<ItemNationalBinding>inflateInternal(inflater, R.layout.item_national, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNationalBinding>inflateInternal(inflater, R.layout.item_national, null, false, component);
  }

  public static ItemNationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNationalBinding)bind(component, view, R.layout.item_national);
  }
}
