/*
 * Reacts to each shared-preference change by launching a coroutine on the IO dispatcher. The
 * coroutine runs SettingsChangedLambda with the changed key, the settings store and the
 * preferences source, and the callback returns at once without waiting for it.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import unnamed.CoroutineScopes;
import unnamed.CoroutineUtils;
import unnamed.DefaultDispatcherHolder;
import unnamed.DispatcherHolder;
import unnamed.IoDispatchers;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SettingsStore settings;

    public SettingsChangeListener(SettingsStore settings) {
        this.settings = settings;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences source, String key) {
        // Throws a NullPointerException on a null source before any work is launched.
        source.getClass();
        // Read only so that the dispatcher holder is initialized.
        DispatcherHolder defaultDispatcher = DefaultDispatcherHolder.dispatcher;
        CoroutineUtils.launch(CoroutineScopes.scopeOf(IoDispatchers.io), null, null, new SettingsChangedLambda(key, settings, source, null), 3);
    }

}
