/*
 * Names a media metrics session by a tag. On API 31 and above it also holds a LogSessionId that
 * starts as the "none" id and may be set once; PRELOAD_SESSION is the shared "preload" instance.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MetricsSession {

    public final String sessionTag;
    public final SessionIdHolder sessionIdHolder;
    public static final MetricsSession PRELOAD_SESSION;

    static {
        new MetricsSession("");
        PRELOAD_SESSION = new MetricsSession("preload");
    }

    public MetricsSession(String tag) {
        this.sessionTag = tag;
        // Below API 31 the holder is null, so getSessionId throws NullPointerException there via
        // getClass.
        this.sessionIdHolder = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder() : null;
    }

    public synchronized LogSessionId getSessionId() {
        SessionIdHolder holder = this.sessionIdHolder;
        holder.getClass();
        return holder.sessionId;
    }

    public static final class SessionIdHolder {
        public LogSessionId sessionId = SessionIds.none();

        public final void setSessionId(LogSessionId newSessionId) {
            // The id can be set only while it still equals none, so a second set fails the state
            // check.
            Checks.checkState(this.sessionId.equals(SessionIds.none()));
            this.sessionId = newSessionId;
        }
    }
}
