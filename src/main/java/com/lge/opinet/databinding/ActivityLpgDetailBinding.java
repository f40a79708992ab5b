/*
 * Provides a typed handle for the activity_lpg_detail layout: thirteen public final view
 * references plus seven bindable values, namely a GasStationModel, five Boolean flags and a String
 * named bla. Each value has a protected field read by a plain getter and an abstract setter, so
 * the subclass decides which setters mark views for refresh. The factories mirror one another:
 * overloads without a component look up DataBindingUtil's default component and pass it to
 * deprecated variants, which call inflateInternal or bind with R.layout.activity_lpg_detail.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public abstract class ActivityLpgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView call;

  @NonNull
  public final RelativeLayout callCopyLayout;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final ImageView callLogo;

  @NonNull
  public final TextView callText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView map;

  @NonNull
  public final RelativeLayout mapCopyLayout;

  @NonNull
  public final ImageView mapLogo;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tt;

  /**
   * The model whose text fields the detail layout shows; it is null until setViewModel is called.
   */
  @Bindable
  protected GasStationModel mViewModel;

  @Bindable
  protected Boolean mIsWash;

  @Bindable
  protected Boolean mIsMaint;

  @Bindable
  protected Boolean mIsCVS;

  @Bindable
  protected Boolean mIs24;

  @Bindable
  protected Boolean mIsRGNFRCS;

  @Bindable
  protected String mBla;

  /**
   * Views arrive already cast by the subclass; _localFieldCount sizes the base class's observer
   * slots, and the subclass passes 1 here for the model.
   */
  protected ActivityLpgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView call, RelativeLayout callCopyLayout, RelativeLayout callLayout,
      ImageView callLogo, TextView callText, ImageView logo, ImageView map,
      RelativeLayout mapCopyLayout, ImageView mapLogo, TextView mapText, TextView name,
      TextView tt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.call = call;
    this.callCopyLayout = callCopyLayout;
    this.callLayout = callLayout;
    this.callLogo = callLogo;
    this.callText = callText;
    this.logo = logo;
    this.map = map;
    this.mapCopyLayout = mapCopyLayout;
    this.mapLogo = mapLogo;
    this.mapText = mapText;
    this.name = name;
    this.tt = tt;
  }

  /**
   * In the subclass this call also registers the model for change callbacks, so passing a new
   * instance moves observation over to it.
   */
  public abstract void setViewModel(@Nullable GasStationModel viewModel);

  @Nullable
  public GasStationModel getViewModel() {
    return mViewModel;
  }

  /**
   * The Boolean setters and setBla are declared the same way; each getter returns whatever was
   * last stored, including null.
   */
  public abstract void setIsWash(@Nullable Boolean isWash);

  @Nullable
  public Boolean getIsWash() {
    return mIsWash;
  }

  public abstract void setIsMaint(@Nullable Boolean isMaint);

  @Nullable
  public Boolean getIsMaint() {
    return mIsMaint;
  }

  public abstract void setIsCVS(@Nullable Boolean isCVS);

  @Nullable
  public Boolean getIsCVS() {
    return mIsCVS;
  }

  public abstract void setIs24(@Nullable Boolean is24);

  @Nullable
  public Boolean getIs24() {
    return mIs24;
  }

  public abstract void setIsRGNFRCS(@Nullable Boolean isRGNFRCS);

  @Nullable
  public Boolean getIsRGNFRCS() {
    return mIsRGNFRCS;
  }

  public abstract void setBla(@Nullable String bla);

  @Nullable
  public String getBla() {
    return mBla;
  }

  /**
   * A null root inflates the tree detached; a non-null root supplies layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLpgDetailBinding>inflateInternal(inflater, R.layout.activity_lpg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLpgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityLpgDetailBinding>inflateInternal(inflater, R.layout.activity_lpg_detail, null, false, component);
  }

  public static ActivityLpgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the base lookup returns, so the view must come from
   * activity_lpg_detail.
   */
  @Deprecated
  public static ActivityLpgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLpgDetailBinding)bind(component, view, R.layout.activity_lpg_detail);
  }
}
