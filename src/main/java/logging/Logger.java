/*
 * Sends an error and its throwable to Android's log under the given tag.
 */
package logging;

import android.util.Log;

public final class Logger {

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
