package com.radios.radiolib.objet;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

/**
 * One radio of the directory, as the radio API sends it (Gson fields), and a row of the radio
 * list. FAV is the device's favourite flag computed by the server.
 */
public class UneRadio extends ObjRecyclerViewAbstract {
    public static final int ITEM_TYPE = 1;

    public int ID = -1;
    public String NOM = "";
    public String LOGO = "";
    public String STREAM = "";
    public String CATEG = "";
    public String VILLE = "";
    public boolean FAV = false;

    public int getId() {
        return ID;
    }

    public String getNOM() {
        return NOM;
    }

    @Override
    public int itemType() {
        return ITEM_TYPE;
    }

    /**
     * The live stream for a cast device, titled with the radio's name.
     */
    public MediaInfo getForCast() {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        metadata.putString(MediaMetadata.KEY_TITLE, NOM);
        return new MediaInfo.Builder(STREAM).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("audio/mpeg").setMetadata(metadata).build();
    }
}
