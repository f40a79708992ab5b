/*
 * Builds one notification per push intent on the "push" channel, with the MainApplication instance
 * as context; the channel is created on each call before the notification is posted, and ids come
 * from a counter shared by all calls.
 */
package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lge.opinet.MainApplication;
import com.lge.opinet.R;

/** Shows a push message's "title" and "message" extras as a notification; a message without text shows nothing. */
public class PushMessageHandler {
    private static final String CHANNEL = "push";
    /**
     * Counts up from 1 so each notification gets a new id and none replaces an earlier one.
     */
    private static int nextId = 1;

    public static void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        Context context = MainApplication.getInstance();
        if (extras == null || context == null) return;
        // The empty default makes a missing message count as empty.
        String message = extras.getString("message", "");
        if (message.isEmpty()) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "알림", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(extras.getString("title", ""))
                .setContentText(message)
                .setAutoCancel(true)
                .build();
        manager.notify(nextId++, notification);
    }
}
