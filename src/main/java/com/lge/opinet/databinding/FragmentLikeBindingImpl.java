/*
 * Shows either the list or an empty-list text and image in the fragment_like layout, depending on
 * whether the bound size is above zero. setSize stores the value, sets bit 0x1 and requests a
 * rebind, and executeBindings snapshots and clears the bits, then recomputes all three
 * visibilities when the size bit or the full-refresh bit 0x2 is set. No observable fields are
 * registered, so only setSize, setVariable or invalidateAll lead to view changes.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lge.opinet.R;

public class FragmentLikeBindingImpl extends FragmentLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 8; slots 0 to 3 come from the views' binding tags.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rlType, 5);
        sViewsWithIds.put(R.id.gasType, 6);
        sViewsWithIds.put(R.id.rlArray, 7);
        sViewsWithIds.put(R.id.array, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-element array covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it lies in mask 0x3, so the next pass sets all
                // three visibilities.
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
        // 186 is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (186 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No models are registered, so every change callback is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setSize during the pass sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // size
        java.lang.Integer size = mSize;
        // (size) > (0)
        boolean sizeInt0 = false;
        // (size) > (0) ? View.VISIBLE : View.GONE
        int sizeViewVISIBLEViewGONE = 0;
        // (size) > (0) ? View.GONE : View.VISIBLE
        int sizeViewGONEViewVISIBLE = 0;

        // Mask 0x3 is the size bit plus the full-refresh bit. Example: size 5 gives sizeInt0 true,
        // so rvList is VISIBLE and the text and image are GONE; size 0 or null (safeUnbox gives 0)
        // gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (size) > (0)
                sizeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(size)) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeInt0) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                // read (size) > (0) ? View.GONE : View.VISIBLE
                sizeViewGONEViewVISIBLE = ((sizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (size) > (0) ? View.VISIBLE : View.GONE
                sizeViewVISIBLEViewGONE = ((sizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the empty-list message shows only when there is nothing to list
            this.mboundView2.setVisibility(sizeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(sizeViewGONEViewVISIBLE);
            // The list always takes the opposite visibility to the text and image, so exactly one
            // of the two states is on screen.
            this.rvList.setVisibility(sizeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): null
        flag 2 (0x4L): (size) > (0) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (size) > (0) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (size) > (0) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (size) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
