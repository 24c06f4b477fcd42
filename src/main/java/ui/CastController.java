package ui;

import cast.MyCast;

import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;

/**
 * The player as the cast listener drives it (core.PlayerConnection is the app's one): castState 1
 * while a radio plays, 2 stopped.
 */
public abstract class CastController {
    public int castState = 2;
    public UneRadio currentRadio;
    public MyCast cast;
    public MyPlayerServiceAbstract service;

    /**
     * Stops or resumes the local audio without touching the playback state, so playback can move
     * to a cast device.
     */
    public abstract void setPlaying(boolean playing);
}
