/*
 * Gives typed access to the two-button dialog layout: a cancel TextView, a confirm MaterialButton,
 * and content and title TextViews. It also holds four nullable string variables for content,
 * confirm text, cancel text and title. Every inflate and bind overload resolves to
 * R.layout.dialog_two_button through the base class. Values are pushed through the abstract
 * setters, which a subclass implements, and the getters only return the stored fields.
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

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOneButtonCancel;

  @NonNull
  public final MaterialButton btOneButtonOk;

  @NonNull
  public final TextView tvOneButtonContent;

  @NonNull
  public final TextView tvOneButtonTitle;

  /**
   * These fields back the four getters. They are protected so the implementing subclass can store
   * each new value before it updates the views.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mBtText;

  @Bindable
  protected String mBtCancelText;

  @Bindable
  protected String mTitle;

  /**
   * The views must arrive in this exact order. Three of the four are TextViews, so swapping those
   * arguments would still compile but would bind the wrong views.
   */
  protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOneButtonCancel, MaterialButton btOneButtonOk, TextView tvOneButtonContent,
      TextView tvOneButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOneButtonCancel = btOneButtonCancel;
    this.btOneButtonOk = btOneButtonOk;
    this.tvOneButtonContent = tvOneButtonContent;
    this.tvOneButtonTitle = tvOneButtonTitle;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setBtText(@Nullable String btText);

  /**
   * As with the other setters, null is accepted. How and when the value reaches the cancel view is
   * left to the subclass.
   */
  public abstract void setBtCancelText(@Nullable String btCancelText);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getBtText() {
    return mBtText;
  }

  @Nullable
  public String getBtCancelText() {
    return mBtCancelText;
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
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component means DataBindingUtil.getDefaultComponent() is used, so any default
    // binding component set for the app applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller has
    // to attach it.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
  }

  public static DialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view that was inflated from dialog_two_button.
    return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
  }
}
