/*
 * Provides a typed handle for activity_lpg_list, exposing seven views, including the stationList
 * RecyclerView, and one bindable Integer named size. The setter is abstract, so the concrete
 * binding decides how a new size reaches the views, and getSize returns the stored field, which is
 * null until it is set. The inflate and bind factories resolve DataBindingUtil's default component
 * and forward to deprecated variants, which call inflateInternal or bind with
 * R.layout.activity_lpg_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityLpgListBinding extends ViewDataBinding {
  @NonNull
  public final TextView array;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlArray;

  @NonNull
  public final TextView sellType;

  @NonNull
  public final RelativeLayout sellTypeLayout;

  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final TextView title;

  /**
   * The field is boxed, so it may be null; getSize returns it unchanged.
   */
  @Bindable
  protected Integer mSize;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed for field changes.
   */
  protected ActivityLpgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView array, ImageView back, RelativeLayout rlArray, TextView sellType,
      RelativeLayout sellTypeLayout, RecyclerView stationList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.array = array;
    this.back = back;
    this.rlArray = rlArray;
    this.sellType = sellType;
    this.sellTypeLayout = sellTypeLayout;
    this.stationList = stationList;
    this.title = title;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static ActivityLpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLpgListBinding>inflateInternal(inflater, R.layout.activity_lpg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLpgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLpgListBinding>inflateInternal(inflater, R.layout.activity_lpg_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_lpg_list, because the two-argument
   * bind casts the result.
   */
  public static ActivityLpgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLpgListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLpgListBinding)bind(component, view, R.layout.activity_lpg_list);
  }
}
