/*
 * Keeps the urea detail screen's name, address, phone, date and price texts in step with a
 * UreaModel. setViewModel registers the model as observed local field 0, so its later property
 * changes come back through onFieldChange. That method maps each changed property to its own dirty
 * bit. executeBindings takes a snapshot of the bits and clears them under the lock, then reads
 * from the model only the properties whose bits are set, so one property change rewrites one text
 * view. The bla and isLike variables are stored but set no bits.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityUreaDetailBindingImpl extends ActivityUreaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 6 to 19. Slots 0 to 5 hold the root, the name text and four texts that
        // are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.mapCopyLayout, 8);
        sViewsWithIds.put(R.id.mapLogo, 9);
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.mapText, 11);
        sViewsWithIds.put(R.id.callCopyLayout, 12);
        sViewsWithIds.put(R.id.callLogo, 13);
        sViewsWithIds.put(R.id.call, 14);
        sViewsWithIds.put(R.id.callText, 15);
        sViewsWithIds.put(R.id.callLayout, 16);
        sViewsWithIds.put(R.id.showMap, 17);
        sViewsWithIds.put(R.id.go, 18);
        sViewsWithIds.put(R.id.goStation, 19);
    }
    /**
     * Text targets without ids: slots 2 to 5 receive the address, phone, date and price.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUreaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is used for the view model at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            );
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
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit. Every per-view mask in executeBindings
                // includes it, so all five texts get rewritten.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false. A value of the wrong class throws ClassCastException at the
        // cast.
        if (18 == variableId) {
            setBla((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (205 == variableId) {
            setViewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBla(@Nullable java.lang.String Bla) {
        // Only stores the value; neither setBla nor setIsLike sets a dirty bit or requests a
        // rebind.
        this.mBla = Bla;
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
    }
    @Override
    public void setViewModel(@Nullable com.lge.opinet.model.UreaModel ViewModel) {
        // updateRegistration drops the listener on any previous model and starts listening to the
        // new one. After that, changes on the old model no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new model makes the next pass read all five
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lge.opinet.model.UreaModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed and sets the same bit as a new model. Each listed
     * property id sets only its own bit; for example, a CUR_P change (id 32) sets 0x80. Returning
     * true tells the base class to rebind. An unlisted id returns false and nothing is redrawn.
     */
    private boolean onChangeViewModel(com.lge.opinet.model.UreaModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // OS_NM
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // ADDR
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // PHN_NO
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // CHA_AFT_FIN_DT
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // CUR_P
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lge.opinet.model.UreaModel viewModel = mViewModel;
        java.lang.String viewModelADDR = null;
        java.lang.String viewModelPHNNO = null;
        java.lang.String viewModelCURP = null;
        java.lang.String viewModelCHAAFTFINDT = null;
        java.lang.String viewModelOSNM = null;

        // 0x1f9 is the union of bits 0 and 3 to 8. When only bla or isLike would be dirty (0x2 or
        // 0x4), all reads are skipped.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Each mask combines the model bit, the full-invalidation bit and one property bit,
            // such as 0x109 = 0x1 | 0x8 | 0x100 for OS_NM. A lone CUR_P change gives dirtyFlags
            // 0x80, which passes 0x181 but no other mask, so only the price is read.
            if ((dirtyFlags & 0x109L) != 0) {

                // With a null model the local stays null, and the matching view is given null
                // text.
                if (viewModel != null) {
                    // read viewModel.OS_NM
                    viewModelOSNM = viewModel.getOS_NM();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CUR_P
                    viewModelCURP = viewModel.getCUR_P();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ADDR
                    viewModelADDR = viewModel.getADDR();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CHA_AFT_FIN_DT
                    viewModelCHAAFTFINDT = viewModel.getCHA_AFT_FIN_DT();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PHN_NO
                    viewModelPHNNO = viewModel.getPHN_NO();
                }
            }
        }
        // The write masks equal the read masks, so a view is only written in a pass that also read
        // its value.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelADDR);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPHNNO);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCHAAFTFINDT);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The price goes through the setTextOrDash adapter instead of plain setText.
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView5, viewModelCURP);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelOSNM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): bla
        flag 2 (0x4L): isLike
        flag 3 (0x8L): viewModel.OS_NM
        flag 4 (0x10L): viewModel.ADDR
        flag 5 (0x20L): viewModel.PHN_NO
        flag 6 (0x40L): viewModel.CHA_AFT_FIN_DT
        flag 7 (0x80L): viewModel.CUR_P
        flag 8 (0x100L): null
    flag mapping end*/
}
