package cast;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import app.dispatch2.TaggedDelegate;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.ArrayList;

import main.MainCastListener;

/**
 * The app's one cast helper: its route buttons, the cast session it plays on, and the listener
 * (the main screen's TaggedDelegate) it reports to.
 */
public final class MyCast extends CastClient {
    public static MyCast instance;

    public ArrayList<MediaRouteButton> buttons;
    public boolean isLoading;
    public boolean isSessionActive;
    /**
     * Cast devices are around (the buttons show).
     */
    public boolean devicesAvailable;
    public boolean connected;
    public TaggedDelegate listener;
    public String receiverApplicationId;
    public CastStateListener castStateListener;
    public SessionManagerListener<CastSession> sessionListener;
    public CastContext castContext;
    public CastSession session;

    public void attachButton(Context context, MediaRouteButton button) {
        if (!buttons.contains(button)) {
            buttons.add(button);
        }
        button.setVisibility(devicesAvailable ? View.VISIBLE : View.GONE);
        button.setActivated(connected);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        // a connected device is around, whether or not a cast state change said so
        devicesAvailable |= connected;
        for (MediaRouteButton button : buttons) {
            button.setVisibility(devicesAvailable ? View.VISIBLE : View.GONE);
            button.setActivated(connected);
        }
    }

    public String getDeviceName() {
        return session.getCastDevice().getFriendlyName();
    }

    /**
     * Follows the session's device: its volume moves the main screen's volume bar.
     */
    public void resumeSession() {
        session.addCastListener(new Cast.Listener() {
            @Override
            public void onVolumeChanged() {
                int max = ((MainCastListener) listener.primary).activity.playerBar.volumeSeekBar.getMax();
                listener.onCastVolumeChanged(session.getVolume() * max);
            }
        });
    }

    @Override
    public void loadMedia(MediaInfo media) {
        session.getRemoteMediaClient().load(media);
    }

    public void stopMedia() {
        session.getRemoteMediaClient().stop();
    }

    public void setVolume(double volume) {
        session.setVolume(volume);
    }
}
