/*
 * Exposes typed view references for the activity_chatbot layout (a back ImageView, a select
 * TextView, a title RelativeLayout and a WebView) plus one nullable Boolean variable, isSelcet.
 * Its getter returns the stored field, and its setter is abstract, so a concrete subclass supplies
 * it. Each inflate overload resolves to inflateInternal with R.layout.activity_chatbot, using
 * DataBindingUtil.getDefaultComponent() where no component is passed. bind wraps a view of that
 * layout that already exists.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class ActivityChatbotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Null until setIsSelcet is called. Because it is a Boolean and not a boolean, code reading it
   * through getIsSelcet must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsSelcet;

  @NonNull
  public final TextView select;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final WebView webView;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the binding's
   * lifetime.
   */
  protected ActivityChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView select, RelativeLayout titleLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.select = select;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  public abstract void setIsSelcet(@Nullable Boolean isSelcet);

  @Nullable
  public Boolean getIsSelcet() {
    return mIsSelcet;
  }

  @NonNull
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChatbotBinding>inflateInternal(inflater, R.layout.activity_chatbot, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityChatbotBinding>inflateInternal(inflater, R.layout.activity_chatbot, null, false, bindingComponent);
  }

  public static ActivityChatbotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatbotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityChatbotBinding)bind(bindingComponent, view, R.layout.activity_chatbot);
  }
}
