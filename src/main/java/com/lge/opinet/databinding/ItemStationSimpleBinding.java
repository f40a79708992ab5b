/*
 * Declares the typed view fields and bindable values of the item_station_simple layout, along with
 * static entry points that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * R.layout.item_station_simple through ViewDataBinding and cast the result to this type. The
 * concrete subclass supplies the setters.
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

public abstract class ItemStationSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout go;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftInfo;

  @NonNull
  public final LinearLayout showDetail;

  @NonNull
  public final TextView tvStationName;

  @Bindable
  protected String mBla;

  @Bindable
  protected String mBla2;

  @Bindable
  protected GasStationModel mViewModel;

  @Bindable
  protected java.lang.Boolean mIsLike;

  @Bindable
  protected java.lang.Boolean mShowY;

  /**
   * Receives each view already resolved by the subclass from its bindings array. _localFieldCount
   * is the number of observed objects the base class tracks.
   */
  protected ItemStationSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout go, ImageView icon, LinearLayout leftInfo,
      LinearLayout showDetail, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.go = go;
    this.icon = icon;
    this.leftInfo = leftInfo;
    this.showDetail = showDetail;
    this.tvStationName = tvStationName;
  }

  /**
   * The setters are abstract so the implementation decides which values mark views dirty. Each
   * getter returns its field exactly as stored.
   */
  public abstract void setBla(@Nullable String bla);

  @Nullable
  public String getBla() {
    return mBla;
  }

  public abstract void setBla2(@Nullable String bla2);

  @Nullable
  public String getBla2() {
    return mBla2;
  }

  public abstract void setViewModel(@Nullable GasStationModel viewModel);

  @Nullable
  public GasStationModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLike(@Nullable java.lang.Boolean isLike);

  @Nullable
  public java.lang.Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setShowY(@Nullable java.lang.Boolean showY);

  @Nullable
  public java.lang.Boolean getShowY() {
    return mShowY;
  }

  /**
   * When root is null there is no parent to attach to, so attachToRoot has no effect.
   */
  @NonNull
  public static ItemStationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_station_simple and returns its binding, which is cast
    // to this type.
    return (ItemStationSimpleBinding)ViewDataBinding.<ItemStationSimpleBinding>inflateInternal(inflater, R.layout.item_station_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached.
    return (ItemStationSimpleBinding)ViewDataBinding.<ItemStationSimpleBinding>inflateInternal(inflater, R.layout.item_station_simple, null, false, component);
  }

  @NonNull
  public static ItemStationSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (ItemStationSimpleBinding)bind(component, view, R.layout.item_station_simple);
  }
}
