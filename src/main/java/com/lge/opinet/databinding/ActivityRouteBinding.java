/*
 * Declares the abstract binding for the activity_route layout. It holds final references to ten
 * views and two bindable values, isAdd and size, and leaves their setters to a subclass. The
 * static inflate and bind methods create an instance for R.layout.activity_route through
 * ViewDataBinding.inflateInternal or bind. They use DataBindingUtil's default component when none
 * is passed.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView diesel;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView findStation;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView start;

  @NonNull
  public final ImageView swiching;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass setters, so getIsAdd and getSize return null until those have
   * run.
   */
  @Bindable
  protected Boolean mIsAdd;

  @Bindable
  protected Integer mSize;

  /**
   * _localFieldCount is the number of observable slots that the subclass may register.
   */
  protected ActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView back, TextView deleteAll, TextView diesel, TextView end,
      TextView findStation, RecyclerView list, TextView start, ImageView swiching, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.deleteAll = deleteAll;
    this.diesel = diesel;
    this.end = end;
    this.findStation = findStation;
    this.list = list;
    this.start = start;
    this.swiching = swiching;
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

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent with attachToParent false, as in the one-argument form, inflates the layout
    // without attaching it to anything.
    return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, null, false, component);
  }

  public static ActivityRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that has already been inflated from activity_route instead of inflating a
    // new one.
    return (ActivityRouteBinding)bind(component, view, R.layout.activity_route);
  }
}
