/*
 * Binds four strings onto a dialog's title, content and two button views, and hides the title when
 * it is empty. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and rewrites only the
 * views whose bits are set. invalidateAll sets a bit that every mask there contains, which forces
 * a full refresh.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTwoButtonBindingImpl extends DialogTwoButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the title, 2 the
        // content, 3 the cancel button and 4 the OK MaterialButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false and views change
        // only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then stores this binding
        // on the root view.
        this.btOneButtonCancel.setTag(null);
        this.btOneButtonOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOneButtonContent.setTag(null);
        this.tvOneButtonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and the masks 0x11, 0x12, 0x14 and 0x18 all contain it, so the
                // call from the constructor writes every view on the first pass.
                mDirtyFlags = 0x10L;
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
     * An unknown id returns false so the caller can try elsewhere; an accepted value is cast to
     * String, so any other type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setBtText((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setBtCancelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it;
            // repeated calls before that pass only overwrite the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setBtText(@Nullable java.lang.String BtText) {
        this.mBtText = BtText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setBtCancelText(@Nullable java.lang.String BtCancelText) {
        this.mBtCancelText = BtCancelText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass marks
        // its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content = mContent;
        java.lang.String BtText = mBtText;
        java.lang.String Title = mTitle;
        java.lang.String BtCancelText = mBtCancelText;
        int titleVisibility = 0;

        // Example: setTitle with an empty string sets 0x4, 0x4 & 0x14 is nonzero, the check
        // returns true and the title becomes GONE; a null title skips the check and stays VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                boolean TitleEqualsIgnoreCase = false;
                if (Title != null) {
                    // read Title.equalsIgnoreCase("")
                    TitleEqualsIgnoreCase = Title.equalsIgnoreCase("");
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (TitleEqualsIgnoreCase) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // an empty title is hidden
                titleVisibility = TitleEqualsIgnoreCase ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: setBtCancelText alone sets 0x8, so only the 0x18 mask matches and the other
            // three views are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btOneButtonCancel, BtCancelText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btOneButtonOk, BtText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneButtonContent, Content);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneButtonTitle, Title);
                this.tvOneButtonTitle.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): btText
        flag 2 (0x4L): title
        flag 3 (0x8L): btCancelText
        flag 4 (0x10L): null
        flag 5 (0x20L): title.equalsIgnoreCase("") ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): title.equalsIgnoreCase("") ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
