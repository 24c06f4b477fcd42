/*
 * Stand-in for Google Play services' availability check (play-services-base). The real class
 * answers SERVICE_INVALID here, for the Play services app is missing; the app's Play services
 * features (casting) are stand-ins too, so this one answers SUCCESS. The real class is left out when
 * the library is unpacked (pom.xml).
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
