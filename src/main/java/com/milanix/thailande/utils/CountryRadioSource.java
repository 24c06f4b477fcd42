/*
 * Builds the location updater from the shared app state and the country code held in the code_pays
 * string resource.
 */
package com.milanix.thailande.utils;

import com.milanix.thailande.R;

import unnamed.LocationUpdater;

public final class CountryRadioSource extends LocationUpdater {
    public CountryRadioSource() {
        super(AppState.Companion.getInstance(),
                AppState.Companion.getInstance().appContext.getString(R.string.code_pays));
    }
}
