/*
 * Fills in the activity_week binding. It maps the layout's views into a slot array, then turns the
 * size and text values into visibility for the list, the clear icon and an inner LinearLayout.
 * Setters record which value changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, and it updates only the views whose
 * inputs changed. invalidateAll runs at the end of construction and marks everything for the first
 * pass.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

public class ActivityWeekBindingImpl extends ActivityWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are left out of this map, and
        // the constructor clears the tags of those four views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.btnMore, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slots 0 to 8 cover the four views outside sViewsWithIds and the
        // five listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers from sViewsWithIds, for example back is slot 4 and btnMore
     * slot 8. If the layout puts another view type in a slot, a ClassCastException is thrown here.
     */
    private ActivityWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[7]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            );
        this.clear.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for all values. It replaces any pending bits rather than adding
                // to them, and it falls inside both masks 0xa and 0xc, so both branches of
                // executeBindings run.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches a numeric variable id to its setter and returns false for any other id. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setIsAdd((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else if (189 == variableId) {
            setText((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdd(@Nullable java.lang.Boolean IsAdd) {
        this.mIsAdd = IsAdd;
    }

    @Override
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x2 marks size. Together with 0x8 it forms mask 0xa, which gates the list and
            // inner layout updates.
            mDirtyFlags |= 0x2L;
        }
        // The id here is the one setVariable maps to setSize, so observers of that property hear
        // of the change.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.Integer Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 marks text. Together with 0x8 it forms mask 0xc, which gates only the clear
            // icon.
            mDirtyFlags |= 0x4L;
        }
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
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the flags are taken, so the whole pass works
        // from one value per field.
        java.lang.Integer size = mSize;
        java.lang.Integer text = mText;

        int androidxDatabindingViewDataBindingSafeUnboxSize = 0;
        boolean sizeGreaterThanZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxText = 0;
        int mboundView3Visibility = 0;
        int listVisibility = 0;
        boolean textGreaterThanZero = false;
        int clearVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                    // read safeUnbox(size) > 0
                    androidxDatabindingViewDataBindingSafeUnboxSize = ViewDataBinding.safeUnbox(size);
                // safeUnbox yields 0 for null, so a null or non-positive size counts as empty. For
                // size 3 the list is VISIBLE and mboundView3 is GONE; for null or 0 it is the
                // reverse.
                sizeGreaterThanZero = (androidxDatabindingViewDataBindingSafeUnboxSize) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(sizeGreaterThanZero) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
                if (sizeGreaterThanZero) {
                    listVisibility = View.VISIBLE;
                } else {
                    listVisibility = View.GONE;
                }
                if (sizeGreaterThanZero) {
                    mboundView3Visibility = View.GONE;
                } else {
                    mboundView3Visibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(text) > 0
                androidxDatabindingViewDataBindingSafeUnboxText = ViewDataBinding.safeUnbox(text);
                // The same rule applies to text: null or 0 hides the clear icon, and 1 or more
                // shows it.
                textGreaterThanZero = (androidxDatabindingViewDataBindingSafeUnboxText) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(textGreaterThanZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (textGreaterThanZero) {
                    clearVisibility = View.VISIBLE;
                } else {
                    clearVisibility = View.GONE;
                }
        }
        // Views are touched only when their mask matched. For example, after setText alone only
        // the clear icon is updated, and the list keeps its current visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clear.setVisibility(clearVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.list.setVisibility(listVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
