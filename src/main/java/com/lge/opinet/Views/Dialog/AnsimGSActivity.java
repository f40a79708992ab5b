/*
 * Shows a fixed information screen from the activity_ansim_gs layout. Tapping the close text ends
 * the screen, and the finish() override plays the dialog_out exit animation however the screen is
 * closed.
 */
package com.lge.opinet.Views.Dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

public class AnsimGSActivity extends BaseActivity {

    TextView tv_ansim_info, tv_close;

    /**
     * Any path that calls finish() gets dialog_out as the exit animation, and the 0 means the
     * screen being returned to has no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,AnimRes.dialog_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_ansim_gs);

        tv_ansim_info =  findViewById(ViewIds.tv_ansim_info);
        tv_close =  findViewById(ViewIds.tv_close);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
                overridePendingTransition(0,AnimRes.dialog_out);
            }
        });
    }
}
