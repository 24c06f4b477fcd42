/*
 * Gives the shared instance-ID listener base GcmIntentService as the app's messaging service
 * class.
 */
package com.milanix.gcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.milanix.thailande.gcm.GcmIntentService;
import com.radios.radiolib.gcm.GcmInstanceIDListenerServiceAbstract;

public final class GcmInstanceIDListenerService extends GcmInstanceIDListenerServiceAbstract {

    @Override
    public Class<? extends FirebaseMessagingService> messagingService() {
        return GcmIntentService.class;
    }
}
