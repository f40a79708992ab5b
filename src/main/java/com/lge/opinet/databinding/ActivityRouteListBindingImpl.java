/*
 * Implements the route list binding, turning Size into the visibility of the station list and of
 * an unnamed LinearLayout. The constructor takes the views from the array that mapBindings fills,
 * passes them to the parent and calls invalidateAll to schedule the first pass. setSize sets a bit
 * in mDirtyFlags under the instance lock and requests a rebind. executeBindings then reads and
 * clears the bits and updates the two views only when size or invalidate-all is marked.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityRouteListBindingImpl extends ActivityRouteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 come from view ids; slots 0 to 2 are filled from the views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rlType, 5);
        sViewsWithIds.put(R.id.gasType, 6);
        sViewsWithIds.put(R.id.rlArray, 7);
        sViewsWithIds.put(R.id.array, 8);
        sViewsWithIds.put(R.id.rlEtc, 9);
        sViewsWithIds.put(R.id.etc, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout at slot 2 with no public field, shown only when size is 0 or less.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityRouteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, slots 0 through 10, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRouteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag after mapBindings has used it frees the view's tag for other code.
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
                // 0x4 is the invalidate-all bit; the 0x6 mask in executeBindings includes it, so
                // the first pass sets both visibilities.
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

    @Override
    public void setIsUrea(@Nullable Boolean IsUrea) {
        // Only stores the value; executeBindings never reads mIsUrea, so no dirty bit or rebind
        // follows.
        this.mIsUrea = IsUrea;
    }
    @Override
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Set under the lock that executeBindings also uses to read and clear the flags, so
            // the change is not lost between passes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a later setter call sets a fresh bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = mSize;
        int sizeViewGONEVISIBLE = 0;
        int sizeViewVISIBLEGONE = 0;

        // 0x6 covers size and invalidate-all; size 5 gives mboundView2 GONE and stationList
        // VISIBLE, while 0, a negative value or null (unboxed to 0) swaps them.
        if ((dirtyFlags & 0x6L) != 0) {
                // read size > 0
                boolean sizeGreaterThan0 = ViewDataBinding.safeUnbox(size) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(sizeGreaterThan0) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read size > 0 ? GONE : VISIBLE
                sizeViewGONEVISIBLE = ((sizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read size > 0 ? VISIBLE : GONE
                sizeViewVISIBLEGONE = ((sizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two visibilities are always opposites, so after each such pass exactly one of the
        // two views is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(sizeViewGONEVISIBLE);
            this.stationList.setVisibility(sizeViewVISIBLEGONE);
        }
    }
    // dirty flag: 0x2 size, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
