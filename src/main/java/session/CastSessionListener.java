/*
 * Tracks cast sessions for a MyCast. A started or resumed session is stored, marked connected and
 * active, and resumed on the helper. An ended one is marked disconnected and inactive, and local
 * playback restarts if the radio was playing.
 */
package session;

import cast.MyCast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.radios.radiolib.utils.MyMainActivity;

import ui.CastController;

/**
 * Kind 5: follows the cast sessions for the cast helper.
 */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
    public final MyCast cast;
    public final int kind;

    public CastSessionListener(MyCast cast, int kind) {
        this.cast = cast;
        this.kind = kind;
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        MyMainActivity.sessionCount++;
        // A started session is counted in the shared static counter, then goes through the resume
        // path.
        onSessionResumed(session, false);
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        cast.session = session;
        cast.setConnected(true);
        cast.isSessionActive = true;
        cast.resumeSession();
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        cast.setConnected(false);
        cast.isSessionActive = false;
        // the radio that played on the device goes on playing here
        CastController controller = (CastController) cast.listener.secondary;
        // castState 1 means a radio was playing.
        if (controller.castState == 1) {
            controller.setPlaying(true);
        }
    }
}
