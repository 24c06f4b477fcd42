package callbacks;

import android.util.Log;

/**
 * A hook that captures nothing: 21 the app-management parameters are loaded, 22 the campaign is
 * loaded, 23 the player restored its last radio. It logs what it is given.
 */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    public void invoke(Object value) {
        Log.i("MY_DEBUG", "IndexedCallback " + kind + ": " + value);
    }
}
