package core;

import android.database.sqlite.SQLiteDatabase;

import com.radios.radiolib.objet.JsonData;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import unnamed.WidgetDataStore;

/**
 * The main screen's settings: the app's store (the one the widget and the alarm read), with the
 * launch count (key 6), the last radio list (key 44) and the app-management parameters (key 45).
 */
public final class Settings extends WidgetDataStore {
    public static final int KEY_LAUNCH_COUNT = 6;
    public static final int KEY_JSON_DATA = 44;
    public static final int KEY_PARAM_GESTION_APP = 45;

    public Settings(SQLiteDatabase db) {
        super(db);
    }

    public int getLaunchCount() {
        String count = get(KEY_LAUNCH_COUNT);
        return count.isEmpty() ? 0 : Integer.parseInt(count);
    }

    /**
     * The last radio list loaded (empty before the first load).
     */
    public JsonData getJsonData() {
        JsonData jsonData = read(KEY_JSON_DATA, JsonData.class);
        return jsonData != null ? jsonData : new JsonData();
    }

    public void saveJsonData(JsonData jsonData) {
        save(KEY_JSON_DATA, jsonData);
    }

    /**
     * The last app-management parameters loaded, or the defaults.
     */
    public ParamGestionApp getParamGestionApp() {
        ParamGestionApp param = read(KEY_PARAM_GESTION_APP, ParamGestionApp.class);
        return param != null ? param : new ParamGestionApp();
    }

    public boolean isSearchDisabled() {
        return getParamGestionApp().SEARCH_DISABLED;
    }
}
