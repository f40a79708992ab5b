/*
 * Shows a fixed information screen from the activity_dp_gs layout and closes it when the close
 * text is tapped. Its finish() override adds the dialog_out exit animation to every finish, so the
 * screen leaves with the same animation by the button or any other path.
 */
package com.lge.opinet.Views.Dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

public class DpGSActivity extends BaseActivity {

    TextView  tv_ansim_info, tv_close;

    /**
     * Each call to finish() is followed by dialog_out as the exit transition, with 0 for the enter
     * side.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,AnimRes.dialog_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_dp_gs);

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
