/*
 * Concrete activity_car binding that turns the text and size variables into view visibility.
 * setText and setSize store the value, set their dirty bit (0x1 or 0x2), notify BR.text or BR.size
 * and request a rebind; setVariable routes by BR id to those setters. executeBindings takes and
 * clears the flags under the lock, then recomputes only the visibilities whose inputs changed. The
 * clear button follows text, while mboundView3 and stationList follow size in opposite directions.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.BR;
import com.lge.opinet.R;

public class ActivityCarBindingImpl extends ActivityCarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView3;

  private long mDirtyFlags = -1L;

  static {
    // The layout has no include tags, so there are no IncludedLayouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have only an id get indices 4 to 6. Indices 1 to 3 belong to clear, stationList
    // and mboundView3, whose visibility is bound and whose tags the constructor clears.
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.inputFind, 5);
    sViewsWithIds.put(R.id.search, 6);
  }

  public ActivityCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at index 0 plus indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[2]
        );
    this.clear.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.stationList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all-flag. It falls inside both masks used in executeBindings (0x5 and 0x6),
        // so the first pass sets every visibility.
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
    if (BR.text == variableId) {
      // A value that is not an Integer throws ClassCastException. A null is accepted and later
      // behaves like zero.
      setText((Integer) variable);
    }
    else if (BR.size == variableId) {
      setSize((Integer) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell that the variable was not taken.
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
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setSize(@Nullable Integer Size) {
    this.mSize = Size;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.size);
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
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer text = mText;
    Integer size = mSize;
    int integerSize0androidVisibilityGoneandroidVisibilityVISIBLE = 0;
    int textClearandroidVisibilityVISIBLEtextClearandroidVisibilityGone = 0;
    int integerSize0android1android2 = 0;
    boolean textInt0 = false;
    boolean sizeInt0 = false;

    // Runs when text changed (0x1) or after a full invalidate (0x4). With text = 3, textInt0 is
    // true and the clear button becomes VISIBLE; with text = 0 it becomes GONE.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null text leaves textInt0 false, so it hides the clear button just as 0 or a negative
      // value would.
      if(text != null) {
        // read text > 0
        textInt0 = androidx.databinding.ViewDataBinding.safeUnbox(text) > 0;
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(textInt0) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read text > 0 ? View.VISIBLE : View.GONE
      textClearandroidVisibilityVISIBLEtextClearandroidVisibilityGone = ((textInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs when size changed (0x2) or after a full invalidate. With size = 5, mboundView3 becomes
    // GONE and stationList VISIBLE; with size = 0 or null it is the reverse, so exactly one of the
    // two is shown.
    if ((dirtyFlags & 0x6L) != 0) {
      if(size != null) {
        // read size > 0
        sizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(size) > 0;
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(sizeInt0) {
            dirtyFlags |= 0x110L;
        }
        else {
            dirtyFlags |= 0x88L;
        }
      }
      // read size > 0 ? View.GONE : View.VISIBLE
      integerSize0androidVisibilityGoneandroidVisibilityVISIBLE = ((sizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read size > 0 ? View.VISIBLE : View.GONE
      integerSize0android1android2 = ((sizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are touched only for dirty inputs, so setting text alone leaves stationList and
    // mboundView3 as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      this.clear.setVisibility(textClearandroidVisibilityVISIBLEtextClearandroidVisibilityGone);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView3.setVisibility(integerSize0androidVisibilityGoneandroidVisibilityVISIBLE);
      this.stationList.setVisibility(integerSize0android1android2);
    }
  }
}
