/*
 * Keeps the station-info edit screen's views in step with its variables through a bit mask of
 * pending changes. Each setter except setOner stores its value, ORs its own bit into mDirtyFlags
 * and requests a rebind. Changes reported by the observed StationInfoEditModel arrive through
 * onFieldChange and set per-property bits. executeBindings takes and clears the mask under the
 * lock, then recomputes and applies only the groups whose mask overlaps it: three edit boxes take
 * text from the model, and five toggle views get a filled or outlined background with a matching
 * text color.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lge.opinet.R;
import com.lge.opinet.model.OnerModel;
import com.lge.opinet.model.StationInfoEditModel;

public class ActivityStationInfoEditBindingImpl extends ActivityStationInfoEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression, so they are found by id. The numbers
        // are their slots in the bindings array, after the nine bound slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.setInfo, 10);
        sViewsWithIds.put(R.id.save, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStationInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 8 hold the root and the bound views, and 9 to 11 hold the
        // id-only views back, setInfo and save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStationInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed variable, the info model
        // registered under id 0. The indices must match the layout's slot numbering; for example,
        // wash is slot 1 and back is slot 9.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view. back, setInfo and save were
        // found by id and are left alone.
        this.conven.setTag(null);
        this.cs.setTag(null);
        this.etcEdit.setTag(null);
        this.eventEdit.setTag(null);
        this.maint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleEdit.setTag(null);
        this.self24.setTag(null);
        this.wash.setTag(null);
        setRootTag(root);
        // Starts with every group marked, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is present in every mask tested by executeBindings (0x781, 0x501, 0x481,
                // 0x601, 0x404, 0x408, 0x410, 0x420, 0x440), so all views refresh. It replaces the
                // initial all-ones value.
                mDirtyFlags = 0x400L;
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
        // Ids match the values each setter passes to notifyPropertyChanged; 146 maps to setOner,
        // which notifies nothing. An unknown id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (146 == variableId) {
            setOner((com.lge.opinet.model.OnerModel) variable);
        }
        else if (90 == variableId) {
            setInfo((com.lge.opinet.model.StationInfoEditModel) variable);
        }
        else if (91 == variableId) {
            setIs24((Boolean) variable);
        }
        else if (96 == variableId) {
            setIsCs((Boolean) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind. executeBindings never reads mOner, so setting it leaves the views unchanged.
     */
    public void setOner(@Nullable OnerModel Oner) {
        this.mOner = Oner;
    }
    public void setInfo(@Nullable StationInfoEditModel Info) {
        // Moves the change listener from any previous model to this one under local field 0, so
        // the model's own property changes reach onFieldChange; null just drops the old listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in all three text masks (0x501, 0x481, 0x601), so a new model refreshes
            // every edit box.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // A rebind that is already pending is not posted again, so several setters called in a row
        // end in one pass over the ORed bits.
        super.requestRebind();
    }
    public void setIs24(@Nullable Boolean Is24) {
        this.mIs24 = Is24;
        synchronized(this) {
            // Each toggle setter owns one bit: 0x4 for is24, 0x8 for isCs, 0x10 for isCVS, 0x20
            // for isMaint and 0x40 for isWash. executeBindings pairs each bit with 0x400 in that
            // toggle's mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setIsCs(@Nullable Boolean IsCs) {
        this.mIsCs = IsCs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setIsCVS(@Nullable Boolean IsCVS) {
        this.mIsCVS = IsCVS;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setIsMaint(@Nullable Boolean IsMaint) {
        this.mIsMaint = IsMaint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setIsWash(@Nullable Boolean IsWash) {
        this.mIsWash = IsWash;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, the info model. Any other id returns false, so
        // no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.lge.opinet.model.StationInfoEditModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind. Field 0 sets the same 0x1 bit as setInfo, refreshing all
     * three boxes. Fields 58, 169 and 66 each set a bit read by one box: 0x80 for saleEdit (mask
     * 0x481), 0x100 for eventEdit (0x501) and 0x200 for etcEdit (0x601). Example: field 169 sets
     * 0x100, so the 0x781 check passes, only the 0x501 check matches, and only eventEdit is
     * rewritten.
     */
    private boolean onChangeInfo(StationInfoEditModel Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Changes to any other property of the model are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps each value fixed for the rest of the pass, even if
        // a setter runs meanwhile.
        com.lge.opinet.model.StationInfoEditModel info = mInfo;
        java.lang.Boolean is24 = mIs24;
        java.lang.Boolean isCs = mIsCs;
        java.lang.Boolean isCVS = mIsCVS;
        java.lang.Boolean isMaint = mIsMaint;
        java.lang.Boolean isWash = mIsWash;
        // Each result keeps its default (0 or null) when its group is not dirty. It is applied
        // only under the same mask check, so a default is never written to a view.
        int colorFromResource4 = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIs24View4AndroidDrawableTransparentAndroidDrawableBack_main_rd20View4AndroidDrawableBack_stroke_gray_rd20 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsCsView5AndroidDrawableTransparentAndroidDrawableBack_main_rd20View5AndroidDrawableBack_stroke_gray_rd20 = null;
        int colorFromResource3 = 0;
        int colorFromResource5 = 0;
        java.lang.String eTC_BIZ_CONTS = null;
        java.lang.String rEP_EVENT_CONTS = null;
        java.lang.String dISC_IF_CONTS = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsWashView1AndroidDrawableTransparentAndroidDrawableBack_main_rd20View1AndroidDrawableBack_stroke_gray_rd20 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsCVSView0AndroidDrawableTransparentAndroidDrawableBack_main_rd20View0AndroidDrawableBack_stroke_gray_rd20 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsMaintView3AndroidDrawableTransparentAndroidDrawableBack_main_rd20View3AndroidDrawableBack_stroke_gray_rd20 = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsCsIntColorMain_textIntColorContent_text = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsCVSIntColorMain_textIntColorContent_text = 0;

        // 0x781 is the union of the three text masks, so the model is read only when at least one
        // box will be written.
        if ((dirtyFlags & 0x781L) != 0) {


                if ((dirtyFlags & 0x501L) != 0) {
                        // A null model leaves the string null, and that null is what setText
                        // receives below.
                        if (info != null) {
                            // read info.rep_EVENT_CONTS
                            rEP_EVENT_CONTS = info.getRep_EVENT_CONTS();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (info != null) {
                            // read info.disc_IF_CONTS
                            dISC_IF_CONTS = info.getDisc_IF_CONTS();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        if (info != null) {
                            // read info.etc_BIZ_CONTS
                            eTC_BIZ_CONTS = info.getEtc_BIZ_CONTS();
                        }
                }
        }

        // safeUnbox turns a null Boolean into false, so an unset toggle gets the outlined look.
        // Example: setIs24(true) ORs in 0x4, the 0x404 check matches, and self24 gets
        // back_main_rd20 with main_text; false or null gives back_stroke_gray_rd20 with
        // content_text.
        if ((dirtyFlags & 0x404L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(is24)
            boolean androidxDatabindingViewDataBindingSafeUnboxIs24 = androidx.databinding.ViewDataBinding.safeUnbox(is24);
            if((dirtyFlags & 0x404L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIs24) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(is24) ? @color/main_text : @color/content_text
                colorFromResource4 = androidxDatabindingViewDataBindingSafeUnboxIs24 ? getColorFromResource(self24, R.color.main_text) : getColorFromResource(self24, R.color.content_text);
                // read androidx.databinding.ViewDataBinding.safeUnbox(is24) ? @drawable/back_main_rd20 : @drawable/back_stroke_gray_rd20
                androidxDatabindingViewDataBindingSafeUnboxIs24View4AndroidDrawableTransparentAndroidDrawableBack_main_rd20View4AndroidDrawableBack_stroke_gray_rd20 = androidxDatabindingViewDataBindingSafeUnboxIs24 ? AppCompatResources.getDrawable(self24.getContext(), R.drawable.back_main_rd20) : AppCompatResources.getDrawable(self24.getContext(), R.drawable.back_stroke_gray_rd20);
        }
        // isCs drives the cs view in the same way; each resource is resolved against cs's own
        // context.
        if ((dirtyFlags & 0x408L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCs)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsCs = androidx.databinding.ViewDataBinding.safeUnbox(isCs);
            if((dirtyFlags & 0x408L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCs) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCs) ? @drawable/back_main_rd20 : @drawable/back_stroke_gray_rd20
                androidxDatabindingViewDataBindingSafeUnboxIsCsView5AndroidDrawableTransparentAndroidDrawableBack_main_rd20View5AndroidDrawableBack_stroke_gray_rd20 = androidxDatabindingViewDataBindingSafeUnboxIsCs ? AppCompatResources.getDrawable(cs.getContext(), R.drawable.back_main_rd20) : AppCompatResources.getDrawable(cs.getContext(), R.drawable.back_stroke_gray_rd20);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isCs) ? @color/main_text : @color/content_text
                androidxDatabindingViewDataBindingSafeUnboxIsCsIntColorMain_textIntColorContent_text = androidxDatabindingViewDataBindingSafeUnboxIsCs ? getColorFromResource(cs, R.color.main_text) : getColorFromResource(cs, R.color.content_text);
        }
        // isCVS drives the conven view, resolving its drawable and color through conven's context.
        if ((dirtyFlags & 0x410L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCVS)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsCVS = androidx.databinding.ViewDataBinding.safeUnbox(isCVS);
            if((dirtyFlags & 0x410L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCVS) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCVS) ? @drawable/back_main_rd20 : @drawable/back_stroke_gray_rd20
                androidxDatabindingViewDataBindingSafeUnboxIsCVSView0AndroidDrawableTransparentAndroidDrawableBack_main_rd20View0AndroidDrawableBack_stroke_gray_rd20 = androidxDatabindingViewDataBindingSafeUnboxIsCVS ? AppCompatResources.getDrawable(conven.getContext(), R.drawable.back_main_rd20) : AppCompatResources.getDrawable(conven.getContext(), R.drawable.back_stroke_gray_rd20);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isCVS) ? @color/main_text : @color/content_text
                androidxDatabindingViewDataBindingSafeUnboxIsCVSIntColorMain_textIntColorContent_text = androidxDatabindingViewDataBindingSafeUnboxIsCVS ? getColorFromResource(conven, R.color.main_text) : getColorFromResource(conven, R.color.content_text);
        }
        // For isMaint the color id is chosen first and resolved once, which gives the same result
        // as choosing between two resolved colors.
        if ((dirtyFlags & 0x420L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isMaint)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsMaint = androidx.databinding.ViewDataBinding.safeUnbox(isMaint);
            if((dirtyFlags & 0x420L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMaint) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isMaint)
                colorFromResource3 = getColorFromResource(maint, androidxDatabindingViewDataBindingSafeUnboxIsMaint ? R.color.main_text : R.color.content_text);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMaint) ? @drawable/back_main_rd20 : @drawable/back_stroke_gray_rd20
                androidxDatabindingViewDataBindingSafeUnboxIsMaintView3AndroidDrawableTransparentAndroidDrawableBack_main_rd20View3AndroidDrawableBack_stroke_gray_rd20 = androidxDatabindingViewDataBindingSafeUnboxIsMaint ? AppCompatResources.getDrawable(maint.getContext(), R.drawable.back_main_rd20) : AppCompatResources.getDrawable(maint.getContext(), R.drawable.back_stroke_gray_rd20);
        }
        // isWash drives the wash view, with the drawable chosen first and the color id resolved
        // afterwards.
        if ((dirtyFlags & 0x440L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isWash)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsWash = androidx.databinding.ViewDataBinding.safeUnbox(isWash);
            if((dirtyFlags & 0x440L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsWash) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isWash) ? @drawable/back_main_rd20 : @drawable/back_stroke_gray_rd20
                androidxDatabindingViewDataBindingSafeUnboxIsWashView1AndroidDrawableTransparentAndroidDrawableBack_main_rd20View1AndroidDrawableBack_stroke_gray_rd20 = androidxDatabindingViewDataBindingSafeUnboxIsWash ? AppCompatResources.getDrawable(wash.getContext(), R.drawable.back_main_rd20) : AppCompatResources.getDrawable(wash.getContext(), R.drawable.back_stroke_gray_rd20);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isWash)
                colorFromResource5 = getColorFromResource(wash, androidxDatabindingViewDataBindingSafeUnboxIsWash ? R.color.main_text : R.color.content_text);
        }
        // Writes begin only after every value is computed. Each box checks its own mask, so a
        // change to one model property rewrites only that box.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcEdit, eTC_BIZ_CONTS);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventEdit, rEP_EVENT_CONTS);
        }
        // Background and text color are set together so a toggle's fill and label always reflect
        // the same flag.
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.maint, androidxDatabindingViewDataBindingSafeUnboxIsMaintView3AndroidDrawableTransparentAndroidDrawableBack_main_rd20View3AndroidDrawableBack_stroke_gray_rd20);
            this.maint.setTextColor(colorFromResource3);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleEdit, dISC_IF_CONTS);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cs, androidxDatabindingViewDataBindingSafeUnboxIsCsView5AndroidDrawableTransparentAndroidDrawableBack_main_rd20View5AndroidDrawableBack_stroke_gray_rd20);
            this.cs.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsCsIntColorMain_textIntColorContent_text);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.self24, androidxDatabindingViewDataBindingSafeUnboxIs24View4AndroidDrawableTransparentAndroidDrawableBack_main_rd20View4AndroidDrawableBack_stroke_gray_rd20);
            this.self24.setTextColor(colorFromResource4);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wash, androidxDatabindingViewDataBindingSafeUnboxIsWashView1AndroidDrawableTransparentAndroidDrawableBack_main_rd20View1AndroidDrawableBack_stroke_gray_rd20);
            this.wash.setTextColor(colorFromResource5);
        }
        // Each write targets a different view, so the order of these blocks does not change the
        // result.
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.conven, androidxDatabindingViewDataBindingSafeUnboxIsCVSView0AndroidDrawableTransparentAndroidDrawableBack_main_rd20View0AndroidDrawableBack_stroke_gray_rd20);
            this.conven.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsCVSIntColorMain_textIntColorContent_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
