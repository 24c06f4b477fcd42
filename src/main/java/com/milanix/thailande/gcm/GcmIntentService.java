/*
 * Supplies the hooks a push-token registrar base class asks for. These are the notification API
 * read from the shared app state's flow, the widget data store opened under the app's store name,
 * a title made of the localized podcast label, a space and the given text, and the localized
 * system channel name.
 */
package com.milanix.thailande.gcm;

import com.milanix.thailande.R;
import com.milanix.thailande.utils.AppState;

import unnamed.GcmTokenRegistrar;
import unnamed.NotifApiProvider;
import unnamed.TextHelper;
import unnamed.WidgetDataStore;

public final class GcmIntentService extends GcmTokenRegistrar {

    @Override
    public final NotifApiProvider provideNotifApi() {
        AppState.INSTANCE.getClass();
        // The cast expects the flow's current value to be a NotifApiProvider.
        return (NotifApiProvider) AppState.Companion.getInstance().notifApiFlow.getValue();
    }

    @Override
    public final WidgetDataStore provideDataStore() {
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        return companion.getInstance(this, AppState.STORE_NAME);
    }

    @Override
    public final String notificationTitle(String text) {
        return TextHelper.concat(getString(R.string.podcast), " ", text);
    }

    @Override
    public final String systemChannelName() {
        String channelName = getString(R.string.notif_system);
        channelName.getClass();
        return channelName;
    }
}
