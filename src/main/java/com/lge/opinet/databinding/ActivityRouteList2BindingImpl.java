/*
 * Implements the route list binding: it collects the layout's views into an index array, then
 * turns the IsMapinit and Size values into view visibility. The constructor takes views out of the
 * array that mapBindings fills, hands them to the parent, and calls invalidateAll so that the
 * first pass binds everything. Each tracked setter stores its value, sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later copies and clears those
 * bits and touches only the views whose inputs changed.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityRouteList2BindingImpl extends ActivityRouteList2Binding  {

    /**
     * Null because no included binding layouts are listed for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed here
        // and are filled from the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rootCoordinator, 7);
        sViewsWithIds.put(R.id.motherLayout, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.rlType, 10);
        sViewsWithIds.put(R.id.gasType, 11);
        sViewsWithIds.put(R.id.rlArray, 12);
        sViewsWithIds.put(R.id.array, 13);
        sViewsWithIds.put(R.id.rlEtc, 14);
        sViewsWithIds.put(R.id.etc, 15);
        sViewsWithIds.put(R.id.bottomSheet, 16);
        sViewsWithIds.put(R.id.swipebar, 17);
        sViewsWithIds.put(R.id.ll_swipe, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout at slot 3 that has no public field; executeBindings shows it only when size is
     * 0 or less.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityRouteList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, slots 0 through 18, which matches the highest
        // index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRouteList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.webkit.WebView) bindings[9]
            );
        // Clearing the tags after mapBindings has used them frees each bound view's tag for other
        // code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.stationList.setTag(null);
        this.temp.setTag(null);
        // setRootTag links root to this binding so DataBindingUtil.getBinding can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask in executeBindings includes it, so the
                // next pass recomputes each visibility.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the work; executeBindings runs in a later pass, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged below; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException from the cast.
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

    @Override
    public void setIsUrea(@Nullable Boolean IsUrea) {
        // Only stores the value: executeBindings reads nothing from mIsUrea, so no dirty bit is
        // set and no rebind is requested.
        this.mIsUrea = IsUrea;
    }
    @Override
    public void setIsMapinit(@Nullable Boolean IsMapinit) {
        this.mIsMapinit = IsMapinit;
        synchronized(this) {
            // Setting the bit under the lock means executeBindings, which reads and clears
            // mDirtyFlags under the same lock, cannot lose this change.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs registered property listeners; the requestRebind that
        // follows is what updates this binding's own views.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // point sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMapinit = mIsMapinit;
        java.lang.Integer size = mSize;
        int isMapinitViewGONEVISIBLE = 0;
        int sizeViewGONEVISIBLE = 0;
        int sizeViewVISIBLEGONE = 0;

        // 0xa covers isMapinit and invalidate-all; safeUnbox turns null into false, so a null
        // mIsMapinit leaves temp VISIBLE and true hides it.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isMapinit)
                boolean safeUnboxIsMapinit = ViewDataBinding.safeUnbox(isMapinit);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsMapinit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isMapinit ? GONE : VISIBLE
                isMapinitViewGONEVISIBLE = ((safeUnboxIsMapinit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc covers size and invalidate-all; with size 3 the test is true, making mboundView3
        // GONE and stationList VISIBLE, while 0, a negative value or null (unboxed to 0) swaps
        // them.
        if ((dirtyFlags & 0xcL) != 0) {
                // read size > 0
                boolean sizeGreaterThan0 = ViewDataBinding.safeUnbox(size) > 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(sizeGreaterThan0) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read size > 0 ? GONE : VISIBLE
                sizeViewGONEVISIBLE = ((sizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read size > 0 ? VISIBLE : GONE
                sizeViewVISIBLEGONE = ((sizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two views get opposite visibility, so after any pass that touches size exactly one
        // of them is shown.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(sizeViewGONEVISIBLE);
            this.stationList.setVisibility(sizeViewVISIBLEGONE);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            this.temp.setVisibility(isMapinitViewGONEVISIBLE);
        }
    }
    // dirty flag: 0x2 isMapinit, 0x4 size, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
