/*
 * Declares the view references and eight bindable variables for the fragment_home layout, with
 * static factories that inflate the layout or attach to an existing view. A concrete subclass
 * supplies the views through the constructor and implements each abstract setter, so the subclass
 * decides how values reach the views. This class only holds the fields and returns them from the
 * getters. Gas and diesel data come in matched pairs of variables of the same type. The factories
 * without a component argument use DataBindingUtil's default component.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lge.opinet.R;
import com.lge.opinet.model.GasStationModel;
import com.lge.opinet.model.MainModel;
import com.lge.opinet.model.SigunModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView chatbot;

  @NonNull
  public final TextView def;

  /**
   * The regional, national and local price TextViews are only held here; nothing in this class
   * writes their text.
   */
  @NonNull
  public final TextView dieselLocal;

  @NonNull
  public final TextView dieselNation;

  @NonNull
  public final TextView dieselNationAvgChange;

  @NonNull
  public final TextView dieselNationAvgPrice;

  @NonNull
  public final TextView dieselPrice;

  @NonNull
  public final TextView dieselRegionalAvgChange;

  @NonNull
  public final TextView dieselRegionalAvgPrice;

  @NonNull
  public final RelativeLayout findLayout;

  @NonNull
  public final TextView gasLocal;

  @NonNull
  public final TextView gasNation;

  @NonNull
  public final TextView gasNationAvgChange;

  @NonNull
  public final TextView gasNationAvgPrice;

  @NonNull
  public final TextView gasPrice;

  @NonNull
  public final TextView gasRegionalAvgChange;

  @NonNull
  public final TextView gasRegionalAvgPrice;

  @NonNull
  public final RelativeLayout local;

  @NonNull
  public final LinearLayout near;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout noticeMore;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final LinearLayout priceMore;

  @NonNull
  public final RelativeLayout route;

  @NonNull
  public final TextView textDiesel;

  @NonNull
  public final TextView textGas;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView urea;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpPartners;

  /**
   * The gas and diesel variables share the MainModel type, so passing one to the other's setter
   * still compiles. The SigunModel and GasStationModel pairs behave the same way, so callers must
   * keep each pair straight themselves.
   */
  @Bindable
  protected MainModel mGasModel;

  @Bindable
  protected MainModel mDieselModel;

  @Bindable
  protected SigunModel mLocalGasModel;

  @Bindable
  protected SigunModel mLocalDieselModel;

  @Bindable
  protected GasStationModel mNowGasModel;

  @Bindable
  protected GasStationModel mNowDieselModel;

  /**
   * These are boxed types, so null is a valid value and the getters can return it; code that
   * unboxes them must check for null first.
   */
  @Bindable
  protected Boolean mIsChange;

  @Bindable
  protected Integer mBottomSize;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the views
   * follow in the same order as the fields they fill.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout banner, ImageView btnNext, ImageView btnPrev, ImageView chatbot, TextView def,
      TextView dieselLocal, TextView dieselNation, TextView dieselNationAvgChange,
      TextView dieselNationAvgPrice, TextView dieselPrice, TextView dieselRegionalAvgChange,
      TextView dieselRegionalAvgPrice, RelativeLayout findLayout, TextView gasLocal,
      TextView gasNation, TextView gasNationAvgChange, TextView gasNationAvgPrice,
      TextView gasPrice, TextView gasRegionalAvgChange, TextView gasRegionalAvgPrice,
      RelativeLayout local, LinearLayout near, TextView noticeContent, LinearLayout noticeLayout,
      LinearLayout noticeMore, TextView noticeTitle, LinearLayout priceMore,
      RelativeLayout route, TextView textDiesel, TextView textGas, TextView tvTitle, TextView urea,
      ViewPager2 viewPager, ViewPager2 vpPartners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.chatbot = chatbot;
    this.def = def;
    this.dieselLocal = dieselLocal;
    this.dieselNation = dieselNation;
    this.dieselNationAvgChange = dieselNationAvgChange;
    this.dieselNationAvgPrice = dieselNationAvgPrice;
    this.dieselPrice = dieselPrice;
    this.dieselRegionalAvgChange = dieselRegionalAvgChange;
    this.dieselRegionalAvgPrice = dieselRegionalAvgPrice;
    this.findLayout = findLayout;
    this.gasLocal = gasLocal;
    this.gasNation = gasNation;
    this.gasNationAvgChange = gasNationAvgChange;
    this.gasNationAvgPrice = gasNationAvgPrice;
    this.gasPrice = gasPrice;
    this.gasRegionalAvgChange = gasRegionalAvgChange;
    this.gasRegionalAvgPrice = gasRegionalAvgPrice;
    this.local = local;
    this.near = near;
    this.noticeContent = noticeContent;
    this.noticeLayout = noticeLayout;
    this.noticeMore = noticeMore;
    this.noticeTitle = noticeTitle;
    this.priceMore = priceMore;
    this.route = route;
    this.textDiesel = textDiesel;
    this.textGas = textGas;
    this.tvTitle = tvTitle;
    this.urea = urea;
    this.viewPager = viewPager;
    this.vpPartners = vpPartners;
  }

  /**
   * The getter after each abstract setter only returns the protected field. This class keeps no
   * dirty flags, so storing the value and rebinding after a set depend entirely on the subclass.
   */
  public abstract void setGasModel(@Nullable MainModel gasModel);

  @Nullable
  public MainModel getGasModel() {
    return mGasModel;
  }

  public abstract void setDieselModel(@Nullable MainModel dieselModel);

  @Nullable
  public MainModel getDieselModel() {
    return mDieselModel;
  }

  public abstract void setLocalGasModel(@Nullable SigunModel localGasModel);

  @Nullable
  public SigunModel getLocalGasModel() {
    return mLocalGasModel;
  }

  public abstract void setLocalDieselModel(@Nullable SigunModel localDieselModel);

  @Nullable
  public SigunModel getLocalDieselModel() {
    return mLocalDieselModel;
  }

  public abstract void setNowGasModel(@Nullable GasStationModel nowGasModel);

  @Nullable
  public GasStationModel getNowGasModel() {
    return mNowGasModel;
  }

  public abstract void setNowDieselModel(@Nullable GasStationModel nowDieselModel);

  @Nullable
  public GasStationModel getNowDieselModel() {
    return mNowDieselModel;
  }

  public abstract void setIsChange(@Nullable Boolean isChange);

  @Nullable
  public Boolean getIsChange() {
    return mIsChange;
  }

  public abstract void setBottomSize(@Nullable Integer bottomSize);

  @Nullable
  public Integer getBottomSize() {
    return mBottomSize;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot false,
    // root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns its binding, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the XML root are not applied until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from fragment_home without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
