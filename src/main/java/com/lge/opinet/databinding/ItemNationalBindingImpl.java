/*
 * Fills a row of four text views from a NationalModel: one formatted date and three plain text
 * values. setViewModel and invalidateAll raise dirty bits and request a rebind. executeBindings
 * then copies the bits under the lock, clears them, and when either bit is set reads the four
 * getters and writes the views. None of the views is listed in sViewsWithIds, so the root and the
 * four text views are found through mapBindings with 5 slots.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNationalBindingImpl extends ItemNationalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNationalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests the mask 0x3, which
                // covers both bits.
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
        // 205 is the id this binding maps to setViewModel, the same id announced after a set; any
        // other id returns false, so the caller knows nothing was applied.
        if (205 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((com.lge.opinet.model.NationalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lge.opinet.model.NationalModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a queued full rebind is not lost when
            // the model changes too.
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
            // Copying and then clearing inside the lock means a setViewModel that arrives during
            // this pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGs_cp = null;
        com.lge.opinet.model.NationalModel viewModel = mViewModel;
        java.lang.String viewModelSTD_DT = null;
        java.lang.String viewModelDs_cp = null;
        java.lang.String viewModelDb_cp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null, so the three setText calls get
                // null and setDateYYMMdd gets a null date.
                if (viewModel != null) {
                    // read viewModel.gs_cp
                    viewModelGs_cp = viewModel.getGs_cp();
                    // read viewModel.STD_DT
                    viewModelSTD_DT = viewModel.getSTD_DT();
                    // read viewModel.ds_cp
                    viewModelDs_cp = viewModel.getDs_cp();
                    // read viewModel.db_cp
                    viewModelDb_cp = viewModel.getDb_cp();
                }


                // The date goes through setDateYYMMdd instead of setText, so its display format is
                // decided by that function.
                com.lge.opinet.ui.detail.DetailActivityKt.setDateYYMMdd(this.mboundView1, viewModelSTD_DT);
                // Views 2, 3 and 4 take db_cp, gs_cp and ds_cp in that order;
                // TextViewBindingAdapter.setText skips the update when the text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDb_cp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGs_cp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDs_cp);
        }
    }
}
