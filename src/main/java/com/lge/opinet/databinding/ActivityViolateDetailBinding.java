/*
 * Declares the binding for the activity_violate_detail layout. It holds public final references to
 * that layout's views, protected @Bindable fields for the bound values, getters that return those
 * fields, and abstract setters that a subclass implements. Callers get an instance from the static
 * inflate or bind methods. All of these pass through ViewDataBinding with
 * R.layout.activity_violate_detail and cast the result to this type. After that, callers push
 * values through the setters, and the subclass turns them into view updates.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public abstract class ActivityViolateDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView call;

  @NonNull
  public final android.widget.RelativeLayout callCopyLayout;

  @NonNull
  public final android.widget.LinearLayout callLayout;

  @NonNull
  public final android.widget.ImageView callLogo;

  @NonNull
  public final android.widget.TextView callText;

  @NonNull
  public final android.widget.LinearLayout go;

  @NonNull
  public final android.widget.TextView goStation;

  @NonNull
  public final android.widget.ImageView like;

  @NonNull
  public final android.widget.RelativeLayout likeLayout;

  @NonNull
  public final android.widget.TextView likeText;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.ImageView map;

  @NonNull
  public final android.widget.RelativeLayout mapCopyLayout;

  @NonNull
  public final android.widget.ImageView mapLogo;

  @NonNull
  public final android.widget.TextView mapText;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.LinearLayout showMap;

  @NonNull
  public final android.widget.ImageView store;

  /**
   * The bound values live in these fields. Each getter returns its field as is, so it returns null
   * until the matching setter has run. The flags are boxed Booleans, so null stays distinct from
   * false here.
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
  protected Boolean mIsLike;

  @Bindable
  protected String mBla;

  /**
   * Stores the view references that the subclass has already found in the inflated tree.
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
   * for change callbacks.
   */
  protected ActivityViolateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, android.widget.ImageView call,
      android.widget.RelativeLayout callCopyLayout, android.widget.LinearLayout callLayout,
      android.widget.ImageView callLogo, android.widget.TextView callText,
      android.widget.LinearLayout go, android.widget.TextView goStation, android.widget.ImageView like,
      android.widget.RelativeLayout likeLayout, android.widget.TextView likeText,
      android.widget.ImageView logo, android.widget.ImageView map,
      android.widget.RelativeLayout mapCopyLayout, android.widget.ImageView mapLogo,
      android.widget.TextView mapText, android.widget.TextView name,
      android.widget.LinearLayout showMap, android.widget.ImageView store) {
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
    this.showMap = showMap;
    this.store = store;
  }

  /**
   * The subclass implements this and also registers the model for property callbacks. getViewModel
   * only reads back the stored field.
   */
  public abstract void setViewModel(@Nullable GasStationModel viewModel);

  @Nullable
  public GasStationModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsWash(@Nullable Boolean IsWash);

  @Nullable
  public Boolean getIsWash() {
    return mIsWash;
  }

  public abstract void setIsMaint(@Nullable Boolean IsMaint);

  @Nullable
  public Boolean getIsMaint() {
    return mIsMaint;
  }

  public abstract void setIsCVS(@Nullable Boolean IsCVS);

  @Nullable
  public Boolean getIsCVS() {
    return mIsCVS;
  }

  public abstract void setIs24(@Nullable Boolean Is24);

  @Nullable
  public Boolean getIs24() {
    return mIs24;
  }

  public abstract void setIsRGNFRCS(@Nullable Boolean IsRGNFRCS);

  @Nullable
  public Boolean getIsRGNFRCS() {
    return mIsRGNFRCS;
  }

  public abstract void setIsLike(@Nullable Boolean IsLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setBla(@Nullable String bla);

  @Nullable
  public String getBla() {
    return mBla;
  }

  /**
   * Fills in DataBindingUtil's default component. attachToRoot follows the LayoutInflater rule:
   * with true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityViolateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_violate_detail and returns the binding created for it. The
    // cast assumes that the binding for this layout is a subclass of this type.
    return (ActivityViolateDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_violate_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityViolateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached
    // anywhere.
    return (ActivityViolateDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_violate_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityViolateDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolateDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id to ViewDataBinding.bind so that the existing views are wrapped in this
    // binding type, using the given component.
    return (ActivityViolateDetailBinding)bind(bindingComponent, view, R.layout.activity_violate_detail);
  }
}
