package util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: one table of text values keyed by int (see ParamStore).
 */
public final class Database extends SQLiteOpenHelper {
    /**
     * The open database, set by core.DatabaseInitializer.
     */
    public static SQLiteDatabase database;

    public Database(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE param (id INTEGER PRIMARY KEY, value TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
