/*
 * Keeps the activity_recent list and its companion text view in step with the size value, so that
 * each executeBindings pass shows exactly one of the two. Setting size, either directly or through
 * setVariable, raises a dirty bit, notifies property observers and schedules a rebind.
 * executeBindings then takes and clears the dirty bits under the lock. It applies the visibilities
 * only when a bit in the 0x3 mask is set.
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

/**
 * Binds activity_recent: size > 0 shows the list, otherwise the empty notice.
 */
public class ActivityRecentBindingImpl extends ActivityRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed here. rvList and the text view carry bound expressions
        // and are found by their binding tags, in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.deleteAll, 4);
        sViewsWithIds.put(R.id.rlType, 5);
        sViewsWithIds.put(R.id.gasType, 6);
        sViewsWithIds.put(R.id.rlArray, 7);
        sViewsWithIds.put(R.id.array, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two bound views in slots 1 and 2, and the six views with ids
        // in slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // rvList's binding tag is cleared as well, because it is one of the views the expressions
        // write to.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It is kept separate from 0x1 so that executeBindings
                // can test either one through the 0x3 mask.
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
        // 186 is the only id this binding accepts. Any other id returns false and stores nothing.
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
            // OR-ing keeps the bits already set, so an invalidate that is still pending is not
            // lost when size arrives before the rebind runs.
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
        Integer size = mSize;
        boolean sizeGTZero = false;
        int sizeGTZeroViewVISIBLEViewGONE = 0;
        int sizeGTZeroViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read size > 0
                sizeGTZero = ViewDataBinding.safeUnbox(size) > 0;
                // read sizeGTZero ? View.VISIBLE : View.GONE
                sizeGTZeroViewVISIBLEViewGONE = ((sizeGTZero) ? (View.VISIBLE) : (View.GONE));
                // read sizeGTZero ? View.GONE : View.VISIBLE
                sizeGTZeroViewGONEViewVISIBLE = ((sizeGTZero) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvList.setVisibility(sizeGTZeroViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(sizeGTZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): null
    flag mapping end*/
}
