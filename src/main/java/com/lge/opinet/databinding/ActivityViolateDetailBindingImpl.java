/*
 * Implements the detail-screen binding. It finds the views of activity_violate_detail, stores the
 * values its setters receive, and writes them into the views in executeBindings. Each setter that
 * affects the screen sets a bit in mDirtyFlags and requests a rebind. The view model is also
 * registered in observable slot 0, so its property notifications come back through onFieldChange
 * and onChangeViewModel, which set one bit per property id. executeBindings takes and clears the
 * bits under the lock and updates only the views whose mask intersects them.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public class ActivityViolateDetailBindingImpl extends ActivityViolateDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are used only by id to slots 10–26 of the bindings array. The
     * views with binding expressions take slots 0–9 through their layout binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.likeLayout, 12);
        sViewsWithIds.put(R.id.store, 13);
        sViewsWithIds.put(R.id.likeText, 14);
        sViewsWithIds.put(R.id.mapCopyLayout, 15);
        sViewsWithIds.put(R.id.mapLogo, 16);
        sViewsWithIds.put(R.id.map, 17);
        sViewsWithIds.put(R.id.mapText, 18);
        sViewsWithIds.put(R.id.callCopyLayout, 19);
        sViewsWithIds.put(R.id.callLogo, 20);
        sViewsWithIds.put(R.id.call, 21);
        sViewsWithIds.put(R.id.callText, 22);
        sViewsWithIds.put(R.id.callLayout, 23);
        sViewsWithIds.put(R.id.showMap, 24);
        sViewsWithIds.put(R.id.go, 25);
        sViewsWithIds.put(R.id.goStation, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that receive bound values but have no public field. Slot 2 shows bla. Slots 4–7 show
     * the model's ADDR, TEL, VIOLATE and PUNISH. Slot 8 shows the AMSTARTDT–AMCLOSEDT range and
     * slot 9 the STARTDT–CLOSEDT range.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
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

    /**
     * mapBindings walks root once and fills a 27-element array. The private constructor reads its
     * slot indexes 0–26 from that array.
     */
    public ActivityViolateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityViolateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that setViewModel uses
        // through updateRegistration(0, ...). Most indexes follow sViewsWithIds. like (3) and name
        // (1) come from the layout tags, because they carry bound values.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags that marked the bound views' slots, so those tags no longer hold binding
        // markers. setRootTag then marks the root so that this binding can be looked up from it.
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        setRootTag(root);
        // Schedules the first full pass. The all-ones start value of mDirtyFlags lasts only until
        // invalidateAll replaces it with 0x20000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is part of every mask tested in executeBindings, so the next pass
                // recomputes and rewrites all bound views.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a setter call or a model change has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter, casting the value. A value of the wrong type throws
     * ClassCastException. Ids that this layout does not use return false, so the caller can tell
     * the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setIsRGNFRCS((Boolean) variable);
        }
        else if (91 == variableId) {
            setIs24((Boolean) variable);
        }
        else if (18 == variableId) {
            setBla((String) variable);
        }
        else if (93 == variableId) {
            setIsCVS((Boolean) variable);
        }
        else if (102 == variableId) {
            setIsMaint((Boolean) variable);
        }
        else if (108 == variableId) {
            setIsWash((Boolean) variable);
        }
        else if (99 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (205 == variableId) {
            setViewModel((GasStationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRGNFRCS(@Nullable Boolean IsRGNFRCS) {
        this.mIsRGNFRCS = IsRGNFRCS;
    }
    @Override
    public void setIs24(@Nullable Boolean Is24) {
        this.mIs24 = Is24;
    }
    @Override
    public void setBla(@Nullable String bla) {
        // Sets bit 0x8, which appears only in mask 0x20008, so a new bla refreshes only
        // mboundView2. notifyPropertyChanged(18) informs this binding's listeners, and
        // requestRebind schedules executeBindings.
        this.mBla = bla;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsCVS(@Nullable Boolean IsCVS) {
        this.mIsCVS = IsCVS;
    }
    @Override
    public void setIsMaint(@Nullable Boolean IsMaint) {
        this.mIsMaint = IsMaint;
    }
    @Override
    public void setIsWash(@Nullable Boolean IsWash) {
        this.mIsWash = IsWash;
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        // Sets bit 0x80, which appears only in mask 0x20080, so only the heart image on like is
        // redrawn.
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GasStationModel ViewModel) {
        // Moves the property listener to the new model, so later changes to that model reach
        // onFieldChange through slot 0. Bit 0x1 is in every model-backed mask, so all seven
        // model-driven text views are reread.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GasStationModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the binding ids of the changed view model properties
    private boolean onChangeViewModel(GasStationModel ViewModel, int fieldId) {
        // Id 0, as sent for a change of all properties, sets 0x1 and refreshes every model-backed
        // view. Every other known id sets its own bit. For example, id 141 sets 0x100, which
        // appears only in mask 0x20101, so only name is rewritten. Ids 4 and 3 both feed the AM
        // range (mask 0x26001), and ids 178 and 31 feed the other range (mask 0x38001). Unknown
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets them under the lock. A setter that runs
            // during this pass sets bits in the fresh mDirtyFlags and triggers its own rebind, so
            // its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass is filled from the same
        // model and values.
        java.lang.String bla = mBla;
        java.lang.Boolean isLike = mIsLike;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsLikeJavaLangBooleanIcoHeartOnIcoEmptyHeart = null;
        java.lang.String viewModelOSNM = null;
        java.lang.String viewModelSTARTCLOSEDT = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLike = false;
        java.lang.String viewModelAMSTARTAMCLOSEDT = null;
        com.lge.opinet.model.GasStationModel viewModel = mViewModel;
        java.lang.String viewModelPUNISH = null;
        java.lang.String viewModelVIOLATE = null;
        java.lang.String viewModelADDR = null;
        java.lang.String viewModelTEL = null;
        java.lang.String viewModelAMCLOSEDT = null;
        java.lang.String viewModelCLOSEDT = null;
        java.lang.String viewModelSTARTDT = null;
        java.lang.String viewModelSTARTCLOSEDTSTARTDT = null;
        java.lang.String viewModelAMSTARTDT = null;

        // safeUnbox turns a null isLike into false, so an unset isLike shows ico_empty_heart. The
        // drawable is resolved through AppCompatResources with like's context.
        if ((dirtyFlags & 0x20080L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLike)
            androidxDatabindingViewDataBindingSafeUnboxIsLike = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x20080L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLike) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLike) ? @drawable/ico_heart_on : @drawable/ico_empty_heart
                androidxDatabindingViewDataBindingSafeUnboxIsLikeJavaLangBooleanIcoHeartOnIcoEmptyHeart = ((androidxDatabindingViewDataBindingSafeUnboxIsLike) ? (AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ico_heart_on)) : (AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ico_empty_heart)));
        }
        // Mask 0x20101 combines a new model (0x1), id 141 (0x100) and invalidateAll (0x20000). A
        // null model leaves viewModelOSNM null.
        if ((dirtyFlags & 0x20101L) != 0) {


                if (viewModel != null) {
                    // read viewModel.OSNM
                    viewModelOSNM = viewModel.getOSNM();
                }
        }
        // Mask 0x38001 combines 0x1, id 178 (0x8000), id 31 (0x10000) and 0x20000. The
        // concatenation runs even with a null model, which yields "null ~ null". With STARTDT "A"
        // and CLOSEDT "B", the text is "A ~ B".
        if ((dirtyFlags & 0x38001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.STARTDT
                    viewModelSTARTDT = viewModel.getSTARTDT();
                    // read viewModel.CLOSEDT
                    viewModelCLOSEDT = viewModel.getCLOSEDT();
                }


                // read viewModel.STARTDT + " ~ "
                viewModelSTARTCLOSEDT = viewModelSTARTDT + " ~ ";


                // read (viewModel.STARTDT + " ~ ") + (viewModel.CLOSEDT)
                viewModelSTARTCLOSEDTSTARTDT = viewModelSTARTCLOSEDT + viewModelCLOSEDT;
        }
        // Follows the same pattern for the AM pair under mask 0x26001. viewModelAMSTARTDT is
        // reused to hold the "AMSTARTDT ~ " prefix before AMCLOSEDT is appended.
        if ((dirtyFlags & 0x26001L) != 0) {




                if (viewModel != null) {
                    // read viewModel.AMCLOSEDT
                    viewModelAMCLOSEDT = viewModel.getAMCLOSEDT();
                    // read viewModel.AMSTARTDT
                    viewModelAMSTARTDT = viewModel.getAMSTARTDT();
                }


                // read viewModel.AMSTARTDT + " ~ "
                viewModelAMSTARTDT = viewModelAMSTARTDT + " ~ ";


                // read (viewModel.AMSTARTDT + " ~ ") + (viewModel.AMCLOSEDT)
                viewModelAMSTARTAMCLOSEDT = viewModelAMSTARTDT + viewModelAMCLOSEDT;
        }
        // Mask 0x21001 combines id 156 (0x1000), a new model and invalidateAll.
        if ((dirtyFlags & 0x21001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.PUNISH
                    viewModelPUNISH = viewModel.getPUNISH();
                }
        }
        // Mask 0x20801 combines id 200 (0x800), a new model and invalidateAll.
        if ((dirtyFlags & 0x20801L) != 0) {


                if (viewModel != null) {
                    // read viewModel.VIOLATE
                    viewModelVIOLATE = viewModel.getVIOLATE();
                }
        }
        // Mask 0x20201 combines id 1 (0x200), a new model and invalidateAll.
        if ((dirtyFlags & 0x20201L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ADDR
                    viewModelADDR = viewModel.getADDR();
                }
        }
        // Mask 0x20401 combines id 187 (0x400), a new model and invalidateAll.
        if ((dirtyFlags & 0x20401L) != 0) {


                if (viewModel != null) {
                    // read viewModel.TEL
                    viewModelTEL = viewModel.getTEL();
                }
        }

        // Views are written only after all values are computed. Each write uses the same mask that
        // computed its value, so a value skipped in this pass is never written as a leftover null.
        if ((dirtyFlags & 0x20080L) != 0) {

            this.like.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxIsLikeJavaLangBooleanIcoHeartOnIcoEmptyHeart);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bla);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelADDR);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTEL);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVIOLATE);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPUNISH);
        }
        if ((dirtyFlags & 0x26001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAMSTARTAMCLOSEDT);
        }
        if ((dirtyFlags & 0x38001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSTARTCLOSEDTSTARTDT);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelOSNM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
