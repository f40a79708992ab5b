/*
 * Implements the list-screen binding. When size is set or the binding is invalidated, it shows
 * stationList if size is above zero; otherwise it shows the LinearLayout in slot 2 and hides
 * stationList. setSize sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and applies both visibilities when
 * either bit is set.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lge.opinet.R;

public class ActivityViolateListBindingImpl extends ActivityViolateListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and back are used only by id and take slots 3 and 4. Slots 0–2 (root, mboundView2,
        // stationList) come from layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityViolateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityViolateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because size is a plain Integer that is only replaced through
        // setSize. That is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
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
                // 0x2 falls inside mask 0x3, so the first pass sets visibility even before setSize
                // is called. With size still null, that shows mboundView2 and hides stationList.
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
        // 186 is the only variable id this layout accepts; any other id returns false. A value
        // that is not an Integer throws ClassCastException.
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
        this.mSize = Size;
        synchronized(this) {
            // Sets bit 0x1, and requestRebind makes executeBindings recompute both visibilities
            // from the new size.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = mSize;
        int sizeInt0 = 0;
        int sizeInt0BoundViewGoneBoundViewVisible = 0;
        int sizeInt0ViewVISIBLEViewGONE = 0;
        boolean size0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null size counts as 0. For example, size 3 makes size0 true, so stationList
                // becomes VISIBLE and mboundView2 GONE. Size 0, a negative size or null gives the
                // reverse.
                if (size != null) {
                    // read size
                    sizeInt0 = size;
                }


                // read size > 0
                size0 = (sizeInt0) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(size0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read size > 0 ? View.GONE : View.VISIBLE
                sizeInt0BoundViewGoneBoundViewVisible = ((size0) ? (View.GONE) : (View.VISIBLE));
                // read size > 0 ? View.VISIBLE : View.GONE
                sizeInt0ViewVISIBLEViewGONE = ((size0) ? (View.VISIBLE) : (View.GONE));
        }

        // The two visibilities are always opposite, so exactly one of stationList and the slot-2
        // layout is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(sizeInt0BoundViewGoneBoundViewVisible);
            this.stationList.setVisibility(sizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
