/*
 * Keeps a settings screen's selectable option views in step with three string values: a fuel type,
 * a map choice and a search distance. Each of the three setters that triggers a redraw stores its
 * value, sets one bit in a shared dirty-flag word and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock, compares each stored string with localized resource
 * strings, and gives the one matching option a highlighted background and text color while every
 * other option gets the plain style. The constructor must run first: it finds the views, fills the
 * superclass fields and marks everything dirty so the first pass styles every option.
 */
package com.lge.opinet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lge.opinet.R;

/**
 * Fills the view fields declared by FragmentSettingBinding from a laid-out root and restyles
 * option chips whenever gasType, useMap or distance change; setVariable lets callers set values by
 * numeric id, and the dirty-flag fields record which groups still need redrawing.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Null means mapBindings is told this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps fourteen view ids to slots 16 through 29 of the bindings array; slots 0 through 15
        // are left for the views mapBindings finds in other ways.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.firstType, 17);
        sViewsWithIds.put(R.id.firstPage, 18);
        sViewsWithIds.put(R.id.itemGasStation, 19);
        sViewsWithIds.put(R.id.findLayout, 20);
        sViewsWithIds.put(R.id.carName, 21);
        sViewsWithIds.put(R.id.fuelEff, 22);
        sViewsWithIds.put(R.id.inputFuel, 23);
        sViewsWithIds.put(R.id.reset, 24);
        sViewsWithIds.put(R.id.inputLiter, 25);
        sViewsWithIds.put(R.id.itemNavi, 26);
        sViewsWithIds.put(R.id.savepref, 27);
        sViewsWithIds.put(R.id.loadpref, 28);
        sViewsWithIds.put(R.id.save, 29);
    }

    /**
     * mapBindings walks the root view and returns an array of 30 slots, which the private
     * constructor then reads by index.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so the order of the arguments to super must match the
     * superclass constructor's parameter order; for example slot 21 goes to the second view
     * parameter, which the id table above assigns to R.id.carName.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags of sixteen views once lookup is done; all but base are restyled later in
        // executeBindings.
        this.base.setTag(null);
        this.diesel.setTag(null);
        this.exist.setTag(null);
        this.gas.setTag(null);
        this.highGas.setTag(null);
        this.kerosene.setTag(null);
        this.km1.setTag(null);
        this.km10.setTag(null);
        this.km15.setTag(null);
        this.km2.setTag(null);
        this.km20.setTag(null);
        this.km3.setTag(null);
        this.km4.setTag(null);
        this.km5.setTag(null);
        this.lpg.setTag(null);
        this.nonExist.setTag(null);
        // Links this binding object to its root view.
        setRootTag(root);
        // Without this call nothing would be styled until one of the setters ran.
        invalidateAll();
    }

    /**
     * Sets the 0x100 bit, which is part of every group mask used in executeBindings (0x101, 0x104,
     * 0x140), so the next pass recomputes and reapplies all three groups, whatever their values
     * are.
     */
    @Override
    public void invalidateAll() {
        // Both flag words are written under the same lock that executeBindings uses, so a pass
        // never sees only half of an invalidation.
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    /**
     * Reports true while either flag word holds any set bit, meaning a rebind has been requested
     * and has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the lock, so the answer is consistent with the setters and
        // with executeBindings, which clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a value to its setter by numeric variable id and returns false for any id not listed,
     * for example 42; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setGasType((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (198 == variableId) {
            setUseMap((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setNavi((java.lang.String) variable);
        }
        else if (189 == variableId) {
            setText((java.lang.Integer) variable);
        }
        else if (133 == variableId) {
            setMileage((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setIsCharge((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes no state and requests no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fuel type, sets dirty bit 0x1 so only the fuel group's mask (0x101) picks it up,
     * raises a property-change notice under id 81 and schedules a rebind.
     */
    public void setGasType(@Nullable java.lang.String GasType) {
        this.mGasType = GasType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mIsEmpty.
     */
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }
    /**
     * Sets bit 0x4, which only the map-choice mask 0x104 includes.
     */
    public void setUseMap(@Nullable java.lang.String UseMap) {
        this.mUseMap = UseMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Like setIsEmpty, these setters store their value without marking anything dirty, so calling
     * them alone changes nothing on screen.
     */
    public void setNavi(@Nullable java.lang.String Navi) {
        this.mNavi = Navi;
    }
    public void setText(@Nullable java.lang.Integer Text) {
        this.mText = Text;
    }
    public void setMileage(@Nullable java.lang.String Mileage) {
        this.mMileage = Mileage;
    }
    /**
     * Sets bit 0x40, which only the distance mask 0x140 includes.
     */
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setIsCharge(@Nullable java.lang.Boolean IsCharge) {
        this.mIsCharge = IsCharge;
    }

    /**
     * Returning false means no observable field change ever marks this binding dirty; only the
     * setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: first it works out a color and a drawable for each option in every dirty
     * group, then it pushes them to the views, and both phases are gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The fields are read once into locals so one pass styles all options from the same values
        // even if a setter runs at the same time.
        java.lang.String gasType = mGasType;
        java.lang.String useMap = mUseMap;
        java.lang.String distance = mDistance;
        // The match flags start false, so when a value is null every option in its group stays
        // unmatched and gets the plain style.
        boolean gasTypeHighGas = false;
        boolean gasTypeGas = false;
        boolean gasTypeKerosene = false;
        boolean gasTypeLpg = false;
        boolean gasTypeDiesel = false;
        int highGasTextColor = 0;
        android.graphics.drawable.Drawable highGasDrawable = null;
        int gasTextColor = 0;
        android.graphics.drawable.Drawable gasDrawable = null;
        int keroseneTextColor = 0;
        android.graphics.drawable.Drawable keroseneDrawable = null;
        int lpgTextColor = 0;
        android.graphics.drawable.Drawable lpgDrawable = null;
        int dieselTextColor = 0;
        android.graphics.drawable.Drawable dieselDrawable = null;
        boolean useMapExist = false;
        boolean useMapNonExist = false;
        int existTextColor = 0;
        android.graphics.drawable.Drawable existDrawable = null;
        int nonExistTextColor = 0;
        android.graphics.drawable.Drawable nonExistDrawable = null;
        boolean distanceKm1 = false;
        boolean distanceKm2 = false;
        boolean distanceKm3 = false;
        boolean distanceKm4 = false;
        boolean distanceKm5 = false;
        boolean distanceKm10 = false;
        boolean distanceKm15 = false;
        boolean distanceKm20 = false;
        int km1TextColor = 0;
        android.graphics.drawable.Drawable km1Drawable = null;
        int km2TextColor = 0;
        android.graphics.drawable.Drawable km2Drawable = null;
        int km3TextColor = 0;
        android.graphics.drawable.Drawable km3Drawable = null;
        int km4TextColor = 0;
        android.graphics.drawable.Drawable km4Drawable = null;
        int km5TextColor = 0;
        android.graphics.drawable.Drawable km5Drawable = null;
        int km10TextColor = 0;
        android.graphics.drawable.Drawable km10Drawable = null;
        int km15TextColor = 0;
        android.graphics.drawable.Drawable km15Drawable = null;
        int km20TextColor = 0;
        android.graphics.drawable.Drawable km20Drawable = null;

        if ((dirtyFlags & 0x101L) != 0) {
                // Each flag is true when gasType equals that option's string resource, ignoring
                // case; for a given gasType at most one flag is true unless two of these resources
                // share the same text.
                if (gasType != null) {
                    gasTypeHighGas = gasType.equalsIgnoreCase(highGas.getResources().getString(R.string.high_gas));
                    gasTypeGas = gasType.equalsIgnoreCase(gas.getResources().getString(R.string.gas));
                    gasTypeKerosene = gasType.equalsIgnoreCase(kerosene.getResources().getString(R.string.kerosene_in));
                    gasTypeLpg = gasType.equalsIgnoreCase(lpg.getResources().getString(R.string.lpg));
                    gasTypeDiesel = gasType.equalsIgnoreCase(diesel.getResources().getString(R.string.diesel));
                }
            if((dirtyFlags & 0x101L) != 0) {
                // These ORs change only the local dirtyFlags copy, which is dropped when the
                // method returns; the mDirtyFlags field is not changed by them.
                dirtyFlags |= gasTypeHighGas ? 1126174784749568L : 563087392374784L;
            }
            if((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= gasTypeGas ? 68157440L : 34078720L;
            }
            if((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= gasTypeKerosene ? 1152921504606848000L : 576460752303424000L;
            }
            if((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= gasTypeLpg ? 281474976714752L : 140737488357376L;
            }
            if((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= gasTypeDiesel ? 71468255805440L : 35734127902720L;
            }
                // A matched option gets R.color.main_text and R.drawable.back_main_rd20, and an
                // unmatched one gets R.color.content_text and R.drawable.back_stroke_gray_rd20;
                // every group below uses the same pair.
                highGasTextColor = getColorFromResource(highGas, gasTypeHighGas ? R.color.main_text : R.color.content_text);
                highGasDrawable = AppCompatResources.getDrawable(highGas.getContext(), gasTypeHighGas ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                gasTextColor = getColorFromResource(gas, gasTypeGas ? R.color.main_text : R.color.content_text);
                gasDrawable = AppCompatResources.getDrawable(gas.getContext(), gasTypeGas ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                keroseneDrawable = AppCompatResources.getDrawable(kerosene.getContext(), gasTypeKerosene ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                keroseneTextColor = getColorFromResource(kerosene, gasTypeKerosene ? R.color.main_text : R.color.content_text);
                lpgDrawable = AppCompatResources.getDrawable(lpg.getContext(), gasTypeLpg ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                lpgTextColor = getColorFromResource(lpg, gasTypeLpg ? R.color.main_text : R.color.content_text);
                dieselDrawable = AppCompatResources.getDrawable(diesel.getContext(), gasTypeDiesel ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                dieselTextColor = getColorFromResource(diesel, gasTypeDiesel ? R.color.main_text : R.color.content_text);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // With useMap null both flags stay false, so exist gets the plain style and
                // nonExist the highlighted one.
                if (useMap != null) {
                    useMapExist = useMap.equalsIgnoreCase(exist.getResources().getString(R.string.exist));
                    useMapNonExist = useMap.equalsIgnoreCase(nonExist.getResources().getString(R.string.exist));
                }
            if((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= useMapExist ? 4210688L : 2105344L;
            }
                // Colors and drawables come from each view's own resources and context, so they
                // follow the configuration that view was inflated with.
                existTextColor = getColorFromResource(exist, useMapExist ? R.color.main_text : R.color.content_text);
                existDrawable = AppCompatResources.getDrawable(exist.getContext(), useMapExist ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
            if((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= !useMapNonExist ? 5368709120L : 2684354560L;
            }
                // "nonExist" is highlighted whenever useMap does not match the "exist" text
                nonExistDrawable = AppCompatResources.getDrawable(nonExist.getContext(), !useMapNonExist ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                nonExistTextColor = getColorFromResource(nonExist, !useMapNonExist ? R.color.main_text : R.color.content_text);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // Eight distance options are checked against their own string resources, ignoring
                // case; a distance string matching none of them leaves all eight plain.
                if (distance != null) {
                    distanceKm4 = distance.equalsIgnoreCase(km4.getResources().getString(R.string.km4));
                    distanceKm10 = distance.equalsIgnoreCase(km10.getResources().getString(R.string.km10));
                    distanceKm5 = distance.equalsIgnoreCase(km5.getResources().getString(R.string.km5));
                    distanceKm15 = distance.equalsIgnoreCase(km15.getResources().getString(R.string.km15));
                    distanceKm20 = distance.equalsIgnoreCase(km20.getResources().getString(R.string.km20));
                    distanceKm1 = distance.equalsIgnoreCase(km1.getResources().getString(R.string.km1));
                    distanceKm3 = distance.equalsIgnoreCase(km3.getResources().getString(R.string.km3));
                    distanceKm2 = distance.equalsIgnoreCase(km2.getResources().getString(R.string.km2));
                }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm4 ? 18014398509481984L : -9214364837600034816L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm10 ? 262144L : 131072L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm5 ? 4611686018695823360L : 2305843009347911680L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm15 ? 17592202821632L : 8796101410816L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm20 ? 17179869184L : 8589934592L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm1 ? 288234774198222848L : 144117387099111424L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm3 ? 4503668346847232L : 2251834173423616L;
            }
            if((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= distanceKm2 ? 72057594037993472L : 36028797018996736L;
            }
                // Each distance option gets its matched or plain color and drawable the same way
                // as the fuel options above.
                km4Drawable = AppCompatResources.getDrawable(km4.getContext(), distanceKm4 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km4TextColor = getColorFromResource(km4, distanceKm4 ? R.color.main_text : R.color.content_text);
                km10Drawable = AppCompatResources.getDrawable(km10.getContext(), distanceKm10 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km10TextColor = getColorFromResource(km10, distanceKm10 ? R.color.main_text : R.color.content_text);
                km5TextColor = getColorFromResource(km5, distanceKm5 ? R.color.main_text : R.color.content_text);
                km5Drawable = AppCompatResources.getDrawable(km5.getContext(), distanceKm5 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km15Drawable = AppCompatResources.getDrawable(km15.getContext(), distanceKm15 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km15TextColor = getColorFromResource(km15, distanceKm15 ? R.color.main_text : R.color.content_text);
                km20TextColor = getColorFromResource(km20, distanceKm20 ? R.color.main_text : R.color.content_text);
                km20Drawable = AppCompatResources.getDrawable(km20.getContext(), distanceKm20 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km1TextColor = getColorFromResource(km1, distanceKm1 ? R.color.main_text : R.color.content_text);
                km1Drawable = AppCompatResources.getDrawable(km1.getContext(), distanceKm1 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km3TextColor = getColorFromResource(km3, distanceKm3 ? R.color.main_text : R.color.content_text);
                km3Drawable = AppCompatResources.getDrawable(km3.getContext(), distanceKm3 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
                km2TextColor = getColorFromResource(km2, distanceKm2 ? R.color.main_text : R.color.content_text);
                km2Drawable = AppCompatResources.getDrawable(km2.getContext(), distanceKm2 ? R.drawable.back_main_rd20 : R.drawable.back_stroke_gray_rd20);
        }
        // The apply phase tests the same masks again; for example, the 0x40 bit set by setDistance
        // falls only inside the 0x140 mask, not inside 0x101 or 0x104.
        if ((dirtyFlags & 0x101L) != 0) {
            // Each option gets its background first and then its text color, using the values
            // worked out in the compute phase above.
            ViewBindingAdapter.setBackground(this.diesel, dieselDrawable);
            this.diesel.setTextColor(dieselTextColor);
            ViewBindingAdapter.setBackground(this.gas, gasDrawable);
            this.gas.setTextColor(gasTextColor);
            ViewBindingAdapter.setBackground(this.highGas, highGasDrawable);
            this.highGas.setTextColor(highGasTextColor);
            ViewBindingAdapter.setBackground(this.kerosene, keroseneDrawable);
            this.kerosene.setTextColor(keroseneTextColor);
            ViewBindingAdapter.setBackground(this.lpg, lpgDrawable);
            this.lpg.setTextColor(lpgTextColor);
        }
        // The exist and nonExist views are always set together, so the two choices are always
        // restyled as a pair.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapter.setBackground(this.exist, existDrawable);
            this.exist.setTextColor(existTextColor);
            ViewBindingAdapter.setBackground(this.nonExist, nonExistDrawable);
            this.nonExist.setTextColor(nonExistTextColor);
        }
        // All eight distance options are rewritten together, which clears the highlight from the
        // option that was matched before.
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setBackground(this.km1, km1Drawable);
            this.km1.setTextColor(km1TextColor);
            ViewBindingAdapter.setBackground(this.km10, km10Drawable);
            this.km10.setTextColor(km10TextColor);
            ViewBindingAdapter.setBackground(this.km15, km15Drawable);
            this.km15.setTextColor(km15TextColor);
            ViewBindingAdapter.setBackground(this.km2, km2Drawable);
            this.km2.setTextColor(km2TextColor);
            ViewBindingAdapter.setBackground(this.km20, km20Drawable);
            this.km20.setTextColor(km20TextColor);
            ViewBindingAdapter.setBackground(this.km3, km3Drawable);
            this.km3.setTextColor(km3TextColor);
            ViewBindingAdapter.setBackground(this.km4, km4Drawable);
            this.km4.setTextColor(km4TextColor);
            ViewBindingAdapter.setBackground(this.km5, km5Drawable);
            this.km5.setTextColor(km5TextColor);
        }
    }
    // dirty flags: 0x1 gasType, 0x4 useMap, 0x40 distance, 0x100 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second flag word: invalidateAll and executeBindings reset it to zero and
     * hasPendingBindings checks it, but no setter here sets its bits. The all-ones start value of
     * both words is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
