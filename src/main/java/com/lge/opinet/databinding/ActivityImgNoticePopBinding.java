/*
 * Typed view holder for the activity_img_notice_pop layout. The inflate and bind factories pass
 * that layout id to ViewDataBinding, which builds the concrete subclass and supplies the four
 * located views to the protected constructor. Callers then reach the views through the final
 * fields. No bindable variables are declared, so the layout receives no data through this type.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class ActivityImgNoticePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnNeverClose;

  @NonNull
  public final ImageView ivContent;

  /**
   * Assigns the views in the order the subclass casts them from its bindings array.
   */
  protected ActivityImgNoticePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, LinearLayout btnLayout, TextView btnNeverClose, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLayout = btnLayout;
    this.btnNeverClose = btnNeverClose;
    this.ivContent = ivContent;
  }

  @NonNull
  public static ActivityImgNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that inflates
    // R.layout.activity_img_notice_pop.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgNoticePopBinding>inflateInternal(inflater, R.layout.activity_img_notice_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgNoticePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the inflater creates no layout params for
    // the root until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgNoticePopBinding>inflateInternal(inflater, R.layout.activity_img_notice_pop, null, false, component);
  }

  public static ActivityImgNoticePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgNoticePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated activity_img_notice_pop view and casts the result to this type.
    return (ActivityImgNoticePopBinding)bind(component, view, R.layout.activity_img_notice_pop);
  }
}
