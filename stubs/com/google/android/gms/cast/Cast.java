/*
 * Stand-in for the Cast SDK's Cast (play-services-cast, not served here): the listener of a cast
 * device's changes.
 */
package com.google.android.gms.cast;

public final class Cast {

    public abstract static class Listener {
        public void onVolumeChanged() {
        }
    }
}
