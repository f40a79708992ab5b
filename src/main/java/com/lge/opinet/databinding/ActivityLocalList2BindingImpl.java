/*
 * Implements the activity_local_list2 binding, which maps twenty-one view slots and drives three
 * visibilities from two variables. setSize and setIsMapinit each set a dirty bit, notify and
 * request a rebind. executeBindings copies and clears the bits, computes the visibility values for
 * each dirty group and only then applies them, so the list and the text view in slot 3 always
 * change together. Bit 0x2 is never set by setIsUrea and appears in no mask, so that value cannot
 * cause a view update. setVariable matches the same numeric ids that the setters pass to
 * notifyPropertyChanged.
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
 * Binds activity_local_list2: size > 0 shows the station list instead of the empty notice, and
 * isMapinit hides temp once the map is ready; isUrea is only stored.
 */
public class ActivityLocalList2BindingImpl extends ActivityLocalList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 4 to 20; slots 1 to 3, whose tags the constructor clears, hold
        // the views bound by expression.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rlType, 7);
        sViewsWithIds.put(R.id.gasType, 8);
        sViewsWithIds.put(R.id.rlArray, 9);
        sViewsWithIds.put(R.id.array, 10);
        sViewsWithIds.put(R.id.rlEtc, 11);
        sViewsWithIds.put(R.id.etc, 12);
        sViewsWithIds.put(R.id.rootCoordinator, 13);
        sViewsWithIds.put(R.id.motherLayout, 14);
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.bottomSheet, 16);
        sViewsWithIds.put(R.id.nowLocation, 17);
        sViewsWithIds.put(R.id.searchLayout, 18);
        sViewsWithIds.put(R.id.swipebar, 19);
        sViewsWithIds.put(R.id.ll_swipe, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ActivityLocalList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLocalList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes views in its own parameter order, not slot order, so for example
        // slot 2 goes in as the RecyclerView and slot 1 as an ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (CoordinatorLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (WebView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.stationList.setTag(null);
        this.temp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; both masks 0xc and 0x9 include it, so one call
                // refreshes all three views.
                mDirtyFlags = 0x8L;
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
        // This id is the one setSize passes to notifyPropertyChanged; a value of another type
        // fails the cast with ClassCastException.
        if (186 == variableId) {
            setSize((Integer) variable);
        }
        else if (107 == variableId) {
            setIsUrea((Boolean) variable);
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
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x1 belongs only to the 0x9 group, so a size change leaves temp untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setIsUrea(@Nullable Boolean IsUrea) {
        // No dirty bit is set and no notification is sent, so neither observers nor views learn of
        // the change.
        this.mIsUrea = IsUrea;
    }

    @Override
    public void setIsMapinit(@Nullable Boolean IsMapinit) {
        this.mIsMapinit = IsMapinit;
        synchronized(this) {
            // Bit 0x4 belongs only to the 0xc group, so this refreshes temp and nothing else.
            mDirtyFlags |= 0x4L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps both computations consistent even if a setter runs during
        // the pass.
        Boolean isMapinit = mIsMapinit;
        Integer size = mSize;
        boolean safeUnboxIsMapinit = false;
        int safeUnboxIsMapinitViewGONEViewVISIBLE = 0;
        boolean sizeGTZero = false;
        int sizeGTZeroViewVISIBLEViewGONE = 0;
        int sizeGTZeroViewGONEViewVISIBLE = 0;

        // 0xc is the isMapinit bit 0x4 plus invalidate-all 0x8; safeUnbox maps null to false, so
        // temp stays VISIBLE until isMapinit is true.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isMapinit
                safeUnboxIsMapinit = ViewDataBinding.safeUnbox(isMapinit);
                // read safeUnboxIsMapinit ? View.GONE : View.VISIBLE
                safeUnboxIsMapinitViewGONEViewVISIBLE = ((safeUnboxIsMapinit) ? (View.GONE) : (View.VISIBLE));
        }

        // 0x9 is the size bit 0x1 plus 0x8. For example, size 3 makes sizeGTZero true, giving the
        // list VISIBLE and slot 3 GONE; null unboxes to 0, and 0 or any negative count shows slot
        // 3 and hides the list.
        if ((dirtyFlags & 0x9L) != 0) {
                // read size > 0
                sizeGTZero = ViewDataBinding.safeUnbox(size) > 0;
                // read sizeGTZero ? View.VISIBLE : View.GONE
                sizeGTZeroViewVISIBLEViewGONE = ((sizeGTZero) ? (View.VISIBLE) : (View.GONE));
                // read sizeGTZero ? View.GONE : View.VISIBLE
                sizeGTZeroViewGONEViewVISIBLE = ((sizeGTZero) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Views are changed only here, after every value is computed, under the same masks as
            // the computations.
            this.temp.setVisibility(safeUnboxIsMapinitViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.stationList.setVisibility(sizeGTZeroViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(sizeGTZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): isUrea
        flag 2 (0x4L): isMapinit
        flag 3 (0x8L): null
    flag mapping end*/
}
