/*
 * Declares the binding for item_notice_card. It exposes the card's title text and chevron image
 * and carries one NoticeModel under the item name. The constructor takes the views that a subclass
 * found after mapping the layout. Each static inflate or bind overload resolves through
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * passed.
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

import com.lge.opinet.R;
import com.lge.opinet.model.NoticeModel;

public abstract class ItemNoticeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected NoticeModel mItem;

  /**
   * A subclass must pass the chevron image before the title text, in the order the parameters list
   * them.
   */
  protected ItemNoticeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether storing the item also refreshes any views.
   */
  public abstract void setItem(@Nullable NoticeModel item);

  @Nullable
  public NoticeModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is added to root; the return value is still this binding,
    // not root.
    return ViewDataBinding.<ItemNoticeCardBinding>inflateInternal(inflater, R.layout.item_notice_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached card whose layout params come from no
    // parent.
    return ViewDataBinding.<ItemNoticeCardBinding>inflateInternal(inflater, R.layout.item_notice_card, null, false, component);
  }

  public static ItemNoticeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeCardBinding)bind(component, view, R.layout.item_notice_card);
  }
}
