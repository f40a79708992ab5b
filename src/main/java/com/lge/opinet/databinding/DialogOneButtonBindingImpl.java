/*
 * Implements the single-button dialog binding with a bitmask of dirty flags. Each setter stores
 * its string, ORs in one bit and requests a rebind. executeBindings later copies and clears the
 * mask under the object lock and updates only the views whose inputs changed. Bits 0x1, 0x2 and
 * 0x4 stand for content, button text and title, and 0x8 (from invalidateAll) is part of every
 * check, so a full rebind refreshes all three views. No observable objects are registered, so
 * onFieldChange never asks for a rebind.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class DialogOneButtonBindingImpl extends DialogOneButtonBinding {

  /**
   * Null tables tell mapBindings that this layout has no included layouts and no views reached by
   * id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogOneButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the title, 2 the content and
    // 3 the button, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private  DialogOneButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The tags are cleared once the views are captured. setRootTag then stores this binding on the
    // root view so it can be found from that view later.
    this.btOneButtonOk.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOneButtonContent.setTag(null);
    this.tvOneButtonTitle.setTag(null);
    setRootTag(root);
    // invalidateAll comes last so the first executeBindings sees every view as dirty and writes
    // all of them, even while the three variables are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any bits already pending, which is enough because 0x8 alone
        // matches every mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero mask means a setter or invalidateAll ran since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one that the matching setter passes to notifyPropertyChanged. An unknown
    // id returns false, and a value that is not a String fails the cast.
    if (40 == variableId) {
      setContent((String) variable);
    }
    else if (22 == variableId) {
      setBtText((String) variable);
    }
    else if (190 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask,
      // so a change made during a binding pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setBtText(@Nullable String BtText) {
    this.mBtText = BtText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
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
      // The mask is copied and cleared in one step, so any setter called while the views are being
      // written sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Content = mContent;
    java.lang.String BtText = mBtText;
    java.lang.String Title = mTitle;
    int tvOneButtonTitleVisibility = 0;
    boolean BtTextEmptyString = false;

    if ((dirtyFlags & 0xaL) != 0) {
            if (BtText != null) {
                // The test is true only for an exact empty string. A null button text keeps false,
                // so null reaches the button unchanged instead of the fallback label.
                BtTextEmptyString = BtText.equalsIgnoreCase("");
            }
        if((dirtyFlags & 0xaL) != 0) {
            if(BtTextEmptyString) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    boolean TitleEmptyString = false;
    if ((dirtyFlags & 0xcL) != 0) {
            if (Title != null) {
                TitleEmptyString = Title.equalsIgnoreCase("");
            }
        if((dirtyFlags & 0xcL) != 0) {
            if(TitleEmptyString) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // an empty title is hidden
        if (TitleEmptyString) {
            // Visibility starts at 0, which is View.VISIBLE. For example, title "" gives GONE,
            // while title null stays VISIBLE with null text.
            tvOneButtonTitleVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0xaL) != 0) {
            // an empty button text falls back to the default label
            if (BtTextEmptyString) {
                // Only the local copy changes: mBtText keeps the empty string, so getBtText
                // returns "" while the button shows the fallback.
                BtText="\ud655\uc778";
            }
        }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.btOneButtonOk, BtText);
    }
    // For example, calling only setContent sets 0x1. Here 0x1 & 0x9 is non-zero, while the title
    // check (0xc) and button check (0xa) are zero, so only the content view is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvOneButtonContent, Content);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvOneButtonTitle, Title);
            this.tvOneButtonTitle.setVisibility(tvOneButtonTitleVisibility);
        }
  }
}
