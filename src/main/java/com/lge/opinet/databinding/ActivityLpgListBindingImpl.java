/*
 * Turns the size value into visibility: when size is above zero, stationList is shown and the
 * LinearLayout in slot 2 is hidden; otherwise the reverse. setSize and invalidateAll set dirty
 * bits 0x1 and 0x2 and request a rebind, and executeBindings clears the bits, computes both
 * visibilities once and applies them together. No observable is registered, so onFieldChange
 * always returns false.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityLpgListBindingImpl extends ActivityLpgListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root, stationList and the second LinearLayout, which this code uses;
    // slots 3 to 8 hold views that only have ids, for nine slots in all.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.sellTypeLayout, 5);
    sViewsWithIds.put(R.id.sellType, 6);
    sViewsWithIds.put(R.id.rlArray, 7);
    sViewsWithIds.put(R.id.array, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public ActivityLpgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLpgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // stationList is slot 1 but is passed sixth, because the arguments follow the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.stationList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask in executeBindings, so the first pass applies visibility
        // even before setSize is called; size is still null then and counts as zero.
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
    // Only id 186 is accepted; any other id returns false, and a non-Integer value fails the cast.
    if (186 == variableId) {
      setSize((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSize(@Nullable Integer Size) {
    // Marks bit 0x1, notifies listeners of id 186 and schedules a rebind, so the visibilities
    // follow each new size.
    this.mSize = Size;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so a setSize call during the pass schedules
      // a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean sizeInt0 = false;
    java.lang.Integer size = mSize;
    int viewVISIBLEViewGONE = 0;
    int safeUnboxSize = 0;
    int sizeInt0ViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {


            // read safeUnbox(size)
            safeUnboxSize = androidx.databinding.ViewDataBinding.safeUnbox(size);
            // read (safeUnbox(size)) > (0)
            sizeInt0 = (safeUnboxSize) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(sizeInt0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

            // read sizeInt0 ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = ((sizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read sizeInt0 ? View.VISIBLE : View.GONE
            sizeInt0ViewGONEViewVISIBLE = ((sizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views change in the same pass, so exactly one of them is visible afterwards.
        this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        this.stationList.setVisibility(sizeInt0ViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): size
      flag 1 (0x2L): null
      flag 2 (0x4L): sizeInt0 ? View.GONE : View.VISIBLE
      flag 3 (0x8L): sizeInt0 ? View.GONE : View.VISIBLE
      flag 4 (0x10L): sizeInt0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): sizeInt0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
