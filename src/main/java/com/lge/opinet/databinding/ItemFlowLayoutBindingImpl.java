/*
 * Pushes two Boolean values onto a chip. Each setter stores its value, ORs its own dirty bit into
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings later reads and clears
 * the bits under the same lock and applies only the parts that changed. clickY drives the root
 * LinearLayout's selected state and showY drives the logo's visibility. Bit 0x4 stands for a full
 * refresh and is included in both masks.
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
 * Binds item_flow_layout: clickY selects the chip, showY shows the logo.
 */
public class ItemFlowLayoutBindingImpl extends ItemFlowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only itemName is found by id. itemLogo has no entry here because it carries an
        // expression, but it still occupies slot 1. With the root in slot 0, three slots are
        // mapped.
        sViewsWithIds.put(R.id.itemName, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFlowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.itemLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, because both masks in
                // executeBindings include 0x4, so every bound view is rewritten.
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
        // Ids 39 and 183 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable is not part of this layout.
        if (39 == variableId) {
            setClickY((Boolean) variable);
        }
        else if (183 == variableId) {
            setShowY((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickY(@Nullable Boolean ClickY) {
        // The value is stored before the bit is set, so a binding pass that sees the bit reads the
        // new value.
        this.mClickY = ClickY;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setShowY(@Nullable Boolean ShowY) {
        this.mShowY = ShowY;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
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
        Boolean clickY = mClickY;
        Boolean showY = mShowY;
        boolean safeUnboxClickY = false;
        boolean safeUnboxShowY = false;
        int safeUnboxShowYViewVISIBLEViewGONE = 0;

        // Example: after setClickY(true) alone the flags are 0x1. Then 0x1 & 0x5 is nonzero and
        // this block runs, while 0x1 & 0x6 is zero and the logo is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // read clickY
                safeUnboxClickY = ViewDataBinding.safeUnbox(clickY);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // read showY
                safeUnboxShowY = ViewDataBinding.safeUnbox(showY);
                // read safeUnboxShowY ? View.VISIBLE : View.GONE
                safeUnboxShowYViewVISIBLEViewGONE = ((safeUnboxShowY) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null clickY unboxes to false and leaves the chip unselected.
            this.mboundView0.setSelected(safeUnboxClickY);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null showY unboxes to false and yields GONE, so the logo also gives up its space;
            // true yields VISIBLE.
            this.itemLogo.setVisibility(safeUnboxShowYViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickY
        flag 1 (0x2L): showY
        flag 2 (0x4L): null
    flag mapping end*/
}
