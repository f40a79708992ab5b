/*
 * Declares the views and the WeekModel variable of the R.layout.item_week row, and gives static
 * factories that either inflate that layout or bind a view that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * so every path ends in inflateInternal or bind with the same layout id. setViewModel is left to a
 * subclass, and getViewModel returns whatever that setter last stored.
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
import com.lge.opinet.model.WeekModel;

public abstract class ItemWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setter writes this field and getViewModel reads it; it starts as null until a
   * model is set.
   */
  @Bindable
  protected WeekModel mViewModel;

  /**
   * The three views arrive already found and cast by the subclass; _localFieldCount is passed on
   * unchanged.
   */
  protected ItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, TextView tvSub, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WeekModel viewModel);

  @Nullable
  public WeekModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here has to match the one in bind below, so that both paths build the same
    // binding type.
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false mean the inflated row is returned without being added to any
    // view group.
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, null, false, component);
  }

  public static ItemWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_week.
    return (ItemWeekBinding)bind(component, view, R.layout.item_week);
  }
}
