/*
 * Binds the nationwide fragment layout and styles three fuel-type buttons (gas, lpg, diesel) from
 * one string variable. The constructor maps the layout's 93 views into slots, passes them to the
 * superclass, clears the lookup tags and schedules a first bind. setGasType stores the string,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x80 instead.
 * executeBindings takes and clears the dirty bits under the object lock. If either bit was set, it
 * compares the string with three string resources and gives the matching button the filled
 * background and main text color; the other setters only store their values.
 */
package com.lge.opinet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lge.opinet.R;

/**
 * Concrete binding: the view fields and the variable fields such as mGasType are inherited from
 * the superclass; this class fills the views and reads mGasType.
 */
public class FragmentNationwideBindingImpl extends FragmentNationwideBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each place name gets five
        // consecutive slots in the same id order, e.g. 8 to 12 for seoul and 88 to 92 for jeju.
        // Slots 0 to 3 are not listed because those views are located through their binding tags:
        // they are the root scroll view and the three fuel buttons whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.todayDate, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.gap, 7);
        sViewsWithIds.put(R.id.gv_seoul, 8);
        sViewsWithIds.put(R.id.gh_seoul, 9);
        sViewsWithIds.put(R.id.item_seoul, 10);
        sViewsWithIds.put(R.id.ud_seoul, 11);
        sViewsWithIds.put(R.id.pc_seoul, 12);
        sViewsWithIds.put(R.id.gv_incheon, 13);
        sViewsWithIds.put(R.id.gh_incheon, 14);
        sViewsWithIds.put(R.id.item_incheon, 15);
        sViewsWithIds.put(R.id.ud_incheon, 16);
        sViewsWithIds.put(R.id.pc_incheon, 17);
        sViewsWithIds.put(R.id.gv_gangwon, 18);
        sViewsWithIds.put(R.id.gh_gangwon, 19);
        sViewsWithIds.put(R.id.item_gangwon, 20);
        sViewsWithIds.put(R.id.ud_gangwon, 21);
        sViewsWithIds.put(R.id.pc_gangwon, 22);
        sViewsWithIds.put(R.id.gv_gyeonggi, 23);
        sViewsWithIds.put(R.id.gh_gyeonggi, 24);
        sViewsWithIds.put(R.id.item_gyeonggi, 25);
        sViewsWithIds.put(R.id.ud_gyeonggi, 26);
        sViewsWithIds.put(R.id.pc_gyeonggi, 27);
        sViewsWithIds.put(R.id.gv_chungnam, 28);
        sViewsWithIds.put(R.id.gh_chungnam, 29);
        sViewsWithIds.put(R.id.item_chungnam, 30);
        sViewsWithIds.put(R.id.ud_chungnam, 31);
        sViewsWithIds.put(R.id.pc_chungnam, 32);
        sViewsWithIds.put(R.id.gv_chungbuk, 33);
        sViewsWithIds.put(R.id.gh_chungbuk, 34);
        sViewsWithIds.put(R.id.item_chungbuk, 35);
        sViewsWithIds.put(R.id.ud_chungbuk, 36);
        sViewsWithIds.put(R.id.pc_chungbuk, 37);
        sViewsWithIds.put(R.id.gv_sejong, 38);
        sViewsWithIds.put(R.id.gh_sejong, 39);
        sViewsWithIds.put(R.id.item_sejong, 40);
        sViewsWithIds.put(R.id.ud_sejong, 41);
        sViewsWithIds.put(R.id.pc_sejong, 42);
        sViewsWithIds.put(R.id.gv_daejeon, 43);
        sViewsWithIds.put(R.id.gh_daejeon, 44);
        sViewsWithIds.put(R.id.item_daejeon, 45);
        sViewsWithIds.put(R.id.ud_daejeon, 46);
        sViewsWithIds.put(R.id.pc_daejeon, 47);
        sViewsWithIds.put(R.id.gv_gyeongbuk, 48);
        sViewsWithIds.put(R.id.gh_gyeongbuk, 49);
        sViewsWithIds.put(R.id.item_gyeongbuk, 50);
        sViewsWithIds.put(R.id.ud_gyeongbuk, 51);
        sViewsWithIds.put(R.id.pc_gyeongbuk, 52);
        sViewsWithIds.put(R.id.gv_jeonbuk, 53);
        sViewsWithIds.put(R.id.gh_jeonbuk, 54);
        sViewsWithIds.put(R.id.item_jeonbuk, 55);
        sViewsWithIds.put(R.id.ud_jeonbuk, 56);
        sViewsWithIds.put(R.id.pc_jeonbuk, 57);
        sViewsWithIds.put(R.id.gv_daegu, 58);
        sViewsWithIds.put(R.id.gh_daegu, 59);
        sViewsWithIds.put(R.id.item_daegu, 60);
        sViewsWithIds.put(R.id.ud_daegu, 61);
        sViewsWithIds.put(R.id.pc_daegu, 62);
        sViewsWithIds.put(R.id.gv_ulsan, 63);
        sViewsWithIds.put(R.id.gh_ulsan, 64);
        sViewsWithIds.put(R.id.item_ulsan, 65);
        sViewsWithIds.put(R.id.ud_ulsan, 66);
        sViewsWithIds.put(R.id.pc_ulsan, 67);
        sViewsWithIds.put(R.id.gv_gwangju, 68);
        sViewsWithIds.put(R.id.gh_gwangju, 69);
        sViewsWithIds.put(R.id.item_gwangju, 70);
        sViewsWithIds.put(R.id.ud_gwangju, 71);
        sViewsWithIds.put(R.id.pc_gwangju, 72);
        sViewsWithIds.put(R.id.gv_gyeongnam, 73);
        sViewsWithIds.put(R.id.gh_gyeongnam, 74);
        sViewsWithIds.put(R.id.item_gyeongnam, 75);
        sViewsWithIds.put(R.id.ud_gyeongnam, 76);
        sViewsWithIds.put(R.id.pc_gyeongnam, 77);
        sViewsWithIds.put(R.id.gv_busan, 78);
        sViewsWithIds.put(R.id.gh_busan, 79);
        sViewsWithIds.put(R.id.item_busan, 80);
        sViewsWithIds.put(R.id.ud_busan, 81);
        sViewsWithIds.put(R.id.pc_busan, 82);
        sViewsWithIds.put(R.id.gv_jeonnam, 83);
        sViewsWithIds.put(R.id.gh_jeonnam, 84);
        sViewsWithIds.put(R.id.item_jeonnam, 85);
        sViewsWithIds.put(R.id.ud_jeonnam, 86);
        sViewsWithIds.put(R.id.pc_jeonnam, 87);
        sViewsWithIds.put(R.id.gv_jeju, 88);
        sViewsWithIds.put(R.id.gh_jeju, 89);
        sViewsWithIds.put(R.id.item_jeju, 90);
        sViewsWithIds.put(R.id.ud_jeju, 91);
        sViewsWithIds.put(R.id.pc_jeju, 92);
    }

    public FragmentNationwideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 93 is one more than the highest slot, 92, so the array holds every index the id map and
        // the tagged views use. The private constructor then reads the views back out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, meaning no observable fields are tracked, which is why
     * onFieldChange has nothing to report. Each cast must match the view's type in the layout, or
     * a ClassCastException is thrown while the binding is built.
     */
    private FragmentNationwideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[89]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[88]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[83]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[66]
            );
        // Clears the tags that mapBindings used to find these views, leaving the views' tags null
        // for other code.
        this.diesel.setTag(null);
        this.gas.setTag(null);
        this.lpg.setTag(null);
        this.scrollContent.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the buttons are styled even if setGasType is never called.
        // With mGasType still null, all three get the unselected look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value and any other bits with 0x80 alone.
                // executeBindings tests the mask 0x81, so this bit by itself restyles all three
                // buttons.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made before the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use. Any nonzero value
            // counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true when variableId matches one of the seven handled ids and false otherwise,
        // so callers can tell whether this binding accepts that variable. A value of the wrong
        // class makes the cast throw ClassCastException, while null passes every cast.
        boolean variableSet = true;
        if (81 == variableId) {
            // This is the only branch that leads to a rebind. 81 is the same id that setGasType
            // passes to notifyPropertyChanged.
            setGasType((String) variable);
        }
        else if (198 == variableId) {
            setUseMap((String) variable);
        }
        else if (53 == variableId) {
            setDayType((String) variable);
        }
        else if (137 == variableId) {
            setNavi((String) variable);
        }
        else if (133 == variableId) {
            setMileage((String) variable);
        }
        else if (59 == variableId) {
            setDistance((String) variable);
        }
        else if (95 == variableId) {
            setIsCharge((Boolean) variable);
        }
        else {
            // Unknown ids are ignored and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field, sets bit 0x1 under the lock, notifies listeners registered for id 81, and
     * schedules a pass. Two calls before the next frame still give one pass, and that pass reads
     * the latest value.
     */
    public void setGasType(@Nullable String GasType) {
        this.mGasType = GasType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Only stores the value. Unlike setGasType, it sets no dirty bit, sends no notification and
     * requests no rebind, and executeBindings does not read mUseMap. The same holds for the
     * setters below.
     */
    public void setUseMap(@Nullable String UseMap) {
        this.mUseMap = UseMap;
    }
    public void setDayType(@Nullable String DayType) {
        this.mDayType = DayType;
    }
    public void setNavi(@Nullable String Navi) {
        this.mNavi = Navi;
    }
    public void setMileage(@Nullable String Mileage) {
        this.mMileage = Mileage;
    }
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
    }
    public void setIsCharge(@Nullable Boolean IsCharge) {
        this.mIsCharge = IsCharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A setGasType call that arrives while
        // this method runs therefore sets a fresh bit and schedules another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three comparisons and the styling below use the same
        // value.
        java.lang.String gasType = mGasType;
        // These defaults stand when gasType is null: no flag is true, so each button gets
        // back_stroke_gray_rd20 and content_text.
        boolean gasTypeIsGas = false;
        boolean gasTypeIsLpg = false;
        boolean gasTypeIsDiesel = false;
        int gasTextColor = 0;
        int lpgTextColor = 0;
        int dieselTextColor = 0;
        Drawable gasBackground = null;
        Drawable lpgBackground = null;
        Drawable dieselBackground = null;

        // The work runs only if bit 0x1 (from setGasType) or bit 0x80 (from invalidateAll) is set.
        // With neither bit set, the method leaves every view unchanged.
        if ((dirtyFlags & 0x81L) != 0) {

                // A null gasType skips all three comparisons and leaves every flag false. The
                // comparisons ignore case, so a value that differs from a resource string only in
                // letter case still selects that button. Each resource string is looked up again
                // on every pass.
                if (gasType != null) {
                    gasTypeIsGas = gasType.equalsIgnoreCase(gas.getResources().getString(R.string.gas));
                    gasTypeIsLpg = gasType.equalsIgnoreCase(lpg.getResources().getString(R.string.lpg));
                    gasTypeIsDiesel = gasType.equalsIgnoreCase(diesel.getResources().getString(R.string.diesel));
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(gasTypeIsGas) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(gasTypeIsLpg) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(gasTypeIsDiesel) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // the selected fuel type gets the filled background and main text color
                gasTextColor = ((gasTypeIsGas) ? (getColorFromResource(gas, R.color.main_text)) : (getColorFromResource(gas, R.color.content_text)));
                // Each button's background and text color follow the same flag. For example, if
                // gasTypeIsLpg is true, lpg gets back_main_rd20 and main_text, while gas and
                // diesel keep back_stroke_gray_rd20 and content_text. Drawables are loaded through
                // AppCompatResources with the button's own context.
                gasBackground = ((gasTypeIsGas) ? (AppCompatResources.getDrawable(gas.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(gas.getContext(), R.drawable.back_stroke_gray_rd20)));
                lpgBackground = ((gasTypeIsLpg) ? (AppCompatResources.getDrawable(lpg.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(lpg.getContext(), R.drawable.back_stroke_gray_rd20)));
                lpgTextColor = ((gasTypeIsLpg) ? (getColorFromResource(lpg, R.color.main_text)) : (getColorFromResource(lpg, R.color.content_text)));
                dieselBackground = ((gasTypeIsDiesel) ? (AppCompatResources.getDrawable(diesel.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(diesel.getContext(), R.drawable.back_stroke_gray_rd20)));
                dieselTextColor = ((gasTypeIsDiesel) ? (getColorFromResource(diesel, R.color.main_text)) : (getColorFromResource(diesel, R.color.content_text)));
        }
        // Uses the same mask as the computation above, so the zero and null defaults are never
        // pushed to the views on a pass where the styling was not recomputed.
        if ((dirtyFlags & 0x81L) != 0) {
                // ViewBindingAdapter.setBackground applies the drawable as the view's background,
                // and setTextColor takes the color int already resolved from the resource.
                ViewBindingAdapter.setBackground(this.diesel, dieselBackground);
                this.diesel.setTextColor(dieselTextColor);
                ViewBindingAdapter.setBackground(this.gas, gasBackground);
                this.gas.setTextColor(gasTextColor);
                ViewBindingAdapter.setBackground(this.lpg, lpgBackground);
                this.lpg.setTextColor(lpgTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
