/*
 * Tests the custom lock screen, which adds its own view to the window manager and unlocks when
 * four stored points are touched in order. Setup stores theme First, four touch areas and a sticky
 * battery broadcast, then opens the screen as a new task. Tests read the shadow window manager's
 * views to see whether the overlay is still shown, and send raw down events to the touch layout.
 * They cover the unlock, a wrong last tap with its shake, vibration and repeat count, and the
 * recovery button.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import h5.CropResultHolder;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class CustomHomeScreenActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CustomHomeScreenActivity screen;

    /** The theme and four touch areas as applying a theme stores them, then the screen as the receiver opens it. */
    @Before
    public void openLockScreen() {
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertTheme("First");
        // Point i gets c = i * 100 with c - 40 and c + 40 beside it, written twice. For i = 2 that
        // is 200, 160, 240, 200, 160, 240, and the taps below land on (c, c).
        for (int i = 1; i <= 4; i++) {
            int c = i * 100;
            db.insertCustomScreenData("" + i, "" + c, "" + (c - 40), "" + (c + 40), "" + c, "" + (c - 40), "" + (c + 40));
        }
        // As on a device, the battery state is already there as a sticky broadcast when the screen opens.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 72));
        // FLAG_ACTIVITY_NEW_TASK is added because a launch from outside an activity needs it.
        screen = Robolectric.buildActivity(CustomHomeScreenActivity.class,
                new Intent(app, CustomHomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
    }

    private List<View> overlays() {
        // "window" is the window service name. The shadow keeps each view added through addView,
        // so membership shows whether the overlay is still on screen.
        WindowManager wm = (WindowManager) app.getSystemService("window");
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, at the current uptime with no meta state, and no UP
        // follows, so the screen must act on the down alone.
        screen.sampleHomeLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** The theme overlay with date, battery and clock; the four saved points in order unlock. */
    @Test
    public void showsThemeOverlayAndUnlocksOnFourSavedPoints() {
        assertTrue(overlays().contains(screen.homeScreenView));
        assertEquals(R.id.Rl_SampleHome, screen.homeScreenView.getId());
        // The date is compared with today's date in the same pattern, two spaces included.
        assertEquals(new SimpleDateFormat("MMM  dd, yyyy").format(System.currentTimeMillis()), screen.dateText.getText().toString());

        // One second of clock lets the battery level from the sticky broadcast and the ticking
        // clock reach their views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("72%", screen.remainingPowerText.getText().toString());
        assertEquals(View.VISIBLE, screen.batteryLargeIcon.getVisibility());
        assertTrue(screen.clockText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        // Taps at (100,100) through (400,400) in order match the four stored points, which removes
        // the overlay and finishes the screen.
        for (int i = 1; i <= 4; i++) {
            tap(i * 100, i * 100);
        }
        assertFalse(overlays().contains(screen.homeScreenView));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongTapsShakeVibrateAndCountWithoutUnlocking() {
        // Turns on the vibration preference first, so the miss below also vibrates.
        CropResultHolder.putBoolean(app, "vibration", true);
        tap(100, 100);
        tap(200, 200);
        tap(300, 300);
        // (5, 5) is far from point 4 at 400, so the fourth tap misses. One miss shakes the image,
        // vibrates for 1000 ms and raises repeatCount to 1, while the overlay stays.
        tap(5, 5);
        assertSame(screen.shakeAnimation, screen.sampleHomeImage.getAnimation());
        assertEquals(1000L, Shadows.shadowOf((Vibrator) screen.getSystemService("vibrator")).getMilliseconds());
        assertEquals(1, screen.repeatCount);
        assertTrue(overlays().contains(screen.homeScreenView));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recoveryButtonOpensRecoveryScreen() {
        // The recovery button removes the overlay, finishes the screen and starts
        // HomeScreenRecoveryActivity.
        screen.recoveryButton.performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeScreenRecoveryActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(overlays().contains(screen.homeScreenView));
        assertTrue(screen.isFinishing());
    }
}
