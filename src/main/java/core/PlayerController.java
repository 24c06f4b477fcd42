package core;

import android.os.Bundle;

import callbacks.IndexedCallback;

import com.milanix.thailande.MainActivity;
import com.radios.radiolib.objet.JsonData;
import com.radios.radiolib.objet.UneRadio;

/**
 * The main screen's playback state (1 playing, 2 stopped, 3 the play request failed) and the radio
 * last played, restored from settings key 0 and the last radio list.
 */
public final class PlayerController {
    public final MainActivity activity;
    public int state = 2;
    public int radioId;
    public UneRadio radio;

    public PlayerController(IndexedCallback callback, MainActivity activity, Bundle savedInstanceState, JsonData jsonData) {
        this.activity = activity;
        String lastId = activity.settings.get(0);
        radioId = lastId.isEmpty() ? -1 : Integer.parseInt(lastId);
        for (UneRadio candidate : jsonData.getRADIOS()) {
            if (candidate.getId() == radioId) {
                radio = candidate;
            }
        }
        callback.invoke(radio);
    }
}
