/*
 * Keeps a station list row's views in step with its bindable values: two strings (bla, bla2) and
 * four tracked Booleans (isLpg, ddPrice, inLike, isLike), plus showY and a view model that are
 * only stored. Each tracked setter stores its value, ORs one bit into mDirtyFlags under the
 * object's lock, and calls requestRebind. invalidateAll sets 0x100, and every mask that leads to a
 * view write includes that bit. executeBindings takes and clears the flags in one locked step,
 * works out visibilities and a heart drawable from the current values, and then writes only the
 * views whose masks overlap the pending bits.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;

public class ItemStationInfoBindingImpl extends ItemStationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but carry no expressions go to slots 8 to 20. Slots 0 to 7 hold the
        // root and the tagged views that carry expressions; the constructor clears those views'
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainItem, 8);
        sViewsWithIds.put(R.id.leftInfo, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.tvStationName, 11);
        sViewsWithIds.put(R.id.rightInfo, 12);
        sViewsWithIds.put(R.id.gasType, 13);
        sViewsWithIds.put(R.id.gasPrice, 14);
        sViewsWithIds.put(R.id.tvDistance, 15);
        sViewsWithIds.put(R.id.btnLike, 16);
        sViewsWithIds.put(R.id.showMap, 17);
        sViewsWithIds.put(R.id.showDetail, 18);
        sViewsWithIds.put(R.id.go, 19);
        sViewsWithIds.put(R.id.showLpgDetail, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemStationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemStationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and index 0 is the view model, which
        // onFieldChange handles. Each cast pulls a view from a fixed slot, so these slot numbers
        // must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.dif.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvConvenience.setTag(null);
        this.tvDiffPrice.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1. The bit 0x100 alone
                // is in every mask tested before a view write, so each bound view is refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setIsLpg((Boolean) variable);
        }
        else if (54 == variableId) {
            setDdPrice((Boolean) variable);
        }
        else if (19 == variableId) {
            setBla2((String) variable);
        }
        else if (89 == variableId) {
            setInLike((Boolean) variable);
        }
        else if (18 == variableId) {
            setBla((String) variable);
        }
        else if (183 == variableId) {
            setShowY((Boolean) variable);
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
    public void setIsLpg(@Nullable Boolean IsLpg) {
        this.mIsLpg = IsLpg;
        synchronized(this) {
            // Bit 0x2 marks isLpg. Masks 0x102 and 0x10a include it; they drive the two panel
            // visibilities and tvConvenience's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setDdPrice(@Nullable Boolean ddPrice) {
        this.mDdPrice = ddPrice;
        synchronized(this) {
            // Bit 0x4 marks ddPrice, which is read under mask 0x104 for tvDiffPrice.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBla2(@Nullable String bla2) {
        this.mBla2 = bla2;
        synchronized(this) {
            // Bit 0x8 marks bla2, which feeds tvConvenience's text (mask 0x108) and its visibility
            // (mask 0x10a).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInLike(@Nullable Boolean inLike) {
        this.mInLike = inLike;
        synchronized(this) {
            // Bit 0x10 marks inLike, which drives the visibility of dif.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBla(@Nullable String bla) {
        this.mBla = bla;
        synchronized(this) {
            // Bit 0x20 marks bla, which supplies tvMark's text and visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowY(@Nullable Boolean showY) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mShowY.
        this.mShowY = showY;
    }
    @Override
    public void setIsLike(@Nullable Boolean isLike) {
        this.mIsLike = isLike;
        synchronized(this) {
            // Bit 0x80 marks isLike, which picks the heart drawable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GasStationModel viewModel) {
        // Only stores the model. executeBindings does not read mViewModel, so no rebind is
        // requested here.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GasStationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GasStationModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the view model changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, and returning true makes the base class request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.Boolean isLpg = mIsLpg;
        boolean isLpgJavaLangBooleanFalse = false;
        java.lang.Boolean ddPrice = mDdPrice;
        boolean ddPriceJavaLangBooleanFalse = false;
        java.lang.String bla2 = mBla2;
        java.lang.Boolean inLike = mInLike;
        boolean inLikeJavaLangBooleanFalse = false;
        java.lang.String bla = mBla;
        boolean blaIsEmpty = false;
        java.lang.Boolean isLike = mIsLike;
        boolean isLikeJavaLangBooleanFalse = false;

        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        int viewGONEViewVISIBLE1 = 0;
        int viewGONEViewVISIBLE2 = 0;
        int viewGONEViewVISIBLE3 = 0;
        int viewGONEViewVISIBLE4 = 0;
        boolean blaJavaLangObjectNull = false;
        boolean blaJavaLangObjectNullBlaIsEmpty = false;
        boolean bla2JavaLangObjectNull = false;
        boolean isLpgBla2JavaLangObjectNull = false;
        boolean isLpgBla2JavaLangObjectNullBla2IsEmpty = true;
        boolean bla2IsEmpty = false;
        android.graphics.drawable.Drawable isLikeLikeIconAndroidDrawableIcoHeartOnLikeIconAndroidDrawableIcoEmptyHeart = null;

        // 0x10a covers isLpg (0x2), bla2 (0x8) and invalidateAll (0x100). isLpg is unboxed here
        // because the panel visibilities and tvConvenience both depend on it, and safeUnbox reads
        // null as false.
        if ((dirtyFlags & 0x10aL) != 0) {



                // read isLpg
                isLpgJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLpg);
                // The high bits ORed in below go into the local copy only. They record which side
                // of each condition was taken, and later blocks test some of them.
                if((dirtyFlags & 0x102L) != 0) {
                    if(isLpgJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // When isLpg is false, bit 0x8000000 is set so the bla2 == null check below runs.
                // When isLpg is true, the result is known without it.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(isLpgJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read isLpg ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((isLpgJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLpg ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((isLpgJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // safeUnbox turns a null ddPrice into false, so an unset ddPrice leaves tvDiffPrice GONE.
        if ((dirtyFlags & 0x104L) != 0) {



                // read ddPrice
                ddPriceJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ddPrice);
                if((dirtyFlags & 0x104L) != 0) {
                    if(ddPriceJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ddPrice ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLE1 = ((ddPriceJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // inLike, with null read as false, shows dif only when it is true.
        if ((dirtyFlags & 0x110L) != 0) {



                // read inLike
                inLikeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(inLike);
                if((dirtyFlags & 0x110L) != 0) {
                    if(inLikeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read inLike ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLE2 = ((inLikeJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Bit 0x80000 is set only for a non-null bla, which guards the isEmpty call below.
        if ((dirtyFlags & 0x120L) != 0) {


                // read bla == null
                blaJavaLangObjectNull = (bla) == (null);
            if((dirtyFlags & 0x120L) != 0) {
                if(blaJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // A null isLike counts as false and gives ico_empty_heart. The drawable is loaded through
        // AppCompatResources using likeIcon's context.
        if ((dirtyFlags & 0x180L) != 0) {



                // read isLike
                isLikeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
                if((dirtyFlags & 0x180L) != 0) {
                    if(isLikeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read isLike ? @drawable/ico_heart_on : @drawable/ico_empty_heart
                isLikeLikeIconAndroidDrawableIcoHeartOnLikeIconAndroidDrawableIcoEmptyHeart = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), isLikeJavaLangBooleanFalse ? R.drawable.ico_heart_on : R.drawable.ico_empty_heart);
            }
        // Runs only when bla is non-null and bla changed or everything was invalidated.
        if ((dirtyFlags & 0x80000L) != 0) {


                if (bla != null) {
                    // read bla.isEmpty()
                    blaIsEmpty = bla.isEmpty();
                }
        }
        // Runs only when isLpg is false. With isLpg true, bla2JavaLangObjectNull stays false and
        // is never consulted.
        if ((dirtyFlags & 0x8000000L) != 0) {


                // read bla2 == null
                bla2JavaLangObjectNull = (bla2) == (null);
        }
        // Example: bla = "" is non-null but empty, so tvMark is GONE. A null bla is also GONE, and
        // bla = "A" is VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {


                // read bla == null ? true : bla.isEmpty()
                blaJavaLangObjectNullBlaIsEmpty = ((blaJavaLangObjectNull) ? (true) : (blaIsEmpty));
            if((dirtyFlags & 0x120L) != 0) {
                if(blaJavaLangObjectNullBlaIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (bla == null || bla.isEmpty()) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE3 = ((blaJavaLangObjectNullBlaIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Short-circuits on isLpg: true gives true without looking at bla2. Bit 0x800 is set only
        // when isLpg is false and bla2 is non-null.
        if ((dirtyFlags & 0x10aL) != 0) {


                // read isLpg ? true : bla2 == null
                isLpgBla2JavaLangObjectNull = ((isLpgJavaLangBooleanFalse) ? (true) : (bla2JavaLangObjectNull));
            if((dirtyFlags & 0x10aL) != 0) {
                if(isLpgBla2JavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Through bit 0x800, bla2.isEmpty() runs only for a non-null bla2 on a row where isLpg is
        // false.
        if ((dirtyFlags & 0x800L) != 0) {


                if (bla2 != null) {
                    // read bla2.isEmpty()
                    bla2IsEmpty = bla2.isEmpty();
                }
        }
        // Example: isLpg false with bla2 "X" gives false, so tvConvenience is VISIBLE. isLpg true,
        // or bla2 null or "", gives GONE.
        if ((dirtyFlags & 0x10aL) != 0) {


                // read (isLpg || bla2 == null) ? true : bla2.isEmpty()
                isLpgBla2JavaLangObjectNullBla2IsEmpty = ((isLpgBla2JavaLangObjectNull) ? (true) : (bla2IsEmpty));
            if((dirtyFlags & 0x10aL) != 0) {
                if(isLpgBla2JavaLangObjectNullBla2IsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (isLpg || bla2 == null || bla2.isEmpty()) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE4 = ((isLpgBla2JavaLangObjectNullBla2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes come last, each under the mask of the values it depends on, so an unchanged
        // input leaves its views alone.
        if ((dirtyFlags & 0x110L) != 0) {

            this.dif.setVisibility(viewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, isLikeLikeIconAndroidDrawableIcoHeartOnLikeIconAndroidDrawableIcoEmptyHeart);
        }
        // The two panels take opposite visibilities: mboundView5 shows when isLpg is false and
        // mboundView7 shows when it is true.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView5.setVisibility(viewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewVISIBLEViewGONE);
        }
        // The text uses mask 0x108 (bla2 or all), while the visibility uses 0x10a because it also
        // depends on isLpg.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvenience, bla2);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.tvConvenience.setVisibility(viewGONEViewVISIBLE4);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.tvDiffPrice.setVisibility(viewGONEViewVISIBLE1);
        }
        // Both the text and the visibility come from bla, so they share one mask.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, bla);
            this.tvMark.setVisibility(viewGONEViewVISIBLE3);
        }
    }
}
