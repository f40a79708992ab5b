/*
 * Abstract binding for the notice fragment layout. It exposes the layout's RecyclerView and title
 * TextView as final fields, set once by the constructor. The static inflate and bind methods
 * create or attach a binding for R.layout.fragment_notice, and the overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  public final RecyclerView rvNoticeSections;

  public final TextView title;

  /**
   * Called by the concrete binding after it has mapped the views. _localFieldCount is the number
   * of observable fields that the subclass tracks.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNoticeSections, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoticeSections = rvNoticeSections;
    this.title = title;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_notice with root as its parent, and adds it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_notice instead of inflating a new one. The cast
    // assumes the view came from that layout.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
