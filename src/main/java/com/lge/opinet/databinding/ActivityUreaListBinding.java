/*
 * Declares the typed view fields and two bindable values, size and isUrea, for the
 * activity_urea_list layout, and provides static inflate and bind entry points that return a
 * concrete binding. The constructor only stores views that a subclass has already located. The
 * abstract setters are where the subclass records a change and schedules a rebind, while the
 * getters return the last stored value, which may be null.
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

public abstract class ActivityUreaListBinding extends ViewDataBinding {
  @NonNull
  public final TextView array;

  @NonNull
  public final ImageView back;

  /**
   * ActivityUreaListBindingImpl shows this list only when size is positive and isUrea is false.
   */
  @NonNull
  public final RecyclerView defStationList;

  @NonNull
  public final TextView etc;

  @NonNull
  public final TextView gasType;

  @NonNull
  public final RelativeLayout rlArray;

  @NonNull
  public final RelativeLayout rlEtc;

  /**
   * ActivityUreaListBindingImpl hides this row whenever isUrea is true.
   */
  @NonNull
  public final RelativeLayout rlType;

  /**
   * ActivityUreaListBindingImpl shows this list only when size is positive and isUrea is true.
   */
  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final TextView title;

  /**
   * ActivityUreaListBindingImpl reads null as zero, which hides both lists.
   */
  @Bindable
  protected Integer mSize;

  /**
   * ActivityUreaListBindingImpl reads null as false.
   */
  @Bindable
  protected Boolean mIsUrea;

  protected ActivityUreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView array, ImageView back, RecyclerView defStationList, TextView etc, TextView gasType,
      RelativeLayout rlArray, RelativeLayout rlEtc, RelativeLayout rlType,
      RecyclerView stationList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.array = array;
    this.back = back;
    this.defStationList = defStationList;
    this.etc = etc;
    this.gasType = gasType;
    this.rlArray = rlArray;
    this.rlEtc = rlEtc;
    this.rlType = rlType;
    this.stationList = stationList;
    this.title = title;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  public abstract void setIsUrea(@Nullable Boolean isUrea);

  @Nullable
  public Boolean getIsUrea() {
    return mIsUrea;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityUreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUreaListBinding>inflateInternal(inflater, R.layout.activity_urea_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the root view are not resolved against a
   * parent.
   */
  @NonNull
  public static ActivityUreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUreaListBinding>inflateInternal(inflater, R.layout.activity_urea_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_urea_list instead of inflating a new one.
   */
  public static ActivityUreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUreaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUreaListBinding)bind(component, view, R.layout.activity_urea_list);
  }
}
