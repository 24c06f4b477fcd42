/*
 * Stores itself in a static field in onCreate, so Companion.getInstance returns the application
 * from then on. dataStore and radioApi build their objects from the app context on each call, and
 * the radio client carries the device id read from the store. notifApiFlow starts with a
 * notification API provider built on a new radio client. toTunes copies a track result's name,
 * artist, artwork and link into a ChansonITunes.
 */
package com.milanix.thailande.utils;

import android.app.Application;
import android.content.Context;

import com.milanix.thailande.R;
import com.radios.radiolib.objet.ChansonITunes;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.NotifApiProvider;
import unnamed.RadioApi;
import unnamed.TuneItem;
import unnamed.WidgetDataStore;

/**
 * The application: holds the app context and hands out the app's store and API clients.
 */
public final class AppState extends Application {
    /**
     * Name of the app's store (its database).
     */
    public static final String STORE_NAME = "radios.db";
    public static final Companion INSTANCE = new Companion();
    private static AppState instance;

    public Context appContext;
    public MutableStateFlow notifApiFlow;

    @Override
    public void onCreate() {
        super.onCreate();
        // Before this line runs, getInstance returns null.
        instance = this;
        this.appContext = getApplicationContext();
        this.notifApiFlow = StateFlowKt.MutableStateFlow(new NotifApiProvider(radioApi()));
    }

    public WidgetDataStore dataStore() {
        return WidgetDataStore.INSTANCE.getInstance(appContext, STORE_NAME);
    }

    public RadioApi radioApi() {
        // Each call builds a new client with the type_radio string and the store's device id.
        return new RadioApi(appContext, appContext.getString(R.string.type_radio), dataStore().getDeviceId(appContext));
    }

    public static final class Companion {

        public static AppState getInstance() {
            return instance;
        }

        public static ChansonITunes toTunes(TuneItem item) {
            ChansonITunes chanson = new ChansonITunes();
            chanson.titre = item.trackName;
            chanson.artiste = item.artistName;
            chanson.image = item.artworkUrl100;
            chanson.lien = item.trackViewUrl;
            return chanson;
        }
    }
}
