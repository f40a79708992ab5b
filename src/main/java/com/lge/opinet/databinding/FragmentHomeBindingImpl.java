/*
 * Connects the home-screen layout to its price models: it locates the layout's views once, keeps
 * the bound models, copies each model's price into one of four text views and shows or hides one
 * container by a size value. Setters and observer callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose mask overlaps the snapshot. Bit 0x1000 means a full refresh and
 * is part of every mask, so after invalidateAll the next pass writes all five bound views. The
 * constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lge.opinet.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Left null because no included sublayouts need their own slots when mapBindings walks the
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 6 to 35; slots 0 to 5 are
        // filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatbot, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.findLayout, 9);
        sViewsWithIds.put(R.id.near, 10);
        sViewsWithIds.put(R.id.textGas, 11);
        sViewsWithIds.put(R.id.gasPrice, 12);
        sViewsWithIds.put(R.id.textDiesel, 13);
        sViewsWithIds.put(R.id.dieselPrice, 14);
        sViewsWithIds.put(R.id.local, 15);
        sViewsWithIds.put(R.id.route, 16);
        sViewsWithIds.put(R.id.def, 17);
        sViewsWithIds.put(R.id.urea, 18);
        sViewsWithIds.put(R.id.priceMore, 19);
        sViewsWithIds.put(R.id.gasNation, 20);
        sViewsWithIds.put(R.id.gasNationAvgChange, 21);
        sViewsWithIds.put(R.id.gasLocal, 22);
        sViewsWithIds.put(R.id.gasRegionalAvgChange, 23);
        sViewsWithIds.put(R.id.dieselNation, 24);
        sViewsWithIds.put(R.id.dieselNationAvgChange, 25);
        sViewsWithIds.put(R.id.dieselLocal, 26);
        sViewsWithIds.put(R.id.dieselRegionalAvgChange, 27);
        sViewsWithIds.put(R.id.noticeMore, 28);
        sViewsWithIds.put(R.id.noticeLayout, 29);
        sViewsWithIds.put(R.id.noticeTitle, 30);
        sViewsWithIds.put(R.id.noticeContent, 31);
        sViewsWithIds.put(R.id.tvTitle, 32);
        sViewsWithIds.put(R.id.btnPrev, 33);
        sViewsWithIds.put(R.id.btnNext, 34);
        sViewsWithIds.put(R.id.vpPartners, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container whose visibility follows bottomSize in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 36-element array, one entry per slot 0 to
        // 35, which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 handled in
        // onFieldChange; each cast takes the slot assigned by sViewsWithIds or by a tag.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            );
        // Views located by tag have the tag cleared so that it no longer sits on the view after
        // lookup.
        this.dieselNationAvgPrice.setTag(null);
        this.dieselRegionalAvgPrice.setTag(null);
        this.gasNationAvgPrice.setTag(null);
        this.gasRegionalAvgPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view, which is how DataBindingUtil finds an existing
        // binding for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x1000 alone, which is
                // enough because every mask in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (55 == variableId) {
            setDieselModel((com.lge.opinet.model.MainModel) variable);
        }
        else if (139 == variableId) {
            setNowGasModel((com.lge.opinet.model.GasStationModel) variable);
        }
        else if (125 == variableId) {
            setLocalGasModel((com.lge.opinet.model.SigunModel) variable);
        }
        else if (124 == variableId) {
            setLocalDieselModel((com.lge.opinet.model.SigunModel) variable);
        }
        else if (80 == variableId) {
            setGasModel((com.lge.opinet.model.MainModel) variable);
        }
        else if (138 == variableId) {
            setNowDieselModel((com.lge.opinet.model.GasStationModel) variable);
        }
        else if (94 == variableId) {
            setIsChange((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setBottomSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDieselModel(@Nullable com.lge.opinet.model.MainModel DieselModel) {
        // Moves the observer from the previous dieselModel to this one, so that later property
        // changes arrive in onFieldChange as localFieldId 0; the slot number must match case 0
        // there.
        updateRegistration(0, DieselModel);
        this.mDieselModel = DieselModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x1101, so the next pass rereads the price and rewrites
            // dieselNationAvgPrice.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 55, that setVariable routes to this setter.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setNowGasModel(@Nullable com.lge.opinet.model.GasStationModel NowGasModel) {
        // Only stores the value: no observer, no dirty bit and no rebind, and executeBindings
        // never reads mNowGasModel, so no view changes.
        this.mNowGasModel = NowGasModel;
    }
    @Override
    public void setLocalGasModel(@Nullable com.lge.opinet.model.SigunModel LocalGasModel) {
        // Slot 2 pairs with case 2 in onFieldChange; bit 0x4 selects the gasRegionalAvgPrice block
        // (mask 0x1204).
        updateRegistration(2, LocalGasModel);
        this.mLocalGasModel = LocalGasModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setLocalDieselModel(@Nullable com.lge.opinet.model.SigunModel LocalDieselModel) {
        // Slot 3 pairs with case 3; bit 0x8 selects the dieselRegionalAvgPrice block (mask
        // 0x1408).
        updateRegistration(3, LocalDieselModel);
        this.mLocalDieselModel = LocalDieselModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setGasModel(@Nullable com.lge.opinet.model.MainModel GasModel) {
        // Slot 4 pairs with case 4; bit 0x10 selects the gasNationAvgPrice block (mask 0x1810).
        updateRegistration(4, GasModel);
        this.mGasModel = GasModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setNowDieselModel(@Nullable com.lge.opinet.model.GasStationModel NowDieselModel) {
        // Like setNowGasModel, this only stores the value and schedules no view update.
        this.mNowDieselModel = NowDieselModel;
    }
    @Override
    public void setIsChange(@Nullable java.lang.Boolean IsChange) {
        // Stored only; no bit is set and executeBindings does not read mIsChange.
        this.mIsChange = IsChange;
    }
    @Override
    public void setBottomSize(@Nullable java.lang.Integer BottomSize) {
        // A plain Integer cannot be observed, so no registration; bit 0x80 selects the mboundView5
        // visibility block.
        this.mBottomSize = BottomSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDieselModel((com.lge.opinet.model.MainModel) object, fieldId);
            case 1 :
                return onChangeNowGasModel((com.lge.opinet.model.GasStationModel) object, fieldId);
            case 2 :
                return onChangeLocalGasModel((com.lge.opinet.model.SigunModel) object, fieldId);
            case 3 :
                return onChangeLocalDieselModel((com.lge.opinet.model.SigunModel) object, fieldId);
            case 4 :
                return onChangeGasModel((com.lge.opinet.model.MainModel) object, fieldId);
            case 5 :
                return onChangeNowDieselModel((com.lge.opinet.model.GasStationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDieselModel(com.lge.opinet.model.MainModel DieselModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1; fieldId 152 sets 0x100, the bit
        // the flag map assigns to dieselModel.price; both lie in mask 0x1101, so either refreshes
        // the same text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) is recognised for this model; any other field returns
     * false.
     */
    private boolean onChangeNowGasModel(com.lge.opinet.model.GasStationModel NowGasModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeDieselModel, using 0x4 for the object and 0x200 for the price field;
     * both lie in mask 0x1204.
     */
    private boolean onChangeLocalGasModel(com.lge.opinet.model.SigunModel LocalGasModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses 0x8 for the object and 0x400 for the price field; both lie in mask 0x1408.
     */
    private boolean onChangeLocalDieselModel(com.lge.opinet.model.SigunModel LocalDieselModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
     * Uses 0x10 for the object and 0x800 for the price field; both lie in mask 0x1810.
     */
    private boolean onChangeGasModel(com.lge.opinet.model.MainModel GasModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
    private boolean onChangeNowDieselModel(com.lge.opinet.model.GasStationModel NowDieselModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dieselModel
        com.lge.opinet.model.MainModel dieselModel = mDieselModel;
        // localGasModel
        com.lge.opinet.model.SigunModel localGasModel = mLocalGasModel;
        // localDieselModel
        com.lge.opinet.model.SigunModel localDieselModel = mLocalDieselModel;
        // gasModel
        com.lge.opinet.model.MainModel gasModel = mGasModel;
        // bottomSize
        java.lang.Integer bottomSize = mBottomSize;
        // dieselModel.price
        java.lang.String dieselModelPRICE = null;
        // gasModel.price
        java.lang.String gasModelPRICE = null;
        // (bottomSize) > (0)
        boolean bottomSizeInt0 = false;
        // localGasModel.price
        java.lang.String localGasModelPRICE = null;
        // localDieselModel.price
        java.lang.String localDieselModelPRICE = null;

        // Mask 0x1101 is the dieselModel bit, its price bit and the full-refresh bit. Example:
        // only setGasModel ran, so dirtyFlags is 0x10; 0x10 & 0x1101 is 0 and this block is
        // skipped, while 0x10 & 0x1810 is 0x10 and only gasNationAvgPrice is rewritten.
        if ((dirtyFlags & 0x1101L) != 0) {
                // A null model leaves the price null, and that null is still passed to
                // setSigDiffTextWon below.
                if (dieselModel != null) {
                    // read dieselModel.price
                    dieselModelPRICE = dieselModel.getPRICE();
                }
        }
        if ((dirtyFlags & 0x1204L) != 0) {
                if (localGasModel != null) {
                    // read localGasModel.price
                    localGasModelPRICE = localGasModel.getPRICE();
                }
        }
        if ((dirtyFlags & 0x1408L) != 0) {
                if (localDieselModel != null) {
                    // read localDieselModel.price
                    localDieselModelPRICE = localDieselModel.getPRICE();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                if (gasModel != null) {
                    // read gasModel.price
                    gasModelPRICE = gasModel.getPRICE();
                }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                // read (bottomSize) > (0)
                bottomSizeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(bottomSize)) > (0);
            if((dirtyFlags & 0x1080L) != 0) {
                if(bottomSizeInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // Each write block uses the same mask as its read block above, so a view is written
            // only in a pass where its price was just read.
            com.lge.opinet.ui.main.HomeFragmentKt.setSigDiffTextWon(this.dieselNationAvgPrice, dieselModelPRICE);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            com.lge.opinet.ui.main.HomeFragmentKt.setSigDiffTextWon(this.dieselRegionalAvgPrice, localDieselModelPRICE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            com.lge.opinet.ui.main.HomeFragmentKt.setSigDiffTextWon(this.gasNationAvgPrice, gasModelPRICE);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            com.lge.opinet.ui.main.HomeFragmentKt.setSigDiffTextWon(this.gasRegionalAvgPrice, localGasModelPRICE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView5.setVisibility(((bottomSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dieselModel._all
        flag 1 (0x2L): nowGasModel._all
        flag 2 (0x4L): localGasModel._all
        flag 3 (0x8L): localDieselModel._all
        flag 4 (0x10L): gasModel._all
        flag 5 (0x20L): nowDieselModel._all
        flag 6 (0x40L): isChange
        flag 7 (0x80L): bottomSize
        flag 8 (0x100L): dieselModel.price
        flag 9 (0x200L): localGasModel.price
        flag 10 (0x400L): localDieselModel.price
        flag 11 (0x800L): gasModel.price
        flag 12 (0x1000L): null
        flag 13 (0x2000L): (bottomSize) > (0) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (bottomSize) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
