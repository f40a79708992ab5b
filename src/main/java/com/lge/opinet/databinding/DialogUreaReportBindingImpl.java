/*
 * Shows one value from a UreaModel in a TextView of the dialog_urea_report layout and keeps it
 * current. setViewModel registers the model in observable slot 0 and marks it dirty. When the
 * model reports a change, onChangeViewModel sets a flag, and executeBindings reads getUrea_CUR_P
 * and writes it through setTextOrDash. The other six views are only located by id and cast into
 * the parent's fields.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class DialogUreaReportBindingImpl extends DialogUreaReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to slots 2 to 7. Slot 0 is the root and slot 1 is the bound TextView,
        // which has no entry here and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPictureDialog, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.ownerInfo, 4);
        sViewsWithIds.put(R.id.urea, 5);
        sViewsWithIds.put(R.id.soldOut, 6);
        sViewsWithIds.put(R.id.save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogUreaReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUreaReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, index 0, which updateRegistration in setViewModel uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, and the 0x7 mask in executeBindings contains it, so the first
                // pass writes the text even before any model is set.
                mDirtyFlags = 0x4L;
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
        if (205 == variableId) {
            setViewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lge.opinet.model.UreaModel ViewModel) {
        // Registering first moves the change listener from any earlier model to this one, or drops
        // it for null, so only the current model reaches onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lge.opinet.model.UreaModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lge.opinet.model.UreaModel ViewModel, int fieldId) {
        // Field id 0 sets flag 0 and id 197 sets flag 1, the flag mapped to urea_CUR_P below;
        // other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lge.opinet.model.UreaModel viewModel = mViewModel;
        java.lang.String viewModelUreaCurP = null;

        // 0x7 covers all three flags, so a model swap, a property change or an invalidate all
        // re-read the value. A null model leaves viewModelUreaCurP null, and null is passed to
        // setTextOrDash.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.urea_CUR_P
                    viewModelUreaCurP = viewModel.getUrea_CUR_P();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView1, viewModelUreaCurP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.urea_CUR_P
        flag 2 (0x4L): null
    flag mapping end*/
}
