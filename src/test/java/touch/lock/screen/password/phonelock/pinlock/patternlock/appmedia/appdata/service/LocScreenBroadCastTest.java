/*
 * Checks how the screen receiver reacts to broadcasts once LockscreenService is running. Each test
 * sets the "service" flag through CropResultHolder, sends a system broadcast through the
 * application and checks whether CustomHomeScreenActivity was started.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import h5.CropResultHolder;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CustomHomeScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class LocScreenBroadCastTest {

    private Application app;

    /**
     * Starts LockscreenService with the start intent queued during app start, so its screen
     * receiver is registered before any test sends a broadcast.
     */
    @Before
    public void startLockService() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(LockscreenService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** Screen on with the lock switched on opens the lock screen. */
    @Test
    public void screenOnWithServiceFlagOpensLockScreen() {
        CropResultHolder.putBoolean(app, "service", true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Robolectric delivers the broadcast on the main looper, so idling it is what runs the
        // receiver before the check.
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CustomHomeScreenActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void screenOnWithServiceFlagOffOpensNothing() {
        // The flag is written as false explicitly, so this case does not depend on a default.
        CropResultHolder.putBoolean(app, "service", false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootCompletedWithServiceFlagOpensLockScreen() {
        CropResultHolder.putBoolean(app, "service", true);
        // BOOT_COMPLETED with the flag on leads to the same lock screen as SCREEN_ON.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CustomHomeScreenActivity.class.getName(), opened.getComponent().getClassName());
    }
}
