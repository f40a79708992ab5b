/*
 * Binds the item_station_simple row, where only bla reaches a view: it becomes the address text.
 * setBla sets bit 0x8 and requests a rebind, and invalidateAll sets 0x20. executeBindings clears
 * the flags and writes address when either bit is pending. The other setters only store their
 * values. The view model, observed as local field 0, sets bit 0x1, which no view write tests.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public class ItemStationSimpleBindingImpl extends ItemStationSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 2 to 6. Slot 0 is the root, and slot 1 is
        // the address TextView, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftInfo, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvStationName, 4);
        sViewsWithIds.put(R.id.showDetail, 5);
        sViewsWithIds.put(R.id.go, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemStationSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStationSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps the 0x28 mask in executeBindings, so a full invalidation rewrites
                // address.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A known id given a value of the wrong type makes the cast
        // throw.
        if (19 == variableId) {
            setBla2((String) variable);
        }
        else if (99 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (18 == variableId) {
            setBla((String) variable);
        }
        else if (205 == variableId) {
            setViewModel((GasStationModel) variable);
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
    public void setBla2(@Nullable String bla2) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mBla2.
        this.mBla2 = bla2;
    }
    @Override
    public void setIsLike(@Nullable Boolean isLike) {
        this.mIsLike = isLike;
    }
    @Override
    public void setBla(@Nullable String bla) {
        this.mBla = bla;
        synchronized(this) {
            // Bit 0x8 is the bla half of mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GasStationModel viewModel) {
        this.mViewModel = viewModel;
    }
    @Override
    public void setShowY(@Nullable Boolean showY) {
        this.mShowY = showY;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GasStationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GasStationModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the view model changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, and returning true makes the base class request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during the pass wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bla = mBla;

        // Example: after setBla("x") the flags hold 0x8, and 0x8 & 0x28 is nonzero, so address
        // shows "x". A null bla is passed to setText as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, bla);
        }
    }
}
