/*
 * Declares the binding for the fragment_nationwide layout. It holds a final reference to each
 * identified view and seven bindable values that subclasses set through the abstract setters. The
 * static inflate and bind factories go through ViewDataBinding, which creates the concrete
 * subclass. Callers first obtain an instance from one of these factories, then set values or read
 * the view fields.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;

public abstract class FragmentNationwideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView diesel;

  @NonNull
  public final TextView gap;

  @NonNull
  public final TextView gas;

  /**
   * The gh-prefixed and gv-prefixed Guideline fields come one of each for every suffix that the
   * item, pc and ud field groups also use. Each field is only handed in and stored here.
   */
  @NonNull
  public final Guideline ghBusan;

  @NonNull
  public final Guideline ghChungbuk;

  @NonNull
  public final Guideline ghChungnam;

  @NonNull
  public final Guideline ghDaegu;

  @NonNull
  public final Guideline ghDaejeon;

  @NonNull
  public final Guideline ghGangwon;

  @NonNull
  public final Guideline ghGwangju;

  @NonNull
  public final Guideline ghGyeongbuk;

  @NonNull
  public final Guideline ghGyeonggi;

  @NonNull
  public final Guideline ghGyeongnam;

  @NonNull
  public final Guideline ghIncheon;

  @NonNull
  public final Guideline ghJeju;

  @NonNull
  public final Guideline ghJeonbuk;

  @NonNull
  public final Guideline ghJeonnam;

  @NonNull
  public final Guideline ghSejong;

  @NonNull
  public final Guideline ghSeoul;

  @NonNull
  public final Guideline ghUlsan;

  @NonNull
  public final Guideline gvBusan;

  @NonNull
  public final Guideline gvChungbuk;

  @NonNull
  public final Guideline gvChungnam;

  @NonNull
  public final Guideline gvDaegu;

  @NonNull
  public final Guideline gvDaejeon;

  @NonNull
  public final Guideline gvGangwon;

  @NonNull
  public final Guideline gvGwangju;

  @NonNull
  public final Guideline gvGyeongbuk;

  @NonNull
  public final Guideline gvGyeonggi;

  @NonNull
  public final Guideline gvGyeongnam;

  @NonNull
  public final Guideline gvIncheon;

  @NonNull
  public final Guideline gvJeju;

  @NonNull
  public final Guideline gvJeonbuk;

  @NonNull
  public final Guideline gvJeonnam;

  @NonNull
  public final Guideline gvSejong;

  @NonNull
  public final Guideline gvSeoul;

  @NonNull
  public final Guideline gvUlsan;

  /**
   * One LinearLayout for each suffix shared with the Guideline, pc and ud groups.
   */
  @NonNull
  public final LinearLayout itemBusan;

  @NonNull
  public final LinearLayout itemChungbuk;

  @NonNull
  public final LinearLayout itemChungnam;

  @NonNull
  public final LinearLayout itemDaegu;

  @NonNull
  public final LinearLayout itemDaejeon;

  @NonNull
  public final LinearLayout itemGangwon;

  @NonNull
  public final LinearLayout itemGwangju;

  @NonNull
  public final LinearLayout itemGyeongbuk;

  @NonNull
  public final LinearLayout itemGyeonggi;

  @NonNull
  public final LinearLayout itemGyeongnam;

  @NonNull
  public final LinearLayout itemIncheon;

  @NonNull
  public final LinearLayout itemJeju;

  @NonNull
  public final LinearLayout itemJeonbuk;

  @NonNull
  public final LinearLayout itemJeonnam;

  @NonNull
  public final LinearLayout itemSejong;

  @NonNull
  public final LinearLayout itemSeoul;

  @NonNull
  public final LinearLayout itemUlsan;

  @NonNull
  public final TextView lpg;

  /**
   * The pc-prefixed TextViews, one for each suffix. No code in this class writes their text.
   */
  @NonNull
  public final TextView pcBusan;

  @NonNull
  public final TextView pcChungbuk;

  @NonNull
  public final TextView pcChungnam;

  @NonNull
  public final TextView pcDaegu;

  @NonNull
  public final TextView pcDaejeon;

  @NonNull
  public final TextView pcGangwon;

  @NonNull
  public final TextView pcGwangju;

  @NonNull
  public final TextView pcGyeongbuk;

  @NonNull
  public final TextView pcGyeonggi;

  @NonNull
  public final TextView pcGyeongnam;

  @NonNull
  public final TextView pcIncheon;

  @NonNull
  public final TextView pcJeju;

  @NonNull
  public final TextView pcJeonbuk;

  @NonNull
  public final TextView pcJeonnam;

  @NonNull
  public final TextView pcSejong;

  @NonNull
  public final TextView pcSeoul;

  @NonNull
  public final TextView pcUlsan;

  /**
   * Standalone views with no suffix, stored like the rest.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView todayDate;

  /**
   * The ud-prefixed TextViews, one for each suffix, matching the pc group.
   */
  @NonNull
  public final TextView udBusan;

  @NonNull
  public final TextView udChungbuk;

  @NonNull
  public final TextView udChungnam;

  @NonNull
  public final TextView udDaegu;

  @NonNull
  public final TextView udDaejeon;

  @NonNull
  public final TextView udGangwon;

  @NonNull
  public final TextView udGwangju;

  @NonNull
  public final TextView udGyeongbuk;

  @NonNull
  public final TextView udGyeonggi;

  @NonNull
  public final TextView udGyeongnam;

  @NonNull
  public final TextView udIncheon;

  @NonNull
  public final TextView udJeju;

  @NonNull
  public final TextView udJeonbuk;

  @NonNull
  public final TextView udJeonnam;

  @NonNull
  public final TextView udSejong;

  @NonNull
  public final TextView udSeoul;

  @NonNull
  public final TextView udUlsan;

  @Bindable
  protected String mDayType;

  @Bindable
  protected String mDistance;

  @Bindable
  protected String mGasType;

  /**
   * Boxed, so null (never set) stays distinct from false.
   */
  @Bindable
  protected Boolean mIsCharge;

  @Bindable
  protected String mMileage;

  @Bindable
  protected String mNavi;

  @Bindable
  protected String mUseMap;

  /**
   * A subclass passes views cast from its bindings array in exactly this parameter order. Swapping
   * two arguments of the same type would still compile but would bind the wrong view.
   * _localFieldCount sets how many observable slots updateRegistration may use.
   */
  protected FragmentNationwideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView diesel, TextView gap, TextView gas, Guideline ghBusan,
      Guideline ghChungbuk, Guideline ghChungnam, Guideline ghDaegu, Guideline ghDaejeon,
      Guideline ghGangwon, Guideline ghGwangju, Guideline ghGyeongbuk, Guideline ghGyeonggi,
      Guideline ghGyeongnam, Guideline ghIncheon, Guideline ghJeju, Guideline ghJeonbuk,
      Guideline ghJeonnam, Guideline ghSejong, Guideline ghSeoul, Guideline ghUlsan, Guideline gvBusan,
      Guideline gvChungbuk, Guideline gvChungnam, Guideline gvDaegu, Guideline gvDaejeon,
      Guideline gvGangwon, Guideline gvGwangju, Guideline gvGyeongbuk, Guideline gvGyeonggi,
      Guideline gvGyeongnam, Guideline gvIncheon, Guideline gvJeju, Guideline gvJeonbuk,
      Guideline gvJeonnam, Guideline gvSejong, Guideline gvSeoul, Guideline gvUlsan,
      LinearLayout itemBusan, LinearLayout itemChungbuk, LinearLayout itemChungnam,
      LinearLayout itemDaegu, LinearLayout itemDaejeon, LinearLayout itemGangwon,
      LinearLayout itemGwangju, LinearLayout itemGyeongbuk, LinearLayout itemGyeonggi,
      LinearLayout itemGyeongnam, LinearLayout itemIncheon, LinearLayout itemJeju,
      LinearLayout itemJeonbuk, LinearLayout itemJeonnam, LinearLayout itemSejong,
      LinearLayout itemSeoul, LinearLayout itemUlsan, TextView lpg, TextView pcBusan,
      TextView pcChungbuk, TextView pcChungnam, TextView pcDaegu, TextView pcDaejeon,
      TextView pcGangwon, TextView pcGwangju, TextView pcGyeongbuk, TextView pcGyeonggi,
      TextView pcGyeongnam, TextView pcIncheon, TextView pcJeju, TextView pcJeonbuk,
      TextView pcJeonnam, TextView pcSejong, TextView pcSeoul, TextView pcUlsan, TextView price,
      NestedScrollView scrollContent, TextView todayDate, TextView udBusan, TextView udChungbuk,
      TextView udChungnam, TextView udDaegu, TextView udDaejeon, TextView udGangwon,
      TextView udGwangju, TextView udGyeongbuk, TextView udGyeonggi, TextView udGyeongnam,
      TextView udIncheon, TextView udJeju, TextView udJeonbuk, TextView udJeonnam,
      TextView udSejong, TextView udSeoul, TextView udUlsan) {
    // The base class is set up first; only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.diesel = diesel;
    this.gap = gap;
    this.gas = gas;
    this.ghBusan = ghBusan;
    this.ghChungbuk = ghChungbuk;
    this.ghChungnam = ghChungnam;
    this.ghDaegu = ghDaegu;
    this.ghDaejeon = ghDaejeon;
    this.ghGangwon = ghGangwon;
    this.ghGwangju = ghGwangju;
    this.ghGyeongbuk = ghGyeongbuk;
    this.ghGyeonggi = ghGyeonggi;
    this.ghGyeongnam = ghGyeongnam;
    this.ghIncheon = ghIncheon;
    this.ghJeju = ghJeju;
    this.ghJeonbuk = ghJeonbuk;
    this.ghJeonnam = ghJeonnam;
    this.ghSejong = ghSejong;
    this.ghSeoul = ghSeoul;
    this.ghUlsan = ghUlsan;
    this.gvBusan = gvBusan;
    this.gvChungbuk = gvChungbuk;
    this.gvChungnam = gvChungnam;
    this.gvDaegu = gvDaegu;
    this.gvDaejeon = gvDaejeon;
    this.gvGangwon = gvGangwon;
    this.gvGwangju = gvGwangju;
    this.gvGyeongbuk = gvGyeongbuk;
    this.gvGyeonggi = gvGyeonggi;
    this.gvGyeongnam = gvGyeongnam;
    this.gvIncheon = gvIncheon;
    this.gvJeju = gvJeju;
    this.gvJeonbuk = gvJeonbuk;
    this.gvJeonnam = gvJeonnam;
    this.gvSejong = gvSejong;
    this.gvSeoul = gvSeoul;
    this.gvUlsan = gvUlsan;
    this.itemBusan = itemBusan;
    this.itemChungbuk = itemChungbuk;
    this.itemChungnam = itemChungnam;
    this.itemDaegu = itemDaegu;
    this.itemDaejeon = itemDaejeon;
    this.itemGangwon = itemGangwon;
    this.itemGwangju = itemGwangju;
    this.itemGyeongbuk = itemGyeongbuk;
    this.itemGyeonggi = itemGyeonggi;
    this.itemGyeongnam = itemGyeongnam;
    this.itemIncheon = itemIncheon;
    this.itemJeju = itemJeju;
    this.itemJeonbuk = itemJeonbuk;
    this.itemJeonnam = itemJeonnam;
    this.itemSejong = itemSejong;
    this.itemSeoul = itemSeoul;
    this.itemUlsan = itemUlsan;
    this.lpg = lpg;
    this.pcBusan = pcBusan;
    this.pcChungbuk = pcChungbuk;
    this.pcChungnam = pcChungnam;
    this.pcDaegu = pcDaegu;
    this.pcDaejeon = pcDaejeon;
    this.pcGangwon = pcGangwon;
    this.pcGwangju = pcGwangju;
    this.pcGyeongbuk = pcGyeongbuk;
    this.pcGyeonggi = pcGyeonggi;
    this.pcGyeongnam = pcGyeongnam;
    this.pcIncheon = pcIncheon;
    this.pcJeju = pcJeju;
    this.pcJeonbuk = pcJeonbuk;
    this.pcJeonnam = pcJeonnam;
    this.pcSejong = pcSejong;
    this.pcSeoul = pcSeoul;
    this.pcUlsan = pcUlsan;
    this.price = price;
    this.scrollContent = scrollContent;
    this.todayDate = todayDate;
    this.udBusan = udBusan;
    this.udChungbuk = udChungbuk;
    this.udChungnam = udChungnam;
    this.udDaegu = udDaegu;
    this.udDaejeon = udDaejeon;
    this.udGangwon = udGangwon;
    this.udGwangju = udGwangju;
    this.udGyeongbuk = udGyeongbuk;
    this.udGyeonggi = udGyeonggi;
    this.udGyeongnam = udGyeongnam;
    this.udIncheon = udIncheon;
    this.udJeju = udJeju;
    this.udJeonbuk = udJeonbuk;
    this.udJeonnam = udJeonnam;
    this.udSejong = udSejong;
    this.udSeoul = udSeoul;
    this.udUlsan = udUlsan;
  }

  /**
   * Abstract, so each subclass decides whether setting a value marks it dirty and requests a
   * rebind, or only stores it.
   */
  public abstract void setDayType(@Nullable String DayType);

  public abstract void setDistance(@Nullable String Distance);

  public abstract void setGasType(@Nullable String GasType);

  public abstract void setIsCharge(@Nullable Boolean IsCharge);

  public abstract void setMileage(@Nullable String Mileage);

  public abstract void setNavi(@Nullable String Navi);

  public abstract void setUseMap(@Nullable String UseMap);

  /**
   * Getters return the last stored value, which is null until the matching setter runs.
   */
  @Nullable
  public Boolean getIsCharge() {
    return mIsCharge;
  }

  @Nullable
  public String getGasType() {
    return mGasType;
  }

  @Nullable
  public String getDayType() {
    return mDayType;
  }

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  @Nullable
  public String getMileage() {
    return mMileage;
  }

  @Nullable
  public String getUseMap() {
    return mUseMap;
  }

  @Nullable
  public String getNavi() {
    return mNavi;
  }

  /**
   * Uses the default binding component, then follows the overload below.
   */
  @NonNull
  public static FragmentNationwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_nationwide under root, adding the view to root only when
   * attachToRoot is true, and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentNationwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNationwideBinding>inflateInternal(inflater, R.layout.fragment_nationwide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add binding.getRoot() to a
   * parent itself.
   */
  @NonNull
  public static FragmentNationwideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNationwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNationwideBinding>inflateInternal(inflater, R.layout.fragment_nationwide, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from fragment_nationwide, so its binding can
   * be located or created.
   */
  public static FragmentNationwideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNationwideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind is not typed to this class.
    return (FragmentNationwideBinding)bind(component, view, R.layout.fragment_nationwide);
  }
}
