/*
 * Implements the station-info item binding by recording which inputs changed in a bit mask and
 * recomputing only the affected view properties when ViewDataBinding runs executeBindings. The
 * setters for Bla2, InLike, Bla and IsLpg store a value, OR in a dirty bit, notify listeners with
 * a numeric property ID and request a rebind; setVariable maps numeric IDs to the setters.
 * executeBindings snapshots and clears the mask under the object lock, derives visibility and text
 * values, then applies them to dif, tvConvenience, tvMark and two container layouts. mDirtyFlags
 * is the state the setters and the binding pass share.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ItemUdStationInfoBindingImpl extends ItemUdStationInfoBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 6 to 17 of the array that mapBindings fills. Slots 0 to 5 hold the
     * views the constructor reads directly and whose tags it clears, giving the 18 slots requested
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainItem, 6);
        sViewsWithIds.put(R.id.leftInfo, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.tvStationName, 9);
        sViewsWithIds.put(R.id.rightInfo, 10);
        sViewsWithIds.put(R.id.gasType, 11);
        sViewsWithIds.put(R.id.gasPrice, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.showMap, 14);
        sViewsWithIds.put(R.id.showDetail, 15);
        sViewsWithIds.put(R.id.go, 16);
        sViewsWithIds.put(R.id.showLpgDetail, 17);
    }
        // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 and mboundView5 have no public field; executeBindings sets them to opposite
     * visibilities based on IsLpg.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
        // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the 18 views of the layout into an array, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public ItemUdStationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUdStationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives onFieldChange its single slot, localFieldId 0. The
        // argument order must match the base constructor: bindings[3] becomes dif, bindings[2]
        // becomes tvConvenience and bindings[1] becomes tvMark.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tags of the views this binding writes to, after mapBindings has used those
        // tags to locate them.
        this.dif.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvConvenience.setTag(null);
        this.tvMark.setTag(null);
        // Tags the root with this binding, then marks everything dirty, so the first pass sets
        // every bound view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80. That bit is in every mask executeBindings tests
                // (0x84, 0x88, 0xa2, 0xa0 and 0x82), so it alone forces a full pass and any
                // earlier bits would be redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one a setter has just set, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 19, 89, 18 and 101 match the IDs the corresponding setters pass to
        // notifyPropertyChanged; for example, 19 routes to setBla2. An unknown ID changes nothing
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setBla2((String) variable);
        }
        else if (89 == variableId) {
            setInLike((Boolean) variable);
        }
        else if (18 == variableId) {
            setBla((String) variable);
        }
        else if (183 == variableId) {
            setShowY((Boolean) variable);
        }
        else if (101 == variableId) {
            setIsLpg((Boolean) variable);
        }
        else if (99 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (205 == variableId) {
            setViewModel((com.lge.opinet.model.GasStationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBla2(@Nullable String Bla2) {
        // Bit 0x2 feeds the tvConvenience text (mask 0x82) and its visibility (mask 0xa2).
        this.mBla2 = Bla2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInLike(@Nullable Boolean InLike) {
        this.mInLike = InLike;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0x84, which drives the visibility of dif.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBla(@Nullable String Bla) {
        this.mBla = Bla;
        synchronized(this) {
            // Bit 0x8 is tested through mask 0x88, which drives both the text and the visibility
            // of tvMark.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowY(@Nullable Boolean ShowY) {
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // never reads mShowY.
        this.mShowY = ShowY;
    }
    @Override
    public void setIsLpg(@Nullable Boolean IsLpg) {
        this.mIsLpg = IsLpg;
        synchronized(this) {
            // Bit 0x20 joins 0x80 in mask 0xa0 for the two container layouts and in mask 0xa2 for
            // the tvConvenience visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        // Only stores the value; executeBindings never reads mIsLike.
        this.mIsLike = IsLike;
    }
    @Override
    public void setViewModel(@Nullable com.lge.opinet.model.GasStationModel ViewModel) {
        // Only stores the reference. It registers no observer and requests no rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, given the count of 1 passed to the base constructor; any
        // other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lge.opinet.model.GasStationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lge.opinet.model.GasStationModel ViewModel, int fieldId) {
        // Field ID 0 sets bit 0x1 and returns true, so ViewDataBinding schedules a rebind; every
        // other field ID is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A setter
        // that runs during this pass therefore sets bits for the next pass instead of having them
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bindable field once into a local, so the whole pass works from one consistent
        // set of values.
        java.lang.String viewModelBla2 = mBla2;
        java.lang.Boolean inLikeGetVa = mInLike;
        java.lang.String viewModelBla = mBla;
        java.lang.Boolean viewModelIsLpgI = mIsLpg;
        boolean inLikeGetVa2 = false;
        boolean viewModelBlaNul = false;
        int difVisibleVisib = 0;
        boolean viewModelIsLpgI1 = false;
        int viewModelIsLpgIViewV = 0;
        int viewModelIsLpgIViewV1 = 0;
        boolean viewModelBla2Nul = false;
        boolean viewModelBlaEmpty = false;
        boolean viewModelBlaNullOrEmpty = false;
        int viewModelBlaEmptyVi = 0;
        boolean viewModelIsLpgIViewModel = false;
        boolean viewModelBla2Empty = false;
        boolean boundViewConvenienceVisibile = false;
        int viewModelIsLpgIViewModel1 = 0;

        if ((dirtyFlags & 0x84L) != 0) {

                // A null InLike leaves the local false. Example: InLike true gives 0
                // (View.VISIBLE) for dif; false or null gives 8 (View.GONE).
                if (inLikeGetVa != null) {
                    // read InLike
                    inLikeGetVa2 = inLikeGetVa.booleanValue();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(inLikeGetVa2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read InLike ? View.VISIBLE : View.GONE
                difVisibleVisib = ((inLikeGetVa2) ? (0) : (8));
        }
        // Bits 0x100 and 0x200 record whether Bla is non-null. Bit 0x100 is what lets the isEmpty
        // check further down run, so it must be set before that check.
        if ((dirtyFlags & 0x88L) != 0) {

                // read Bla == null
                viewModelBlaNul = (viewModelBla) == (null);
            if((dirtyFlags & 0x88L) != 0) {
                if(viewModelBlaNul) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs when IsLpg, Bla2 or everything changed, and a null IsLpg counts as false. The two
        // results give opposite visibilities, so exactly one of mboundView4 and mboundView5 is
        // shown. Bit 0x100000, set for a non-LPG value, is what later allows the Bla2 null check.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModelIsLpgI != null) {
                    // read is_lpg
                    viewModelIsLpgI1 = viewModelIsLpgI.booleanValue();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelIsLpgI1) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(viewModelIsLpgI1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read is_lpg ? View.GONE : View.VISIBLE
                viewModelIsLpgIViewV = ((viewModelIsLpgI1) ? (8) : (0));
                // read is_lpg ? View.VISIBLE : View.GONE
                viewModelIsLpgIViewV1 = ((viewModelIsLpgI1) ? (0) : (8));
        }
        // Reached only for a non-LPG value. When IsLpg is true, the ternary below yields true
        // without needing this result.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read Bla2 == null
                viewModelBla2Nul = (viewModelBla2) == (null);
        }

        // Guarded by 0x100, so isEmpty runs only when Bla was seen to be non-null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelBla != null) {
                    // read Bla.isEmpty()
                    viewModelBlaEmpty = viewModelBla.isEmpty();
                }
        }
        // Example: Bla null or "" gives 8 and hides tvMark; Bla "A" gives 0 and shows it.
        if ((dirtyFlags & 0x88L) != 0) {

                // read Bla == null ? true : Bla.isEmpty()
                viewModelBlaNullOrEmpty = ((viewModelBlaNul)? (true) : (viewModelBlaEmpty));
            if((dirtyFlags & 0x88L) != 0) {
                if(viewModelBlaNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read Bla == null ? true : Bla.isEmpty() ? View.GONE : View.VISIBLE
                viewModelBlaEmptyVi = ((viewModelBlaNullOrEmpty)? (8) : (0));
        }
        // Combines the LPG flag with the Bla2 null check. A false result sets 0x4000, the only
        // path on which Bla2.isEmpty() is read.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read is_lpg ? true : Bla2 == null
                viewModelIsLpgIViewModel = ((viewModelIsLpgI1) ? (true) : (viewModelBla2Nul));
            if((dirtyFlags & 0xa2L) != 0) {
                if(viewModelIsLpgIViewModel) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Bit 0x4000 implies a non-LPG value and a non-null Bla2, so isEmpty reflects real text.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModelBla2 != null) {
                    // read Bla2.isEmpty()
                    viewModelBla2Empty = viewModelBla2.isEmpty();
                }
        }
        // Worked cases for tvConvenience: IsLpg true gives GONE whatever Bla2 holds; IsLpg false
        // with Bla2 null or "" gives GONE; IsLpg false with Bla2 "x" gives VISIBLE.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read (is_lpg || Bla2 == null) ? true : Bla2.isEmpty()
                boundViewConvenienceVisibile = ((viewModelIsLpgIViewModel) ? (true) : (viewModelBla2Empty));
            if((dirtyFlags & 0xa2L) != 0) {
                if(boundViewConvenienceVisibile) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (is_lpg || Bla2 == null || Bla2.isEmpty()) ? View.GONE : View.VISIBLE
                viewModelIsLpgIViewModel1 = ((boundViewConvenienceVisibile) ? (8) : (0));
        }

        // Each view is written only when a bit in its mask is pending, so a pass triggered by one
        // setter leaves the other views untouched.
        if ((dirtyFlags & 0x84L) != 0) {

            this.dif.setVisibility(difVisibleVisib);
        }
        // Mask 0xa0 covers IsLpg or a full invalidation; the two containers always change
        // together.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView4.setVisibility(viewModelIsLpgIViewV);
            this.mboundView5.setVisibility(viewModelIsLpgIViewV1);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text, which avoids redundant layout work.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvenience, viewModelBla2);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.tvConvenience.setVisibility(viewModelIsLpgIViewModel1);
        }
        // The text and visibility of tvMark both come from Bla, so they share mask 0x88.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, viewModelBla);
            this.tvMark.setVisibility(viewModelBlaEmptyVi);
        }
    }
}
