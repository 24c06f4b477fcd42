/*
 * Keeps at most one MediaPlayer: play releases any earlier one, enters the foreground with a
 * notification and prepares the stream asynchronously, onPrepared starts it, and stop or onError
 * release it and leave the foreground. Each of these steps sets state, updates the media session's
 * playback state and reports to the listeners, looping over a copy so a listener may unregister
 * while called. The session's play, stop and pause controls lead to the same play and stop
 * methods.
 */
package com.radios.radiolib.utils;

import android.app.Notification;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.milanix.thailande.R;
import com.radios.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceRegistry;

/**
 * The radio player service: plays a radio's stream in the foreground and reports to its
 * listeners. The app binds it (LocalBinder); media browsers (Android Auto) connect through its
 * media session.
 */
public abstract class MyPlayerServiceAbstract extends ServiceRegistry
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public static final String CHANNEL_PLAYER = "player";
    /**
     * The same id is used for every play, so a new radio replaces the earlier notification rather
     * than adding one.
     */
    public static final int NOTIFICATION_ID = 7003;

    /**
     * 1 playing (or starting), 2 stopped, 3 the stream failed.
     */
    public int state = 2;
    /**
     * Set by play and kept after stop or an error, so a later play from the media session restarts
     * the last radio.
     */
    public UneRadio currentRadio;
    public MediaSessionCompat session;
    public MediaPlayer player;
    public final List<Listener> listeners = new ArrayList<>();

    /**
     * What the player reports.
     */
    public interface Listener {
        void onPlay(UneRadio radio);

        void onStop();

        void onError();
    }

    public final class LocalBinder extends Binder {
        public MyPlayerServiceAbstract getService() {
            return MyPlayerServiceAbstract.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The session is built in onCreate because play, stop and setSessionState all use it.
        session = new MediaSessionCompat(this, "MyPlayerService");
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // Without a radio played before, a play from the session does nothing.
                if (currentRadio != null) {
                    play(currentRadio);
                }
            }

            @Override
            public void onStop() {
                stop();
            }

            @Override
            public void onPause() {
                // Pause is treated as stop: the player is released, and a later play prepares the
                // stream again from scratch.
                stop();
            }
        });
        setSessionToken(session.getSessionToken());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Intents whose action is SERVICE_INTERFACE get the base class's binder; any other bind,
        // such as the app's own, gets a LocalBinder for direct calls.
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return new LocalBinder();
    }

    /**
     * Plays the radio's stream, in place of the one playing.
     */
    public void play(UneRadio radio) {
        // Releasing first means changing radio never leaves two streams playing at once.
        release();
        currentRadio = radio;
        state = 1;
        // currentRadio must be set before this, since the notification's title is read from it.
        startForeground(NOTIFICATION_ID, notification());
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(radio.STREAM);
            // prepareAsync returns at once; onPrepared or onError follows later.
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("MY_DEBUG", "Unable to play " + radio.STREAM, e);
            // A bad stream address goes the same way as a playback error, so the state, session
            // and listeners see an error and onPlay is not sent.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        session.setActive(true);
        // Stays buffering until onPrepared switches the session to playing.
        setSessionState(PlaybackStateCompat.STATE_BUFFERING);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlay(radio);
        }
    }

    public void stop() {
        release();
        state = 2;
        setSessionState(PlaybackStateCompat.STATE_STOPPED);
        stopForeground(STOP_FOREGROUND_REMOVE);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        setSessionState(PlaybackStateCompat.STATE_PLAYING);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        release();
        state = 3;
        setSessionState(PlaybackStateCompat.STATE_ERROR);
        stopForeground(STOP_FOREGROUND_REMOVE);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onError();
        }
        // Returning true tells MediaPlayer the error is handled, so it does not go on to report
        // completion.
        return true;
    }

    @Override
    public void onDestroy() {
        release();
        // The session is released only here, after the player, once per service life.
        session.release();
        super.onDestroy();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setSessionState(int playbackState) {
        // Only play and stop are offered; the position is unknown and the speed is 1.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_STOP)
                .setState(playbackState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1).build());
    }

    /**
     * The foreground notification: the radio playing.
     */
    private Notification notification() {
        // Creating a channel that already exists changes nothing, so this can run on every play;
        // low importance keeps it silent.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                CHANNEL_PLAYER, NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.app_name)).build());
        // Ongoing, so it can't be swiped away while the radio plays.
        return new NotificationCompat.Builder(this, CHANNEL_PLAYER)
                .setSmallIcon(R.mipmap.picto_notification)
                .setContentTitle(currentRadio.NOM)
                .setOngoing(true)
                .build();
    }
}
