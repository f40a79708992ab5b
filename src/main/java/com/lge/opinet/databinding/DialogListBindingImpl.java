/*
 * Fills in the dialog_list binding and keeps the button label in step with the button text value.
 * setBtText records bit 0x4 in mDirtyFlags and requests a rebind, and invalidateAll records 0x8.
 * executeBindings takes and clears the bits. If either bit is set, it recomputes the label and
 * writes it to btOneButtonOk. The title and content setters only store their values and set no
 * bit.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lge.opinet.R;

public class DialogListBindingImpl extends DialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvList and close come from ids. Slot 1 (the button) and slot 0 (the root
        // ConstraintLayout) are mapped without an id, and the constructor clears their tags.
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the button, the list and close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.btOneButtonOk.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits and falls inside mask 0xc, so the first pass sets
                // the label even if setBtText was never called.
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
     * Unknown ids return false, and a value that is not a String throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setBtText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setBtText(@Nullable java.lang.String BtText) {
        this.mBtText = BtText;
        synchronized(this) {
            // Bit 0x4 is the only per-value bit; together with 0x8 it forms mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btText = mBtText;

        boolean btTextIsEmpty = false;
        java.lang.String buttonText = null;

        if ((dirtyFlags & 0xcL) != 0) {

                    // read btText.equalsIgnoreCase("")
                    if (btText != null) {
                        // For null the check is skipped, so btTextIsEmpty stays false and
                        // buttonText becomes null. A null value gives a null label, "" gives the
                        // fallback literal, and any other text such as "Send" is shown as is.
                        btTextIsEmpty = btText.equalsIgnoreCase("");
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(btTextIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // an empty label falls back to the default button text
                if (btTextIsEmpty) {
                    buttonText = ("\ud655\uc778");
                } else {
                    buttonText = btText;
                }
        }
        // The button is written only when bit 0x4 or 0x8 was pending.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.btOneButtonOk, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
