/*
 * Declares the binding for the activity_violate_list layout. It exposes public references to back,
 * stationList and title, plus a bindable Integer size with an abstract setter. Static inflate and
 * bind entry points all resolve through ViewDataBinding with R.layout.activity_violate_list and
 * cast the result to this type. The subclass uses size to decide which part of the screen is
 * visible.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lge.opinet.R;

public abstract class ActivityViolateListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stationList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until setSize runs. The subclass treats a null size the same as zero.
   */
  @Bindable
  protected Integer mSize;

  /**
   * Passes _localFieldCount on to ViewDataBinding. The subclass passes 0 because it observes no
   * objects.
   */
  protected ActivityViolateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView stationList,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.stationList = stationList;
    this.title = title;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  /**
   * The overloads without a component fill in DataBindingUtil's default. The deprecated ones take
   * the component explicitly.
   */
  @NonNull
  public static ActivityViolateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityViolateListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_violate_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityViolateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return (ActivityViolateListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_violate_list, null, false, bindingComponent);
  }

  public static ActivityViolateListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolateListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree that is already inflated from activity_violate_list, instead of inflating
    // a new one.
    return (ActivityViolateListBinding)bind(bindingComponent, view, R.layout.activity_violate_list);
  }
}
