package com.radios.radiolib.utils;

import android.support.v4.media.session.MediaSessionCompat;

import com.radios.radiolib.objet.UneRadio;

import unnamed.ServiceRegistry;

/**
 * The radio player service; its media session lets browsers (Android Auto) connect.
 */
public abstract class MyPlayerServiceAbstract extends ServiceRegistry {
    /**
     * 1 playing, 2 stopped.
     */
    public int state = 2;
    public UneRadio currentRadio;
    public MediaSessionCompat session;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MyPlayerService");
        setSessionToken(session.getSessionToken());
    }

    @Override
    public void onDestroy() {
        session.release();
        super.onDestroy();
    }
}
