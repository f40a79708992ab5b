/*
 * Binds three fuel-detail models (kerosene, gas and diesel, each a DefModel) to fifteen text
 * views, and rewrites only the views whose source value changed. The model setters and the
 * onFieldChange callbacks record each change as a bit in mDirtyFlags. executeBindings then takes
 * and clears those bits, calls only the getters whose masks match, and writes the results into the
 * matching views. Bits 0x1, 0x2 and 0x4 mean a whole model was replaced, higher bits mean single
 * observed properties, and 0x100000 comes from invalidateAll and is part of every mask. The
 * constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public class ActivityDefDetailBindingImpl extends ActivityDefDetailBinding {

    /**
     * Null because the layout includes no other layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 16 to 27. Slots 0 to 15 hold
        // the tagged views: the root, name and the fourteen bound text views. That is why
        // mapBindings is sized 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.mapCopyLayout, 18);
        sViewsWithIds.put(R.id.mapLogo, 19);
        sViewsWithIds.put(R.id.map, 20);
        sViewsWithIds.put(R.id.mapText, 21);
        sViewsWithIds.put(R.id.callCopyLayout, 22);
        sViewsWithIds.put(R.id.callLogo, 23);
        sViewsWithIds.put(R.id.call, 24);
        sViewsWithIds.put(R.id.callText, 25);
        sViewsWithIds.put(R.id.callLayout, 26);
        sViewsWithIds.put(R.id.text, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // one bit per bound variable and per observed property
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and puts each tagged view at its tag index and
     * each listed id at its sViewsWithIds index. The private constructor then unpacks that 28-slot
     * array.
     */
    public ActivityDefDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDefDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches registration slots 0, 1 and
        // 2 used by the three model setters. The casts assume each slot holds the view type the
        // layout declares there; index 1 is the name view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view, now that the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        // Links this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings refreshes
        // all fifteen views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. The initial all-ones value is replaced here, and
                // 0x100000 alone is enough because every mask in executeBindings includes it. Bits
                // 0x8 and 0x10 are never set anywhere in this class.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or change callback until the next executeBindings clears the flags.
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
        if (117 == variableId) {
            setKeroseneViewModel((com.lge.opinet.model.DefModel) variable);
        }
        else if (82 == variableId) {
            setGasViewModel((com.lge.opinet.model.DefModel) variable);
        }
        else if (18 == variableId) {
            setBla((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setDieselViewModel((com.lge.opinet.model.DefModel) variable);
        }
        else if (99 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves change tracking in slot 0 to the new model, so its property changes reach
     * onFieldChange with localFieldId 0. It then sets bit 0x1, which every kerosene mask contains,
     * so all four kerosene views are read again.
     */
    public void setKeroseneViewModel(@Nullable com.lge.opinet.model.DefModel KeroseneViewModel) {
        updateRegistration(0, KeroseneViewModel);
        this.mKeroseneViewModel = KeroseneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 117 changed, then schedules a pass that
        // runs executeBindings.
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Uses slot 1 and bit 0x2. Every gas mask contains 0x2, so replacing the model refreshes all
     * seven gas-driven views, including name.
     */
    public void setGasViewModel(@Nullable com.lge.opinet.model.DefModel GasViewModel) {
        updateRegistration(1, GasViewModel);
        this.mGasViewModel = GasViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setBla(@Nullable java.lang.String bla) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so
        // executeBindings does not react to it.
        this.mBla = bla;
    }
    /**
     * Uses slot 2 and bit 0x4, which every diesel mask contains, so all four diesel views are read
     * again.
     */
    public void setDieselViewModel(@Nullable com.lge.opinet.model.DefModel DieselViewModel) {
        updateRegistration(2, DieselViewModel);
        this.mDieselViewModel = DieselViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsLike(@Nullable java.lang.Boolean isLike) {
        // Only stores the value, like setBla. No dirty bit is set and no pass is scheduled.
        this.mIsLike = isLike;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true reports
        // that the change dirtied a view, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeKeroseneViewModel((com.lge.opinet.model.DefModel) object, fieldId);
            case 1 :
                return onChangeGasViewModel((com.lge.opinet.model.DefModel) object, fieldId);
            case 2 :
                return onChangeDieselViewModel((com.lge.opinet.model.DefModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeroseneViewModel(com.lge.opinet.model.DefModel KeroseneViewModel, int fieldId) {
        // Field id 0 means the whole model reported a change, so the model bit 0x1 is set. Each
        // other recognized id sets the bit of one property: for example, 42 sets 0x20, which
        // executeBindings pairs with getCur_P_A and mboundView8. An unrecognized id marks nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGasViewModel(com.lge.opinet.model.DefModel GasViewModel, int fieldId) {
        // Gas recognizes eight ids. For example, 148 sets 0x200, which leads to getOs_NM and the
        // name view. Ids 42, 70, 43 and 71 also appear for the other models but map to different
        // bits here, so a change on one model never refreshes another model's views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDieselViewModel(com.lge.opinet.model.DefModel DieselViewModel, int fieldId) {
        // The diesel ids map to 0x10000 through 0x80000, which matches the masks in the diesel
        // block of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written sets new bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local. A string local stays null when its model is null,
        // and a view receives that null only when its own mask matched.
        com.lge.opinet.model.DefModel keroseneViewModel = mKeroseneViewModel;
        java.lang.String keroseneViewModelCur_P_A = null;
        java.lang.String keroseneViewModelCur_P_N_A = null;
        java.lang.String keroseneViewModelFin_MOD_DT_N = null;
        com.lge.opinet.model.DefModel gasViewModel = mGasViewModel;
        java.lang.String gasViewModelCur_P_A = null;
        java.lang.String gasViewModelFin_MOD_DT_N = null;
        java.lang.String gasViewModelPhn_NO = null;
        java.lang.String keroseneViewModelFin_MOD_DT = null;
        java.lang.String gasViewModelOs_NM = null;
        com.lge.opinet.model.DefModel dieselViewModel = mDieselViewModel;
        java.lang.String dieselViewModelCur_P_N_A = null;
        java.lang.String dieselViewModelFin_MOD_DT_N = null;
        java.lang.String gasViewModelAddr = null;
        java.lang.String dieselViewModelCur_P_A = null;
        java.lang.String gasViewModelCur_P_N_A = null;
        java.lang.String gasViewModelFin_MOD_DT = null;
        java.lang.String dieselViewModelFin_MOD_DT = null;

        // 0x1001e1 is the union of the four kerosene inner masks (0x100000, 0x100, 0x80, 0x40,
        // 0x20, 0x1), so all kerosene getters are skipped when none of them is needed.
        if ((dirtyFlags & 0x1001e1L) != 0) {
            if ((dirtyFlags & 0x100101L) != 0) {
                if (keroseneViewModel != null) {
                    // read keroseneViewModel.fin_MOD_DT_N
                    keroseneViewModelFin_MOD_DT_N = keroseneViewModel.getFin_MOD_DT_N();
                }
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                if (keroseneViewModel != null) {
                    // read keroseneViewModel.cur_P_A
                    keroseneViewModelCur_P_A = keroseneViewModel.getCur_P_A();
                }
            }
            if ((dirtyFlags & 0x100081L) != 0) {
                if (keroseneViewModel != null) {
                    // read keroseneViewModel.cur_P_N_A
                    keroseneViewModelCur_P_N_A = keroseneViewModel.getCur_P_N_A();
                }
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                if (keroseneViewModel != null) {
                    // read keroseneViewModel.fin_MOD_DT
                    keroseneViewModelFin_MOD_DT = keroseneViewModel.getFin_MOD_DT();
                }
            }
        }
        // 0x10fe02 combines 0x100000, the seven gas property bits 0x200 to 0x8000, and the model
        // bit 0x2.
        if ((dirtyFlags & 0x10fe02L) != 0) {
            if ((dirtyFlags & 0x101002L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.cur_P_A
                    gasViewModelCur_P_A = gasViewModel.getCur_P_A();
                }
            }
            if ((dirtyFlags & 0x108002L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.fin_MOD_DT_N
                    gasViewModelFin_MOD_DT_N = gasViewModel.getFin_MOD_DT_N();
                }
            }
            if ((dirtyFlags & 0x100802L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.phn_NO
                    gasViewModelPhn_NO = gasViewModel.getPhn_NO();
                }
            }
            if ((dirtyFlags & 0x100202L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.os_NM
                    gasViewModelOs_NM = gasViewModel.getOs_NM();
                }
            }
            if ((dirtyFlags & 0x100402L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.addr
                    gasViewModelAddr = gasViewModel.getAddr();
                }
            }
            if ((dirtyFlags & 0x102002L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.fin_MOD_DT
                    gasViewModelFin_MOD_DT = gasViewModel.getFin_MOD_DT();
                }
            }
            if ((dirtyFlags & 0x104002L) != 0) {
                if (gasViewModel != null) {
                    // read gasViewModel.cur_P_N_A
                    gasViewModelCur_P_N_A = gasViewModel.getCur_P_N_A();
                }
            }
        }
        // 0x1f0004 combines 0x100000, the diesel property bits 0x10000 to 0x80000, and the model
        // bit 0x4.
        if ((dirtyFlags & 0x1f0004L) != 0) {
            if ((dirtyFlags & 0x110004L) != 0) {
                if (dieselViewModel != null) {
                    // read dieselViewModel.cur_P_A
                    dieselViewModelCur_P_A = dieselViewModel.getCur_P_A();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (dieselViewModel != null) {
                    // read dieselViewModel.fin_MOD_DT_N
                    dieselViewModelFin_MOD_DT_N = dieselViewModel.getFin_MOD_DT_N();
                }
            }
            if ((dirtyFlags & 0x120004L) != 0) {
                if (dieselViewModel != null) {
                    // read dieselViewModel.fin_MOD_DT
                    dieselViewModelFin_MOD_DT = dieselViewModel.getFin_MOD_DT();
                }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                if (dieselViewModel != null) {
                    // read dieselViewModel.cur_P_N_A
                    dieselViewModelCur_P_N_A = dieselViewModel.getCur_P_N_A();
                }
            }
        }
        // Each view write uses the exact mask of the read that feeds it, so a view is written only
        // when its value was read again. For example, a gas field-148 change gives flags 0x200:
        // only 0x10fe02 and 0x100202 match, so only getOs_NM runs and only name is written.
        if ((dirtyFlags & 0x104002L) != 0) {
            // The price values (cur_P_A and cur_P_N_A) go through setTextOrDash from
            // DetailActivityKt, while the other strings use the stock
            // TextViewBindingAdapter.setText.
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView10, gasViewModelCur_P_N_A);
        }
        if ((dirtyFlags & 0x108002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, gasViewModelFin_MOD_DT_N);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView12, dieselViewModelCur_P_N_A);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dieselViewModelFin_MOD_DT_N);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView14, keroseneViewModelCur_P_N_A);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, keroseneViewModelFin_MOD_DT_N);
        }
        if ((dirtyFlags & 0x100402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gasViewModelAddr);
        }
        if ((dirtyFlags & 0x100802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gasViewModelPhn_NO);
        }
        if ((dirtyFlags & 0x101002L) != 0) {
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView4, gasViewModelCur_P_A);
        }
        if ((dirtyFlags & 0x102002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gasViewModelFin_MOD_DT);
        }
        if ((dirtyFlags & 0x110004L) != 0) {
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView6, dieselViewModelCur_P_A);
        }
        if ((dirtyFlags & 0x120004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dieselViewModelFin_MOD_DT);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView8, keroseneViewModelCur_P_A);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, keroseneViewModelFin_MOD_DT);
        }
        if ((dirtyFlags & 0x100202L) != 0) {
            // name comes only from the gas model's os_NM. The diesel and kerosene models do not
            // feed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, gasViewModelOs_NM);
        }
    }
}
