/*
 * Keeps the map screen's views in step with two nullable Boolean variables through a word of dirty
 * bits. Each setter stores its value, sets its bit under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears all bits at once and touches only the
 * views whose bits were set. The constructor finds the views with mapBindings, then calls
 * invalidateAll so the first pass applies both variables.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binds activity_map: isMapinit hides the cover over the map; isSelcet shows the select button.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from these ids; slots 0, 1 and 4 are the root and the tagged views,
        // which mapBindings fills on its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the highest slot used, 4, plus one; a smaller array would fail on the index
        // reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (WebView) bindings[3]
            );
        // Clears the marker tag that mapBindings read, so it does not linger on the view.
        this.select.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own is enough because both masks in executeBindings include it,
                // so every view is refreshed.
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
        // A non-Boolean value throws ClassCastException here; an unknown id returns false so the
        // caller knows the variable does not belong to this layout.
        if (106 == variableId) {
            setIsSelcet((Boolean) variable);
        }
        else if (103 == variableId) {
            setIsMapinit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelcet(@Nullable Boolean IsSelcet) {
        this.mIsSelcet = IsSelcet;
        synchronized(this) {
            // Example: after setIsSelcet(true) the word is 0x1; the next pass tests 0x1 & 0x5,
            // updates select and skips the cover.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setIsMapinit(@Nullable Boolean IsMapinit) {
        this.mIsMapinit = IsMapinit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (the field count passed up is 0), so no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets a new bit for a later pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isMapinit = mIsMapinit;
        boolean safeUnboxIsMapinit = false;
        int safeUnboxIsMapinitViewGONEViewVISIBLE = 0;

        // safeUnbox maps null to false, so a null isMapinit leaves the cover VISIBLE and only true
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isMapinit
                safeUnboxIsMapinit = ViewDataBinding.safeUnbox(isMapinit);
                // read safeUnboxIsMapinit ? View.GONE : View.VISIBLE
                safeUnboxIsMapinitViewGONEViewVISIBLE = ((safeUnboxIsMapinit) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(safeUnboxIsMapinitViewGONEViewVISIBLE);
        }
        // Null or false hides select with GONE, which also frees its space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isSelcet ? View.VISIBLE : View.GONE
            this.select.setVisibility(ViewDataBinding.safeUnbox(mIsSelcet) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelcet
        flag 1 (0x2L): isMapinit
        flag 2 (0x4L): null
    flag mapping end*/
}
