/*
 * Keeps the fragment_total views in step with the bound values through a dirty-bit scheme. The
 * constructor gathers the views into an array with mapBindings, stores them and marks everything
 * dirty. Each setter that drives views records a bit in mDirtyFlags, notifies listeners and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. Bits 0x1, 0x2, 0x8, 0x10 and 0x20 belong to gasType, gasModel, dubai, dieselModel
 * and dayType, while 0x800 means refresh everything; after construction mDirtyFlags is only
 * touched inside synchronized(this) blocks.
 */
package com.lge.opinet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lge.opinet.R;
import com.lge.opinet.model.NationalDubaiModel;
import com.lge.opinet.model.NationalModel;
import com.lge.opinet.ui.detail.DetailActivityKt;

/**
 * Of the eleven variables, five drive views here; the other six are only stored, so changing them
 * never triggers a refresh.
 */
public class FragmentTotalBindingImpl extends FragmentTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 21 of the bindings array. Slots 0 to 12 hold the views that
     * receive bound values; those are found through tags, which the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.todayDate, 14);
        sViewsWithIds.put(R.id.inPrice, 15);
        sViewsWithIds.put(R.id.inGap, 16);
        sViewsWithIds.put(R.id.lineChart, 17);
        sViewsWithIds.put(R.id.dubaiDff, 18);
        sViewsWithIds.put(R.id.gasDff, 19);
        sViewsWithIds.put(R.id.dieselDff, 20);
        sViewsWithIds.put(R.id.list, 21);
    }
    /**
     * These three text views have no id and can be reached only through slots 10 to 12; they
     * receive dubaiPrice, gasModelPDP and dieselModelPDP.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 21, one per view used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, and slot 0 is the
        // root NestedScrollView. The 0 passed as the local field count means no observable objects
        // are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, once the views are
        // collected.
        this.date.setTag(null);
        this.diesel.setTag(null);
        this.gas.setTag(null);
        this.highGas.setTag(null);
        this.lpg.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.month.setTag(null);
        this.quarter.setTag(null);
        this.scrollContent.setTag(null);
        this.week.setTag(null);
        this.year.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is part of every mask tested in executeBindings,
                // so this one bit forces all five groups to recompute and makes any other pending
                // bit redundant.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are applied in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; once executeBindings has cleared the flags
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched to one setter, and each of the five view-driving setters notifies the
        // same id it is dispatched on here, for example 81 for gasType. A value of the wrong type
        // for an id fails at the cast with ClassCastException.
        if (81 == variableId) {
            setGasType((String) variable);
        }
        else if (80 == variableId) {
            setGasModel((NationalModel) variable);
        }
        else if (198 == variableId) {
            setUseMap((String) variable);
        }
        else if (61 == variableId) {
            setDubai((NationalDubaiModel) variable);
        }
        else if (55 == variableId) {
            setDieselModel((NationalModel) variable);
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
        else if (186 == variableId) {
            setSize((Integer) variable);
        }
        else if (59 == variableId) {
            setDistance((String) variable);
        }
        else if (95 == variableId) {
            setIsCharge((Boolean) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller learns
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGasType(@Nullable String GasType) {
        this.mGasType = GasType;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the four fuel-type buttons.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this id hear of the change first; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setGasModel(@Nullable NationalModel GasModel) {
        this.mGasModel = GasModel;
        synchronized(this) {
            // Bit 0x2 refreshes only the gas price text in mboundView11.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setUseMap(@Nullable String UseMap) {
        // Only stores the value: it sets no bit, sends no notification and requests no rebind, and
        // executeBindings never reads it, so no view changes. The setters for navi, mileage, size,
        // distance and isCharge behave the same way.
        this.mUseMap = UseMap;
    }
    @Override
    public void setDubai(@Nullable NationalDubaiModel Dubai) {
        this.mDubai = Dubai;
        synchronized(this) {
            // Bit 0x8 refreshes the date view and the Dubai price text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setDieselModel(@Nullable NationalModel DieselModel) {
        this.mDieselModel = DieselModel;
        synchronized(this) {
            // Bit 0x10 refreshes only the diesel price text in mboundView12.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setDayType(@Nullable String DayType) {
        this.mDayType = DayType;
        synchronized(this) {
            // Bit 0x20 makes the next pass recompute the four period buttons.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setNavi(@Nullable String Navi) {
        this.mNavi = Navi;
    }
    @Override
    public void setMileage(@Nullable String Mileage) {
        this.mMileage = Mileage;
    }
    @Override
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
    }
    @Override
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
    }
    @Override
    public void setIsCharge(@Nullable Boolean IsCharge) {
        this.mIsCharge = IsCharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs after
        // this point sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so each value is read only once during the pass.
        java.lang.String gasType = mGasType;
        NationalModel gasModel = mGasModel;
        NationalDubaiModel dubai = mDubai;
        NationalModel dieselModel = mDieselModel;
        java.lang.String dayType = mDayType;
        // These are defaults for groups that are not dirty. They are applied only inside the
        // matching mask checks, so a group that was not touched keeps its current look.
        int highGasTextColor = 0;
        Drawable highGasBackground = null;
        int gasTextColor = 0;
        Drawable gasBackground = null;
        Drawable lpgBackground = null;
        int lpgTextColor = 0;
        Drawable dieselBackground = null;
        int dieselTextColor = 0;
        java.lang.String gasModelPDP = null;
        java.lang.String dubaiDate = null;
        java.lang.String dubaiPrice = null;
        java.lang.String dieselModelPDP = null;
        Drawable yearBackground = null;
        int yearTextColor = 0;
        Drawable quarterBackground = null;
        int quarterTextColor = 0;
        Drawable weekBackground = null;
        int weekTextColor = 0;
        int monthTextColor = 0;
        Drawable monthBackground = null;

        // Mask 0x801 is true when setGasType ran (0x1) or after invalidateAll (0x800). For
        // example, if only setGasModel ran, dirtyFlags is 0x2, so this block and the fuel-button
        // writes are skipped and only the gas price text changes.
        if ((dirtyFlags & 0x801L) != 0) {
            boolean gasTypeIsHighGas = false;
            boolean gasTypeIsGas = false;
            boolean gasTypeIsLpg = false;
            boolean gasTypeIsDiesel = false;

                // Matching uses equalsIgnoreCase against the string resources. A null gasType
                // leaves all four flags false, so every fuel button gets back_stroke_gray_rd20 and
                // content_text. If gasType equals the text of R.string.diesel, the diesel button
                // gets back_main_rd20 with main_text and the other three stay outlined.
                if (gasType != null) {
                    gasTypeIsHighGas = gasType.equalsIgnoreCase(highGas.getResources().getString(R.string.high_gas));
                    gasTypeIsGas = gasType.equalsIgnoreCase(gas.getResources().getString(R.string.gas));
                    gasTypeIsLpg = gasType.equalsIgnoreCase(lpg.getResources().getString(R.string.lpg));
                    gasTypeIsDiesel = gasType.equalsIgnoreCase(diesel.getResources().getString(R.string.diesel));
                }
            if ((dirtyFlags & 0x801L) != 0) {
                if(gasTypeIsHighGas) {
                        dirtyFlags |= 0x20020000000L;
                }
                else {
                        dirtyFlags |= 0x10010000000L;
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if(gasTypeIsGas) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if(gasTypeIsLpg) {
                        dirtyFlags |= 0x800002000L;
                }
                else {
                        dirtyFlags |= 0x400001000L;
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if(gasTypeIsDiesel) {
                        dirtyFlags |= 0x280000000L;
                }
                else {
                        dirtyFlags |= 0x140000000L;
                }
            }

                // the selected fuel type is highlighted, the others get the outlined style
                highGasTextColor = ((gasTypeIsHighGas) ? (getColorFromResource(highGas, R.color.main_text)) : (getColorFromResource(highGas, R.color.content_text)));
                highGasBackground = ((gasTypeIsHighGas) ? (AppCompatResources.getDrawable(highGas.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(highGas.getContext(), R.drawable.back_stroke_gray_rd20)));
                gasTextColor = ((gasTypeIsGas) ? (getColorFromResource(gas, R.color.main_text)) : (getColorFromResource(gas, R.color.content_text)));
                gasBackground = ((gasTypeIsGas) ? (AppCompatResources.getDrawable(gas.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(gas.getContext(), R.drawable.back_stroke_gray_rd20)));
                lpgBackground = ((gasTypeIsLpg) ? (AppCompatResources.getDrawable(lpg.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(lpg.getContext(), R.drawable.back_stroke_gray_rd20)));
                lpgTextColor = ((gasTypeIsLpg) ? (getColorFromResource(lpg, R.color.main_text)) : (getColorFromResource(lpg, R.color.content_text)));
                dieselBackground = ((gasTypeIsDiesel) ? (AppCompatResources.getDrawable(diesel.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(diesel.getContext(), R.drawable.back_stroke_gray_rd20)));
                dieselTextColor = ((gasTypeIsDiesel) ? (getColorFromResource(diesel, R.color.main_text)) : (getColorFromResource(diesel, R.color.content_text)));
        }
        // Mask 0x802 is true for setGasModel or a full refresh. A null model leaves gasModelPDP
        // null, and that null is then passed to the text view.
        if ((dirtyFlags & 0x802L) != 0) {
                if (gasModel != null) {
                    gasModelPDP = gasModel.getPD_P();
                }
        }
        // A null dubai leaves both the date and the price null, and both are still passed on to
        // their views.
        if ((dirtyFlags & 0x808L) != 0) {
                if (dubai != null) {
                    dubaiDate = dubai.getDATE();
                    dubaiPrice = dubai.getPRICE();
                }
        }
        if ((dirtyFlags & 0x810L) != 0) {
                if (dieselModel != null) {
                    dieselModelPDP = dieselModel.getPD_P();
                }
        }
        // Works the same way as the fuel group, but uses bit 0x20. A null dayType outlines all
        // four period buttons. If dayType matches the text of R.string.month ignoring case, only
        // the month button is highlighted.
        if ((dirtyFlags & 0x820L) != 0) {
            boolean dayTypeIsYear = false;
            boolean dayTypeIsQuarter = false;
            boolean dayTypeIsWeek = false;
            boolean dayTypeIsMonth = false;

                if (dayType != null) {
                    dayTypeIsYear = dayType.equalsIgnoreCase(year.getResources().getString(R.string.year));
                    dayTypeIsQuarter = dayType.equalsIgnoreCase(quarter.getResources().getString(R.string.quarter));
                    dayTypeIsWeek = dayType.equalsIgnoreCase(week.getResources().getString(R.string.week));
                    dayTypeIsMonth = dayType.equalsIgnoreCase(month.getResources().getString(R.string.month));
                }
            if ((dirtyFlags & 0x820L) != 0) {
                if(dayTypeIsYear) {
                        dirtyFlags |= 0x208000L;
                }
                else {
                        dirtyFlags |= 0x104000L;
                }
            }
            if ((dirtyFlags & 0x820L) != 0) {
                if(dayTypeIsQuarter) {
                        dirtyFlags |= 0x82000000000L;
                }
                else {
                        dirtyFlags |= 0x41000000000L;
                }
            }
            if ((dirtyFlags & 0x820L) != 0) {
                if(dayTypeIsWeek) {
                        dirtyFlags |= 0x8800000L;
                }
                else {
                        dirtyFlags |= 0x4400000L;
                }
            }
            if ((dirtyFlags & 0x820L) != 0) {
                if(dayTypeIsMonth) {
                        dirtyFlags |= 0x8002000000L;
                }
                else {
                        dirtyFlags |= 0x4001000000L;
                }
            }

                // the selected period is highlighted, the others get the outlined style
                yearBackground = ((dayTypeIsYear) ? (AppCompatResources.getDrawable(year.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(year.getContext(), R.drawable.back_stroke_gray_rd20)));
                yearTextColor = ((dayTypeIsYear) ? (getColorFromResource(year, R.color.main_text)) : (getColorFromResource(year, R.color.content_text)));
                quarterBackground = ((dayTypeIsQuarter) ? (AppCompatResources.getDrawable(quarter.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(quarter.getContext(), R.drawable.back_stroke_gray_rd20)));
                quarterTextColor = ((dayTypeIsQuarter) ? (getColorFromResource(quarter, R.color.main_text)) : (getColorFromResource(quarter, R.color.content_text)));
                weekBackground = ((dayTypeIsWeek) ? (AppCompatResources.getDrawable(week.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(week.getContext(), R.drawable.back_stroke_gray_rd20)));
                weekTextColor = ((dayTypeIsWeek) ? (getColorFromResource(week, R.color.main_text)) : (getColorFromResource(week, R.color.content_text)));
                monthTextColor = ((dayTypeIsMonth) ? (getColorFromResource(month, R.color.main_text)) : (getColorFromResource(month, R.color.content_text)));
                monthBackground = ((dayTypeIsMonth) ? (AppCompatResources.getDrawable(month.getContext(), R.drawable.back_main_rd20)) : (AppCompatResources.getDrawable(month.getContext(), R.drawable.back_stroke_gray_rd20)));
        }
        // Views are written only after every value is computed. Each write sits behind the same
        // mask as its computation, so no view is set from the default of a group that was not
        // recomputed.
        if ((dirtyFlags & 0x808L) != 0) {
            // Passes the raw Dubai date string and the date view to
            // DetailActivityKt.setDateYYMMdd, which decides what the view shows.
            DetailActivityKt.setDateYYMMdd(this.date, dubaiDate);
            TextViewBindingAdapter.setText(this.mboundView10, dubaiPrice);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // The background and the text colour are written together, so both reflect the same
            // selection.
            ViewBindingAdapter.setBackground(this.diesel, dieselBackground);
            this.diesel.setTextColor(dieselTextColor);
            ViewBindingAdapter.setBackground(this.gas, gasBackground);
            this.gas.setTextColor(gasTextColor);
            ViewBindingAdapter.setBackground(this.highGas, highGasBackground);
            this.highGas.setTextColor(highGasTextColor);
            ViewBindingAdapter.setBackground(this.lpg, lpgBackground);
            this.lpg.setTextColor(lpgTextColor);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, gasModelPDP);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, dieselModelPDP);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ViewBindingAdapter.setBackground(this.month, monthBackground);
            this.month.setTextColor(monthTextColor);
            ViewBindingAdapter.setBackground(this.quarter, quarterBackground);
            this.quarter.setTextColor(quarterTextColor);
            ViewBindingAdapter.setBackground(this.week, weekBackground);
            this.week.setTextColor(weekTextColor);
            ViewBindingAdapter.setBackground(this.year, yearBackground);
            this.year.setTextColor(yearTextColor);
        }
    }
    /**
     * invalidateAll at the end of the constructor overwrites this all-ones start value, leaving
     * only 0x800 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
