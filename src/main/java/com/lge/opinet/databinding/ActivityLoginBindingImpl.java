/*
 * Implements activity_login by turning two flags into the visibilities of three LinearLayouts that
 * have no id. isUrea drives mboundView3, and isLogin shows exactly one of mboundView1 and
 * mboundView2. The setters for those two flags store the value, set their bit, notify and request
 * a rebind, while setIsLpg only writes its field. executeBindings takes and clears the flags under
 * the lock, computes each dirty group from one read of the fields and then applies the results.
 * The constructor maps fifteen slots and ends with invalidate-all, so the first pass sets every
 * visibility.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

/**
 * Binds activity_login: isLogin switches the login form for the operator menu, isUrea shows
 * the urea report buttons; isLpg is only stored.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 4 because slot 0 is the root and slots 1 to 3 are the three
        // expression-bound layouts.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.inputId, 5);
        sViewsWithIds.put(R.id.inputPw, 6);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.setInfo, 8);
        sViewsWithIds.put(R.id.stationInfoEdit, 9);
        sViewsWithIds.put(R.id.priceReport, 10);
        sViewsWithIds.put(R.id.ureaReport, 11);
        sViewsWithIds.put(R.id.ureaCntReport, 12);
        sViewsWithIds.put(R.id.ureaContent, 13);
        sViewsWithIds.put(R.id.logout, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0x9 and 0xa, so one call refreshes all three layouts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id is the one setIsUrea passes to notifyPropertyChanged; a non-Boolean value fails
        // the cast with ClassCastException.
        if (107 == variableId) {
            setIsUrea((Boolean) variable);
        }
        else if (100 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (101 == variableId) {
            setIsLpg((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUrea(@Nullable Boolean IsUrea) {
        this.mIsUrea = IsUrea;
        synchronized(this) {
            // Bit 0x1 belongs only to the 0x9 group, so only mboundView3 is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x2 belongs only to the 0xa group, so mboundView1 and mboundView2 are refreshed
            // and mboundView3 is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setIsLpg(@Nullable Boolean IsLpg) {
        // No bit is set and no rebind is requested; bit 0x4 also appears in no mask in
        // executeBindings.
        this.mIsLpg = IsLpg;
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
        // Reading each field once keeps a pass consistent even if a setter runs during it.
        Boolean isUrea = mIsUrea;
        Boolean isLogin = mIsLogin;
        boolean safeUnboxIsUrea = false;
        int safeUnboxIsUreaViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsLogin = false;
        int safeUnboxIsLoginViewGONEViewVISIBLE = 0;
        int safeUnboxIsLoginViewVISIBLEViewGONE = 0;

        // 0x9 is the isUrea bit 0x1 plus invalidate-all 0x8; a null isUrea unboxes to false, so
        // mboundView3 becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isUrea
                safeUnboxIsUrea = ViewDataBinding.safeUnbox(isUrea);
                // read safeUnboxIsUrea ? View.VISIBLE : View.GONE
                safeUnboxIsUreaViewVISIBLEViewGONE = ((safeUnboxIsUrea) ? (View.VISIBLE) : (View.GONE));
        }

        // 0xa is the isLogin bit 0x2 plus 0x8. For example, setIsLogin(true) leaves dirtyFlags at
        // 0x2: 0x2 & 0xa is nonzero, so mboundView1 turns GONE and mboundView2 VISIBLE, while 0x2
        // & 0x9 is 0 and mboundView3 is untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isLogin
                safeUnboxIsLogin = ViewDataBinding.safeUnbox(isLogin);
                // read safeUnboxIsLogin ? View.GONE : View.VISIBLE
                safeUnboxIsLoginViewGONEViewVISIBLE = ((safeUnboxIsLogin) ? (View.GONE) : (View.VISIBLE));
                // read safeUnboxIsLogin ? View.VISIBLE : View.GONE
                safeUnboxIsLoginViewVISIBLEViewGONE = ((safeUnboxIsLogin) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Views change only after every value is computed, under the same masks as the
            // computations.
            this.mboundView3.setVisibility(safeUnboxIsUreaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The two values are always opposites, so exactly one of these layouts is visible
            // after each pass.
            this.mboundView1.setVisibility(safeUnboxIsLoginViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(safeUnboxIsLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUrea
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): isLpg
        flag 3 (0x8L): null
    flag mapping end*/
}
