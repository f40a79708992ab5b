/*
 * Holds typed references to the views of the fragment_total layout and to the values that layout
 * reads. It also offers the static entry points that build such a holder. A caller gets an
 * instance from inflate, which inflates the layout, or from bind, which wraps a view tree that is
 * already inflated; both pass R.layout.fragment_total to ViewDataBinding and receive the concrete
 * subclass. The caller then pushes data through the setters, the subclass turns those values into
 * view updates, and the getters return whatever was last set.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lge.opinet.R;
import com.lge.opinet.model.NationalDubaiModel;
import com.lge.opinet.model.NationalModel;

/**
 * Abstract so that the view wiring and the refresh logic live in a subclass; the view fields are
 * final and filled once by the constructor, so they never change for the life of an instance.
 */
public abstract class FragmentTotalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diesel;

  @NonNull
  public final TextView dieselDff;

  @NonNull
  public final TextView dubaiDff;

  @NonNull
  public final TextView gas;

  @NonNull
  public final TextView gasDff;

  @NonNull
  public final TextView highGas;

  @NonNull
  public final TextView inGap;

  @NonNull
  public final TextView inPrice;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView lpg;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView quarter;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * The variable fields start null and only a subclass setter writes them, so each getter returns
   * null until its setter has run.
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
  protected Integer mSize;

  @Bindable
  protected NationalModel mGasModel;

  @Bindable
  protected NationalModel mDieselModel;

  @Bindable
  protected NationalDubaiModel mDubai;

  /**
   * Stores each view in the field of the same name, in one fixed parameter order. A subclass must
   * pass the views in exactly this order: most of them are TextView, so swapping two still
   * compiles but wires the wrong view.
   */
  protected FragmentTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView date, TextView diesel, TextView dieselDff,
      TextView dubaiDff, TextView gas, TextView gasDff, TextView highGas, TextView inGap,
      TextView inPrice, LineChart lineChart, RecyclerView list, TextView lpg, TextView month,
      TextView quarter, NestedScrollView scrollContent, TextView todayDate, TextView week,
      TextView year) {
    // _localFieldCount tells the base class how many observable objects it will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.diesel = diesel;
    this.dieselDff = dieselDff;
    this.dubaiDff = dubaiDff;
    this.gas = gas;
    this.gasDff = gasDff;
    this.highGas = highGas;
    this.inGap = inGap;
    this.inPrice = inPrice;
    this.lineChart = lineChart;
    this.list = list;
    this.lpg = lpg;
    this.month = month;
    this.quarter = quarter;
    this.scrollContent = scrollContent;
    this.todayDate = todayDate;
    this.week = week;
    this.year = year;
  }

  /**
   * Each setter is abstract, so the subclass decides whether setting a value also schedules a view
   * refresh or only stores it.
   */
  public abstract void setIsCharge(@Nullable Boolean isCharge);

  @Nullable
  public Boolean getIsCharge() {
    return mIsCharge;
  }

  public abstract void setGasType(@Nullable String gasType);

  @Nullable
  public String getGasType() {
    return mGasType;
  }

  public abstract void setDayType(@Nullable String dayType);

  @Nullable
  public String getDayType() {
    return mDayType;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setMileage(@Nullable String mileage);

  @Nullable
  public String getMileage() {
    return mMileage;
  }

  public abstract void setUseMap(@Nullable String useMap);

  @Nullable
  public String getUseMap() {
    return mUseMap;
  }

  public abstract void setNavi(@Nullable String navi);

  @Nullable
  public String getNavi() {
    return mNavi;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  public abstract void setGasModel(@Nullable NationalModel gasModel);

  @Nullable
  public NationalModel getGasModel() {
    return mGasModel;
  }

  public abstract void setDieselModel(@Nullable NationalModel dieselModel);

  @Nullable
  public NationalModel getDieselModel() {
    return mDieselModel;
  }

  public abstract void setDubai(@Nullable NationalDubaiModel dubai);

  @Nullable
  public NationalDubaiModel getDubai() {
    return mDubai;
  }

  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_total under root. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentTotalBinding>inflateInternal(inflater, R.layout.fragment_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentTotalBinding>inflateInternal(inflater, R.layout.fragment_total, null, false, component);
  }

  public static FragmentTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_total tree; the cast assumes that layout id maps to
    // this binding type.
    return (FragmentTotalBinding)bind(component, view, R.layout.fragment_total);
  }
}
