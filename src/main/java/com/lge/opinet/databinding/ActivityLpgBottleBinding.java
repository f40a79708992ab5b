/*
 * Provides a typed handle for the activity_lpg_bottle layout. Public final fields hold the nine
 * views that carry ids, and a bindable isAdd value lives in mIsAdd behind an abstract setter that
 * a concrete subclass supplies. The static inflate overloads build the view tree from
 * R.layout.activity_lpg_bottle and return the binding, while the bind overloads wrap a root that
 * was already inflated. Each overload without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityLpgBottleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView findStation;

  @NonNull
  public final TextView gugun;

  @NonNull
  public final RelativeLayout gugunLayout;

  @NonNull
  public final TextView sido;

  @NonNull
  public final RelativeLayout sidoLayout;

  @NonNull
  public final LinearLayout sidogugun;

  @NonNull
  public final EditText stationName;

  @NonNull
  public final TextView title;

  @Bindable
  protected Boolean mIsAdd;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityLpgBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView findStation, TextView gugun, RelativeLayout gugunLayout, TextView sido,
      RelativeLayout sidoLayout, LinearLayout sidogugun, EditText stationName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.findStation = findStation;
    this.gugun = gugun;
    this.gugunLayout = gugunLayout;
    this.sido = sido;
    this.sidoLayout = sidoLayout;
    this.sidogugun = sidogugun;
    this.stationName = stationName;
    this.title = title;
  }

  /**
   * The concrete binding decides whether setting the flag schedules a rebind; getIsAdd below only
   * returns the stored field, which is null until it is set.
   */
  public abstract void setIsAdd(@Nullable Boolean isAdd);

  @Nullable
  public Boolean getIsAdd() {
    return mIsAdd;
  }

  /**
   * A null root inflates the tree detached; a non-null root supplies layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLpgBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpgBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLpgBottleBinding>inflateInternal(inflater, R.layout.activity_lpg_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLpgBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpgBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLpgBottleBinding>inflateInternal(inflater, R.layout.activity_lpg_bottle, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_lpg_bottle, because the
   * two-argument overload casts the result to this type.
   */
  public static ActivityLpgBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLpgBottleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLpgBottleBinding)bind(component, view, R.layout.activity_lpg_bottle);
  }
}
