/*
 * Firebase messaging service that stores the push token and reports it to the notification API,
 * and turns each incoming push into a system notification. Subclasses supply the API client, the
 * store, the title and the channel name. onNewToken saves the token first and then registers it.
 * onMessageReceived creates the channel before posting.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.milanix.thailande.R;

import java.io.IOException;

/**
 * Push service: registers its token with the notification API and shows each push ("message"
 * data) as a notification on the system channel.
 */
public abstract class GcmTokenRegistrar extends FirebaseMessagingService {
    /**
     * Store key of the push token, next to keys 40 to 42 used by WidgetDataStore.
     */
    public static final int KEY_TOKEN = 43;
    public static final String CHANNEL_SYSTEM = "system";
    /**
     * A fixed id, so each new push replaces the notification of the previous one instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 7002;

    public abstract NotifApiProvider provideNotifApi();

    public abstract WidgetDataStore provideDataStore();

    public abstract String notificationTitle(String text);

    public abstract String systemChannelName();

    @Override
    public void onNewToken(String token) {
        // Saving before the network call keeps the token locally even when registration fails.
        provideDataStore().set(KEY_TOKEN, token);
        try {
            // Firebase calls onNewToken off the main thread, so the blocking GET in registerToken
            // is allowed here.
            provideNotifApi().registerToken(token);
        } catch (IOException e) {
            // Failure is only logged; the stored token stays.
            Log.e("MY_DEBUG", "Unable to register push token", e);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Null when the push carries no "message" entry; it is passed on to the title and text as
        // is.
        String text = message.getData().get("message");
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The channel must exist before notify on API 26+; creating it again with the same id only
        // updates its name.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_SYSTEM,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(systemChannelName()).build());
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Request code 0 reuses one PendingIntent for every push; FLAG_IMMUTABLE is required from
        // API 31.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_SYSTEM)
                .setSmallIcon(R.mipmap.picto_notification)
                .setContentTitle(notificationTitle(text))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFICATION_ID, notification.build());
    }
}
