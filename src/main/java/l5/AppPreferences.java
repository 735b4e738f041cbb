package l5;

import android.content.Context;
import android.content.SharedPreferences;

/** The catalog screens' stored strings: the fetched JSON and the time it was fetched. */
public class AppPreferences {

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // Uses the application context so no activity is kept alive by this wrapper.
        preferences = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        // Returns a new wrapper each call. All wrappers share the same preferences file.
        return new AppPreferences(context);
    }

    public String getString(String key) {
        // A missing key gives "" rather than null.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
