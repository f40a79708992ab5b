/*
 * Links the views of an inflated layout to three fuel-type TextViews and three text labels, then
 * refreshes them from a fuel-type string and two SigunModel objects. Setters store a value, set a
 * bit in mDirtyFlags and request a rebind. The two SigunModel objects are observed, and their
 * property changes come back through onFieldChange, which sets further bits. executeBindings takes
 * and clears the bits under the lock, then rewrites only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass writes every bound view.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lge.opinet.R;

public class FragmentLocalBindingImpl extends FragmentLocalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 7 to 18 hold
     * views that have an id but no binding expression; for example, R.id.list lands in slot 18,
     * which the constructor casts to RecyclerView. Slots 0 to 6 are the root and the views bound
     * by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.todayDate, 8);
        sViewsWithIds.put(R.id.sidogugun, 9);
        sViewsWithIds.put(R.id.sidoLayout, 10);
        sViewsWithIds.put(R.id.sido, 11);
        sViewsWithIds.put(R.id.gugunLayout, 12);
        sViewsWithIds.put(R.id.gugun, 13);
        sViewsWithIds.put(R.id.localText, 14);
        sViewsWithIds.put(R.id.avgNum, 15);
        sViewsWithIds.put(R.id.allAvgNum, 16);
        sViewsWithIds.put(R.id.localText2, 17);
        sViewsWithIds.put(R.id.list, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size. It must cover the highest slot used, 18, or the casts below
        // would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for SigunAvgViewModel and slot 1 for
        // AllAvgViewModel, both used by updateRegistration. Each cast index must line up with the
        // base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each view is
        // held in a field.
        this.diesel.setTag(null);
        this.gas.setTag(null);
        this.lpg.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollContent.setTag(null);
        // Ties the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 means the SigunAvgViewModel object was replaced, 0x2 the
     * AllAvgViewModel object, 0x10 gasType, 0x400 and 0x800 property 152 on each model, and 0x1000
     * a full refresh. The assignment overwrites rather than ORs, and 0x1000 is part of every mask
     * tested in executeBindings (0x1010, 0x1401, 0x1802), so all bound views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has cleared every bit.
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
     * Dispatches on the numeric variable id and casts the value to that variable's type; a value
     * of the wrong type throws ClassCastException. An id not listed returns false, so the caller
     * can tell this layout does not use it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setDayType((String) variable);
        }
        else if (137 == variableId) {
            setNavi((String) variable);
        }
        else if (81 == variableId) {
            setGasType((String) variable);
        }
        else if (133 == variableId) {
            setMileage((String) variable);
        }
        else if (184 == variableId) {
            setSigunAvgViewModel((com.lge.opinet.model.SigunModel) variable);
        }
        else if (59 == variableId) {
            setDistance((String) variable);
        }
        else if (198 == variableId) {
            setUseMap((String) variable);
        }
        else if (7 == variableId) {
            setAllAvgViewModel((com.lge.opinet.model.SigunModel) variable);
        }
        else if (205 == variableId) {
            setViewModel((com.lge.opinet.model.ListOSModel) variable);
        }
        else if (95 == variableId) {
            setIsCharge((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, since executeBindings
     * never reads this field. The same holds for Navi, Mileage, Distance, UseMap, ViewModel and
     * IsCharge.
     */
    public void setDayType(@Nullable String DayType) {
        this.mDayType = DayType;
    }
    public void setNavi(@Nullable String Navi) {
        this.mNavi = Navi;
    }
    /**
     * Marks bit 0x10 and notifies property 81, the same id setVariable uses for this variable.
     * requestRebind defers the work, so several setters called in a row lead to one
     * executeBindings pass.
     */
    public void setGasType(@Nullable String GasType) {
        this.mGasType = GasType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setMileage(@Nullable String Mileage) {
        this.mMileage = Mileage;
    }
    /**
     * updateRegistration moves observable slot 0 from the previous model to this one. Later
     * changes on the new object reach onFieldChange with localFieldId 0, and passing null stops
     * observing.
     */
    public void setSigunAvgViewModel(@Nullable com.lge.opinet.model.SigunModel SigunAvgViewModel) {
        updateRegistration(0, SigunAvgViewModel);
        this.mSigunAvgViewModel = SigunAvgViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
    }
    public void setUseMap(@Nullable String UseMap) {
        this.mUseMap = UseMap;
    }
    public void setAllAvgViewModel(@Nullable com.lge.opinet.model.SigunModel AllAvgViewModel) {
        updateRegistration(1, AllAvgViewModel);
        this.mAllAvgViewModel = AllAvgViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lge.opinet.model.ListOSModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setIsCharge(@Nullable Boolean IsCharge) {
        this.mIsCharge = IsCharge;
    }

    /**
     * Returns true only when a change set a dirty bit. The base class treats that as a reason to
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSigunAvgViewModel((com.lge.opinet.model.SigunModel) object, fieldId);
            case 1 :
                return onChangeAllAvgViewModel((com.lge.opinet.model.SigunModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks 0x1. Property 152 marks only 0x400.
     * Either bit is in the 0x1401 mask, so only the label in slot 5 is refreshed.
     */
    private boolean onChangeSigunAvgViewModel(com.lge.opinet.model.SigunModel SigunAvgViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeSigunAvgViewModel for slot 1, using bits 0x2 and 0x800, which fall in the
     * 0x1802 mask for the label in slot 6.
     */
    private boolean onChangeAllAvgViewModel(com.lge.opinet.model.SigunModel AllAvgViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during this pass then
     * sets fresh bits and triggers another pass instead of being lost. Fields are read once into
     * locals so the whole pass uses one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gasType = mGasType;
        com.lge.opinet.model.SigunModel sigunAvgViewModel = mSigunAvgViewModel;
        com.lge.opinet.model.SigunModel allAvgViewModel = mAllAvgViewModel;
        java.lang.String sigunAvgViewModelPRICE = null;
        java.lang.String allAvgViewModelPRICE = null;
        boolean viewModelIsLpg = false;
        boolean viewModelIsGas = false;
        boolean viewModelIsDiesel = false;
        android.graphics.drawable.Drawable lpgBackground = null;
        android.graphics.drawable.Drawable gasBackground = null;
        android.graphics.drawable.Drawable dieselBackground = null;
        int lpgTextColor = 0;
        int gasTextColor = 0;
        int dieselTextColor = 0;

        // Example: after only setGasType, dirtyFlags is 0x10. Since 0x10 & 0x1010 is nonzero this
        // block runs, but 0x10 & 0x1401 is 0, so the price labels are left alone.
        if ((dirtyFlags & 0x1010L) != 0) {
            // A null gasType leaves all three flags false. Every button then gets the unselected
            // style, and slot 4 is given null text.
            if (gasType != null) {
                // compare the selected fuel type with each button's label
                viewModelIsLpg = gasType.equalsIgnoreCase(lpg.getResources().getString(R.string.lpg));
                // The comparison ignores case, so "LPG" and "lpg" both select the same button.
                viewModelIsGas = gasType.equalsIgnoreCase(gas.getResources().getString(R.string.gas));
                viewModelIsDiesel = gasType.equalsIgnoreCase(diesel.getResources().getString(R.string.diesel));
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(viewModelIsLpg) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(viewModelIsGas) {
                        dirtyFlags |= 0x1400000L;
                }
                else {
                        dirtyFlags |= 0xa00000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(viewModelIsDiesel) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // the selected fuel type gets the highlighted background and text colour
            lpgBackground = AppCompatResources.getDrawable(lpg.getContext(), viewModelIsLpg ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
            lpgTextColor = viewModelIsLpg ? getColorFromResource(lpg, R.color.main_text) : getColorFromResource(lpg, R.color.content_text);
            gasTextColor = viewModelIsGas ? getColorFromResource(gas, R.color.main_text) : getColorFromResource(gas, R.color.content_text);
            gasBackground = AppCompatResources.getDrawable(gas.getContext(), viewModelIsGas ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
            dieselBackground = AppCompatResources.getDrawable(diesel.getContext(), viewModelIsDiesel ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
            dieselTextColor = viewModelIsDiesel ? getColorFromResource(diesel, R.color.main_text) : getColorFromResource(diesel, R.color.content_text);
        }
        // Runs on a full refresh, on a replaced model (0x1) or on property 152 (0x400). A null
        // model leaves the price null, which blanks the label.
        if ((dirtyFlags & 0x1401L) != 0) {
                if (sigunAvgViewModel != null) {
                    sigunAvgViewModelPRICE = sigunAvgViewModel.getPRICE();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                if (allAvgViewModel != null) {
                    allAvgViewModelPRICE = allAvgViewModel.getPRICE();
                }
        }
        // Views are written only after every value is computed, and only within the dirty groups,
        // so unchanged views are not touched.
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.diesel, dieselBackground);
            this.diesel.setTextColor(dieselTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gas, gasBackground);
            this.gas.setTextColor(gasTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lpg, lpgBackground);
            this.lpg.setTextColor(lpgTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, gasType);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, sigunAvgViewModelPRICE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, allAvgViewModelPRICE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
