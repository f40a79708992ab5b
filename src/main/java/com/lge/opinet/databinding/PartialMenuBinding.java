/*
 * Declares the four views of R.layout.partial_menu (close, home, the RelativeLayout root
 * loMainMenu and svMainMenu) and gives static factories that inflate that layout or bind a view
 * that already exists. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which calls
 * inflateInternal or bind with the partial_menu layout id. There are no binding variables.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class PartialMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RelativeLayout loMainMenu;

  @NonNull
  public final ScrollView svMainMenu;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is passed on
   * unchanged.
   */
  protected PartialMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView home, RelativeLayout loMainMenu, ScrollView svMainMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.home = home;
    this.loMainMenu = loMainMenu;
    this.svMainMenu = svMainMenu;
  }

  @NonNull
  public static PartialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<PartialMenuBinding>inflateInternal(inflater, R.layout.partial_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PartialMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the menu is returned without being added to anything.
    return ViewDataBinding.<PartialMenuBinding>inflateInternal(inflater, R.layout.partial_menu, null, false, component);
  }

  public static PartialMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.partial_menu.
    return (PartialMenuBinding)bind(component, view, R.layout.partial_menu);
  }
}
