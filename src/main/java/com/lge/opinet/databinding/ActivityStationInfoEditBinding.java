/*
 * Declares what the station-info edit screen's binding exposes: public final references to the
 * layout's views, protected @Bindable slots for an OnerModel, a StationInfoEditModel and five
 * Boolean toggles, and static factories that inflate or bind R.layout.activity_station_info_edit.
 * The setters are abstract, so the concrete subclass decides how each value marks views for
 * refresh. The getters return the last value stored, or null before any setter call. Every factory
 * ends in ViewDataBinding, which builds the binding registered for this layout.
 */
package com.lge.opinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lge.opinet.R;
import com.lge.opinet.model.OnerModel;
import com.lge.opinet.model.StationInfoEditModel;

public abstract class ActivityStationInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView conven;

  @NonNull
  public final TextView cs;

  @NonNull
  public final EditText etcEdit;

  @NonNull
  public final EditText eventEdit;

  @NonNull
  public final TextView maint;

  @NonNull
  public final EditText saleEdit;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView self24;

  @NonNull
  public final TextView setInfo;

  @NonNull
  public final TextView wash;

  /**
   * Written by the subclass's setOner; in this class only getOner reads it.
   */
  @Bindable
  protected OnerModel mOner;

  /**
   * The subclass's setInfo stores the model here after subscribing to its changes, so later edits
   * to the model can refresh the edit boxes.
   */
  @Bindable
  protected StationInfoEditModel mInfo;

  /**
   * The five toggle slots are nullable; the subclass unboxes them with safeUnbox, so null behaves
   * as false.
   */
  @Bindable
  protected Boolean mIsWash;

  @Bindable
  protected Boolean mIsMaint;

  @Bindable
  protected Boolean mIsCVS;

  @Bindable
  protected Boolean mIs24;

  @Bindable
  protected Boolean mIsCs;

  /**
   * _localFieldCount is the number of observable variables the subclass listens to. The view
   * arguments must already be cast from the mapped bindings array, as the subclass's constructor
   * does.
   */
  protected ActivityStationInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView conven, TextView cs, EditText etcEdit, EditText eventEdit,
      TextView maint, EditText saleEdit, TextView save, TextView self24, TextView setInfo,
      TextView wash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.conven = conven;
    this.cs = cs;
    this.etcEdit = etcEdit;
    this.eventEdit = eventEdit;
    this.maint = maint;
    this.saleEdit = saleEdit;
    this.save = save;
    this.self24 = self24;
    this.setInfo = setInfo;
    this.wash = wash;
  }

  public abstract void setOner(@Nullable OnerModel oner);

  @Nullable
  public OnerModel getOner() {
    return mOner;
  }

  public abstract void setInfo(@Nullable StationInfoEditModel info);

  @Nullable
  public StationInfoEditModel getInfo() {
    return mInfo;
  }

  public abstract void setIsWash(@Nullable Boolean isWash);

  @Nullable
  public Boolean getIsWash() {
    return mIsWash;
  }

  public abstract void setIsMaint(@Nullable Boolean isMaint);

  @Nullable
  public Boolean getIsMaint() {
    return mIsMaint;
  }

  public abstract void setIsCVS(@Nullable Boolean isCVS);

  @Nullable
  public Boolean getIsCVS() {
    return mIsCVS;
  }

  public abstract void setIs24(@Nullable Boolean is24);

  @Nullable
  public Boolean getIs24() {
    return mIs24;
  }

  public abstract void setIsCs(@Nullable Boolean isCs);

  @Nullable
  public Boolean getIsCs() {
    return mIsCs;
  }

  @NonNull
  public static ActivityStationInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityStationInfoEditBinding>inflateInternal(inflater, R.layout.activity_station_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityStationInfoEditBinding>inflateInternal(inflater, R.layout.activity_station_info_edit, null, false, component);
  }

  public static ActivityStationInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view tree. The result is cast to this type, so the view must
    // come from this layout.
    return (ActivityStationInfoEditBinding)bind(component, view, R.layout.activity_station_info_edit);
  }
}
