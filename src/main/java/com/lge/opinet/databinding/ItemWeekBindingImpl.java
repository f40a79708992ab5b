/*
 * Fills a week row from a WeekModel: tvTitle gets TITL and tvSub gets C_DT. setViewModel sets bit
 * 0x1, reports property 205 and asks for a rebind; invalidateAll sets bit 0x2. Either bit makes
 * executeBindings reread the model. No local fields are observed, so later changes inside the same
 * WeekModel appear only after another setViewModel or invalidateAll call.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.WeekModel;

public class ItemWeekBindingImpl extends ItemWeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only ivChevron is found by id, in slot 3; the constructor reads slots 1 and 2 as tvTitle and
    // tvSub.
    sViewsWithIds.put(R.id.ivChevron, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 covers slots 0 to 3, where slot 0 is the LinearLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWeekBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSub.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is inside the 0x3 mask, so the first pass writes both texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 205 is accepted; any other id returns false and stores nothing.
    if (205 == variableId) {
      setViewModel((WeekModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WeekModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(205);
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
      // Taking and clearing the flags under the lock keeps a setViewModel call made during this
      // pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lge.opinet.model.WeekModel viewModel = mViewModel;
    java.lang.String viewModelTITL = null;
    java.lang.String viewModelCDT = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model both strings stay null and are still passed to setText, so the
        // views are updated rather than left with an older row's text.
        if (viewModel != null) {
          // read viewModel.TITL
          viewModelTITL = viewModel.getTITL();
          // read viewModel.C_DT
          viewModelCDT = viewModel.getC_DT();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // C_DT goes to the subtitle and TITL to the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, viewModelCDT);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTITL);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
