/*
 * Launches SplashActivity with the launcher intent and checks the "app_center" preferences it
 * writes and its timed hand-off to FirstActivity. The first launch seeds defaults and counts one
 * open. A later launch counts again but keeps values changed in between.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the file directly by name, so these checks see exactly what the activity stored.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("app_center", Context.MODE_PRIVATE);

    private ActivityController<SplashActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void launchSeedsDefaultsAndOpensFirstActivityAfterSixSeconds() {
        SplashActivity splash = launch().get();

        // Each default argument is the opposite of the expected value, so an assertion passes only
        // if the key was written.
        assertTrue(prefs.getBoolean("sound", false));
        assertTrue(prefs.getBoolean("vibration", false));
        assertFalse(prefs.getBoolean("setlock", true));
        assertEquals(1, prefs.getInt("COUNT_EVENT_FOR_APP_OPEN", 0));
        assertTrue(prefs.getBoolean("IS_NEED_TO_SHOW_RATE_DIALOG", false));
        assertTrue(prefs.contains("THIS_APP_NEED_TO_ALLOW"));

        // 5900 ms of simulated time is not enough; the next 100 ms, 6000 ms in total, fires the
        // delayed start of FirstActivity.
        ShadowLooper.idleMainLooper(5900, TimeUnit.MILLISECONDS);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchKeepsUserChoicesAndCountsTheOpen() {
        launch();
        // commit() writes synchronously, so the second launch reads these changed values.
        prefs.edit().putBoolean("sound", false).putBoolean("setlock", true).putBoolean("WALLPAPER_FLAG", true).commit();

        launch();

        assertFalse(prefs.getBoolean("sound", true));
        assertTrue(prefs.getBoolean("setlock", false));
        assertTrue(prefs.getBoolean("WALLPAPER_FLAG", false));
        // The open counter goes from 1 to 2, while sound, setlock and WALLPAPER_FLAG keep the
        // values set between launches.
        assertEquals(2, prefs.getInt("COUNT_EVENT_FOR_APP_OPEN", 0));
    }
}
