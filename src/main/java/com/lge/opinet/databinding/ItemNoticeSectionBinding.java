/*
 * Declares the binding for item_notice_section. It exposes a date header text view and a
 * RecyclerView for the cards, and carries one NoticeListModel under the section name. A subclass
 * supplies the views after mapping the layout. The static inflate and bind overloads all delegate
 * to ViewDataBinding with this layout id, and default the component through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;
import com.lge.opinet.model.NoticeListModel;

public abstract class ItemNoticeSectionBinding extends ViewDataBinding {
  /**
   * Handed over as found in the layout; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvDateHeader;

  @Bindable
  protected NoticeListModel mSection;

  /**
   * The RecyclerView comes before the header text, so a subclass must pass its mapped views in
   * this order.
   */
  protected ItemNoticeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCards, TextView tvDateHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCards = rvCards;
    this.tvDateHeader = tvDateHeader;
  }

  /**
   * The subclass decides whether a new section also updates the header or the list.
   */
  public abstract void setSection(@Nullable NoticeListModel section);

  @Nullable
  public NoticeListModel getSection() {
    return mSection;
  }

  @NonNull
  public static ItemNoticeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the section is added to root, but the call still returns this
    // binding.
    return ViewDataBinding.<ItemNoticeSectionBinding>inflateInternal(inflater, R.layout.item_notice_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree whose layout params are not resolved
    // from a parent.
    return ViewDataBinding.<ItemNoticeSectionBinding>inflateInternal(inflater, R.layout.item_notice_section, null, false, component);
  }

  public static ItemNoticeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is
    // narrowed here.
    return (ItemNoticeSectionBinding)bind(component, view, R.layout.item_notice_section);
  }
}
