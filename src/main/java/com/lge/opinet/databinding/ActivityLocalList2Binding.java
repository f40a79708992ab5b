/*
 * Typed view holder for the activity_local_list2 layout. It exposes nineteen views, including a
 * WebView, a RecyclerView stationList, a CoordinatorLayout and a LinearLayout bottomSheet, plus
 * three bindable values: size, isUrea and isMapinit. The inflate and bind factories pass that
 * layout id to ViewDataBinding, which creates the concrete subclass and hands the located views to
 * the protected constructor in parameter order. The value setters are abstract, so the subclass
 * decides how each value reaches the views; the getters return the stored field.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public abstract class ActivityLocalList2Binding extends ViewDataBinding {
  @NonNull
  public final TextView array;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView etc;

  @NonNull
  public final TextView gasType;

  @NonNull
  public final LinearLayout llSwipe;

  @NonNull
  public final RelativeLayout motherLayout;

  @NonNull
  public final RelativeLayout nowLocation;

  @NonNull
  public final RelativeLayout rlArray;

  @NonNull
  public final RelativeLayout rlEtc;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final RelativeLayout swipebar;

  @NonNull
  public final ImageView temp;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Last value given to setSize; null until set.
   */
  @Bindable
  protected Integer mSize;

  /**
   * Last value given to setIsUrea; null until set.
   */
  @Bindable
  protected Boolean mIsUrea;

  /**
   * Last value given to setIsMapinit; null until set.
   */
  @Bindable
  protected Boolean mIsMapinit;

  /**
   * The nineteen views arrive in alphabetical field order; swapping two arguments of the same type
   * would still compile but would bind the wrong view.
   */
  protected ActivityLocalList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView array, ImageView back, LinearLayout bottomSheet, TextView etc, TextView gasType,
      LinearLayout llSwipe, RelativeLayout motherLayout, RelativeLayout nowLocation,
      RelativeLayout rlArray, RelativeLayout rlEtc, RelativeLayout rlType,
      CoordinatorLayout rootCoordinator, LinearLayout searchLayout, RecyclerView stationList,
      RelativeLayout swipebar, ImageView temp, TextView title, RelativeLayout titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.array = array;
    this.back = back;
    this.bottomSheet = bottomSheet;
    this.etc = etc;
    this.gasType = gasType;
    this.llSwipe = llSwipe;
    this.motherLayout = motherLayout;
    this.nowLocation = nowLocation;
    this.rlArray = rlArray;
    this.rlEtc = rlEtc;
    this.rlType = rlType;
    this.rootCoordinator = rootCoordinator;
    this.searchLayout = searchLayout;
    this.stationList = stationList;
    this.swipebar = swipebar;
    this.temp = temp;
    this.title = title;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * Abstract, so a subclass implements how a new size is stored and applied.
   */
  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  public abstract void setIsUrea(@Nullable Boolean isUrea);

  @Nullable
  public Boolean getIsUrea() {
    return mIsUrea;
  }

  public abstract void setIsMapinit(@Nullable Boolean isMapinit);

  @Nullable
  public Boolean getIsMapinit() {
    // Returns the Boolean as stored, so null means no value has been set.
    return mIsMapinit;
  }

  @NonNull
  public static ActivityLocalList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and falls through to the overload that inflates
    // R.layout.activity_local_list2.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalList2Binding>inflateInternal(inflater, R.layout.activity_local_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalList2Binding>inflateInternal(inflater, R.layout.activity_local_list2, null, false, component);
  }

  public static ActivityLocalList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalList2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated activity_local_list2 view and casts the result to this type.
    return (ActivityLocalList2Binding)bind(component, view, R.layout.activity_local_list2);
  }
}
