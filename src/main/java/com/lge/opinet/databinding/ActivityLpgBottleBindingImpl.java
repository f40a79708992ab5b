/*
 * Concrete binding for activity_lpg_bottle. A static table assigns each view that has an id a
 * slot, mapBindings fills a ten-entry array from the root, and the private constructor hands those
 * slots to the base class in its parameter order. The layout binds no expressions, so the dirty
 * flags only record whether a pass is pending, and executeBindings clears them without touching
 * any view. isAdd can be set directly or through setVariable with id 92.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityLpgBottleBindingImpl extends ActivityLpgBottleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the ScrollView root, so the id slots start at 1, and the size passed to
    // mapBindings is 10, one past the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.sidogugun, 3);
    sViewsWithIds.put(R.id.sidoLayout, 4);
    sViewsWithIds.put(R.id.sido, 5);
    sViewsWithIds.put(R.id.gugunLayout, 6);
    sViewsWithIds.put(R.id.gugun, 7);
    sViewsWithIds.put(R.id.stationName, 8);
    sViewsWithIds.put(R.id.findStation, 9);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityLpgBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLpgBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, findStation sits
    // in slot 9 yet is passed second. The 0 means no observable is registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (92 == variableId) {
      setIsAdd((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsAdd(@Nullable Boolean IsAdd) {
    this.mIsAdd = IsAdd;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isAdd
      flag 1 (0x2L): null
    flag mapping end*/
}
