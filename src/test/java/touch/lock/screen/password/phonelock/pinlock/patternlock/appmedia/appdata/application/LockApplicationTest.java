/*
 * Checks the lock service chain from app start. The application queues a start of
 * LockscreenService, and the test runs that service with the queued intent. It then checks the
 * service's foreground notification, its screen on/off receivers and the removal of those
 * receivers on destroy.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.LocScreenBroadCast;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.LockscreenService;

@RunWith(RobolectricTestRunner.class)
public class LockApplicationTest {

    /** The app start asks for LockscreenService, which goes foreground and listens for screen on/off. */
    @Test
    public void appStartRunsLockServiceInForegroundWithScreenReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LockApplication);
        // Takes the service start queued while the application was created; the same intent is
        // reused below to start the service as the app would.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(LockscreenService.class.getName(), started.getComponent().getClassName());

        // create() then startCommand(0, 1) runs onCreate and onStartCommand with no flags and
        // start id 1.
        ServiceController<LockscreenService> service = Robolectric.buildService(LockscreenService.class, started).create().startCommand(0, 1);
        assertNotNull(Shadows.shadowOf(service.get()).getLastForegroundNotification());
        Intent screenOn = new Intent(Intent.ACTION_SCREEN_ON);
        Intent screenOff = new Intent(Intent.ACTION_SCREEN_OFF);
        // Only the first registered receiver for each action is checked.
        assertTrue(Shadows.shadowOf(app).getReceiversForIntent(screenOn).get(0) instanceof LocScreenBroadCast);
        assertTrue(Shadows.shadowOf(app).getReceiversForIntent(screenOff).get(0) instanceof LocScreenBroadCast);

        // Destroying the service must unregister its receiver, so no receiver is left for
        // SCREEN_ON.
        service.destroy();
        assertTrue(Shadows.shadowOf(app).getReceiversForIntent(screenOn).isEmpty());
    }
}
