/*
 * Base binding for the fragment_local layout: it keeps sixteen of its views as final fields and
 * ten @Bindable values, among them a ListOSModel and two SigunModel instances, each with a getter
 * and an abstract setter. A subclass implements the setters, so how a new value marks the binding
 * dirty and which views it refreshes are decided there; this class only returns what the subclass
 * stored in the protected fields. The static inflate and bind methods all resolve to
 * R.layout.fragment_local and use the default DataBindingUtil component unless one is given.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;
import com.lge.opinet.model.ListOSModel;
import com.lge.opinet.model.SigunModel;

public abstract class FragmentLocalBinding extends ViewDataBinding {
    @NonNull
    public final TextView allAvgNum;
    @NonNull
    public final TextView avgNum;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView diesel;
    @NonNull
    public final TextView gas;
    @NonNull
    public final TextView gugun;
    @NonNull
    public final RelativeLayout gugunLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView localText;
    @NonNull
    public final TextView localText2;
    @NonNull
    public final TextView lpg;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextView sido;
    @NonNull
    public final RelativeLayout sidoLayout;
    @NonNull
    public final LinearLayout sidogugun;
    @NonNull
    public final TextView todayDate;
    /**
     * The bindable fields are protected so the subclass setters can assign them; each stays null
     * until its setter runs, and its getter then returns null.
     */
    @Bindable
    protected Boolean mIsCharge;
    @Bindable
    protected String mGasType;
    @Bindable
    protected String mDayType;
    @Bindable
    protected String mDistance;
    @Bindable
    protected String mMileage;
    @Bindable
    protected String mUseMap;
    @Bindable
    protected String mNavi;
    @Bindable
    protected ListOSModel mViewModel;
    @Bindable
    protected SigunModel mSigunAvgViewModel;
    @Bindable
    protected SigunModel mAllAvgViewModel;
    /**
     * The sixteen views arrive already located and are stored as given; _localFieldCount is the
     * number of observable slots the subclass registers.
     */
    protected FragmentLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allAvgNum, TextView avgNum, LinearLayout container, TextView diesel, TextView gas,
        TextView gugun, RelativeLayout gugunLayout, RecyclerView list, TextView localText,
        TextView localText2, TextView lpg, NestedScrollView scrollContent, TextView sido,
        RelativeLayout sidoLayout, LinearLayout sidogugun, TextView todayDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAvgNum = allAvgNum;
        this.avgNum = avgNum;
        this.container = container;
        this.diesel = diesel;
        this.gas = gas;
        this.gugun = gugun;
        this.gugunLayout = gugunLayout;
        this.list = list;
        this.localText = localText;
        this.localText2 = localText2;
        this.lpg = lpg;
        this.scrollContent = scrollContent;
        this.sido = sido;
        this.sidoLayout = sidoLayout;
        this.sidogugun = sidogugun;
        this.todayDate = todayDate;
    }
    /**
     * Every setter below is abstract, so a value set here reaches the views only through the
     * subclass's setter logic.
     */
    public abstract void setIsCharge(@Nullable Boolean IsCharge);
    @Nullable
    public Boolean getIsCharge() {
        return mIsCharge;
    }
    public abstract void setGasType(@Nullable String GasType);
    @Nullable
    public String getGasType() {
        return mGasType;
    }
    public abstract void setDayType(@Nullable String DayType);
    @Nullable
    public String getDayType() {
        return mDayType;
    }
    public abstract void setDistance(@Nullable String Distance);
    @Nullable
    public String getDistance() {
        return mDistance;
    }
    public abstract void setMileage(@Nullable String Mileage);
    @Nullable
    public String getMileage() {
        return mMileage;
    }
    public abstract void setUseMap(@Nullable String UseMap);
    @Nullable
    public String getUseMap() {
        return mUseMap;
    }
    public abstract void setNavi(@Nullable String Navi);
    @Nullable
    public String getNavi() {
        return mNavi;
    }
    /**
     * The view model is a ListOSModel, while the two average view models below share the
     * SigunModel type.
     */
    public abstract void setViewModel(@Nullable ListOSModel ViewModel);
    @Nullable
    public ListOSModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSigunAvgViewModel(@Nullable SigunModel SigunAvgViewModel);
    @Nullable
    public SigunModel getSigunAvgViewModel() {
        return mSigunAvgViewModel;
    }
    public abstract void setAllAvgViewModel(@Nullable SigunModel AllAvgViewModel);
    @Nullable
    public SigunModel getAllAvgViewModel() {
        return mAllAvgViewModel;
    }
    /**
     * Uses the default component; root and attachToRoot follow LayoutInflater rules, with root
     * only supplying layout parameters when attachToRoot is false.
     */
    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overload that every root-taking inflate call ends in; it passes
     * R.layout.fragment_local to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalBinding>inflateInternal(inflater, R.layout.fragment_local, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalBinding>inflateInternal(inflater, R.layout.fragment_local, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocalBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type because the layout id determines
        // which binding is created.
        return (FragmentLocalBinding)bind(component, view, R.layout.fragment_local);
    }
}
