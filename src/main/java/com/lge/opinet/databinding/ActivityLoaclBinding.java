/*
 * Typed view holder for the activity_loacl layout that also carries two bindable values, isAdd and
 * size. The inflate and bind factories pass that layout id to ViewDataBinding, which builds the
 * concrete subclass and hands its eleven located views to the protected constructor. The setters
 * are abstract, so whichever subclass is produced decides whether a new value marks the binding
 * dirty and updates the views. The getters simply return the last stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityLoaclBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView findStation;

  @NonNull
  public final TextView gugun;

  @NonNull
  public final RelativeLayout gugunLayout;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView sido;

  @NonNull
  public final RelativeLayout sidoLayout;

  @NonNull
  public final LinearLayout sidogugun;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setIsAdd; null until a value is set.
   */
  @Bindable
  protected Boolean mIsAdd;

  /**
   * Holds the last value given to setSize; null until a value is set.
   */
  @Bindable
  protected Integer mSize;

  /**
   * Stores the views in parameter order; the subclass picks each one from its bindings array by
   * slot.
   */
  protected ActivityLoaclBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView deleteAll, TextView findStation, TextView gugun,
      RelativeLayout gugunLayout, EditText inputName, RecyclerView list, TextView sido,
      RelativeLayout sidoLayout, LinearLayout sidogugun, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deleteAll = deleteAll;
    this.findStation = findStation;
    this.gugun = gugun;
    this.gugunLayout = gugunLayout;
    this.inputName = inputName;
    this.list = list;
    this.sido = sido;
    this.sidoLayout = sidoLayout;
    this.sidogugun = sidogugun;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding controls how a new value reaches the views.
   */
  public abstract void setIsAdd(@Nullable Boolean isAdd);

  @Nullable
  public Boolean getIsAdd() {
    return mIsAdd;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static ActivityLoaclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoaclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, and both inflate
    // R.layout.activity_loacl.
    return ViewDataBinding.<ActivityLoaclBinding>inflateInternal(inflater, R.layout.activity_loacl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoaclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoaclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoaclBinding>inflateInternal(inflater, R.layout.activity_loacl, null, false, component);
  }

  public static ActivityLoaclBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoaclBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoaclBinding)bind(component, view, R.layout.activity_loacl);
  }
}
