/*
 * Binds the views of a station row to data-binding variables. setVariable sends each numeric
 * variable id to its setter, and only setBla and setIsLpg set dirty bits and ask for a rebind; the
 * other setters just store their value. executeBindings takes and clears mDirtyFlags under a lock,
 * then writes bla as tvMark's text and turns isLpg into tvMark's visibility. The constructor maps
 * seven view slots and calls invalidateAll, so the first pass applies both bindings.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public class ItemViolateStationBindingImpl extends ItemViolateStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a fixed slot in the array that mapBindings fills, and the private
        // constructor reads the same slot numbers. The two must stay in step: for example,
        // R.id.icon goes to slot 3, which becomes the ImageView argument.
        sViewsWithIds.put(R.id.leftInfo, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvStationName, 4);
        sViewsWithIds.put(R.id.tvCause, 5);
        sViewsWithIds.put(R.id.showLpgDetail, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViolateStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, covering slots 0 to 6; slot 0 is the root and slot 1 is the
        // view used as tvMark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViolateStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the view model that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // This sets every bit until invalidateAll, just below, replaces the flags with 0x80.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        // The 0x80 bit falls inside both the 0xc0 and the 0x90 masks in executeBindings, so the
        // first pass sets both tvMark's text and its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits; that is
                // fine because 0x80 alone triggers every binding.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a view-model field change, even when no
            // binding reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setBla2((String) variable);
        }
        else if (89 == variableId) {
            setInLike((Boolean) variable);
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
        else if (101 == variableId) {
            setIsLpg((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value: no dirty bit is set and no rebind is requested, so the views do
     * not change on this call.
     */
    public void setBla2(@Nullable String Bla2) {
        this.mBla2 = Bla2;
    }
    public void setInLike(@Nullable Boolean InLike) {
        this.mInLike = InLike;
    }
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
    }
    public void setBla(@Nullable String Bla) {
        this.mBla = Bla;
        synchronized(this) {
            // Bit 0x10 is inside the 0x90 mask, so the next pass rewrites tvMark's text.
            mDirtyFlags |= 0x10L;
        }
        // Observers of property 18 are told first, then a rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable GasStationModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setShowY(@Nullable Boolean ShowY) {
        this.mShowY = ShowY;
    }
    public void setIsLpg(@Nullable Boolean IsLpg) {
        this.mIsLpg = IsLpg;
        synchronized(this) {
            // Bit 0x40 is inside the 0xc0 mask, so the next pass recomputes tvMark's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled; every other field id returns false and
        // sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GasStationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GasStationModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
            // unchanged.
            case 0: {
                synchronized(this) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bla = mBla;
        java.lang.Boolean isLpg = mIsLpg;
        int isLpgViewGONEViewVISIBLE = 0;

        // This runs when bit 0x40 (isLpg) or 0x80 (full invalidation) is set. safeUnbox turns a
        // null isLpg into false, so null shows tvMark, and only true hides it. For example,
        // dirtyFlags 0x40 with isLpg true gives View.GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read isLpg.booleanValue()
                boolean isLpgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLpg);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isLpgBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read isLpg.booleanValue() ? View.GONE : View.VISIBLE
                isLpgViewGONEViewVISIBLE = ((isLpgBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x90 means bla changed or everything was invalidated; a null bla is still passed to
        // setText.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, bla);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // This uses the same 0xc0 test as the value computed above, so the visibility is only
            // written when that value was computed.
            this.tvMark.setVisibility(isLpgViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 4 (0x10L): bla
        flag 6 (0x40L): isLpg
        flag 7 (0x80L): null
    flag mapping end*/
}
