/*
 * Wraps android.util.Log: log writes at debug level under the given tag, and info writes at info
 * level under a fixed tag.
 */
package log;

import android.util.Log;

/** The app's log. */
public final class Logger {

    private static final String TAG = "jqs";

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
