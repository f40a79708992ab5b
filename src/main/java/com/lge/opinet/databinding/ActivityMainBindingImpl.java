/*
 * Keeps one view of the main screen, the ScrollView at slot 1, in step with showMenu. It uses a
 * two-bit change word: 0x1 for showMenu and 0x2 for a full refresh. setShowMenu stores the value,
 * sets its bit, notifies under id 182 and requests a rebind. executeBindings later takes the bits
 * and, if either is set, applies the ScrollView's visibility. Every other view is only held for
 * callers; no expression touches them.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lge.opinet.R;

/**
 * Binds activity_main: showMenu shows the side menu over the pages.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings resolves only views of activity_main.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 37 hold views found by id. Slots 0 and 1, the root RelativeLayout and the
     * ScrollView, are absent here and are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuButton, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.customBottomBar, 4);
        sViewsWithIds.put(R.id.tabLike, 5);
        sViewsWithIds.put(R.id.iconLike, 6);
        sViewsWithIds.put(R.id.textLike, 7);
        sViewsWithIds.put(R.id.tabHome, 8);
        sViewsWithIds.put(R.id.iconHome, 9);
        sViewsWithIds.put(R.id.textHome, 10);
        sViewsWithIds.put(R.id.tabNotice, 11);
        sViewsWithIds.put(R.id.iconNotice, 12);
        sViewsWithIds.put(R.id.textNotice, 13);
        sViewsWithIds.put(R.id.tabSetting, 14);
        sViewsWithIds.put(R.id.iconSetting, 15);
        sViewsWithIds.put(R.id.textSetting, 16);
        sViewsWithIds.put(R.id.close, 17);
        sViewsWithIds.put(R.id.home, 18);
        sViewsWithIds.put(R.id.menuLike, 19);
        sViewsWithIds.put(R.id.menuNotice, 20);
        sViewsWithIds.put(R.id.menuSetting, 21);
        sViewsWithIds.put(R.id.menuNear, 22);
        sViewsWithIds.put(R.id.menuLocal, 23);
        sViewsWithIds.put(R.id.menuRoute, 24);
        sViewsWithIds.put(R.id.menuUrea, 25);
        sViewsWithIds.put(R.id.menuHigh, 26);
        sViewsWithIds.put(R.id.menuDef, 27);
        sViewsWithIds.put(R.id.menuLpg, 28);
        sViewsWithIds.put(R.id.menuViolate, 29);
        sViewsWithIds.put(R.id.menuOilTrend, 30);
        sViewsWithIds.put(R.id.menuRecent, 31);
        sViewsWithIds.put(R.id.menuWeek, 32);
        sViewsWithIds.put(R.id.menuIllegal, 33);
        sViewsWithIds.put(R.id.menuPc, 34);
        sViewsWithIds.put(R.id.menuServiceInfo, 35);
        sViewsWithIds.put(R.id.menuUreaReport, 36);
        sViewsWithIds.put(R.id.menuReport, 37);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The only view whose state this binding changes.
     */
    @NonNull
    private final ScrollView mboundView1;

    /**
     * 38 is one more than the highest slot, 37. A new view needs a slot below this count.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the base constructor's parameter order, so they come out of sequence. For
     * example, close comes first from slot 17.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[4]
            , (ViewPager) bindings[3]
            , (TextView) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[33]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[30]
            , (TextView) bindings[34]
            , (TextView) bindings[31]
            , (TextView) bindings[37]
            , (TextView) bindings[24]
            , (TextView) bindings[35]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[36]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which drops the initial all-ones word. 0x2 lies inside
     * the 0x3 mask, so the next pass reapplies visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No child bindings, so pending work means just a nonzero flag word.
     */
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
     * Only id 182 is accepted; others return false. A non-Boolean value throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setShowMenu((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the lock executeBindings uses, so a call during a pass is kept for the
     * next one.
     */
    @Override
    public void setShowMenu(@Nullable Boolean ShowMenu) {
        this.mShowMenu = ShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count passed up is 0 and nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads mShowMenu once. Example:
     * setShowMenu(true) sets 0x1, and 0x1 & 0x3 is nonzero, so the ScrollView becomes VISIBLE.
     * setShowMenu(null) unboxes to false and gives GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showMenu = mShowMenu;
        boolean safeUnboxShowMenu = false;
        int safeUnboxShowMenuViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read showMenu
                safeUnboxShowMenu = ViewDataBinding.safeUnbox(showMenu);
                // read safeUnboxShowMenu ? View.VISIBLE : View.GONE
                safeUnboxShowMenuViewVISIBLEViewGONE = ((safeUnboxShowMenu) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so the hidden ScrollView also takes no space in the
            // RelativeLayout.
            this.mboundView1.setVisibility(safeUnboxShowMenuViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
