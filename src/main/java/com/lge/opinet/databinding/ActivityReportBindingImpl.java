/*
 * Keeps a layout in step with several model objects. It fills text views from an OnerModel's
 * fields and from the CUR_P value of five UreaModel variables, and it hides or shows four views
 * from an isLpg flag. Setters and change callbacks never touch views: they store the new value, OR
 * a bit into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * copies and clears those bits in one locked step, then reads and writes only the parts whose bit
 * masks intersect them. The 0x2000 bit set by invalidateAll is part of every mask, so it refreshes
 * everything.
 */
package com.lge.opinet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.ui.detail.DetailActivityKt;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 16 to 22 in the bindings
        // array; the lower slots come from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.highGas, 18);
        sViewsWithIds.put(R.id.gas, 19);
        sViewsWithIds.put(R.id.diesel, 20);
        sViewsWithIds.put(R.id.kerosene_in, 21);
        sViewsWithIds.put(R.id.lpg, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    private final android.widget.LinearLayout mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2000.
     * The bits are: 0x1 C003, 0x2 D047, 0x4 K015, 0x8 B027, 0x10 B034, 0x20 a U001 field change,
     * 0x40 isLpg and 0x80 viewModel. Bits 0x100, 0x200, 0x400, 0x800 and 0x1000 are field-32
     * changes of C003, D047, K015, B027 and B034, and 0x2000 means everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and returns a 23-slot array (indices 0 to 22), which the
     * private constructor unpacks.
     */
    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // slot.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.save.setTag(null);
        this.todayDate.setTag(null);
        // The root is tagged with this binding, and invalidateAll schedules the first pass so that
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already pending are dropped. That
                // loses nothing, because 0x2000 matches every mask in executeBindings.
                mDirtyFlags = 0x2000L;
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
        // Dispatches on the numeric variable id. An id not listed here leaves the binding
        // unchanged and returns false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setC003viewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else if (48 == variableId) {
            setD047viewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else if (113 == variableId) {
            setK015viewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else if (101 == variableId) {
            setIsLpg((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setB027viewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else if (13 == variableId) {
            setB034viewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else if (193 == variableId) {
            setU001viewModel((com.lge.opinet.model.UreaModel) variable);
        }
        else if (205 == variableId) {
            setViewModel((com.lge.opinet.model.OnerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setC003viewModel(@Nullable com.lge.opinet.model.UreaModel C003viewModel) {
        // Registration slot 0 makes this binding observe the new model, so its later property
        // changes reach onFieldChange with localFieldId 0. The field is stored before the dirty
        // bit is set, so executeBindings sees the new reference.
        updateRegistration(0, C003viewModel);
        this.mC003viewModel = C003viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setD047viewModel(@Nullable com.lge.opinet.model.UreaModel D047viewModel) {
        // This follows the same pattern with slot 1 and bit 0x2. A new D047 model makes 0x2 &
        // 0x2202 nonzero, so the next pass refreshes only mboundView12.
        updateRegistration(1, D047viewModel);
        this.mD047viewModel = D047viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setK015viewModel(@Nullable com.lge.opinet.model.UreaModel K015viewModel) {
        updateRegistration(2, K015viewModel);
        this.mK015viewModel = K015viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setIsLpg(@Nullable java.lang.Boolean isLpg) {
        // The flag is a plain Boolean with no observer slot, so only another call to this setter,
        // or invalidateAll, updates the views from it.
        this.mIsLpg = isLpg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setB027viewModel(@Nullable com.lge.opinet.model.UreaModel B027viewModel) {
        updateRegistration(3, B027viewModel);
        this.mB027viewModel = B027viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setB034viewModel(@Nullable com.lge.opinet.model.UreaModel B034viewModel) {
        updateRegistration(4, B034viewModel);
        this.mB034viewModel = B034viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setU001viewModel(@Nullable com.lge.opinet.model.UreaModel U001viewModel) {
        this.mU001viewModel = U001viewModel;
    }
    @Override
    public void setViewModel(@Nullable com.lge.opinet.model.OnerModel viewModel) {
        // The OnerModel is not registered for observation, so changes inside it show only after
        // this setter or invalidateAll runs again. Bit 0x80 drives all six text views filled from
        // its fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each helper returns true
        // only when it has marked something dirty, which tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeC003viewModel((com.lge.opinet.model.UreaModel) object, fieldId);
            case 1 :
                return onChangeD047viewModel((com.lge.opinet.model.UreaModel) object, fieldId);
            case 2 :
                return onChangeK015viewModel((com.lge.opinet.model.UreaModel) object, fieldId);
            case 3 :
                return onChangeB027viewModel((com.lge.opinet.model.UreaModel) object, fieldId);
            case 4 :
                return onChangeB034viewModel((com.lge.opinet.model.UreaModel) object, fieldId);
            case 5 :
                return onChangeU001viewModel((com.lge.opinet.model.UreaModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeC003viewModel(com.lge.opinet.model.UreaModel C003viewModel, int fieldId) {
        // Field id 0 means the whole object changed and reuses the setter's bit 0x1. Field id 32
        // sets only 0x100, which is also in C003's mask 0x2101, so either way only mboundView13 is
        // refreshed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeD047viewModel(com.lge.opinet.model.UreaModel D047viewModel, int fieldId) {
        // D047 uses the same scheme with bits 0x2 and 0x200, both inside mask 0x2202, which
        // refreshes mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeK015viewModel(com.lge.opinet.model.UreaModel K015viewModel, int fieldId) {
        // K015 uses bits 0x4 and 0x400, both inside mask 0x2404, which refreshes mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeB027viewModel(com.lge.opinet.model.UreaModel B027viewModel, int fieldId) {
        // B027 uses bits 0x8 and 0x800, both inside mask 0x2808, which refreshes mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeB034viewModel(com.lge.opinet.model.UreaModel B034viewModel, int fieldId) {
        // B034 uses bits 0x10 and 0x1000, both inside mask 0x3010, which refreshes mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeU001viewModel(com.lge.opinet.model.UreaModel U001viewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs during the pass
        // re-dirties mDirtyFlags and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass is written from the
        // same references even if a setter replaces a field meanwhile.
        com.lge.opinet.model.UreaModel c003viewModel = mC003viewModel;
        com.lge.opinet.model.UreaModel d047viewModel = mD047viewModel;
        com.lge.opinet.model.UreaModel k015viewModel = mK015viewModel;
        java.lang.Boolean isLpgValue = mIsLpg;
        com.lge.opinet.model.UreaModel b027viewModel = mB027viewModel;
        com.lge.opinet.model.UreaModel b034viewModel = mB034viewModel;
        com.lge.opinet.model.OnerModel viewModel = mViewModel;
        // These stay null, false or 0 when their mask does not match. Those defaults are never
        // written to a view, because each write below tests the same mask as its read.
        java.lang.String c003viewModelCURP = null;
        java.lang.String d047viewModelCURP = null;
        java.lang.String k015viewModelCURP = null;
        boolean isLpg = false;
        int viewModelLpg = 0;
        java.lang.String viewModelB027viewModelCURP = null;
        java.lang.String viewModelB034viewModelCURP = null;
        java.lang.String viewModelOsNm = null;
        java.lang.String viewModelCeoNm = null;
        java.lang.String viewModelBizNo = null;
        java.lang.String viewModelRdAddr = null;
        java.lang.String viewModelUserNm = null;
        java.lang.String viewModelPhnNo = null;


        // Mask 0x2101 joins C003's setter bit, its field-32 bit and the all bit. A null model
        // leaves the string null, and that null is still passed on to mboundView13.
        if ((dirtyFlags & 0x2101L) != 0) {

                // read c003viewModel.CUR_P
                if (c003viewModel != null) {
                    c003viewModelCURP = c003viewModel.getCUR_P();
                }
        }
        if ((dirtyFlags & 0x2202L) != 0) {

                // read d047viewModel.CUR_P
                if (d047viewModel != null) {
                    d047viewModelCURP = d047viewModel.getCUR_P();
                }
        }
        if ((dirtyFlags & 0x2404L) != 0) {

                // read k015viewModel.CUR_P
                if (k015viewModel != null) {
                    k015viewModelCURP = k015viewModel.getCUR_P();
                }
        }
        if ((dirtyFlags & 0x2040L) != 0) {

                // read isLpg, null counts as false
                isLpg = ViewDataBinding.safeUnbox(isLpgValue);
            if((dirtyFlags & 0x2040L) != 0) {
                if(isLpg) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isLpg ? View.GONE : View.VISIBLE
                viewModelLpg = ((isLpg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2808L) != 0) {

                // read b027viewModel.CUR_P
                if (b027viewModel != null) {
                    viewModelB027viewModelCURP = b027viewModel.getCUR_P();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                // read b034viewModel.CUR_P
                if (b034viewModel != null) {
                    viewModelB034viewModelCURP = b034viewModel.getCUR_P();
                }
        }
        // All six OnerModel reads share bit 0x80 plus the all bit, so replacing the model
        // refreshes the six views together. A null model leaves all six strings null.
        if ((dirtyFlags & 0x2080L) != 0) {

                // read viewModel.os_NM
                if (viewModel != null) {
                    viewModelOsNm = viewModel.getOs_NM();
                }
                // read viewModel.ceo_NM
                if (viewModel != null) {
                    viewModelCeoNm = viewModel.getCeo_NM();
                }
                // read viewModel.biz_NO
                if (viewModel != null) {
                    viewModelBizNo = viewModel.getBiz_NO();
                }
                // read viewModel.rd_ADDR
                if (viewModel != null) {
                    viewModelRdAddr = viewModel.getRd_ADDR();
                }
                // read viewModel.user_NM
                if (viewModel != null) {
                    viewModelUserNm = viewModel.getUser_NM();
                }
                // read viewModel.phn_NO
                if (viewModel != null) {
                    viewModelPhnNo = viewModel.getPhn_NO();
                }
        }

        // batch finished
        if ((dirtyFlags & 0x2080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOsNm);
            // After os_NM goes to mboundView1, this call and the next four put ceo_NM, biz_NO,
            // rd_ADDR, user_NM and phn_NO into mboundView2 to mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCeoNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBizNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRdAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPhnNo);
        }
        // Each view below gets its model's CUR_P string, null when that model is null, through
        // DetailActivityKt.setTextOrDash. B034 goes to mboundView10, B027 to 11, D047 to 12, C003
        // to 13 and K015 to 14.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            DetailActivityKt.setTextOrDash(this.mboundView10, viewModelB034viewModelCURP);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            // api target 1

            DetailActivityKt.setTextOrDash(this.mboundView11, viewModelB027viewModelCURP);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // api target 1

            DetailActivityKt.setTextOrDash(this.mboundView12, d047viewModelCURP);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // api target 1

            DetailActivityKt.setTextOrDash(this.mboundView13, c003viewModelCURP);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            // api target 1

            DetailActivityKt.setTextOrDash(this.mboundView14, k015viewModelCURP);
        }
        // One visibility value drives four views. With isLpg true, mboundView7, mboundView9, save
        // and todayDate all become GONE; with false or null they all become VISIBLE.
        if ((dirtyFlags & 0x2040L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelLpg);
            this.mboundView9.setVisibility(viewModelLpg);
            this.save.setVisibility(viewModelLpg);
            this.todayDate.setVisibility(viewModelLpg);
        }
    }
}
