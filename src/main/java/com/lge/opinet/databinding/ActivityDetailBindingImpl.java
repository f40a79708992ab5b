/*
 * Shows one gas station's details by copying values from a GasStationModel into a detail layout:
 * name, address, phone, four service icons, three text notes, and six price/date pairs taken from
 * its Plist (GasModel) and Dtlist (GasUpDateModel) children, plus the Bla text and the IsLike
 * heart icon. Setters and the onFieldChange handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the views whose bits are set. The three observables are watched under local ids 0 (Plist), 1
 * (Dtlist) and 2 (view model), and the child watches are renewed each time Plist or Dtlist is read
 * from the view model.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lge.opinet.R;

/**
 * Keeps its own references to the views that have binding expressions but no id, while the
 * superclass holds the views with ids. All of its state except these references sits in
 * mDirtyFlags and the m-prefixed variable fields.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of each view that has an id but no binding expression to its slot in the
     * bindings array, 25 to 43, while views with expressions fill slots 0 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 25);
        sViewsWithIds.put(R.id.logo, 26);
        sViewsWithIds.put(R.id.likeLayout, 27);
        sViewsWithIds.put(R.id.store, 28);
        sViewsWithIds.put(R.id.likeText, 29);
        sViewsWithIds.put(R.id.mapCopyLayout, 30);
        sViewsWithIds.put(R.id.mapLogo, 31);
        sViewsWithIds.put(R.id.map, 32);
        sViewsWithIds.put(R.id.mapText, 33);
        sViewsWithIds.put(R.id.callCopyLayout, 34);
        sViewsWithIds.put(R.id.callLogo, 35);
        sViewsWithIds.put(R.id.call, 36);
        sViewsWithIds.put(R.id.callText, 37);
        sViewsWithIds.put(R.id.callLayout, 38);
        sViewsWithIds.put(R.id.showMap, 39);
        sViewsWithIds.put(R.id.go, 40);
        sViewsWithIds.put(R.id.goStation, 41);
        sViewsWithIds.put(R.id.report, 42);
        sViewsWithIds.put(R.id.slot5, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. Pairs 6/7, 8/9, 10/11, 12/13, 14/15 and 16/17 show
     * a Plist price and the matching Dtlist date for B034, B027, D047, C004, K015 and U001. Views
     * 22 to 24 show DISCIFCONTS, REPEVENTCONTS and ETCBIZCONTS, and views 4 and 5 show ADR and
     * TEL.
     */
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
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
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
     * mapBindings walks the inflated tree once and fills a 44-slot array, indices 0 to 43, which
     * is the highest slot in sViewsWithIds plus one.
     */
    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids this binding uses: 0 for Plist, 1 for Dtlist
        // and 2 for the view model. The casts assume each slot holds the widget type the layout
        // declares, so a layout change that swaps a widget type fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[28]
            );
        // Tags are cleared only on views that have binding expressions; the layout used those tags
        // only so mapBindings could find them, and they are cleared once the views are stored.
        this.like.setTag(null);
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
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
        this.slot1.setTag(null);
        this.slot2.setTag(null);
        this.slot3.setTag(null);
        this.slot4.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from the
        // root later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x100000000, so with this bit set no other pending bit changes what
                // gets written.
                mDirtyFlags = 0x100000000L;
        }
        // The rebind is requested outside the lock, so the pass it schedules can take the lock
        // itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a field change or invalidateAll, counts as pending. Bits
            // are cleared only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Looks up which variable a numeric id names and casts the value to that variable's type.
        // A value of the wrong type throws ClassCastException. An unknown id changes nothing and
        // returns false, so a caller can tell that the layout does not use that variable.
        if (104 == variableId) {
            setIsRGNFRCS((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setIs24((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setBla((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsCVS((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setIsMaint((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setIsWash((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (205 == variableId) {
            setViewModel((com.lge.opinet.model.GasStationModel) variable);
        }
        else {
            // Reached for any id other than the eight listed above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRGNFRCS(@Nullable java.lang.Boolean IsRGNFRCS) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mIsRGNFRCS, so setting it changes no view. Is24, IsCVS, IsMaint and IsWash
        // below behave the same way.
        this.mIsRGNFRCS = IsRGNFRCS;
    }
    @Override
    public void setIs24(@Nullable java.lang.Boolean Is24) {
        this.mIs24 = Is24;
    }
    @Override
    public void setBla(@Nullable java.lang.String Bla) {
        // Bit 0x20 is tested only by the mboundView2 text write, so a new Bla value updates that
        // one TextView on the next pass.
        this.mBla = Bla;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding itself that property 18 changed. This is separate
        // from the rebind request on the next line.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsCVS(@Nullable java.lang.Boolean IsCVS) {
        this.mIsCVS = IsCVS;
    }
    @Override
    public void setIsMaint(@Nullable java.lang.Boolean IsMaint) {
        this.mIsMaint = IsMaint;
    }
    @Override
    public void setIsWash(@Nullable java.lang.Boolean IsWash) {
        this.mIsWash = IsWash;
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        // Bit 0x200 leads only to the heart icon on like. A null value is unboxed to false and
        // shows the empty heart.
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lge.opinet.model.GasStationModel ViewModel) {
        // Moves the local-id-2 listener from the old model to the new one, so later property
        // changes on the model arrive in onFieldChange case 2. Passing null only drops the old
        // listener. It must run before the dirty bit is set so that no change on the old model is
        // missed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every mask that reads the view model, so swapping the model
            // refreshes all model-driven views and re-registers Plist and Dtlist.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change notification to the handler for the observable's local id. Returning true
        // means a dirty bit was set; false means the change affects nothing shown here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlist((com.lge.opinet.model.GasModel) object, fieldId);
            case 1 :
                return onChangeViewModelDtlist((com.lge.opinet.model.GasUpDateModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lge.opinet.model.GasStationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlist(com.lge.opinet.model.GasModel ViewModelPlist, int fieldId) {
        // fieldId 0 is the notification that all properties changed, so bit 0x1 is set. That bit
        // is in every Plist price mask, so all six Plist prices are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDtlist(com.lge.opinet.model.GasUpDateModel ViewModelDtlist, int fieldId) {
        // A change to all Dtlist properties sets 0x2, which is in every Dtlist date mask. The
        // single-property bits 0x10000 to 0x200000 stand for B034_DT, B027_DT, D047_DT, C004_DT,
        // K015_DT and U001_DT.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lge.opinet.model.GasStationModel ViewModel, int fieldId) {
        // A change to all model properties sets 0x4, the bit shared by every model-driven view.
        // Each branch below maps one model property to its own bit: 141 OSNM, 2 ADR, 187 TEL, 26
        // CARWASH, 129 MAINT, 34 CVS, 172 SEL24H, 52 DISCIFCONTS, 165 REPEVENTCONTS and 64
        // ETCBIZCONTS.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            // Property 159 shares bit 0x1 with the Plist all-properties change. Replacing the
            // model's Plist therefore re-reads it, moves the local-id-0 listener to the new object
            // and rewrites all six prices.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Property 60 shares bit 0x2 with the Dtlist all-properties change, so a new Dtlist is
            // registered under local id 1 and all six dates are rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits to a local and zeroes the field in one locked step. A change that
        // arrives while the views are being written sets fresh bits for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bla = mBla;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLike = false;
        int viewModelCVSEqualsIgnoreCaseYViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlistB034 = null;
        int viewModelCARWASHEqualsIgnoreCaseYViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDtlistU001DT = null;
        java.lang.String viewModelDtlistK015DT = null;
        java.lang.String viewModelDtlistB027DT = null;
        java.lang.String viewModelDtlistB034DT = null;
        java.lang.Boolean isLike = mIsLike;
        java.lang.String viewModelREPEVENTCONTS = null;
        int viewModelSEL24HEqualsIgnoreCaseYViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlistK015 = null;
        java.lang.String viewModelDISCIFCONTS = null;
        java.lang.String viewModelDtlistD047DT = null;
        java.lang.String viewModelETCBIZCONTS = null;
        java.lang.String viewModelPlistC004 = null;
        java.lang.String viewModelDtlistC004DT = null;
        java.lang.String viewModelPlistD047 = null;
        java.lang.String viewModelADR = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableLikeGetContextVIEW25ViewIcoHeartOn = null;
        java.lang.String viewModelTEL = null;
        int viewModelMAINTEqualsIgnoreCaseYViewVISIBLEViewGONE = 0;
        com.lge.opinet.model.GasModel viewModelPlist = null;
        com.lge.opinet.model.GasStationModel viewModel = mViewModel;
        java.lang.String viewModelOSNM = null;
        java.lang.String viewModelPlistU001 = null;
        java.lang.String viewModelPlistB027 = null;
        com.lge.opinet.model.GasUpDateModel viewModelDtlist = null;

        // Mask 0x100000200 is the IsLike bit plus the full-refresh bit. The drawable is resolved
        // from like's own context, so it uses that view's theme.
        if ((dirtyFlags & 0x100000200L) != 0) {
            // read isLike
            androidxDatabindingViewDataBindingSafeUnboxIsLike = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x100000200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLike) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


            // read AppCompatResources.getDrawable(like.getContext(), isLike ? @drawable/ico_heart_on : @drawable/ico_empty_heart)
            androidxAppcompatResourcesGetDrawableLikeGetContextVIEW25ViewIcoHeartOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsLike ? R.drawable.ico_heart_on : R.drawable.ico_empty_heart);
        }
        // The outer mask covers bits 0x1, 0x2, 0x4, every Plist, Dtlist and model property bit
        // from 0x400 to 0x80000000, and the full-refresh bit. Bla (0x20) and IsLike (0x200) are
        // not included, so changing only those skips every model read below.
        if ((dirtyFlags & 0x1fffffc07L) != 0) {


            // Each getter call sits behind its own property bit plus 0x4 and 0x100000000. A null
            // viewModel leaves the local at null, and the matching TextView is then given null
            // text.
            if ((dirtyFlags & 0x140000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.REPEVENTCONTS
                    viewModelREPEVENTCONTS = viewModel.getREPEVENTCONTS();
                }
            }
            // read viewModel.CVS.equalsIgnoreCase("Y")
            boolean viewModelCVSEqualsIgnoreCaseY = false;
            // read viewModel.CVS
            java.lang.String viewModelCVS = null;
            // CVS decides slot3's visibility. For example, getCVS() returning "y" or "Y" gives
            // VISIBLE, while "N", an empty string or a null value or model gives GONE.
            if ((dirtyFlags & 0x108000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CVS
                    viewModelCVS = viewModel.getCVS();
                }
                // The comparison ignores case, and a null CVS counts as false, so it cannot throw.
                viewModelCVSEqualsIgnoreCaseY = (viewModelCVS != null ? viewModelCVS.equalsIgnoreCase("Y") : false);
                if((dirtyFlags & 0x108000004L) != 0) {
                    if(viewModelCVSEqualsIgnoreCaseY) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewModel.CVS.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                viewModelCVSEqualsIgnoreCaseYViewVISIBLEViewGONE = ((viewModelCVSEqualsIgnoreCaseY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100400004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.OSNM
                    viewModelOSNM = viewModel.getOSNM();
                }
            }

            if ((dirtyFlags & 0x120000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.DISCIFCONTS
                    viewModelDISCIFCONTS = viewModel.getDISCIFCONTS();
                }
            }
            // read viewModel.CARWASH.equalsIgnoreCase("Y")
            boolean viewModelCARWASHEqualsIgnoreCaseY = false;
            // read viewModel.CARWASH
            java.lang.String viewModelCARWASH = null;
            // CARWASH uses the same test for "Y" and sets slot1's visibility.
            if ((dirtyFlags & 0x102000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CARWASH
                    viewModelCARWASH = viewModel.getCARWASH();
                }
                viewModelCARWASHEqualsIgnoreCaseY = (viewModelCARWASH != null ? viewModelCARWASH.equalsIgnoreCase("Y") : false);
                if((dirtyFlags & 0x102000004L) != 0) {
                    if(viewModelCARWASHEqualsIgnoreCaseY) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewModel.CARWASH.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                viewModelCARWASHEqualsIgnoreCaseYViewVISIBLEViewGONE = ((viewModelCARWASHEqualsIgnoreCaseY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read viewModel.SEL24H.equalsIgnoreCase("Y")
            boolean viewModelSEL24HEqualsIgnoreCaseY = false;
            // read viewModel.SEL24H
            java.lang.String viewModelSEL24H = null;
            // SEL24H uses the same test for "Y" and sets slot4's visibility.
            if ((dirtyFlags & 0x110000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.SEL24H
                    viewModelSEL24H = viewModel.getSEL24H();
                }
                viewModelSEL24HEqualsIgnoreCaseY = (viewModelSEL24H != null ? viewModelSEL24H.equalsIgnoreCase("Y") : false);
                if((dirtyFlags & 0x110000004L) != 0) {
                    if(viewModelSEL24HEqualsIgnoreCaseY) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read viewModel.SEL24H.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                viewModelSEL24HEqualsIgnoreCaseYViewVISIBLEViewGONE = ((viewModelSEL24HEqualsIgnoreCaseY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x180000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ETCBIZCONTS
                    viewModelETCBIZCONTS = viewModel.getETCBIZCONTS();
                }
            }

            // Plist is read whenever any of its own bits, its replacement bit 0x1, or the model
            // bit 0x4 is set. This mask is the union of the six inner price masks.
            if ((dirtyFlags & 0x10000fc05L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Plist
                    viewModelPlist = viewModel.getPlist();
                }
                // Called even when the read gives null: it moves the local-id-0 listener to the
                // current Plist, or drops it, so a stale Plist left behind by a model swap stops
                // sending changes.
                updateRegistration(0, viewModelPlist);

                // Each inner mask is one property bit plus 0x1, 0x4 and 0x100000000. For example,
                // 0x100000405 reads B034 after a B034 change, a Plist swap, a model swap or a full
                // refresh.
                if ((dirtyFlags & 0x100000405L) != 0) {

                    if (viewModelPlist != null) {
                        // read viewModel.Plist.B034
                        viewModelPlistB034 = viewModelPlist.getB034();
                    }
                }

                if ((dirtyFlags & 0x100008005L) != 0) {

                    if (viewModelPlist != null) {
                        // read viewModel.Plist.U001
                        viewModelPlistU001 = viewModelPlist.getU001();
                    }
                }

                if ((dirtyFlags & 0x100001005L) != 0) {

                    if (viewModelPlist != null) {
                        // read viewModel.Plist.D047
                        viewModelPlistD047 = viewModelPlist.getD047();
                    }
                }

                if ((dirtyFlags & 0x100002005L) != 0) {

                    if (viewModelPlist != null) {
                        // read viewModel.Plist.C004
                        viewModelPlistC004 = viewModelPlist.getC004();
                    }
                }

                if ((dirtyFlags & 0x100004005L) != 0) {

                    if (viewModelPlist != null) {
                        // read viewModel.Plist.K015
                        viewModelPlistK015 = viewModelPlist.getK015();
                    }
                }

                if ((dirtyFlags & 0x100000805L) != 0) {

                    if (viewModelPlist != null) {
                        // read viewModel.Plist.B027
                        viewModelPlistB027 = viewModelPlist.getB027();
                    }
                }
            }
            // read viewModel.MAINT.equalsIgnoreCase("Y")
            boolean viewModelMAINTEqualsIgnoreCaseY = false;
            // read viewModel.MAINT
            java.lang.String viewModelMAINT = null;
            // MAINT uses the same test for "Y" and sets slot2's visibility.
            if ((dirtyFlags & 0x104000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MAINT
                    viewModelMAINT = viewModel.getMAINT();
                }
                viewModelMAINTEqualsIgnoreCaseY = (viewModelMAINT != null ? viewModelMAINT.equalsIgnoreCase("Y") : false);
                if((dirtyFlags & 0x104000004L) != 0) {
                    if(viewModelMAINTEqualsIgnoreCaseY) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read viewModel.MAINT.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                viewModelMAINTEqualsIgnoreCaseYViewVISIBLEViewGONE = ((viewModelMAINTEqualsIgnoreCaseY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Dtlist is read when any Dtlist date bit, its replacement bit 0x2, or 0x4 is set.
            // Here 0x3f0000 covers the six date bits.
            if ((dirtyFlags & 0x1003f0006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Dtlist
                    viewModelDtlist = viewModel.getDtlist();
                }
                // Renews the local-id-1 listener on every read, the same way as Plist above, so
                // only the Dtlist the model currently holds is watched.
                updateRegistration(1, viewModelDtlist);

                if ((dirtyFlags & 0x100080006L) != 0) {

                    if (viewModelDtlist != null) {
                        // read viewModel.Dtlist.C004_DT
                        viewModelDtlistC004DT = viewModelDtlist.getC004_DT();
                    }
                }

                if ((dirtyFlags & 0x100200006L) != 0) {

                    if (viewModelDtlist != null) {
                        // read viewModel.Dtlist.U001_DT
                        viewModelDtlistU001DT = viewModelDtlist.getU001_DT();
                    }
                }

                if ((dirtyFlags & 0x100100006L) != 0) {

                    if (viewModelDtlist != null) {
                        // read viewModel.Dtlist.K015_DT
                        viewModelDtlistK015DT = viewModelDtlist.getK015_DT();
                    }
                }

                if ((dirtyFlags & 0x100020006L) != 0) {

                    if (viewModelDtlist != null) {
                        // read viewModel.Dtlist.B027_DT
                        viewModelDtlistB027DT = viewModelDtlist.getB027_DT();
                    }
                }

                if ((dirtyFlags & 0x100010006L) != 0) {

                    if (viewModelDtlist != null) {
                        // read viewModel.Dtlist.B034_DT
                        viewModelDtlistB034DT = viewModelDtlist.getB034_DT();
                    }
                }

                if ((dirtyFlags & 0x100040006L) != 0) {

                    if (viewModelDtlist != null) {
                        // read viewModel.Dtlist.D047_DT
                        viewModelDtlistD047DT = viewModelDtlist.getD047_DT();
                    }
                }
            }

            // ADR and TEL below are plain strings read only on their own bit, 0x4 or a full
            // refresh.
            if ((dirtyFlags & 0x100800004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ADR
                    viewModelADR = viewModel.getADR();
                }
            }

            if ((dirtyFlags & 0x101000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.TEL
                    viewModelTEL = viewModel.getTEL();
                }
            }
        }
        // The view writes that follow repeat the masks used for the reads above. A view is written
        // only when the value it needs was actually read in this pass.
        if ((dirtyFlags & 0x100000200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, androidxAppcompatResourcesGetDrawableLikeGetContextVIEW25ViewIcoHeartOn);
        }
        if ((dirtyFlags & 0x100001005L) != 0) {

            // Each Plist price goes through setTextOrDash, defined with the detail screen, and its
            // Dtlist date goes through setDateTime. The null handling is up to those two
            // functions.
            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView10, viewModelPlistD047);
        }
        if ((dirtyFlags & 0x100040006L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setDateTime(this.mboundView11, viewModelDtlistD047DT);
        }
        if ((dirtyFlags & 0x100002005L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView12, viewModelPlistC004);
        }
        if ((dirtyFlags & 0x100080006L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setDateTime(this.mboundView13, viewModelDtlistC004DT);
        }
        if ((dirtyFlags & 0x100004005L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView14, viewModelPlistK015);
        }
        if ((dirtyFlags & 0x100100006L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setDateTime(this.mboundView15, viewModelDtlistK015DT);
        }
        if ((dirtyFlags & 0x100008005L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView16, viewModelPlistU001);
        }
        if ((dirtyFlags & 0x100200006L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setDateTime(this.mboundView17, viewModelDtlistU001DT);
        }
        // Bla goes into mboundView2 through the standard TextView setText adapter.
        if ((dirtyFlags & 0x100000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bla);
        }
        if ((dirtyFlags & 0x120000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelDISCIFCONTS);
        }
        if ((dirtyFlags & 0x140000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelREPEVENTCONTS);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelETCBIZCONTS);
        }
        if ((dirtyFlags & 0x100800004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelADR);
        }
        if ((dirtyFlags & 0x101000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTEL);
        }
        if ((dirtyFlags & 0x100000405L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView6, viewModelPlistB034);
        }
        if ((dirtyFlags & 0x100010006L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setDateTime(this.mboundView7, viewModelDtlistB034DT);
        }
        if ((dirtyFlags & 0x100000805L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setTextOrDash(this.mboundView8, viewModelPlistB027);
        }
        if ((dirtyFlags & 0x100020006L) != 0) {

            com.lge.opinet.ui.detail.DetailActivityKt.setDateTime(this.mboundView9, viewModelDtlistB027DT);
        }
        if ((dirtyFlags & 0x100400004L) != 0) {

            // The station name comes from OSNM and is written only on bit 0x400000, 0x4 or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelOSNM);
        }
        if ((dirtyFlags & 0x102000004L) != 0) {

            // The four slot rows are shown or hidden from Y flags: slot1 CARWASH, slot2 MAINT,
            // slot3 CVS and slot4 SEL24H. GONE removes a row from the layout rather than leaving
            // blank space.
            this.slot1.setVisibility(viewModelCARWASHEqualsIgnoreCaseYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104000004L) != 0) {

            this.slot2.setVisibility(viewModelMAINTEqualsIgnoreCaseYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108000004L) != 0) {

            this.slot3.setVisibility(viewModelCVSEqualsIgnoreCaseYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110000004L) != 0) {

            // mDirtyFlags starts with every bit set and is shared between the setters, the change
            // handlers and this method. It is always read or written under the lock on this
            // binding.
            this.slot4.setVisibility(viewModelSEL24HEqualsIgnoreCaseYViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
