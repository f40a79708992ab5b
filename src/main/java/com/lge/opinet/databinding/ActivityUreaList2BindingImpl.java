/*
 * Turns three nullable inputs into view visibilities for a layout with a title bar, a web view,
 * filter rows and two station lists. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose inputs changed. Bit 0x1 is isUrea, 0x2 is isMapinit, 0x4 is size and 0x8 is
 * a full invalidation, which the constructor sets so the first pass writes every view.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public class ActivityUreaList2BindingImpl extends ActivityUreaList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rootCoordinator, 9);
        sViewsWithIds.put(R.id.motherLayout, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.gasType, 12);
        sViewsWithIds.put(R.id.rlArray, 13);
        sViewsWithIds.put(R.id.array, 14);
        sViewsWithIds.put(R.id.rlEtc, 15);
        sViewsWithIds.put(R.id.etc, 16);
        sViewsWithIds.put(R.id.bottomSheet, 17);
        sViewsWithIds.put(R.id.swipebar, 18);
        sViewsWithIds.put(R.id.ll_swipe, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container that is visible only while size is null or not positive; it is written when bit
     * 0x4 or 0x8 is dirty.
     */
    @NonNull
    private final LinearLayout mboundView5;

    public ActivityUreaList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the slot array to hold indexes 0 to 19, the highest being ll_swipe at
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUreaList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[2]
            , (CoordinatorLayout) bindings[9]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[18]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (WebView) bindings[11]
            );
        // Clears the tag each view carried while the slot array was mapped, so the tag no longer
        // stays on the view.
        this.defStationList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlType.setTag(null);
        this.stationList.setTag(null);
        this.temp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit before the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 alone matches every mask
                // used later (0x9, 0xa, 0xc, 0xd).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter and returns false for any id this
        // layout does not use; a value of the wrong type throws ClassCastException at the cast.
        if (107 == variableId) {
            setIsUrea((Boolean) variable);
        }
        else if (103 == variableId) {
            setIsMapinit((Boolean) variable);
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
            // Bit 0x1 falls inside masks 0x9 and 0xd, so rlType and both lists are recomputed but
            // temp and mboundView5 are not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setIsMapinit(@Nullable Boolean IsMapinit) {
        this.mIsMapinit = IsMapinit;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so temp is the only view rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc and 0xd: mboundView5 and both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works from a snapshot of the bits taken and cleared under the lock, so a setter called
     * during this pass sets fresh bits for a later pass. Example: isUrea true and size 3 give
     * stationList VISIBLE, defStationList GONE, mboundView5 GONE and rlType GONE. A null size
     * unboxes to 0, so both lists become GONE and mboundView5 VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isUrea = mIsUrea;
        Boolean isMapinit = mIsMapinit;
        Integer size = mSize;
        boolean safeUnboxIsUrea = false;
        boolean sizePositive = false;
        boolean showDefStationList = false;
        int isUreaViewGONEViewVISIBLE = 0;
        int isMapinitViewGONEViewVISIBLE = 0;
        int sizePositiveViewGONEViewVISIBLE = 0;
        int stationListVisibility = 0;
        int defStationListVisibility = 0;

        // Mask 0x9 means isUrea changed or everything is invalid; safeUnbox reads a null isUrea as
        // false, which leaves rlType visible.
        if ((dirtyFlags & 0x9L) != 0) {
                safeUnboxIsUrea = ViewDataBinding.safeUnbox(isUrea);
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxIsUrea) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read isUrea ? View.GONE : View.VISIBLE
                isUreaViewGONEViewVISIBLE = ((safeUnboxIsUrea) ? (8) : (0));
        }
        // Mask 0xa means isMapinit changed or everything is invalid; a null value counts as false,
        // so temp is shown.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean safeUnboxIsMapinit = ViewDataBinding.safeUnbox(isMapinit);
                if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxIsMapinit) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read isMapinit ? View.GONE : View.VISIBLE
                isMapinitViewGONEViewVISIBLE = ((safeUnboxIsMapinit) ? (8) : (0));
        }
        // Mask 0xd includes the isUrea bit as well as size, because the list visibilities depend
        // on both values.
        if ((dirtyFlags & 0xdL) != 0) {
                // read size > 0
                sizePositive = ViewDataBinding.safeUnbox(size) > 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(sizePositive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(sizePositive) {
                            // A positive size sets bits 0x20000 and 0x200, so the next block reads
                            // isUrea even when only size changed and the isUrea block above was
                            // skipped.
                            dirtyFlags |= 0x20200L;
                    }
                    else {
                            dirtyFlags |= 0x10100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    // read size > 0 ? View.GONE : View.VISIBLE
                    sizePositiveViewGONEViewVISIBLE = ((sizePositive) ? (8) : (0));
                }
        }
        // only evaluated when size > 0
        if ((dirtyFlags & 0x20200L) != 0) {
                // Unboxes isUrea again because safeUnboxIsUrea is still false here when only bit
                // 0x4 was dirty.
                safeUnboxIsUrea = ViewDataBinding.safeUnbox(isUrea);
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxIsUrea) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    showDefStationList = !safeUnboxIsUrea;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // safeUnboxIsUrea may still be true from the first block, so it is reset here: an
                // empty or null size hides both lists whatever isUrea is.
                if (!sizePositive) {
                    safeUnboxIsUrea = false;
                    showDefStationList = false;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxIsUrea) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(showDefStationList) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read size > 0 && isUrea ? View.VISIBLE : View.GONE
                stationListVisibility = ((safeUnboxIsUrea) ? (0) : (8));
                // read size > 0 && !isUrea ? View.VISIBLE : View.GONE
                defStationListVisibility = ((showDefStationList) ? (0) : (8));
        }

        // Each view is written only when a bit for one of its inputs is in the snapshot, and every
        // other view is left untouched.
        if((dirtyFlags & 0xdL) != 0) {
            this.defStationList.setVisibility(defStationListVisibility);
            this.stationList.setVisibility(stationListVisibility);
        }
        if((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setVisibility(sizePositiveViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x9L) != 0) {
            this.rlType.setVisibility(isUreaViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0xaL) != 0) {
            this.temp.setVisibility(isMapinitViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
