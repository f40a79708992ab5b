/*
 * Shows a one-message dialog screen whose text comes from the optional "text" extra. The OK button
 * reports RESULT_OK to a caller that started it for a result.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lge.opinet.Common.BaseActivity;

import databinding.DialogBinding;

public class DialogActivity extends BaseActivity {
    DialogBinding bind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DialogBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        Intent intent = getIntent();
        // Without the extra, the text already set in the layout stays on screen.
        if(intent.hasExtra("text")) bind.tvText.setText(intent.getStringExtra("text"));

        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by back press sets no result, so the caller gets the default
                // RESULT_CANCELED and can tell the two exits apart.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
