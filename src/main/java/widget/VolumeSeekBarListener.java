/*
 * Seek bar listener whose moves, when made by the user, go to the cast session's volume if one is
 * active, and otherwise to the music stream.
 */
package widget;

import android.media.AudioManager;
import android.widget.SeekBar;

import cast.MyCast;

import com.milanix.thailande.MainActivity;

/**
 * Kind 1: the player bar's volume bar sets the music volume, or the cast device's while casting.
 */
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public final int kind;

    public VolumeSeekBarListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code, such as when the bar is synced to the current volume, is
        // ignored, so no volume change echoes back.
        if (!fromUser) {
            return;
        }
        MyCast cast = MyCast.instance;
        if (cast != null && cast.isSessionActive) {
            // Cast takes a fraction: progress 50 of max 100 gives 0.5.
            cast.setVolume((double) progress / seekBar.getMax());
        } else {
            AudioManager audioManager = activity.audioManager;
            // Integer scaling truncates: progress 50 of 100 with a stream maximum of 15 gives 750
            // / 100 = 7; flags 0 shows no system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / seekBar.getMax(), 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
