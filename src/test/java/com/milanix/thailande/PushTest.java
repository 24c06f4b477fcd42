/*
 * Checks push handling by starting the messaging service once per intent. A new-token intent comes
 * first: the test passes Device.until a condition that the rule's directory holds that token under
 * the app's device id, then checks that the data store saved it. A message intent follows, and the
 * test checks the notification it posts.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.milanix.thailande.gcm.GcmIntentService;
import com.milanix.thailande.utils.AppState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.GcmTokenRegistrar;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The rule owns the test's device, including the token directory read in the first condition.
     */
    @Rule
    public final Device device = new Device();

    @Test
    public void newTokenIsRegisteredAndPushesAreShown() {
        AppState app = AppState.Companion.getInstance();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-1"));
        // The token is looked up by the device id from the data store, so the condition holds only
        // once the token is filed under that id.
        Device.until(() -> "tok-1".equals(device.directory.tokens.get(app.dataStore().getDeviceId(app))));
        assertEquals("tok-1", app.dataStore().get(GcmTokenRegistrar.KEY_TOKEN));

        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("message", "New show tonight"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // getNotification gives null until a notification with the registrar's id is posted.
        Device.until(() -> shadowOf(manager).getNotification(GcmTokenRegistrar.NOTIFICATION_ID) != null);
        Notification notification = shadowOf(manager).getNotification(GcmTokenRegistrar.NOTIFICATION_ID);
        // The title is the message text with "Podcast " put in front; the body is the bare text.
        assertEquals("Podcast New show tonight", shadowOf(notification).getContentTitle().toString());
        assertEquals("New show tonight", shadowOf(notification).getContentText().toString());
        assertEquals("Informations", manager.getNotificationChannel(notification.getChannelId()).getName().toString());
    }

    private static void deliver(Intent intent) {
        // Each delivery builds a fresh service instance and calls create, then startCommand with
        // flags 0 and start id 1.
        Robolectric.buildService(GcmIntentService.class, intent).create().startCommand(0, 1);
    }
}
