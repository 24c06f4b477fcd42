/*
 * Sends each play and stop to an active cast session or else to the player service, binding that
 * service on the first local play and keeping the radio in pending until onServiceConnected. Once
 * bound, it registers itself as a listener of the service and passes onPlay, onStop and onError on
 * to its own listeners, looping over copies. castState uses the same 1 and 2 values as the
 * service's state.
 */
package core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.utils.MyPlayerService;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;

import handlers.PlayerListener;

import java.util.ArrayList;
import java.util.List;

import ui.CastController;

/**
 * The app's link to the player: plays on the cast device while a cast session is active, else in
 * the bound player service, and passes the service's reports to its listeners.
 */
public final class PlayerConnection extends CastController implements ServiceConnection, MyPlayerServiceAbstract.Listener {
    public static PlayerConnection instance;

    public MainActivity activity;
    public final List<PlayerListener> listeners = new ArrayList<>();
    /**
     * True from onServiceConnected until release unbinds or the service disconnects; play uses it
     * to choose between calling the service and binding it.
     */
    public boolean isBound;
    /**
     * The radio to play once the service is bound.
     */
    public UneRadio pending;

    public PlayerConnection(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Throws when the player service can't be bound.
     */
    public void play(UneRadio radio) {
        currentRadio = radio;
        castState = 1;
        // An active cast session takes priority, and the local service is left untouched.
        if (cast != null && cast.isSessionActive) {
            cast.loadMedia(radio.getForCast());
        } else if (isBound) {
            service.play(radio);
        } else {
            pending = radio;
            Context context = activity.getApplicationContext();
            // If another play comes before the connection, pending is replaced and bindService is
            // called again.
            if (!context.bindService(new Intent(context, MyPlayerService.class), this, Context.BIND_AUTO_CREATE)) {
                throw new IllegalStateException("The player service can't be bound");
            }
        }
    }

    /**
     * Stops the radio, here and on the cast device; release also unbinds the service.
     */
    public void stop(boolean release) {
        castState = 2;
        // Clearing pending keeps a bind still under way from starting playback when it connects.
        pending = null;
        if (cast != null && cast.isSessionActive) {
            cast.stopMedia();
        }
        if (isBound) {
            service.stop();
            if (release) {
                activity.getApplicationContext().unbindService(this);
                isBound = false;
            }
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        // Without a connected service this does nothing. Resuming plays currentRadio again;
        // pausing releases the service's player directly instead of calling stop, so no listener
        // hears of it.
        if (service == null) {
            return;
        }
        if (playing) {
            service.play(currentRadio);
        } else if (service.player != null) {
            service.player.release();
            service.player = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is a LocalBinder because the intent from play carries no SERVICE_INTERFACE
        // action.
        service = ((MyPlayerServiceAbstract.LocalBinder) binder).getService();
        isBound = true;
        service.listeners.add(this);
        // A radio asked for before the connection plays now, once.
        if (pending != null) {
            service.play(pending);
            pending = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The next play binds the service again.
        isBound = false;
        service = null;
    }

    @Override
    public void onPlay(UneRadio radio) {
        // Copies the list so a listener may unregister while it is being called.
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onPlay(radio);
        }
    }

    @Override
    public void onStop() {
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onError() {
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onError();
        }
    }
}
