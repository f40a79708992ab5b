/*
 * Implements the activity_first binding by turning the first and last flags into view state for
 * the two buttons. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings later takes and clears all bits under one lock and updates
 * only the views whose bits are set, while the invalidate-all bit forces both. setVariable routes
 * by BR id and returns false for any other id.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lge.opinet.BR;
import com.lge.opinet.R;

/**
 * Slots: 0 root, 1 btnNext (last), 2 btnPrev (first), 3 vpPager by id. Dirty bits: 0x1 first,
 * 0x2 last, 0x4 invalidate-all.
 */
public class ActivityFirstBindingImpl extends ActivityFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id; the two buttons carry expressions and are located through
        // their binding tags instead.
        sViewsWithIds.put(R.id.vpPager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Both buttons lose their binding tags once collected, like the root below.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both masks tested in executeBindings, 0x5
                // and 0x6, contain it.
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
        if (BR.first == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException; null passes
            // through and later reads as false.
            setFirst((Boolean) variable);
        }
        else if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirst(@Nullable Boolean First) {
        this.mFirst = First;
        synchronized(this) {
            // Bit 0x1 lets executeBindings refresh btnPrev without touching btnNext.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views change only on the next rebind.
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    public void setLast(@Nullable Boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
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
        // 0x5 is the first bit 0x1 plus invalidate-all 0x4. For example, after only setFirst(true)
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so btnPrev updates, while 0x1 & 0x6 is 0, so
        // btnNext is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read first ? View.INVISIBLE : View.VISIBLE
            this.btnPrev.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mFirst) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        // 0x6 is the last bit 0x2 plus invalidate-all 0x4; safeUnbox turns a null mLast into
        // false, which picks R.string.next.
        if ((dirtyFlags & 0x6L) != 0) {
            // read last ? @string/start : @string/next
            this.btnNext.setText(androidx.databinding.ViewDataBinding.safeUnbox(mLast) ? R.string.start : R.string.next);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): first
        flag 1 (0x2L): last
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
