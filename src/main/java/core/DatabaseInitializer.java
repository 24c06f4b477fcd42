package core;

import android.content.Context;

import com.milanix.thailande.utils.AppState;

import util.Database;

/**
 * Opens the app's database (the one in this context's data directory) into Database.database,
 * unless that one is open already.
 */
public final class DatabaseInitializer {

    public DatabaseInitializer(Context context) {
        String path = context.getDatabasePath(AppState.STORE_NAME).getPath();
        if (Database.database == null || !Database.database.isOpen() || !Database.database.getPath().equals(path)) {
            Database.database = new Database(context.getApplicationContext(), AppState.STORE_NAME).getWritableDatabase();
        }
    }
}
