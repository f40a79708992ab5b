/*
 * Concrete binding for activity_highway_list that shows the station list when size is above zero
 * and otherwise shows the layout at slot 2 instead. setSize, reached directly or through
 * setVariable with id 186, sets dirty bit 2 and requests a rebind, and invalidateAll sets bit 4,
 * while setName only stores its value. executeBindings takes and clears the flags under the
 * instance lock and updates the two views only when mask 6 (bit 2 or 4) matches.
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

public class ActivityHighwayListBindingImpl extends ActivityHighwayListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ten view ids to binding slots 3 to 12; slots 0 to 2 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    static {
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.switching, 5);
        sViewsWithIds.put(R.id.route, 6);
        sViewsWithIds.put(R.id.rlType, 7);
        sViewsWithIds.put(R.id.gasType, 8);
        sViewsWithIds.put(R.id.rlArray, 9);
        sViewsWithIds.put(R.id.array, 10);
        sViewsWithIds.put(R.id.rlEtc, 11);
        sViewsWithIds.put(R.id.etc, 12);
    }

    public ActivityHighwayListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityHighwayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes stationList and slot 2 stays private as mboundView2; zero local fields
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0, (TextView) bindings[10], (ImageView) bindings[3], (TextView) bindings[12], (TextView) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (RelativeLayout) bindings[7], (TextView) bindings[6], (RecyclerView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 6, so the first pass sets both visibilities even when size
            // was never given.
            this.mDirtyFlags = 4;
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
        // Id 136 goes to setName and 186 to setSize, and any other id returns false; a value of
        // the wrong type throws ClassCastException, while null passes through.
        if (136 == variableId) {
            setName((Integer) variable);
        } else if (186 != variableId) {
            return false;
        } else {
            setSize((Integer) variable);
        }
        return true;
    }

    public void setName(@Nullable Integer Name) {
        // Without a dirty bit or rebind request, and with executeBindings never reading mName, a
        // name change alone updates no view.
        this.mName = Name;
    }

    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    protected void executeBindings() {
        int mboundView2VISIBLEViewVISIBLEViewGONE;
        int stationListVISIBLEViewVISIBLEViewGONE;
        long dirtyFlags;
        long extraFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setSize that races with this pass set a fresh bit for
            // the next one.
            this.mDirtyFlags = 0;
        }
        Integer Size = this.mSize;
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns null into 0; for example, size 4 gives true, while 0, null or -2
            // give false.
            boolean SizeInt0 = ViewDataBinding.safeUnbox(Size) > 0;
            if ((dirtyFlags & 6) != 0) {
                if (SizeInt0) {
                    extraFlags = 80;
                } else {
                    extraFlags = 40;
                }
                dirtyFlags |= extraFlags;
            }
            if (SizeInt0) {
                // 8 is View.GONE and 0 is View.VISIBLE: size 4 hides the slot 2 layout and shows
                // the list, and size 0 hides the list instead.
                mboundView2VISIBLEViewVISIBLEViewGONE = 8;
            } else {
                mboundView2VISIBLEViewVISIBLEViewGONE = 0;
            }
            if (SizeInt0) {
                stationListVISIBLEViewVISIBLEViewGONE = 0;
            } else {
                stationListVISIBLEViewVISIBLEViewGONE = 8;
            }
        } else {
            stationListVISIBLEViewVISIBLEViewGONE = 0;
            mboundView2VISIBLEViewVISIBLEViewGONE = 0;
        }
        // Without bit 2 or 4 set, the pass leaves both views as they are.
        if ((6 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(mboundView2VISIBLEViewVISIBLEViewGONE);
            this.stationList.setVisibility(stationListVISIBLEViewVISIBLEViewGONE);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
