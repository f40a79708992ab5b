/*
 * Binds a GasStationModel to six read-only text views in the price report dialog. It observes two
 * objects: slot 1 holds the model and slot 0 holds the GasModel returned by getPlist.
 * onFieldChange turns each property change into a dirty bit, and executeBindings reads the current
 * plist, registers it again, then reads and writes only the values whose masks overlap the dirty
 * bits. Each mask contains its value's own bit plus 0x1, 0x2 and 0x80, so replacing the model or
 * plist, or calling invalidateAll, refreshes all six views.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasModel;
import com.lge.opinet.model.GasStationModel;
import com.lge.opinet.ui.detail.DetailActivityKt;

public class DialogPriceReportBindingImpl extends DialogPriceReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The views found by id fill slots 7 to 15, after the root and six tagged TextViews in slots 0
    // to 6. That is why mapBindings below is asked for 16 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPictureDialog, 7);
    sViewsWithIds.put(R.id.close, 8);
    sViewsWithIds.put(R.id.highGas, 9);
    sViewsWithIds.put(R.id.gas, 10);
    sViewsWithIds.put(R.id.diesel, 11);
    sViewsWithIds.put(R.id.kerosene_in, 12);
    sViewsWithIds.put(R.id.lpg, 13);
    sViewsWithIds.put(R.id.urea, 14);
    sViewsWithIds.put(R.id.save, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  private long mDirtyFlags = -1L;

  public DialogPriceReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private  DialogPriceReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The count of 2 reserves the two observation slots used by updateRegistration: 0 for the
    // plist and 1 for the model.
    super(bindingComponent, root, 2
        , (ImageView) bindings[8]
        , (EditText) bindings[11]
        , (EditText) bindings[10]
        , (EditText) bindings[9]
        , (EditText) bindings[12]
        , (EditText) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (EditText) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of 0xff and of all five read masks, so this single bit forces every value
        // to be read and every view to be written.
        mDirtyFlags = 0x80L;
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
    // 205 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns false.
    if (205 == variableId) {
      setViewModel((GasStationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GasStationModel ViewModel) {
    // The observer in slot 1 moves from the previous model to this one, or is dropped for null, so
    // later property changes on the new model reach onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. Returning true tells the base class
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPlist((GasModel) object, fieldId);
      case 1 :
        return onChangeViewModel((GasStationModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlist(GasModel ViewModelPlist, int fieldId) {
    // A whole-object change (id 0) sets 0x1, which every read mask contains. Each other id dirties
    // one value: 11 for b034, 8 for b027, 46 for d047, 24 for c004 and 191 for u001.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 191) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(GasStationModel ViewModel, int fieldId) {
    // Property 159 sets 0x1, the same bit as a whole-plist change, because every view reads its
    // value through the plist.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one step, so changes that arrive while the views are
      // being written set fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GasStationModel ViewModel = mViewModel;
    java.lang.String c004 = null;
    java.lang.String b034 = null;
    java.lang.String b027 = null;
    java.lang.String d047 = null;
    java.lang.String u001 = null;
    GasModel ViewModelPlist = null;

    // 0xff covers every bit, so any pending change re-reads the plist from the model.
    if ((dirtyFlags & 0xffL) != 0) {
            if (ViewModel != null) {
                // read ViewModel.plist
                ViewModelPlist = ViewModel.getPlist();
            }
        // Registering on every pass moves the slot-0 observer to the plist currently held, so a
        // replaced plist stops sending updates and null clears the slot.
        updateRegistration(0, ViewModelPlist);

        // read ViewModel.plist.b034
        b034 = ((dirtyFlags & 0x87L) != 0 && ViewModelPlist != null) ? ViewModelPlist.getB034() : null;
        // read ViewModel.plist.c004
        c004 = ((dirtyFlags & 0xa3L) != 0 && ViewModelPlist != null) ? ViewModelPlist.getC004() : null;
        // read ViewModel.plist.u001
        u001 = ((dirtyFlags & 0xc3L) != 0 && ViewModelPlist != null) ? ViewModelPlist.getU001() : null;
        // read ViewModel.plist.d047
        d047 = ((dirtyFlags & 0x93L) != 0 && ViewModelPlist != null) ? ViewModelPlist.getD047() : null;
        // read ViewModel.plist.b027
        b027 = ((dirtyFlags & 0x8bL) != 0 && ViewModelPlist != null) ? ViewModelPlist.getB027() : null;
    }
    if ((dirtyFlags & 0x87L) != 0) {
        // A null model or plist leaves b034 null, and that null is passed here. The same value is
        // written to two views.
        DetailActivityKt.setTextOrDash(this.mboundView1, b034);
        DetailActivityKt.setTextOrDash(this.mboundView5, b034);
    }
    if ((dirtyFlags & 0x8bL) != 0) {
        DetailActivityKt.setTextOrDash(this.mboundView2, b027);
    }
    if ((dirtyFlags & 0x93L) != 0) {
        DetailActivityKt.setTextOrDash(this.mboundView3, d047);
    }
    // For example, a change to property 24 on the plist sets 0x20. Only 0xa3 contains that bit, so
    // only c004 is read and only mboundView4 is rewritten.
    if ((dirtyFlags & 0xa3L) != 0) {
        DetailActivityKt.setTextOrDash(this.mboundView4, c004);
    }
    if ((dirtyFlags & 0xc3L) != 0) {
        DetailActivityKt.setTextOrDash(this.mboundView6, u001);
    }
  }
}
