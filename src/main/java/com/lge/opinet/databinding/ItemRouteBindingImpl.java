/*
 * Connects an item_route view tree to its binding. mapBindings places the root in slot 0 and the
 * six id-bearing views in slots 1 to 6, and the constructor hands those six to the superclass. The
 * layout has no expressions, so the flag cycle has a single refresh bit that executeBindings
 * clears without touching any view.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binds item_route; it has no expressions, only views looked up by id.
 */
public class ItemRouteBindingImpl extends ItemRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startAddress, 1);
        sViewsWithIds.put(R.id.dieselLayout, 2);
        sViewsWithIds.put(R.id.diesel, 3);
        sViewsWithIds.put(R.id.dieselAddress, 4);
        sViewsWithIds.put(R.id.endAddress, 5);
        // The highest slot is 6, so mapBindings is asked for seven slots; a new id entry needs
        // that count raised to match.
        sViewsWithIds.put(R.id.del, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the superclass's parameter order (del, diesel, dieselAddress,
        // dieselLayout, endAddress, startAddress), which is why the slot indexes are out of
        // sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the initial all-ones value with this single bit,
                // so hasPendingBindings stays true until the first executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
