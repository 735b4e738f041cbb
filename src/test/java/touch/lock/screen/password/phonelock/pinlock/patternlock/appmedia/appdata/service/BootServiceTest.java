/*
 * Runs BootService directly and checks that in both cases it posts a foreground notification. It
 * opens CustomHomeScreenActivity only when the "service" flag written through CropResultHolder is
 * true.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import h5.CropResultHolder;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CustomHomeScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class BootServiceTest {

    /**
     * Robolectric gives each test a fresh application, so the flag set in one test does not reach
     * the other.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startWithServiceFlagGoesForegroundAndOpensLockScreen() {
        CropResultHolder.putBoolean(app, "service", true);
        BootService service = Robolectric.buildService(BootService.class, new Intent(app, BootService.class)).create().startCommand(0, 1).get();
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CustomHomeScreenActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void startWithServiceFlagOffOpensNothing() {
        // The "service" flag is not written here, so this case relies on its unset default.
        BootService service = Robolectric.buildService(BootService.class, new Intent(app, BootService.class)).create().startCommand(0, 1).get();
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        // Null means no activity start was recorded at all.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
