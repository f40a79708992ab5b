/*
 * Fills one recent-station row. The constructor maps eight view slots, passes seven of them to the
 * superclass and keeps only the root locally. setBla stores its string, sets bit 0x2, notifies and
 * schedules a rebind. executeBindings later reads and clears the flags under lock and writes the
 * string and its visibility to tvMark. Bit 0x4 stands for a full refresh and shares the 0x6 mask
 * with bla.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

/**
 * Binds item_recent_station: bla is the address line in tvMark, hidden when null or empty;
 * viewModel is only stored.
 */
public class ItemRecentStationBindingImpl extends ItemRecentStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftInfo, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvStationName, 4);
        sViewsWithIds.put(R.id.del, 5);
        sViewsWithIds.put(R.id.showDetail, 6);
        // Slot 0 is the root, and slot 1 is filled without an id entry. The highest index, 7, is
        // why mapBindings is asked for eight slots.
        sViewsWithIds.put(R.id.go, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecentStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecentStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views are passed in the superclass's parameter order, not slot order, so each
        // index here must stay paired with its position in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4, which the 0x6 mask in executeBindings picks up.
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
        // Ids 205 and 18 select the two setters; any other id returns false.
        if (205 == variableId) {
            setViewModel((GasStationModel) variable);
        }
        else if (18 == variableId) {
            setBla((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GasStationModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setBla(@Nullable String Bla) {
        // This setter marks a dirty bit and notifies observers, so a new value reaches tvMark on
        // the next binding pass.
        this.mBla = Bla;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        String bla = mBla;
        boolean blaNotEmpty = false;
        int blaNotEmptyViewVISIBLEViewGONE = 0;

        // Example: bla "" gives blaNotEmpty false and GONE, and bla "abc" gives VISIBLE. A null
        // bla also gives GONE, and its text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read bla != null && !bla.isEmpty()
                blaNotEmpty = (bla != null) && !bla.isEmpty();
                // read blaNotEmpty ? View.VISIBLE : View.GONE
                blaNotEmptyViewVISIBLEViewGONE = ((blaNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and visibility sit under the same mask, so both change in the same binding
            // pass.
            TextViewBindingAdapter.setText(this.tvMark, bla);
            this.tvMark.setVisibility(blaNotEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): bla
        flag 2 (0x4L): null
    flag mapping end*/
}
