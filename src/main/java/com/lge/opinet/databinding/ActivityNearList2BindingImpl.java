/*
 * Fills the near-list binding from the inflated view tree and keeps one cover image in step with
 * isMapinit. The constructor collects seventeen slots with mapBindings, passes fifteen named views
 * up, keeps the root and the cover itself, and requests a first full pass. setIsMapinit sets bit
 * 0x1 and requests a rebind. executeBindings takes the bits under the lock and, if either bit is
 * set, shows or hides the cover. The other views are only exposed and never written here.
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

/**
 * Binds activity_near_list2: isMapinit hides the cover over the map.
 */
public class ActivityNearList2BindingImpl extends ActivityNearList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 16 come from these ids; slot 0 is the root and slot 1 the cover image, both
        // filled by mapBindings from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.rlType, 3);
        sViewsWithIds.put(R.id.gasType, 4);
        sViewsWithIds.put(R.id.rlArray, 5);
        sViewsWithIds.put(R.id.array, 6);
        sViewsWithIds.put(R.id.rlDistance, 7);
        sViewsWithIds.put(R.id.distance, 8);
        sViewsWithIds.put(R.id.rlEtc, 9);
        sViewsWithIds.put(R.id.rootCoordinator, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.bottomSheet, 12);
        sViewsWithIds.put(R.id.nowLocation, 13);
        sViewsWithIds.put(R.id.searchLayout, 14);
        sViewsWithIds.put(R.id.swipebar, 15);
        sViewsWithIds.put(R.id.stationList, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityNearList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past slot 16, the last id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNearList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: array is slot 6,
        // stationList slot 16, webView slot 11. A cast that disagrees with the layout's view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (CoordinatorLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[16]
            , (RelativeLayout) bindings[15]
            , (WebView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to place this view in slot 1.
        this.mboundView1.setTag(null);
        // Links this binding to the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 in executeBindings includes it, so the
                // first pass applies isMapinit even if it was never set.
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
        // 103 is the only id handled, and any other id returns false. A non-Boolean value throws
        // ClassCastException, while null is stored and later read as false.
        if (103 == variableId) {
            setIsMapinit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMapinit(@Nullable Boolean IsMapinit) {
        this.mIsMapinit = IsMapinit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 103 are told now, while the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a call to setIsMapinit during this pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isMapinit = mIsMapinit;
        boolean safeUnboxIsMapinit = false;
        int safeUnboxIsMapinitViewGONEViewVISIBLE = 0;

        // Example: setIsMapinit(true) gives bits 0x1, 0x1 & 0x3 is nonzero, safeUnbox yields true
        // and the cover becomes GONE; with null or false it stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isMapinit
                safeUnboxIsMapinit = ViewDataBinding.safeUnbox(isMapinit);
                // read safeUnboxIsMapinit ? View.GONE : View.VISIBLE
                safeUnboxIsMapinitViewGONEViewVISIBLE = ((safeUnboxIsMapinit) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(safeUnboxIsMapinitViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMapinit
        flag 1 (0x2L): null
    flag mapping end*/
}
