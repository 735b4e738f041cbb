// Stand-in for the Google Mobile Ads helpers the app calls under a scrambled name:
// a(reference, message) = Preconditions.checkNotNull, d(msg, e) / c(msg, e) = the ads logger's
// warning / error.
package y0;

import android.util.Log;

public final class z_2 {

    private static final String TAG = "Ads";

    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
