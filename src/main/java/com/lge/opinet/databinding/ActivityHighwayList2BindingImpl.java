/*
 * Concrete binding for activity_highway_list2 that drives three visibilities: the temp image from
 * isMapinit, and the station list plus the layout at slot 3 from size. setIsMapinit sets dirty bit
 * 2, setSize sets bit 4 and invalidateAll sets bit 8, each followed by a rebind request, while
 * setName only stores its value. executeBindings snapshots and clears the flags under the instance
 * lock. It recomputes temp when mask 10 (bits 2 and 8) matches and the other two views when mask
 * 12 (bits 4 and 8) matches, so each setter refreshes only its own views.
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

public class ActivityHighwayList2BindingImpl extends ActivityHighwayList2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seventeen view ids to binding slots 4 to 20; slots 0 to 3 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    static {
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.switching, 7);
        sViewsWithIds.put(R.id.rootCoordinator, 8);
        sViewsWithIds.put(R.id.motherLayout, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.route, 11);
        sViewsWithIds.put(R.id.rlType, 12);
        sViewsWithIds.put(R.id.gasType, 13);
        sViewsWithIds.put(R.id.rlArray, 14);
        sViewsWithIds.put(R.id.array, 15);
        sViewsWithIds.put(R.id.rlEtc, 16);
        sViewsWithIds.put(R.id.etc, 17);
        sViewsWithIds.put(R.id.bottomSheet, 18);
        sViewsWithIds.put(R.id.swipebar, 19);
        sViewsWithIds.put(R.id.ll_swipe, 20);
    }

    public ActivityHighwayList2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityHighwayList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes temp, 2 stationList and 3 the private layout, and the other slots follow
        // the id map above; zero local fields matches onFieldChange returning false.
        super(bindingComponent, root, 0, (TextView) bindings[15], (ImageView) bindings[5], (LinearLayout) bindings[18], (TextView) bindings[17], (TextView) bindings[13], (LinearLayout) bindings[20], (RelativeLayout) bindings[9], (RelativeLayout) bindings[14], (RelativeLayout) bindings[16], (RelativeLayout) bindings[12], (CoordinatorLayout) bindings[8], (TextView) bindings[11], (RecyclerView) bindings[2], (RelativeLayout) bindings[19], (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (RelativeLayout) bindings[4], (WebView) bindings[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.stationList.setTag(null);
        this.temp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 10 and 12, so one invalidation refreshes all three views on
            // the next pass.
            this.mDirtyFlags = 8;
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
        // Id 136 goes to setName, 103 to setIsMapinit and 186 to setSize, and any other id returns
        // false; each cast throws ClassCastException on a wrong type, while null passes through.
        if (136 == variableId) {
            setName((Integer) variable);
        } else if (103 == variableId) {
            setIsMapinit((Boolean) variable);
        } else if (186 != variableId) {
            return false;
        } else {
            setSize((Integer) variable);
        }
        return true;
    }

    public void setName(@Nullable Integer Name) {
        // No dirty bit and no rebind request here, and executeBindings never reads mName, so
        // changing name alone updates no view.
        this.mName = Name;
    }

    public void setIsMapinit(@Nullable Boolean IsMapinit) {
        this.mIsMapinit = IsMapinit;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    protected void executeBindings() {
        int mboundView3VISIBLEViewVISIBLEViewGONE;
        int tempVISIBLEViewVISIBLEViewGONE;
        int stationListVISIBLEViewVISIBLEViewGONE;
        long dirtyFlags;
        long extraFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set a fresh bit for
            // the next one.
            this.mDirtyFlags = 0;
        }
        Boolean isMapinit = this.mIsMapinit;
        Integer size = this.mSize;
        boolean isMapinitSafeUnbox0 = false;
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null Boolean into false, so temp stays shown until isMapinit is
            // set to true.
            isMapinitSafeUnbox0 = ViewDataBinding.safeUnbox(isMapinit);
            if ((dirtyFlags & 10) != 0) {
                if (isMapinitSafeUnbox0) {
                    extraFlags = 512;
                } else {
                    extraFlags = 256;
                }
                dirtyFlags |= extraFlags;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: isMapinit true hides temp, while false or null
            // shows it.
            tempVISIBLEViewVISIBLEViewGONE = isMapinitSafeUnbox0 ? 8 : 0;
        } else {
            tempVISIBLEViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            // A null size unboxes to 0, so it counts as not above zero.
            boolean sizeInt0 = ViewDataBinding.safeUnbox(size) > 0;
            if ((dirtyFlags & 12) != 0) {
                if (sizeInt0) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 16;
                }
            }
            // Size 2 hides the slot 3 layout and shows the station list; size 0 or null does the
            // opposite.
            mboundView3VISIBLEViewVISIBLEViewGONE = sizeInt0 ? 8 : 0;
            if (sizeInt0) {
                stationListVISIBLEViewVISIBLEViewGONE = 0;
            } else {
                stationListVISIBLEViewVISIBLEViewGONE = 8;
            }
        } else {
            stationListVISIBLEViewVISIBLEViewGONE = 0;
            mboundView3VISIBLEViewVISIBLEViewGONE = 0;
        }
        if ((12 & dirtyFlags) != 0) {
            this.mboundView3.setVisibility(mboundView3VISIBLEViewVISIBLEViewGONE);
            this.stationList.setVisibility(stationListVISIBLEViewVISIBLEViewGONE);
        }
        // Checked separately from the size views, so setIsMapinit alone changes only temp, and
        // setSize alone leaves temp untouched.
        if ((10 & dirtyFlags) != 0) {
            this.temp.setVisibility(tempVISIBLEViewVISIBLEViewGONE);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
