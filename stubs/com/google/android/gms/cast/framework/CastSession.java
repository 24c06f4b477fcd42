/*
 * Stand-in for the Cast framework's CastSession (play-services-cast-framework, not served here):
 * a session with a cast device, its media and its volume. deviceVolumeChanged is the device's side:
 * a test or the start calls it as the device's volume changes.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public final class CastSession extends Session {
    private final CastDevice device;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private final List<Cast.Listener> listeners = new ArrayList<>();
    private double volume = 1;

    public CastSession(CastDevice device) {
        this.device = device;
    }

    public CastDevice getCastDevice() {
        return device;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public void addCastListener(Cast.Listener listener) {
        listeners.add(listener);
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void deviceVolumeChanged(double volume) {
        this.volume = volume;
        for (Cast.Listener listener : listeners) {
            listener.onVolumeChanged();
        }
    }
}
