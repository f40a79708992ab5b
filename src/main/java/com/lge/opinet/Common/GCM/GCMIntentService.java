/*
 * Background service that receives push intents on a worker thread and passes each one to
 * PushMessageHandler.handleIntent for processing.
 */
package com.lge.opinet.Common.GCM;

import android.app.IntentService;
import android.content.Intent;

import push.PushMessageHandler;

public class GCMIntentService extends IntentService {

    public GCMIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        intent.getExtras();

        PushMessageHandler.handleIntent(intent);
    }

}
