/*
 * Declares the typed binding for the dialog_bottom layout: six public view fields and no bindable
 * variables. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_bottom, and the bind overloads reach ViewDataBinding.bind. When no component is
 * given, they supply DataBindingUtil.getDefaultComponent(). The constructor only forwards the
 * component, root and field count to ViewDataBinding and stores the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class DialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout fasilLayout;

  @NonNull
  public final RecyclerView itemGasStation;

  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvPictureDialog;

  /**
   * The two RecyclerView parameters sit next to each other. Swapping itemGasStation and
   * rvFacilities at a call site compiles but binds the wrong lists.
   */
  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout fasilLayout, RecyclerView itemGasStation,
      RecyclerView rvFacilities, TextView save, TextView tvPictureDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fasilLayout = fasilLayout;
    this.itemGasStation = itemGasStation;
    this.rvFacilities = rvFacilities;
    this.save = save;
    this.tvPictureDialog = tvPictureDialog;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with false, a non-null root
   * still supplies the layout params.
   */
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  /**
   * Binds an existing view inflated from dialog_bottom without inflating it again.
   */
  public static DialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
