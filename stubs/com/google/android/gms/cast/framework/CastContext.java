/*
 * Stand-in for the Cast framework's CastContext (play-services-cast-framework, not served here):
 * one per application, with its session manager and cast state. setCastState is the network's
 * side: a test or the start calls it as devices appear (NOT_CONNECTED) or go (NO_DEVICES_AVAILABLE).
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CastContext {
    private static final Map<Context, CastContext> INSTANCES = new WeakHashMap<>();

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();
    private String receiverApplicationId;
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    public static synchronized CastContext getSharedInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new CastContext());
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void setReceiverApplicationId(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public int getCastState() {
        return castState;
    }

    public void setCastState(int castState) {
        this.castState = castState;
        for (CastStateListener listener : new ArrayList<>(listeners)) {
            listener.onCastStateChanged(castState);
        }
    }
}
