/*
 * Stand-in for the Cast SDK's CastDevice (play-services-cast, not served here): a cast receiver
 * on the network, known by its name.
 */
package com.google.android.gms.cast;

public final class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
