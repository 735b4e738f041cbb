package h5;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The app's flags in the "app_center" preferences, and the picked and the cropped image handed
 * from one screen to the next.
 */
public class CropResultHolder {

    /**
     * Each key's value equals its name. They are used with the app_center file below.
     */
    public static final String ANIMATION_CIRCLE = "ANIMATION_CIRCLE";
    public static final String WALLPAPER_FLAG = "WALLPAPER_FLAG";
    public static final String THIS_APP_NEED_TO_ALLOW = "THIS_APP_NEED_TO_ALLOW";
    public static final String prefKey = "prefKey";

    /** The image picked from the gallery or the camera, shown by the crop screen. */
    public static Uri imageUri;
    /** The cropped image, shown by the password and theme screens. */
    public static Bitmap croppedBitmap;

    /**
     * A key never written reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("app_center", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but a read in this process sees the value at
        // once.
        context.getSharedPreferences("app_center", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores an int. Reading the same key with getBoolean would throw ClassCastException.
     */
    public static void saveSharedPreferenceData(Context context, String key, int value) {
        context.getSharedPreferences("app_center", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Tells a key never written apart from one stored as false.
     */
    public static boolean hasKey(Context context, String key) {
        return context.getSharedPreferences("app_center", Context.MODE_PRIVATE).contains(key);
    }
}
