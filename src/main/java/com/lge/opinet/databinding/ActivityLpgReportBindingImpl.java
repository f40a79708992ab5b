/*
 * Keeps the LPG report layout in step with its three values through a word of change bits. Each
 * setter stores its value, sets its own bit, notifies listeners under the same id and asks for a
 * rebind. invalidateAll sets a fourth bit that stands for everything. executeBindings later takes
 * and clears the bits and touches only the views tied to each set bit. Nothing inside OnerModel is
 * observed, so only a new setViewModel or invalidateAll rereads its properties.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;
import com.lge.opinet.model.OnerModel;
import com.lge.opinet.ui.LpgReportActivityKt;

/**
 * Binds activity_lpg_report: viewModel fills the owner details, the price fields are editable
 * until isReport says this month is reported, and reportSize > 0 shows the history list.
 */
public class ActivityLpgReportBindingImpl extends ActivityLpgReportBinding {

    /**
     * No included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id with no expression to its slot in the bindings array. Slots 0 to 11 are
     * left to the views that carry expressions, which the constructor later untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.reportText, 13);
        sViewsWithIds.put(R.id.m3, 14);
        sViewsWithIds.put(R.id.m3Price, 15);
        sViewsWithIds.put(R.id.m3BuPrice, 16);
        sViewsWithIds.put(R.id.m3PropanePrice, 17);
        sViewsWithIds.put(R.id.m2, 18);
        sViewsWithIds.put(R.id.m2Price, 19);
        sViewsWithIds.put(R.id.m2BuPrice, 20);
        sViewsWithIds.put(R.id.m2PropanePrice, 21);
        sViewsWithIds.put(R.id.m1, 22);
        sViewsWithIds.put(R.id.m1Price, 23);
        sViewsWithIds.put(R.id.m1BuPrice, 24);
        sViewsWithIds.put(R.id.m1PropanePrice, 25);
        sViewsWithIds.put(R.id.save, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive os_NM, ceo_NM, biz_NO, rd_ADDR, user_NM and phn_NO, in
     * that order.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * mboundView11 always gets the opposite visibility of list. It is visible when reportSize is
     * zero, null or negative.
     */
    @NonNull
    private final TextView mboundView11;

    /**
     * 27 is one more than the highest slot used, 26. A view added to the table above must stay
     * below this count.
     */
    public ActivityLpgReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order. For example, editNorBu comes
     * from slot 8 before editNorLpg from slot 7.
     */
    private ActivityLpgReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            );
        // These views were found through their tags in mapBindings. The tags are cleared once the
        // views are held in fields.
        this.editNorBu.setTag(null);
        this.editNorLpg.setTag(null);
        this.editNorPro.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root so a later lookup on that view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which each mask in executeBindings (0x9, 0xa, 0xc) contains, so the next
     * pass rewrites all three groups. Assigning rather than OR-ing also drops the all-ones
     * starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * The ids match those each setter passes to notifyPropertyChanged. An unknown id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setReportSize((Integer) variable);
        }
        else if (105 == variableId) {
            setIsReport((Boolean) variable);
        }
        else if (205 == variableId) {
            setViewModel((OnerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order is value, bit, notify, rebind. The bit is set under the same lock executeBindings uses
     * to take the flags, so a change made during a pass is kept for the next one.
     */
    @Override
    public void setReportSize(@Nullable Integer ReportSize) {
        this.mReportSize = ReportSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setIsReport(@Nullable Boolean IsReport) {
        this.mIsReport = IsReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnerModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the local field count passed up
     * is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works only from that copy and from fields
     * read once. A setter running mid-pass therefore sets fresh bits for another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer reportSize = mReportSize;
        Boolean isReport = mIsReport;
        OnerModel viewModel = mViewModel;
        boolean reportSizeGTZero = false;
        int reportSizeGTZeroViewVISIBLEViewGONE = 0;
        int reportSizeGTZeroViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsReport = false;
        String viewModelOsNM = null;
        String viewModelCeoNM = null;
        String viewModelBizNO = null;
        String viewModelRdADDR = null;
        String viewModelUserNM = null;
        String viewModelPhnNO = null;

        // Example: setReportSize(3) sets 0x1. 0x1 & 0x9 is nonzero and 3 > 0, so list gets VISIBLE
        // and mboundView11 GONE. A null count unboxes to 0 and gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
                // read reportSize > 0
                reportSizeGTZero = ViewDataBinding.safeUnbox(reportSize) > 0;
                // read reportSizeGTZero ? View.VISIBLE : View.GONE
                reportSizeGTZeroViewVISIBLEViewGONE = ((reportSizeGTZero) ? (View.VISIBLE) : (View.GONE));
                // read reportSizeGTZero ? View.GONE : View.VISIBLE
                reportSizeGTZeroViewGONEViewVISIBLE = ((reportSizeGTZero) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs for bit 0x2 or 0x8. A null isReport unboxes to false, so the inputs get true below.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isReport
                safeUnboxIsReport = ViewDataBinding.safeUnbox(isReport);
        }

        // Each getter call is guarded, so a null viewModel leaves all six strings null, and null
        // is what the texts receive below.
        if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel.os_NM
                if (viewModel != null) {
                    viewModelOsNM = viewModel.getOs_NM();
                }
                // read viewModel.ceo_NM
                if (viewModel != null) {
                    viewModelCeoNM = viewModel.getCeo_NM();
                }
                // read viewModel.biz_NO
                if (viewModel != null) {
                    viewModelBizNO = viewModel.getBiz_NO();
                }
                // read viewModel.rd_ADDR
                if (viewModel != null) {
                    viewModelRdADDR = viewModel.getRd_ADDR();
                }
                // read viewModel.user_NM
                if (viewModel != null) {
                    viewModelUserNM = viewModel.getUser_NM();
                }
                // read viewModel.phn_NO
                if (viewModel != null) {
                    viewModelPhnNO = viewModel.getPhn_NO();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.list.setVisibility(reportSizeGTZeroViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(reportSizeGTZeroViewGONEViewVISIBLE);
        }
        // All three price inputs get the same value, the negation of isReport. Setting isReport
        // alone leaves the list and the owner texts untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            LpgReportActivityKt.setEditable(this.editNorLpg, !safeUnboxIsReport);
            LpgReportActivityKt.setEditable(this.editNorBu, !safeUnboxIsReport);
            LpgReportActivityKt.setEditable(this.editNorPro, !safeUnboxIsReport);
        }
        // Runs only when the model is replaced or on invalidateAll. A property changed inside the
        // same model object is not picked up.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOsNM);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCeoNM);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBizNO);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRdADDR);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNM);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhnNO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportSize
        flag 1 (0x2L): isReport
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
