/*
 * Binds the etc_select layout's views: inflate builds that layout detached and hands it to bind,
 * which finds twenty-two required children by id in a fixed order and either returns a binding
 * holding them or throws for the first one missing. Every field is final and set once by the
 * private constructor, so a binding in hand holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lge.opinet.R;

/**
 * View binding for etc_select: the facility icons, the brand buttons with their labels, OK and
     cancel.
 */
public final class EtcSelectBinding implements ViewBinding {
  /**
   * The inflated layout itself, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Each brand entry is a LinearLayout rather than a Button, so a click listener goes on the
   * layout; its label is the TextView field with the same suffix, such as tvGs for btnGs.
   */
  @NonNull
  public final LinearLayout btnE1;

  @NonNull
  public final LinearLayout btnGs;

  @NonNull
  public final LinearLayout btnHd;

  /**
   * OK and cancel are typed Button, unlike the LinearLayout brand entries.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout btnPb;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnSk;

  @NonNull
  public final LinearLayout btnSkGas;

  @NonNull
  public final LinearLayout btnSoil;

  /**
   * Four facility images; unlike the brand entries they have no label fields.
   */
  @NonNull
  public final ImageView iv24;

  @NonNull
  public final ImageView ivCvs;

  @NonNull
  public final ImageView ivMaint;

  @NonNull
  public final ImageView ivWash;

  @NonNull
  public final TextView tvE1;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvSkGas;

  @NonNull
  public final TextView tvSoil;

  /**
   * Only bind calls this, after all twenty-two lookups have succeeded.
   */
  private EtcSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull
      LinearLayout btnE1, @NonNull LinearLayout btnGs, @NonNull LinearLayout btnHd, @NonNull Button
      btnOk, @NonNull LinearLayout btnPb, @NonNull LinearLayout btnSave, @NonNull LinearLayout
      btnSk, @NonNull LinearLayout btnSkGas, @NonNull LinearLayout btnSoil, @NonNull ImageView iv24,
      @NonNull ImageView ivCvs, @NonNull ImageView ivMaint, @NonNull ImageView ivWash, @NonNull
      TextView tvE1, @NonNull TextView tvGs, @NonNull TextView tvHd, @NonNull TextView tvPb,
      @NonNull TextView tvSave, @NonNull TextView tvSk, @NonNull TextView tvSkGas, @NonNull TextView
      tvSoil) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnE1 = btnE1;
    this.btnGs = btnGs;
    this.btnHd = btnHd;
    this.btnOk = btnOk;
    this.btnPb = btnPb;
    this.btnSave = btnSave;
    this.btnSk = btnSk;
    this.btnSkGas = btnSkGas;
    this.btnSoil = btnSoil;
    this.iv24 = iv24;
    this.ivCvs = ivCvs;
    this.ivMaint = ivMaint;
    this.ivWash = ivWash;
    this.tvE1 = tvE1;
    this.tvGs = tvGs;
    this.tvHd = tvHd;
    this.tvPb = tvPb;
    this.tvSave = tvSave;
    this.tvSk = tvSk;
    this.tvSkGas = tvSkGas;
    this.tvSoil = tvSoil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtcSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false keeps the inflated view detached, so the caller attaches
    // getRoot() where it needs it.
    return bind(inflater.inflate(R.layout.etc_select, null, false));
  }

  @NonNull
  public static EtcSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss: if tv_gs were absent, the
      // fifteen lookups before it pass, id is left as R.id.tv_gs, and the exception names that id
      // alone even if later views are missing too.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_e1;
      LinearLayout btnE1 = ViewBindings.findChildViewById(rootView, id);
      if (btnE1 == null) {
        break missingId;
      }

      id = R.id.btn_gs;
      LinearLayout btnGs = ViewBindings.findChildViewById(rootView, id);
      if (btnGs == null) {
        break missingId;
      }

      id = R.id.btn_hd;
      LinearLayout btnHd = ViewBindings.findChildViewById(rootView, id);
      if (btnHd == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // findChildViewById is generic, so the Button type is checked only by the cast at this
      // assignment.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pb;
      LinearLayout btnPb = ViewBindings.findChildViewById(rootView, id);
      if (btnPb == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sk;
      LinearLayout btnSk = ViewBindings.findChildViewById(rootView, id);
      if (btnSk == null) {
        break missingId;
      }

      id = R.id.btn_sk_gas;
      LinearLayout btnSkGas = ViewBindings.findChildViewById(rootView, id);
      if (btnSkGas == null) {
        break missingId;
      }

      id = R.id.btn_soil;
      LinearLayout btnSoil = ViewBindings.findChildViewById(rootView, id);
      if (btnSoil == null) {
        break missingId;
      }

      // The image lookups come after all ten buttons, so a missing button is reported before any
      // missing image.
      id = R.id.iv_24;
      ImageView iv24 = ViewBindings.findChildViewById(rootView, id);
      if (iv24 == null) {
        break missingId;
      }

      id = R.id.iv_cvs;
      ImageView ivCvs = ViewBindings.findChildViewById(rootView, id);
      if (ivCvs == null) {
        break missingId;
      }

      id = R.id.iv_maint;
      ImageView ivMaint = ViewBindings.findChildViewById(rootView, id);
      if (ivMaint == null) {
        break missingId;
      }

      id = R.id.iv_wash;
      ImageView ivWash = ViewBindings.findChildViewById(rootView, id);
      if (ivWash == null) {
        break missingId;
      }

      // Label lookups come last; a layout missing both btn_gs and tv_gs is reported as missing
      // btn_gs.
      id = R.id.tv_e1;
      TextView tvE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvE1 == null) {
        break missingId;
      }

      id = R.id.tv_gs;
      TextView tvGs = ViewBindings.findChildViewById(rootView, id);
      if (tvGs == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_pb;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sk;
      TextView tvSk = ViewBindings.findChildViewById(rootView, id);
      if (tvSk == null) {
        break missingId;
      }

      id = R.id.tv_sk_gas;
      TextView tvSkGas = ViewBindings.findChildViewById(rootView, id);
      if (tvSkGas == null) {
        break missingId;
      }

      id = R.id.tv_soil;
      TextView tvSoil = ViewBindings.findChildViewById(rootView, id);
      if (tvSoil == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with a ClassCastException.
      return new EtcSelectBinding((LinearLayout) rootView, btnCancel, btnE1, btnGs, btnHd,
          btnOk, btnPb, btnSave, btnSk, btnSkGas, btnSoil, iv24, ivCvs, ivMaint, ivWash, tvE1, tvGs,
          tvHd, tvPb, tvSave, tvSk, tvSkGas, tvSoil);
    }
    // getResourceName gives the id's full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
