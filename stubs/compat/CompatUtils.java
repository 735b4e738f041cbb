// Stands in for Google Play services' error logger (play-services-basement has it only under an
// internal name).
package compat;

import android.util.Log;

public final class CompatUtils {
    private static final String TAG = "CompatUtils";

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
