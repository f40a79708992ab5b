/*
 * Copies six string fields of a GasStationModel into text views: the name, two plain texts and
 * three price texts. setViewModel registers the model under local slot 0, so property-change
 * callbacks arrive in onFieldChange and each sets one dirty bit. executeBindings then snapshots
 * and clears the bits, calls only the getters whose bits are set and writes only the matching
 * views. Bit 0x1 (a new model) and bit 0x2000 (a full refresh) belong to every mask, so either one
 * rewrites all six views. The five Boolean values and bla are stored, but executeBindings does not
 * read them.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public class ActivityLpgDetailBindingImpl extends ActivityLpgDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take slots 7 to 18. Slots 0 to 6 hold the root, name
    // and the five TextViews that receive model text, so mapBindings is asked for 19 slots.
    sViewsWithIds.put(R.id.back, 7);
    sViewsWithIds.put(R.id.logo, 8);
    sViewsWithIds.put(R.id.mapCopyLayout, 9);
    sViewsWithIds.put(R.id.mapLogo, 10);
    sViewsWithIds.put(R.id.map, 11);
    sViewsWithIds.put(R.id.mapText, 12);
    sViewsWithIds.put(R.id.callCopyLayout, 13);
    sViewsWithIds.put(R.id.callLogo, 14);
    sViewsWithIds.put(R.id.call, 15);
    sViewsWithIds.put(R.id.callText, 16);
    sViewsWithIds.put(R.id.callLayout, 17);
    sViewsWithIds.put(R.id.tt, 18);
  }
  @Nullable
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ActivityLpgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityLpgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base parameters keep their declared order, so the slot numbers jump around: name is slot 1
    // and tt is slot 18. The 1 reserves one observable slot for the model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        );
    // The tags were only needed to find these views in mapBindings; each one is cleared once its
    // field holds the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because 0x2000 belongs to every read and write mask, this refreshes all six text views
        // even before a model is set; with a null model, each view receives null.
        mDirtyFlags = 0x2000L;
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
    // Routes each id to its setter. An unlisted id returns false so the caller can tell the
    // variable is not part of this layout, and a value of the wrong type fails its cast with
    // ClassCastException.
    if (91 == variableId) {
      setIs24((Boolean) variable);
    }
    else if (18 == variableId) {
      setBla((String) variable);
    }
    else if (93 == variableId) {
      setIsCVS((Boolean) variable);
    }
    else if (102 == variableId) {
      setIsMaint((Boolean) variable);
    }
    else if (104 == variableId) {
      setIsRGNFRCS((Boolean) variable);
    }
    else if (108 == variableId) {
      setIsWash((Boolean) variable);
    }
    else if (205 == variableId) {
      setViewModel((GasStationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIs24(@Nullable Boolean Is24) {
    this.mIs24 = Is24;
  }

  @Override
  public void setBla(@Nullable String Bla) {
    this.mBla = Bla;
  }

  @Override
  public void setIsCVS(@Nullable Boolean IsCVS) {
    this.mIsCVS = IsCVS;
  }

  @Override
  public void setIsMaint(@Nullable Boolean IsMaint) {
    this.mIsMaint = IsMaint;
  }

  @Override
  public void setIsRGNFRCS(@Nullable Boolean IsRGNFRCS) {
    this.mIsRGNFRCS = IsRGNFRCS;
  }

  @Override
  public void setIsWash(@Nullable Boolean IsWash) {
    this.mIsWash = IsWash;
  }

  @Override
  public void setViewModel(@Nullable GasStationModel ViewModel) {
    // Moves the change listener from any previously registered model to this one, so later
    // property changes arrive through onFieldChange with slot 0; a null argument leaves nothing
    // registered.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 belongs to every mask, so the next pass rereads all six getters from the new
      // model.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that its model changed, then schedules the pass that
    // applies the bits.
    notifyPropertyChanged(205);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, registered by setViewModel, is the only one; returning true asks the base class to
    // schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((GasStationModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(GasStationModel ViewModel, int fieldId) {
    // Each property id sets one bit. For example, id 154 sets 0x800, which only the
    // PROPANE20_PRICE read and the mboundView5 write test, so a change to that price leaves the
    // other five views alone. Ids not listed return false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 141) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 187) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 154) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 155) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
    // fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local stays null unless its bit is set and a model exists, which is why a null model
    // hands null to every view.
    java.lang.String viewModelOSNM = null;
    com.lge.opinet.model.GasStationModel viewModel = mViewModel;
    java.lang.String viewModelPROPANE20PRICE = null;
    java.lang.String viewModelADDR = null;
    java.lang.String viewModelBUTANE13PRICE = null;
    java.lang.String viewModelPROPANE50PRICE = null;
    java.lang.String viewModelTEL = null;

    // 0x3f81 is the union of the six per-view masks; when none of its bits are set, no getter is
    // called.
    if ((dirtyFlags & 0x3f81L) != 0) {

        // For example, 0x2801 combines the full-refresh bit 0x2000, the price bit 0x800 and the
        // model bit 0x1.
        if ((dirtyFlags & 0x2801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PROPANE20_PRICE
                    viewModelPROPANE20PRICE = viewModel.getPROPANE20_PRICE();
                }
        }
        if ((dirtyFlags & 0x2081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.OSNM
                    viewModelOSNM = viewModel.getOSNM();
                }
        }
        if ((dirtyFlags & 0x2101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ADDR
                    viewModelADDR = viewModel.getADDR();
                }
        }
        if ((dirtyFlags & 0x2401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.BUTANE13_PRICE
                    viewModelBUTANE13PRICE = viewModel.getBUTANE13_PRICE();
                }
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PROPANE50_PRICE
                    viewModelPROPANE50PRICE = viewModel.getPROPANE50_PRICE();
                }
        }
        if ((dirtyFlags & 0x2201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.TEL
                    viewModelTEL = viewModel.getTEL();
                }
        }
    }
    // The writes use the same masks as the reads, so a view is written only when its value was
    // just read.
    if ((dirtyFlags & 0x2101L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelADDR);
    }
    if ((dirtyFlags & 0x2201L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTEL);
    }
    if ((dirtyFlags & 0x2401L) != 0) {

        // The three price views go through setTextOrDash, while name and the other two texts use
        // TextViewBindingAdapter.setText.
        com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView4, viewModelBUTANE13PRICE);
    }
    if ((dirtyFlags & 0x2801L) != 0) {

        com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView5, viewModelPROPANE20PRICE);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

        com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView6, viewModelPROPANE50PRICE);
    }
    if ((dirtyFlags & 0x2081L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelOSNM);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 7 (0x80L): viewModel.OSNM
      flag 8 (0x100L): viewModel.ADDR
      flag 9 (0x200L): viewModel.TEL
      flag 10 (0x400L): viewModel.BUTANE13_PRICE
      flag 11 (0x800L): viewModel.PROPANE20_PRICE
      flag 12 (0x1000L): viewModel.PROPANE50_PRICE
      flag 13 (0x2000L): null
    flag mapping end*/
}
