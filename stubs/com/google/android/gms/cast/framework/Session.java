/*
 * Stand-in for the Cast framework's Session (play-services-cast-framework, not served here).
 */
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
