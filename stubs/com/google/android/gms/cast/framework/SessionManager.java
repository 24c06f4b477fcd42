/*
 * Stand-in for the Cast framework's SessionManager (play-services-cast-framework, not served
 * here). startSession and endCurrentSession are the device's side: a test or the start calls them
 * as a cast device connects or leaves.
 */
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public void startSession(CastSession session) {
        currentSession = session;
        session.connected = true;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, "session-1");
        }
        castContext.setCastState(CastState.CONNECTED);
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        currentSession = null;
        session.connected = false;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
        castContext.setCastState(CastState.NOT_CONNECTED);
    }
}
