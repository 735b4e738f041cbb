/*
 * Tests how the main screen gates its buttons. With camera and storage permissions and
 * notification listener access, the wallpaper button opens WallpaperActivity and records
 * "Wallpaper" in the database. Without listener access, both the wallpaper and gallery buttons
 * open the system listener settings instead. openAndTap grants overlay permission every time, so
 * only the listener setting differs between the two tests.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.NotificationListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The field is set per test instance, and JUnit creates a new instance for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity openAndTap(int button) {
        // Overlay permission must be set before the activity is built, so this check passes and
        // the other checks decide the outcome.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(button).performClick();
        // One second of looper time lets main-thread work posted with a delay run before the
        // started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    @Test
    public void wallpaperButtonChecksPermissionsAndOpensWallpaperScreen() {
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The listener is registered in the same flattened-ComponentName form the platform keeps
        // in this secure setting.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        openAndTap(R.id.ivWallpaper);
        assertEquals(WallpaperActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The database keeps the chosen source for later screens to read.
        assertEquals("Wallpaper", new DatabaseHelper(app).getActivity());
    }

    @Test
    public void wallpaperAndGalleryWithoutNotificationAccessOpenListenerSettings() {
        // No listener was ever enabled, so the setting is absent.
        MainActivity main = openAndTap(R.id.ivWallpaper);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", Shadows.shadowOf(app).getNextStartedActivity().getAction());

        main.findViewById(R.id.ivGallery).performClick();
        // The second button is given the same second of looper time before its intent is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", Shadows.shadowOf(app).getNextStartedActivity().getAction());
    }
}
