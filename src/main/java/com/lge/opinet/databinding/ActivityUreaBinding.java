/*
 * Declares what the R.layout.activity_urea screen's binding exposes: public final references to
 * its text views, two RelativeLayouts, a LinearLayout, an EditText and a RecyclerView, plus two
 * nullable @Bindable values (a Boolean and an Integer). It also provides static factories to
 * inflate or bind the layout. The setters are abstract, so how mIsAdd and mSize affect the views
 * is up to the concrete binding. The getters return the last stored value, or null if none was
 * set.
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

public abstract class ActivityUreaBinding extends ViewDataBinding {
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
  public final RecyclerView list;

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

  @Bindable
  protected Integer mSize;

  /**
   * The views are stored as passed, in parameter order. _localFieldCount goes to ViewDataBinding
   * as the number of observable slots the subclass registers.
   */
  protected ActivityUreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView deleteAll, TextView findStation, TextView gugun,
      RelativeLayout gugunLayout, RecyclerView list, TextView sido, RelativeLayout sidoLayout,
      LinearLayout sidogugun, EditText stationName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deleteAll = deleteAll;
    this.findStation = findStation;
    this.gugun = gugun;
    this.gugunLayout = gugunLayout;
    this.list = list;
    this.sido = sido;
    this.sidoLayout = sidoLayout;
    this.sidogugun = sidogugun;
    this.stationName = stationName;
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
  public static ActivityUreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityUreaBinding>inflateInternal(inflater, R.layout.activity_urea, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityUreaBinding>inflateInternal(inflater, R.layout.activity_urea, null, false, component);
  }

  public static ActivityUreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_urea layout for the cast to hold.
    return (ActivityUreaBinding)bind(component, view, R.layout.activity_urea);
  }
}
