/*
 * Exposes typed view references and two nullable Integer variables, size and text, for the
 * activity_car layout. The getters return the stored fields directly. The setters are abstract, so
 * the subclass can record a dirty flag, notify listeners and schedule a rebind. The inflate and
 * bind overloads follow the same pattern as the other bindings: all are keyed to
 * R.layout.activity_car and use the default component when none is given.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText inputFind;

  /**
   * Null until setSize is called. ActivityCarBindingImpl treats null like zero when it decides
   * which of the list and its alternative view to show.
   */
  @Bindable
  protected Integer mSize;

  /**
   * Also null at first. ActivityCarBindingImpl shows the clear button only while this is above
   * zero.
   */
  @Bindable
  protected Integer mText;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView stationList;

  /**
   * ActivityCarBindingImpl passes 0 for _localFieldCount, since neither variable is an observable
   * object it must watch.
   */
  protected ActivityCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView clear, EditText inputFind, ImageView search,
      RecyclerView stationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.inputFind = inputFind;
    this.search = search;
    this.stationList = stationList;
  }

  /**
   * Callers should set the value through this method rather than the field, because the
   * implementation's setter marks it dirty and requests a rebind.
   */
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
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCarBinding>inflateInternal(inflater, R.layout.activity_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCarBinding>inflateInternal(inflater, R.layout.activity_car, null, false, bindingComponent);
  }

  public static ActivityCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCarBinding)bind(bindingComponent, view, R.layout.activity_car);
  }
}
