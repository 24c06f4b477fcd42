package com.radios.radiolib.gcm;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Hands the app's push token to its messaging service, which registers it with the notification
 * API (as a token refresh does).
 */
public abstract class GcmInstanceIDListenerServiceAbstract {
    public Context context;

    /**
     * The app's messaging service.
     */
    public abstract Class<? extends FirebaseMessagingService> messagingService();

    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    public void onTokenRefresh(String token) {
        context.startService(new Intent(context, messagingService())
                .setAction(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
    }
}
