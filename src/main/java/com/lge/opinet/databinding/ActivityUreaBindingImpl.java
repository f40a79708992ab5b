/*
 * Binds the urea search screen layout to its variables, keeping a list and an empty-state text and
 * image in step with the size value. The constructor maps the inflated view tree into fourteen
 * slots, hands the views that have ids to the abstract parent, and schedules a first bind. setSize
 * marks a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under a
 * lock and applies the visibilities. The dirty-flag word is shared between the setters and the
 * binding pass, so every access to it goes through synchronized(this).
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityUreaBindingImpl extends ActivityUreaBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are kept for the views
        // found by binding tag in the constructor, so the ten ids fill slots 4 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sidogugun, 6);
        sViewsWithIds.put(R.id.sidoLayout, 7);
        sViewsWithIds.put(R.id.sido, 8);
        sViewsWithIds.put(R.id.gugunLayout, 9);
        sViewsWithIds.put(R.id.gugun, 10);
        sViewsWithIds.put(R.id.stationName, 11);
        sViewsWithIds.put(R.id.findStation, 12);
        sViewsWithIds.put(R.id.deleteAll, 13);
    }
    /**
     * These views are found by binding tag rather than by id: the root in slot 0, and the TextView
     * and ImageView in slots 2 and 3 whose visibility flips with size.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityUreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 is the highest slot index, 13, plus one, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The 0 means
        // no observable local fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags used to find these views are cleared now that the views are held in
        // fields.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces one full pass, so the visibilities get applied even if setSize is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It replaces the all-ones start value, and
                // because it lies inside the 0x6 mask the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns the variable was not accepted. A value of
        // the wrong class throws ClassCastException at the cast.
        if (92 == variableId) {
            setIsAdd((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdd(@Nullable java.lang.Boolean IsAdd) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this call
        // alone changes no view.
        this.mIsAdd = IsAdd;
    }
    @Override
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x2 marks size as dirty. Listeners are then told of property 186, and a rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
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
            // Takes a snapshot of the flags and clears them under the lock. A setSize call that
            // arrives during the pass sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = mSize;
        boolean sizeGTZero = false;
        int sizeGTZeroViewVISIBLEViewGONE = 0;
        int sizeGTZeroViewGONEViewVISIBLE = 0;

        // 0x6 covers size (0x2) and full invalidation (0x4). If neither bit is set, all visibility
        // work is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // the list is shown when it has items, the empty notice otherwise
            sizeGTZero = androidx.databinding.ViewDataBinding.safeUnbox(size)>0;
            if((dirtyFlags & 0x6L) != 0) {
                if(sizeGTZero) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

            // safeUnbox turns a null size into 0, so null behaves like an empty list. For example,
            // size 3 gives the list VISIBLE and the notice GONE, while null or 0 gives the
            // reverse.
            sizeGTZeroViewVISIBLEViewGONE = ((sizeGTZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            sizeGTZeroViewGONEViewVISIBLE = ((sizeGTZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            this.list.setVisibility(sizeGTZeroViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(sizeGTZeroViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(sizeGTZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAdd
        flag 1 (0x2L): size
        flag 2 (0x4L): null
    flag mapping end*/
}
