/*
 * Turns a Cast framework state into the cast helper's two flags and a connected or not-connected
 * signal to its listener.
 */
package io.bidmachine.ads.networks.adaptiverendering;

import cast.MyCast;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

/**
 * Kind 28: passes the cast state to the cast helper and its listener.
 */
public final class CastStateForwarder implements CastStateListener {
    public final Object target;
    public final int kind;

    public CastStateForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCastStateChanged(int state) {
        MyCast cast = (MyCast) target;
        // CONNECTING sets isLoading, any state but NO_DEVICES_AVAILABLE counts as devices
        // available, and only CONNECTED reports true, so NOT_CONNECTED with devices present
        // reports false.
        cast.isLoading = state == CastState.CONNECTING;
        cast.devicesAvailable = state != CastState.NO_DEVICES_AVAILABLE;
        cast.listener.onCastAvailable(state == CastState.CONNECTED);
    }
}
