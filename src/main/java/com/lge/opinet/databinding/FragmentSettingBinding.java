/*
 * Abstract binding for the settings fragment layout. It holds final references to the layout's
 * views and eight @Bindable variables: isCharge, gasType, distance, mileage, useMap, navi, isEmpty
 * and text. Each variable has a plain getter, but its setter is abstract, so a concrete subclass
 * decides how a new value is stored and whether it triggers a rebind. The static inflate and bind
 * methods create or attach a binding for R.layout.fragment_setting, and the overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lge.opinet.R;

/**
 * The variable fields are protected so that subclass setters can write them. The getters read them
 * directly, without the locking that dirty flags use.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsCharge;

  @Bindable
  protected String mGasType;

  @Bindable
  protected String mDistance;

  @Bindable
  protected String mMileage;

  @Bindable
  protected String mUseMap;

  @Bindable
  protected String mNavi;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Declared as Integer rather than int, so it can be null before any value is set, like the two
   * Boolean variables.
   */
  @Bindable
  protected Integer mText;

  /**
   * Filled once by the constructor from views the subclass has mapped. Being final, these
   * references cannot be reassigned later.
   */
  public final RelativeLayout base;

  public final TextView carName;

  public final TextView diesel;

  public final TextView exist;

  public final RelativeLayout findLayout;

  public final TextView firstPage;

  public final RelativeLayout firstType;

  public final TextView fuelEff;

  public final TextView gas;

  public final TextView highGas;

  /**
   * One of the two editable views; nothing in this class reads their text or ties it to a
   * variable.
   */
  public final EditText inputFuel;

  public final EditText inputLiter;

  public final RecyclerView itemGasStation;

  public final RecyclerView itemNavi;

  public final TextView kerosene;

  public final TextView km1;

  public final TextView km10;

  public final TextView km15;

  public final TextView km2;

  public final TextView km20;

  public final TextView km3;

  public final TextView km4;

  public final TextView km5;

  public final TextView loadpref;

  public final TextView lpg;

  public final TextView nonExist;

  public final TextView reset;

  public final TextView save;

  public final TextView savepref;

  public final TextView title;

  /**
   * The parameters follow the alphabetical order of the field names (km1, km10, km15, km2
   * included). The subclass must pass its mapped views in exactly this order, because two
   * same-typed views given in the wrong order would silently land in each other's fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout base, TextView carName, TextView diesel, TextView exist,
      RelativeLayout findLayout, TextView firstPage, RelativeLayout firstType, TextView fuelEff,
      TextView gas, TextView highGas, EditText inputFuel, EditText inputLiter,
      RecyclerView itemGasStation, RecyclerView itemNavi, TextView kerosene, TextView km1,
      TextView km10, TextView km15, TextView km2, TextView km20, TextView km3, TextView km4,
      TextView km5, TextView loadpref, TextView lpg, TextView nonExist, TextView reset, TextView save,
      TextView savepref, TextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.carName = carName;
    this.diesel = diesel;
    this.exist = exist;
    this.findLayout = findLayout;
    this.firstPage = firstPage;
    this.firstType = firstType;
    this.fuelEff = fuelEff;
    this.gas = gas;
    this.highGas = highGas;
    this.inputFuel = inputFuel;
    this.inputLiter = inputLiter;
    this.itemGasStation = itemGasStation;
    this.itemNavi = itemNavi;
    this.kerosene = kerosene;
    this.km1 = km1;
    this.km10 = km10;
    this.km15 = km15;
    this.km2 = km2;
    this.km20 = km20;
    this.km3 = km3;
    this.km4 = km4;
    this.km5 = km5;
    this.loadpref = loadpref;
    this.lpg = lpg;
    this.nonExist = nonExist;
    this.reset = reset;
    this.save = save;
    this.savepref = savepref;
    this.title = title;
  }

  /**
   * Abstract: the subclass decides whether setting this value marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setIsCharge(Boolean isCharge);

  public Boolean getIsCharge() {
    // Returns the last stored value, which is null until a setter stores one.
    return mIsCharge;
  }

  public abstract void setGasType(String gasType);

  public String getGasType() {
    return mGasType;
  }

  public abstract void setDistance(String distance);

  public String getDistance() {
    return mDistance;
  }

  public abstract void setMileage(String mileage);

  public String getMileage() {
    return mMileage;
  }

  public abstract void setUseMap(String useMap);

  public String getUseMap() {
    return mUseMap;
  }

  public abstract void setNavi(String navi);

  public String getNavi() {
    return mNavi;
  }

  public abstract void setIsEmpty(Boolean isEmpty);

  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Takes an Integer, so null is accepted here as it is for the other variables.
   */
  public abstract void setText(Integer text);

  public Integer getText() {
    return mText;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting with root as its parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated fragment_setting view. The cast assumes the view was inflated
    // from that layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
