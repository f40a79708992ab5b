/*
 * Lets the user switch a set of on/off options held in an EtcSelect model and hands the model back
 * to the caller. The model comes in as the serializable "model" extra, or starts as a new
 * EtcSelect. Each click handler flips one boolean and repaints its own control. init() paints
 * every control from the model once, after all listeners are set. OK returns the model in the
 * result intent under the same "model" key. Cancel only finishes, so the caller gets
 * RESULT_CANCELED with no data.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;

import com.lge.opinet.ColorRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.Models.EtcSelect;

import databinding.EtcSelectBinding;

public class EtcSelectActivity extends BaseActivity {
    /**
     * View binding for the layout. Every control below is reached through it, so it must be
     * inflated before any listener is attached.
     */
    EtcSelectBinding bind;
    /**
     * Current state of every option. Handlers, init() and the OK result all read this one object,
     * so the screen and the returned data agree.
     */
    EtcSelect model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep content clear of the system bars on devices that enforce edge-to-edge
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        }
        bind = EtcSelectBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        // Default used when no extra is passed, so the toggles and OK still have a model to work
        // on. Its flags start at EtcSelect's own defaults.
        model = new EtcSelect();
        Intent intent = getIntent();
        // When the extra is present it replaces the default, which makes the screen open with the
        // caller's earlier choices.
        if(intent.hasExtra("model")){
            model = (EtcSelect) intent.getSerializableExtra("model");
        }


        // OK wraps the model in a Bundle under "model", attaches it to a fresh result intent, and
        // returns it with RESULT_OK.
        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local intent shadows the outer one and carries only the result. The launch
                // intent is not reused.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Cancel sets no result and returns no data. Any flags switched on this screen are dropped
        // along with the model.
        bind.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The four icon options (24, Wash, Cvs, Maint) swap the image drawable. The button options
        // further down swap a background and a label color instead.
        bind.iv24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and the new value is read after, so the painted icon
                // always matches the model. For example, false becomes true and ic_24_on is shown.
                model.setBool24(!model.getBool24());
                if (model.getBool24()) bind.iv24.setImageDrawable(getResources().getDrawable(DrawableRes.ic_24_on));
                else bind.iv24.setImageDrawable(getResources().getDrawable(DrawableRes.ic_24_off));
            }
        });

        // Same flip-then-paint order as the 24 icon, using the ic_wash_on and ic_wash_off images.
        bind.ivWash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolWash(!model.getBoolWash());
                if (model.getBoolWash()) bind.ivWash.setImageDrawable(getResources().getDrawable(DrawableRes.ic_wash_on));
                else bind.ivWash.setImageDrawable(getResources().getDrawable(DrawableRes.ic_wash_off));
            }
        });

        // Same pattern with the ic_cvs_on and ic_cvs_off images.
        bind.ivCvs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolCvs(!model.getBoolCvs());
                if (model.getBoolCvs()) bind.ivCvs.setImageDrawable(getResources().getDrawable(DrawableRes.ic_cvs_on));
                else bind.ivCvs.setImageDrawable(getResources().getDrawable(DrawableRes.ic_cvs_off));
            }
        });

        // Same pattern with the ic_maint_on and ic_maint_off images. This is the last of the
        // icon-style options.
        bind.ivMaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolMaint(!model.getBoolMaint());
                if (model.getBoolMaint()) bind.ivMaint.setImageDrawable(getResources().getDrawable(DrawableRes.ic_maint_on));
                else bind.ivMaint.setImageDrawable(getResources().getDrawable(DrawableRes.ic_maint_off));
            }
        });

        // Button-style options change two things at once: the button's background drawable and its
        // label's text color. The label colors text_on and text_off are shared by all the buttons.
        bind.btnSk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolSk(!model.getBoolSk());
                if (model.getBoolSk()) {
                    bind.btnSk.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_on));
                    bind.tvSk.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnSk.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_off));
                    bind.tvSk.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Same two-part repaint with the bg_gs backgrounds and the tvGs label.
        bind.btnGs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolGs(!model.getBoolGs());
                if (model.getBoolGs()) {
                    bind.btnGs.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_gs_on));
                    bind.tvGs.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnGs.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_gs_off));
                    bind.tvGs.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Same two-part repaint with the bg_hd backgrounds and the tvHd label.
        bind.btnHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolHd(!model.getBoolHd());
                if (model.getBoolHd()) {
                    bind.btnHd.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_hd_on));
                    bind.tvHd.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnHd.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_hd_off));
                    bind.tvHd.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Same two-part repaint with the bg_soil backgrounds and the tvSoil label.
        bind.btnSoil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolSoil(!model.getBoolSoil());
                if (model.getBoolSoil()) {
                    bind.btnSoil.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_soil_on));
                    bind.tvSoil.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnSoil.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_soil_off));
                    bind.tvSoil.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Same two-part repaint with the bg_save backgrounds and the tvSave label.
        bind.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolSave(!model.getBoolSave());
                if (model.getBoolSave()) {
                    bind.btnSave.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_save_on));
                    bind.tvSave.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnSave.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_save_off));
                    bind.tvSave.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Same two-part repaint with the bg_e1 backgrounds and the tvE1 label.
        bind.btnE1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolE1(!model.getBoolE1());
                if (model.getBoolE1()) {
                    bind.btnE1.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_e1_on));
                    bind.tvE1.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnE1.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_e1_off));
                    bind.tvE1.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // This option reuses the bg_sk_on and bg_sk_off backgrounds. Its button looks like the Sk
        // button and differs only in its own flag and its own tvSkGas label.
        bind.btnSkGas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolSkGas(!model.getBoolSkGas());
                if (model.getBoolSkGas()) {
                    bind.btnSkGas.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_on));
                    bind.tvSkGas.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnSkGas.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_off));
                    bind.tvSkGas.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Same two-part repaint with the bg_pb backgrounds and the tvPb label. This is the last
        // option handled.
        bind.btnPb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setBoolPb(!model.getBoolPb());
                if (model.getBoolPb()) {
                    bind.btnPb.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_pb_on));
                    bind.tvPb.setTextColor(getResources().getColor(ColorRes.text_on));
                }else {
                    bind.btnPb.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_pb_off));
                    bind.tvPb.setTextColor(getResources().getColor(ColorRes.text_off));
                }
            }
        });

        // Runs after the model has been settled from the extra, so controls show the passed-in
        // state rather than the layout's defaults.
        init();
    }

    /**
     * Repeats each handler's paint branch without flipping the flag. If a drawable or color for an
     * option changes in its handler, it must change here too, or the first paint will differ from
     * the paint after a click.
     */
    private void init(){
        if(model.getBool24()) bind.iv24.setImageDrawable(getResources().getDrawable(DrawableRes.ic_24_on));
        else bind.iv24.setImageDrawable(getResources().getDrawable(DrawableRes.ic_24_off));

        if(model.getBoolWash()) bind.ivWash.setImageDrawable(getResources().getDrawable(DrawableRes.ic_wash_on));
        else bind.ivWash.setImageDrawable(getResources().getDrawable(DrawableRes.ic_wash_off));

        if(model.getBoolCvs()) bind.ivCvs.setImageDrawable(getResources().getDrawable(DrawableRes.ic_cvs_on));
        else bind.ivCvs.setImageDrawable(getResources().getDrawable(DrawableRes.ic_cvs_off));

        if(model.getBoolMaint()) bind.ivMaint.setImageDrawable(getResources().getDrawable(DrawableRes.ic_maint_on));
        else bind.ivMaint.setImageDrawable(getResources().getDrawable(DrawableRes.ic_maint_off));

        // Button-style options start here. Each one sets both the background and the label color,
        // as its handler does.
        if (model.getBoolSk()) {
            bind.btnSk.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_on));
            bind.tvSk.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnSk.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_off));
            bind.tvSk.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        if (model.getBoolGs()) {
            bind.btnGs.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_gs_on));
            bind.tvGs.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnGs.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_gs_off));
            bind.tvGs.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        if (model.getBoolHd()) {
            bind.btnHd.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_hd_on));
            bind.tvHd.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnHd.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_hd_off));
            bind.tvHd.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        if (model.getBoolSoil()) {
            bind.btnSoil.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_soil_on));
            bind.tvSoil.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnSoil.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_soil_off));
            bind.tvSoil.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        if (model.getBoolSave()) {
            bind.btnSave.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_save_on));
            bind.tvSave.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnSave.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_save_off));
            bind.tvSave.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        if (model.getBoolE1()) {
            bind.btnE1.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_e1_on));
            bind.tvE1.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnE1.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_e1_off));
            bind.tvE1.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        // Uses the bg_sk drawables, matching the SkGas click handler.
        if (model.getBoolSkGas()) {
            bind.btnSkGas.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_on));
            bind.tvSkGas.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnSkGas.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_sk_off));
            bind.tvSkGas.setTextColor(getResources().getColor(ColorRes.text_off));
        }

        if (model.getBoolPb()) {
            bind.btnPb.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_pb_on));
            bind.tvPb.setTextColor(getResources().getColor(ColorRes.text_on));
        }else {
            bind.btnPb.setBackgroundDrawable(getResources().getDrawable(DrawableRes.bg_pb_off));
            bind.tvPb.setTextColor(getResources().getColor(ColorRes.text_off));
        }
    }
}
