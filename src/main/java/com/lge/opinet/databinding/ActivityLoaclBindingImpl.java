/*
 * Concrete binding for activity_loacl that turns the size value into visibility on three views.
 * setSize stores the value, sets dirty bit 0x2 and requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings takes and clears the flags under the lock. When either bit is present, it
 * shows list for a positive size and otherwise shows mboundView2 and mboundView3. isAdd is stored
 * but has no dirty bit and feeds no view.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityLoaclBindingImpl extends ActivityLoaclBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 4 to 13, which is why mapBindings is given 14 slots; slot 0 is the root
        // and slots 1 to 3 hold the three views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sidogugun, 6);
        sViewsWithIds.put(R.id.sidoLayout, 7);
        sViewsWithIds.put(R.id.sido, 8);
        sViewsWithIds.put(R.id.gugunLayout, 9);
        sViewsWithIds.put(R.id.gugun, 10);
        sViewsWithIds.put(R.id.inputName, 11);
        sViewsWithIds.put(R.id.findStation, 12);
        sViewsWithIds.put(R.id.deleteAll, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityLoaclBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoaclBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views this class updates, before setRootTag stores the binding on
        // the root.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; executeBindings tests it together with the
                // size bit through the mask 0x6.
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
        // Variable ids 92 and 186 route to the two setters; any other id returns false, so the
        // caller knows it was not handled.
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

    /**
     * Only stores the value: no dirty bit, notification or rebind follows, so changing isAdd alone
     * updates nothing.
     */
    public void setIsAdd(@Nullable Boolean IsAdd) {
        this.mIsAdd = IsAdd;
    }
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Marks size dirty before notifying observers and requesting the rebind, so the
            // scheduled executeBindings sees bit 0x2.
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
            // Copies and clears the flags under one lock, so a setSize during the rebind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = mSize;
        int sizeInt0 = 0;
        int sizeInt1 = 0;
        int sizeInt2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSize0 = 0;
        java.lang.Boolean sizeBoolean0 = false;

        // Runs only when size changed or everything was invalidated; safeUnbox turns a null size
        // into 0. Worked values: size 3 gives list VISIBLE and mboundView2 and mboundView3 GONE,
        // while size null, 0 or -2 gives list GONE and both of them VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(size)
                androidxDatabindingViewDataBindingSafeUnboxSize0 = androidx.databinding.ViewDataBinding.safeUnbox(size);
                // read (safeUnbox(size)) > (0)
                sizeBoolean0 = (androidxDatabindingViewDataBindingSafeUnboxSize0) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(sizeBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(size)) > (0) ? View.GONE : View.VISIBLE
                sizeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxSize0) > (0) ? android.view.View.GONE : android.view.View.VISIBLE);
                // read (safeUnbox(size)) > (0) ? View.GONE : View.VISIBLE
                sizeInt1 = ((androidxDatabindingViewDataBindingSafeUnboxSize0) > (0) ? android.view.View.GONE : android.view.View.VISIBLE);
                // read (safeUnbox(size)) > (0) ? View.VISIBLE : View.GONE
                sizeInt2 = ((androidxDatabindingViewDataBindingSafeUnboxSize0) > (0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // list and the other two views always get opposite visibility from the same size test.
        if ((dirtyFlags & 0x6L) != 0) {

            this.list.setVisibility(sizeInt2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(sizeInt0);
            this.mboundView3.setVisibility(sizeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
