package i5;

import java.util.ArrayList;

/** State shared by the screens of one setup flow. */
public class AppState {

    /** Where the flow started: 1 from MainActivity, 2 from ChangeLockSettingActivity. */
    public static int mode;
    /** The background's source: "Wallpaper", "Selection", "Second" or "Default". */
    public static String source = "Default";
    /** Set when the gallery is opened from the lock settings. */
    public static boolean fromLockSettings;
    /**
     * These statics last only as long as the process. Nothing here saves them.
     */
    public static boolean settingsOpened;
    public static int interstitialState;
    /** The bundled wallpapers copied to the cache, in the order the grid shows them. */
    public static ArrayList<String> imagePaths;
}
