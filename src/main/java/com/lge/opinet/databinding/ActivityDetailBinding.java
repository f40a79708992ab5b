/*
 * Declares the typed binding for the activity_detail layout: final references to its views that
 * have ids, plus the @Bindable variables that a concrete subclass writes. Callers get an instance
 * through the static inflate or bind methods, which pass R.layout.activity_detail to
 * ViewDataBinding, and then set variables through the abstract setters. Each getter returns the
 * protected field that the matching variable uses.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView call;

  @NonNull
  public final RelativeLayout callCopyLayout;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final ImageView callLogo;

  @NonNull
  public final TextView callText;

  @NonNull
  public final LinearLayout go;

  @NonNull
  public final TextView goStation;

  @NonNull
  public final ImageView like;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView likeText;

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
  public final LinearLayout report;

  @NonNull
  public final LinearLayout showMap;

  @NonNull
  public final LinearLayout slot1;

  @NonNull
  public final LinearLayout slot2;

  @NonNull
  public final LinearLayout slot3;

  @NonNull
  public final LinearLayout slot4;

  @NonNull
  public final LinearLayout slot5;

  @NonNull
  public final ImageView store;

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

  @Bindable
  protected Boolean mIsLike;

  /**
   * The view arguments arrive already resolved from the subclass. _localFieldCount is the number
   * of observable slots that subclass will register, as the 3 passed by
   * ActivityDefDetailBindingImpl shows.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView call, RelativeLayout callCopyLayout, LinearLayout callLayout,
      ImageView callLogo, TextView callText, LinearLayout go, TextView goStation, ImageView like,
      RelativeLayout likeLayout, TextView likeText, ImageView logo, ImageView map,
      RelativeLayout mapCopyLayout, ImageView mapLogo, TextView mapText, TextView name,
      LinearLayout report, LinearLayout showMap, LinearLayout slot1, LinearLayout slot2,
      LinearLayout slot3, LinearLayout slot4, LinearLayout slot5, ImageView store) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.call = call;
    this.callCopyLayout = callCopyLayout;
    this.callLayout = callLayout;
    this.callLogo = callLogo;
    this.callText = callText;
    this.go = go;
    this.goStation = goStation;
    this.like = like;
    this.likeLayout = likeLayout;
    this.likeText = likeText;
    this.logo = logo;
    this.map = map;
    this.mapCopyLayout = mapCopyLayout;
    this.mapLogo = mapLogo;
    this.mapText = mapText;
    this.name = name;
    this.report = report;
    this.showMap = showMap;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
    this.slot4 = slot4;
    this.slot5 = slot5;
    this.store = store;
  }

  /**
   * Abstract so the subclass can store the value and also mark dirty bits and request a rebind, as
   * the setters of ActivityDefDetailBindingImpl do.
   */
  public abstract void setViewModel(@Nullable GasStationModel viewModel);

  @Nullable
  public GasStationModel getViewModel() {
    return mViewModel;
  }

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

  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  /**
   * Uses the app-wide default component. With attachToParent true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload takes an explicit component object, and the others delegate to it or
   * its sibling.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false to inflateInternal gives the same detached inflation as
    // LayoutInflater with no root.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_detail; the cast below relies on that layout match.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
