/*
 * Tests the recovery PIN pad that the lock screen's recovery button opens. The pad shows as a
 * window-manager overlay and checks taps against the stored recovery PIN. Setup stores 1234 and
 * keeps the ActivityController so tests can destroy or recreate the screen. Each test tracks the
 * overlay through the shadow window manager's view list: it must go on the right PIN, be replaced
 * on recreation, and stay on a wrong PIN.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import syvovik.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenRecoveryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeScreenRecoveryActivity> controller;
    private HomeScreenRecoveryActivity screen;

    /** The recovery PIN as applying a theme stores it, then the screen as the lock screen's recovery button opens it. */
    @Before
    public void openRecoveryScreen() {
        new DatabaseHelper(app).insertRecoveryPass("1234");
        // The controller is kept, not just the activity, so tests can drive later lifecycle steps
        // such as destroy and recreate.
        controller = Robolectric.buildActivity(HomeScreenRecoveryActivity.class, new Intent(app, HomeScreenRecoveryActivity.class)).setup();
        screen = controller.get();
    }

    private List<View> overlays() {
        WindowManager wm = (WindowManager) app.getSystemService("window");
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** The saved recovery PIN removes the PIN pad overlay and goes home. */
    @Test
    public void savedPinRemovesOverlay() {
        // The overlay is present before any input; 1, 2, 3, 4 match the stored PIN, which removes
        // it, starts the home screen and finishes.
        assertTrue(overlays().contains(screen.rootView));
        screen.keypadOne.performClick();
        screen.keypadTwo.performClick();
        screen.keypadThree.performClick();
        screen.keypadFour.performClick();
        assertFalse(overlays().contains(screen.rootView));
        Intent home = Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
        // Destroyed at the end so the lifecycle runs to completion after the unlock.
        controller.destroy();
    }

    @Test
    public void recreatedScreenReplacesItsOverlay() {
        View first = screen.rootView;
        // Recreating destroys the first instance and makes a new one; only the new root view stays
        // added.
        controller.recreate();
        assertFalse(overlays().contains(first));
        assertTrue(overlays().contains(controller.get().rootView));
    }

    @Test
    public void wrongPinShakesAndClearsButKeepsOverlay() {
        screen.keypadOne.performClick();
        screen.keypadTwo.performClick();
        screen.keypadThree.performClick();
        // 5 as the fourth digit makes 1235, and the fourth dot starts an animation at once.
        screen.keypadFive.performClick();
        assertNotNull(screen.pinDot4.getAnimation());
        // After one second the dots are hidden, the count is 0 and "Wrong Pin" is shown, but the
        // overlay stays and the screen stays open.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, screen.pinDot1.getVisibility());
        assertEquals(View.GONE, screen.pinDot4.getVisibility());
        assertEquals(0, screen.count);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertTrue(overlays().contains(screen.rootView));
        assertFalse(screen.isFinishing());
    }
}
