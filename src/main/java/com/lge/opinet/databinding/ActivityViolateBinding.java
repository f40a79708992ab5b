/*
 * Holds the typed views of the activity_violate layout and one bindable flag, isAdd, and provides
 * static inflate and bind entry points that return a concrete binding. A subclass locates the
 * views and passes them to the constructor, and it must implement setIsAdd. getIsAdd returns the
 * stored flag as is, and it may be null.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class ActivityViolateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView findStation;

  @NonNull
  public final TextView local;

  @NonNull
  public final RelativeLayout localSelectLayout;

  /**
   * The only editable field among these views; the others are display text, image and container
   * views.
   */
  @NonNull
  public final EditText stationName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView violate;

  @NonNull
  public final RelativeLayout violateLayout;

  /**
   * Holds whatever setIsAdd last stored, and null until it is first called.
   */
  @Bindable
  protected Boolean mIsAdd;

  /**
   * Only assigns the views a subclass has already resolved; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ActivityViolateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView content, TextView findStation, TextView local,
      RelativeLayout localSelectLayout, EditText stationName, TextView title, TextView violate,
      RelativeLayout violateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.findStation = findStation;
    this.local = local;
    this.localSelectLayout = localSelectLayout;
    this.stationName = stationName;
    this.title = title;
    this.violate = violate;
    this.violateLayout = violateLayout;
  }

  public abstract void setIsAdd(@Nullable Boolean isAdd);

  @Nullable
  public Boolean getIsAdd() {
    return mIsAdd;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityViolateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolateBinding>inflateInternal(inflater, R.layout.activity_violate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static ActivityViolateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViolateBinding>inflateInternal(inflater, R.layout.activity_violate, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_violate rather than inflating a new one.
   */
  public static ActivityViolateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViolateBinding)bind(component, view, R.layout.activity_violate);
  }
}
