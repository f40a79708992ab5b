/*
 * Declares the binding for item_recent_station. It gives typed access to seven views of the row:
 * two images, three LinearLayouts and two text views. It carries two bindable values, a
 * GasStationModel under viewModel and a String under bla. Each has a getter here and an abstract
 * setter left to the subclass that fills the views. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public abstract class ItemRecentStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout go;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftInfo;

  @NonNull
  public final LinearLayout showDetail;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvStationName;

  @Bindable
  protected GasStationModel mViewModel;

  /**
   * A second bindable value, independent of mViewModel; it is null until setBla runs.
   */
  @Bindable
  protected String mBla;

  /**
   * A subclass must pass its mapped views in exactly this order. del and icon are both ImageView,
   * and go, leftInfo and showDetail are all LinearLayout, so a swap between them would still
   * compile but would point fields at the wrong views.
   */
  protected ItemRecentStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, LinearLayout go, ImageView icon, LinearLayout leftInfo, LinearLayout showDetail,
      TextView tvMark, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.go = go;
    this.icon = icon;
    this.leftInfo = leftInfo;
    this.showDetail = showDetail;
    this.tvMark = tvMark;
    this.tvStationName = tvStationName;
  }

  /**
   * The subclass stores the model here, and it is the place to mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable GasStationModel viewModel);

  @Nullable
  public GasStationModel getViewModel() {
    return mViewModel;
  }

  /**
   * Set separately from the view model, so a caller can update either value without touching the
   * other.
   */
  public abstract void setBla(@Nullable String bla);

  @Nullable
  public String getBla() {
    return mBla;
  }

  @NonNull
  public static ItemRecentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root, but inflateInternal still returns this
    // binding for the row's own root.
    return ViewDataBinding.<ItemRecentStationBinding>inflateInternal(inflater, R.layout.item_recent_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached row whose layout params are not resolved
    // from any parent.
    return ViewDataBinding.<ItemRecentStationBinding>inflateInternal(inflater, R.layout.item_recent_station, null, false, component);
  }

  public static ItemRecentStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is
    // narrowed to this type.
    return (ItemRecentStationBinding)bind(component, view, R.layout.item_recent_station);
  }
}
