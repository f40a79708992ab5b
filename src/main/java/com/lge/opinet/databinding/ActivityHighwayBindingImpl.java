/*
 * Concrete binding for activity_highway that sets visibilities from the size value: above zero
 * shows the highway list and hides the views at binding slots 2 and 3, otherwise the reverse.
 * setSize, reached directly or through setVariable with id 186, stores the value, sets dirty bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the instance lock and touches views only when bit 1 or 2 was set. After construction the
 * flag field is read and written inside synchronized blocks, while mSize is written outside them.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public class ActivityHighwayBindingImpl extends ActivityHighwayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the back and title view ids to binding slots 4 and 5; slots 0 to 3 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    static {
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    public ActivityHighwayBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHighwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes highwayList, 4 back and 5 title; zero local fields means nothing
        // observable is tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.highwayList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 test in executeBindings, so the first binding pass
            // applies visibilities even if setSize was never called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 186 returns false, telling the caller this binding has no such
        // variable.
        if (186 != variableId) {
            return false;
        }
        // A non-Integer value throws ClassCastException here; null passes through and later
        // unboxes to 0.
        setSize((Integer) variable);
        return true;
    }

    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    protected void executeBindings() {
        int highwayListVISIBLEViewVISIBLEViewGONE;
        int mboundView2VISIBLEViewVISIBLEViewGONE;
        int mboundView3VISIBLEViewVISIBLEViewGONE;
        long dirtyFlags;
        long extraFlags;
        synchronized (this) {
            // Clearing inside the lock means a setSize that races with this pass sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer Size = this.mSize;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox maps null to 0, so a null size behaves like 0: for example, size 3 gives
            // true, while null, 0 or -1 give false.
            boolean SizeInt0 = ViewDataBinding.safeUnbox(Size) > 0;
            if ((dirtyFlags & 3) != 0) {
                if (SizeInt0) {
                    extraFlags = 40;
                } else {
                    extraFlags = 20;
                }
                dirtyFlags |= extraFlags;
            }
            if (SizeInt0) {
                // 8 is View.GONE and 0 is View.VISIBLE: with size 3 slots 2 and 3 are hidden and
                // the list is shown, and with size 0 the list is hidden instead.
                mboundView2VISIBLEViewVISIBLEViewGONE = 8;
            } else {
                mboundView2VISIBLEViewVISIBLEViewGONE = 0;
            }
            if (SizeInt0) {
                mboundView3VISIBLEViewVISIBLEViewGONE = 8;
            } else {
                mboundView3VISIBLEViewVISIBLEViewGONE = 0;
            }
            if (SizeInt0) {
                highwayListVISIBLEViewVISIBLEViewGONE = 0;
            } else {
                highwayListVISIBLEViewVISIBLEViewGONE = 8;
            }
        } else {
            highwayListVISIBLEViewVISIBLEViewGONE = 0;
            mboundView2VISIBLEViewVISIBLEViewGONE = 0;
            mboundView3VISIBLEViewVISIBLEViewGONE = 0;
        }
        // Views are touched only when size changed or everything was invalidated, so a pass
        // without those bits leaves current visibilities alone.
        if ((dirtyFlags & 3) != 0) {
            this.highwayList.setVisibility(highwayListVISIBLEViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2VISIBLEViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(mboundView3VISIBLEViewVISIBLEViewGONE);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
