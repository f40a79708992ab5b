/*
 * Concrete binding for activity_base that holds no variables of its own and mainly keeps the
 * included top-bar binding in step with it. The constructor maps the three views, registers topBar
 * as a contained binding and marks everything dirty. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to topBar. executeBindings clears the flags and rebinds
 * topBar. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lge.opinet.BR;
import com.lge.opinet.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Three slots: index 0 is the root ConstraintLayout, 1 is the partial_top include and 2 is
    // contentContainer. mapBindings fills an array of this size.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"partial_top"},
        new int[] {1},
        new int[] {R.layout.partial_top});
    sViewsWithIds = new SparseIntArray();
    // contentContainer is found by its id and stored at index 2, matching the cast in the private
    // constructor.
    sViewsWithIds.put(R.id.contentContainer, 2);
  }

  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local id 0 for topBar, which onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (PartialTopBinding) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the all-flag bit 0x2 from the mapping at the end of the class; bit 0x1 is left
        // for onChangeTopBar.
        mDirtyFlags = 0x2L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the included one is dirty, so a caller
    // flushing bindings does not skip the top bar.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((PartialTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(PartialTopBinding TopBar, int fieldId) {
    // Only a whole-object change (BR._all, id 0) marks the top bar dirty. Any other property id
    // returns false and triggers nothing here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No view of this layout has its own expression, so rebinding topBar is the only work.
    executeBindingsOn(topBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so any id is accepted and nothing is stored.
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): null
    flag mapping end*/
}
