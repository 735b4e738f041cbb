// Stands in for Google Play services' small helpers (not served): PlatformVersion.isAtLeastO,
// InstantApps.isInstantApp, Preconditions.checkNotNull and the internal error logger.
package compat;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class CompatUtils {
    private static final String TAG = "CompatUtils";

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isInstantApp(Context context) {
        return isAtLeastO() && context.getPackageManager().isInstantApp();
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T requireNotNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
