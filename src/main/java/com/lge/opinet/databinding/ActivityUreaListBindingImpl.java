/*
 * Turns the nullable size and isUrea values into visibilities for the two station lists, the
 * rlType row and a container shown only when size is not positive. Setters store the value, set
 * bit 0x1 (isUrea) or 0x2 (size) in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, then writes only the views whose inputs are dirty. Bit 0x4 is the full
 * invalidation that the constructor sets through invalidateAll, so the first pass assigns every
 * view.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public class ActivityUreaListBindingImpl extends ActivityUreaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.gasType, 7);
        sViewsWithIds.put(R.id.rlArray, 8);
        sViewsWithIds.put(R.id.array, 9);
        sViewsWithIds.put(R.id.rlEtc, 10);
        sViewsWithIds.put(R.id.etc, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;

    public ActivityUreaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indexes 0 to 11, the highest being etc at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUreaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the mapping tag on each of the five tagged views once its slot has been read.
        this.defStationList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlType.setTag(null);
        this.stationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches every mask used later (0x5, 0x6, 0x7), so assigning rather
                // than OR-ing forces a full recompute.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (107 == variableId) {
            setIsUrea((Boolean) variable);
        }
        else if (186 == variableId) {
            setSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsUrea(@Nullable Boolean IsUrea) {
        this.mIsUrea = IsUrea;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x5 and 0x7, so rlType and both lists are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x6 and 0x7, so mboundView4 and both lists are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: isUrea false and size 5 make sizePositive true, which sets 0x4100 and gives
     * showDefStationList true. The result is defStationList VISIBLE, stationList GONE, mboundView4
     * GONE and rlType VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isUrea = mIsUrea;
        Integer size = mSize;
        boolean safeUnboxIsUrea = false;
        boolean sizePositive = false;
        boolean showDefStationList = false;
        int isUreaViewGONEViewVISIBLE = 0;
        int sizePositiveViewGONEViewVISIBLE = 0;
        int stationListVisibility = 0;
        int defStationListVisibility = 0;

        // A null isUrea unboxes to false, leaving rlType visible (0).
        if ((dirtyFlags & 0x5L) != 0) {
                safeUnboxIsUrea = ViewDataBinding.safeUnbox(isUrea);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxIsUrea) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read isUrea ? View.GONE : View.VISIBLE
                isUreaViewGONEViewVISIBLE = ((safeUnboxIsUrea) ? (8) : (0));
        }
        // Mask 0x7 includes isUrea as well as size because the lists depend on both; a null size
        // unboxes to 0 and counts as empty.
        if ((dirtyFlags & 0x7L) != 0) {
                // read size > 0
                sizePositive = ViewDataBinding.safeUnbox(size) > 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(sizePositive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(sizePositive) {
                            // A positive size sets bits 0x4000 and 0x100 so the next block reads
                            // isUrea even when the isUrea block above was skipped.
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // read size > 0 ? View.GONE : View.VISIBLE
                    sizePositiveViewGONEViewVISIBLE = ((sizePositive) ? (8) : (0));
                }
        }
        // only evaluated when size > 0
        if ((dirtyFlags & 0x4100L) != 0) {
                // Unboxes again because safeUnboxIsUrea stays false when only the size bit was
                // dirty.
                safeUnboxIsUrea = ViewDataBinding.safeUnbox(isUrea);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxIsUrea) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    showDefStationList = !safeUnboxIsUrea;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Resets values the earlier blocks may have set, so an empty size hides both
                // lists.
                if (!sizePositive) {
                    safeUnboxIsUrea = false;
                    showDefStationList = false;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxIsUrea) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(showDefStationList) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read size > 0 && isUrea ? View.VISIBLE : View.GONE
                stationListVisibility = ((safeUnboxIsUrea) ? (0) : (8));
                // read size > 0 && !isUrea ? View.VISIBLE : View.GONE
                defStationListVisibility = ((showDefStationList) ? (0) : (8));
        }

        // Views are written only when a bit for one of their inputs is dirty; 0 means VISIBLE and
        // 8 means GONE.
        if((dirtyFlags & 0x7L) != 0) {
            this.defStationList.setVisibility(defStationListVisibility);
            this.stationList.setVisibility(stationListVisibility);
        }
        if((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(sizePositiveViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x5L) != 0) {
            this.rlType.setVisibility(isUreaViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
