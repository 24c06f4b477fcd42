package util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Text values under int keys, in the param table of the app's database.
 */
public class ParamStore {
    public final SQLiteDatabase db;

    public ParamStore(SQLiteDatabase db) {
        this.db = db;
    }

    public String get(int key, String defaultValue) {
        try (Cursor cursor = db.rawQuery("SELECT value FROM param WHERE id = ?", new String[]{String.valueOf(key)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : defaultValue;
        }
    }

    /**
     * An absent key reads as "".
     */
    public String get(int key) {
        return get(key, "");
    }

    public void set(int key, String value) {
        ContentValues values = new ContentValues();
        values.put("id", key);
        values.put("value", value);
        db.insertWithOnConflict("param", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
