/*
 * Declares the back button and title of R.layout.partial_top and gives static factories that
 * inflate the layout or bind a view that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * inflateInternal or bind with the partial_top layout id.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class PartialTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * The two views arrive already cast by the subclass; _localFieldCount is passed on unchanged.
   */
  protected PartialTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static PartialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated bar is added to root.
    return ViewDataBinding.<PartialTopBinding>inflateInternal(inflater, R.layout.partial_top, root, attachToRoot, component);
  }

  @NonNull
  public static PartialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the bar is returned without being added to anything.
    return ViewDataBinding.<PartialTopBinding>inflateInternal(inflater, R.layout.partial_top, null, false, component);
  }

  public static PartialTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.partial_top.
    return (PartialTopBinding)bind(component, view, R.layout.partial_top);
  }
}
