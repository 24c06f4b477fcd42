/*
 * Wraps a NotificationManagerCompat made once from the context; cancel removes a posted
 * notification by the id it was shown with.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notifications, through NotificationManagerCompat.
 */
public final class NotificationHelper {
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    public void cancel(int id) {
        notificationManager.cancel(id);
    }
}
