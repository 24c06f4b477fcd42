package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.radios.radiolib.objet.ChansonITunes;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.Ville;

import core.DatabaseInitializer;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import util.Database;
import util.ParamStore;

/**
 * The app's store as the widget, the alarm receivers and the Android Auto browser read it: the
 * alarm (JSON under key 40), the last song found (key 41) and the selected city (key 42).
 */
public class WidgetDataStore extends ParamStore {
    public static final Companion INSTANCE = new Companion();
    public static final int KEY_ALARM = 40;
    public static final int KEY_TUNES = 41;
    public static final int KEY_VILLE = 42;
    public static final int KEY_DEVICE_ID = 7;

    /**
     * The city selected in the city bar, as stored when this store was opened.
     */
    public final MutableStateFlow selectedVille;

    public WidgetDataStore(SQLiteDatabase db) {
        super(db);
        this.selectedVille = StateFlowKt.MutableStateFlow(read(KEY_VILLE, Ville.class));
    }

    /**
     * The stored alarm; a missing or unreadable one is an alarm that is off.
     */
    public ObjAlarm alarm() {
        ObjAlarm alarm = read(KEY_ALARM, ObjAlarm.class);
        return alarm != null ? alarm : new ObjAlarm();
    }

    public void saveAlarm(ObjAlarm alarm) {
        save(KEY_ALARM, alarm);
    }

    public void saveTunes(ChansonITunes chanson) {
        save(KEY_TUNES, chanson);
    }

    /**
     * This install's id, made on first use; the radio and notification APIs know the device by it.
     */
    public String getDeviceId(Context context) {
        String id = get(KEY_DEVICE_ID);
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            set(KEY_DEVICE_ID, id);
        }
        return id;
    }

    public void save(int key, Object value) {
        set(key, new Gson().toJson(value));
    }

    /**
     * The JSON under the key as the type; null when missing or unreadable.
     */
    protected <T> T read(int key, Class<T> type) {
        try {
            return new Gson().fromJson(get(key), type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static final class Companion {
        /**
         * A store over the app's one database (named AppState.STORE_NAME), opened if needed.
         */
        public WidgetDataStore getInstance(Context context, String name) {
            new DatabaseInitializer(context);
            return new WidgetDataStore(Database.database);
        }
    }
}
