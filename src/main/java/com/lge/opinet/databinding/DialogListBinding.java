/*
 * Declares the typed binding for the dialog_list layout. It holds a MaterialButton, a close
 * ImageView and a RecyclerView, plus three nullable String values for the button text, title and
 * content. Subclasses implement the setters, and the getters return the stored fields. The inflate
 * and bind overloads delegate to ViewDataBinding with R.layout.dialog_list. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lge.opinet.R;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btOneButtonOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Null is allowed in all three. The subclass turns a null button text into a null label and an
   * empty one into a fixed label.
   */
  @Bindable
  protected String mBtText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * Hands the component, root and count to ViewDataBinding, then stores the views in parameter
   * order.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btOneButtonOk, ImageView close, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOneButtonOk = btOneButtonOk;
    this.close = close;
    this.rvList = rvList;
  }

  public abstract void setBtText(@Nullable String btText);

  @Nullable
  public String getBtText() {
    return mBtText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached.
   */
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  /**
   * Binds an already inflated dialog_list view instead of inflating a new one.
   */
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
