/*
 * Concrete binding for item_notice_section. mapBindings fills a three-slot array: the root
 * LinearLayout at slot 0, the date header at slot 1 and the card list at slot 2. The two named
 * views go to the parent. setSection and setVariable keep the NoticeListModel in mSection, and
 * executeBindings writes nothing to the views; it only clears the dirty flags set at creation.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ItemNoticeSectionBindingImpl extends ItemNoticeSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDateHeader takes slot 1 and rvCards slot 2, while slot 0 holds the root layout.
        sViewsWithIds.put(R.id.tvDateHeader, 1);
        sViewsWithIds.put(R.id.rvCards, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoticeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings is the array size: the root plus the two ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoticeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the RecyclerView) goes before slot 1 (the header) to match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, so hasPendingBindings is true until the first
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 180 is the id this binding maps to setSection; any other id returns false, so the caller
        // can tell it was not applied.
        if (180 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under this
            // id.
            setSection((com.lge.opinet.model.NoticeListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.lge.opinet.model.NoticeListModel Section) {
        // Only the field is updated here; no dirty bit or rebind request follows.
        this.mSection = Section;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since this class writes no view values.
            mDirtyFlags = 0;
        }
    }
}
