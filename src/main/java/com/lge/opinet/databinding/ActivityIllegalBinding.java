/*
 * Typed view holder for the activity_illegal layout. The static inflate and bind factories pass
 * that layout id to ViewDataBinding, which builds the concrete subclass and hands each located
 * view to the protected constructor. Callers then reach six views directly through the final
 * fields. No bindable variables are declared, so callers only read the views and nothing is pushed
 * into the layout through this type.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class ActivityIllegalBinding extends ViewDataBinding {
  @NonNull
  public final TextView array;

  @NonNull
  public final TextView gasType;

  @NonNull
  public final RelativeLayout rlArray;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityIllegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView array, TextView gasType, RelativeLayout rlArray, RelativeLayout rlType,
      TextView save, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.array = array;
    this.gasType = gasType;
    this.rlArray = rlArray;
    this.rlType = rlType;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public static ActivityIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the four-argument overload then inflates
    // R.layout.activity_illegal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIllegalBinding>inflateInternal(inflater, R.layout.activity_illegal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIllegalBinding>inflateInternal(inflater, R.layout.activity_illegal, null, false, component);
  }

  public static ActivityIllegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIllegalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of R.layout.activity_illegal and casts the result to this
    // type.
    return (ActivityIllegalBinding)bind(component, view, R.layout.activity_illegal);
  }
}
