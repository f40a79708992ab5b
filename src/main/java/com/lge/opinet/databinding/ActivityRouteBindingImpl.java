/*
 * Drives the route layout from two values. isAdd picks the add button's icon and shows or hides
 * the diesel view, and size decides whether the list or the mboundView4 container is visible. The
 * setters store the value, set bit 0x1 or 0x2 in mDirtyFlags under the lock and request a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the bits, then updates the isAdd
 * views when mask 0x5 matches and the size views when mask 0x6 matches.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityRouteBindingImpl extends ActivityRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are found by id and the other slots from the layout's tagged views, giving
        // the 12-slot array built in the constructor.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.swiching, 7);
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.end, 9);
        sViewsWithIds.put(R.id.findStation, 10);
        sViewsWithIds.put(R.id.deleteAll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    private long mDirtyFlags = -1L;
    public ActivityRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is registered for observation, so onFieldChange never receives a
        // slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.add.setTag(null);
        this.diesel.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all bit and lies in both masks, 0x5 and 0x6, so one invalidateAll
                // refreshes every bound view.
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
        // Ids other than 92 and 186 return false, and a value of the wrong type throws
        // ClassCastException at the cast.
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
    public void setIsAdd(@Nullable Boolean isAdd) {
        // Neither value is observable, so the views change only when these setters or
        // invalidateAll run.
        this.mIsAdd = isAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable Integer size) {
        this.mSize = size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no fields are registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdd = false;
        boolean sizeGt0 = false;
        int isAddViewVISIBLEViewGONE = 0;
        java.lang.Boolean isAdd1 = mIsAdd;
        java.lang.Integer size = mSize;
        android.graphics.drawable.Drawable isAddViewIcoInputIcoOutput = null;
        int sizeGt0ViewGONEViewVISIBLE = 0;
        int sizeGt0ViewGONEViewVISIBLE1 = 0;


        // For example, size 3 gives sizeGt0 true, so list becomes VISIBLE and mboundView4 GONE.
        // Size 0, a negative size or null reverses this, showing mboundView4 and hiding the list.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null size leaves sizeGt0 false, the same outcome as 0.
                if (size != null) {
                    // read size > 0
                    sizeGt0 = size > 0;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(sizeGt0) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

            // read size > 0 ? View.GONE : View.VISIBLE
            sizeGt0ViewGONEViewVISIBLE = ((sizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read size > 0 ? View.VISIBLE : View.GONE
            sizeGt0ViewGONEViewVISIBLE1 = ((sizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // isAdd true selects R.drawable.ico_output and makes diesel VISIBLE. False or null selects
        // R.drawable.ico_input and hides diesel. The drawable is loaded with the add view's
        // context.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isAdd, null counts as false
                isAdd = ViewDataBinding.safeUnbox(isAdd1);
                    if (isAdd) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }

                // read isAdd ? View.VISIBLE : View.GONE
                isAddViewVISIBLEViewGONE = ((isAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isAdd ? @drawable/ico_output : @drawable/ico_input
                isAddViewIcoInputIcoOutput = AppCompatResources.getDrawable(add.getContext(), (isAdd) ? R.drawable.ico_output : R.drawable.ico_input);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.add, isAddViewIcoInputIcoOutput);
            this.diesel.setVisibility(isAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.list.setVisibility(sizeGt0ViewGONEViewVISIBLE1);
            this.mboundView4.setVisibility(sizeGt0ViewGONEViewVISIBLE);
        }
    }
}
