/*
 * Stand-in for the Cast framework's SessionManagerListener (play-services-cast-framework, not
 * served here): the callbacks of a cast session's life.
 */
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
    void onSessionStarted(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionEnded(T session, int error);
}
