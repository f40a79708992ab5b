/*
 * Gives typed access to the single-button dialog layout: one confirm button, a content text and a
 * title text, plus three nullable string variables for content, button text and title. Every
 * inflate and bind overload ends at the base class with the layout R.layout.dialog_one_button.
 * Callers then push values through the abstract setters, which a subclass implements. The getters
 * only return the stored fields.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lge.opinet.R;

public abstract class DialogOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btOneButtonOk;

  @NonNull
  public final TextView tvOneButtonContent;

  @NonNull
  public final TextView tvOneButtonTitle;

  /**
   * These fields back the setters and getters. They are protected so the implementing subclass can
   * write them before it schedules a rebind, and each may hold null.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mBtText;

  @Bindable
  protected String mTitle;

  /**
   * The three views must be passed in this order, already found in the inflated hierarchy. The
   * local field count goes to the base class, which uses it to size the slots for observed
   * objects.
   */
  protected DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btOneButtonOk, TextView tvOneButtonContent, TextView tvOneButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOneButtonOk = btOneButtonOk;
    this.tvOneButtonContent = tvOneButtonContent;
    this.tvOneButtonTitle = tvOneButtonTitle;
  }

  /**
   * Null is accepted for every setter. Only the subclass decides when and how the new value
   * reaches the views.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setBtText(@Nullable String btText);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getBtText() {
    return mBtText;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so any default
    // binding component set for the app also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller has to
    // add it, for example as a dialog's content view.
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, null, false, component);
  }

  public static DialogOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view that was inflated from dialog_one_button.
    return (DialogOneButtonBinding)bind(component, view, R.layout.dialog_one_button);
  }
}
