/*
 * Concrete binding for activity_find_adress that drives one view from text: the clear button is
 * visible while text is above zero and gone otherwise. setText raises dirty flag 0x1 and notifies
 * property 189, and invalidateAll raises 0x2. executeBindings swaps the flags out under the lock
 * and applies the visibility when either flag was set.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

/**
 * Binds activity_find_adress: text > 0 shows the clear button.
 */
public class ActivityFindAdressBindingImpl extends ActivityFindAdressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the clear button, is absent here because it has a binding expression and is
        // found by its binding tag; the six ids fill slots 2 to 7.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.find, 4);
        sViewsWithIds.put(R.id.btnCurrentLocation, 5);
        sViewsWithIds.put(R.id.btnSelectFromMap, 6);
        sViewsWithIds.put(R.id.locationList, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFindAdressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the clear button at 1, and the six ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFindAdressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[3]
            );
        this.clear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag alone ensures the first pass evaluates text even if setText
                // never ran.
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
        // 189 is the id setText also notifies with. Any other id returns false and leaves the
        // binding unchanged.
        if (189 == variableId) {
            setText((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable Integer Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying before requesting the rebind lets property callbacks see the new mText while
        // the view update waits for the next pass.
        notifyPropertyChanged(189);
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
        Integer text = mText;
        boolean textGTZero = false;
        int textGTZeroViewVISIBLEViewGONE = 0;

        // Example: a null text unboxes to 0, so clear goes GONE; a text of 5 makes it VISIBLE. A
        // negative value hides it too.
        if ((dirtyFlags & 0x3L) != 0) {
                // read text > 0
                textGTZero = ViewDataBinding.safeUnbox(text) > 0;
                // read textGTZero ? View.VISIBLE : View.GONE
                textGTZeroViewVISIBLEViewGONE = ((textGTZero) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.clear.setVisibility(textGTZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
