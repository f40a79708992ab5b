/*
 * Declares the typed binding for the activity_week layout. It holds the seven views the layout
 * exposes and three nullable bindable values: one Boolean and two Integers, whose setters a
 * subclass implements. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_week, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The getters only read
 * the protected fields, so they return whatever the latest setter stored.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText start;

  @NonNull
  public final TextView title;

  /**
   * Each of these fields is written by a subclass setter; null is allowed, and the matching getter
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsAdd;

  @Bindable
  protected Integer mSize;

  @Bindable
  protected Integer mText;

  /**
   * _localFieldCount goes to ViewDataBinding as is. The views are stored in parameter order, so a
   * caller must pass them in that same order, because a swap between two views of the same type
   * still compiles.
   */
  protected ActivityWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnMore, ImageView clear, RecyclerView list, ImageView search,
      EditText start, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnMore = btnMore;
    this.clear = clear;
    this.list = list;
    this.search = search;
    this.start = start;
    this.title = title;
  }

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

  public abstract void setText(@Nullable Integer text);

  @Nullable
  public Integer getText() {
    return mText;
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekBinding>inflateInternal(inflater, R.layout.activity_week, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so the new tree is not attached and gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekBinding>inflateInternal(inflater, R.layout.activity_week, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_week instead of inflating a new one.
   */
  public static ActivityWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeekBinding)bind(component, view, R.layout.activity_week);
  }
}
