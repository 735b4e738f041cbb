/*
 * Tests the set-password screen reached from the wallpaper pick. Each tap on the surface adds a
 * marker view and a stored touch, and the next button moves on to confirmation only when 2 or 4
 * points are set. The static POINTS, tap and click helpers are also used by LockSetupFlowTest to
 * define and confirm the same lock.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    /**
     * The points are far enough apart that no tap lands on a marker from an earlier tap.
     */
    static final int[][] POINTS = {{60, 80}, {200, 80}, {60, 300}, {200, 300}};

    static void tap(View view, int x, int y) {
        // A single ACTION_DOWN with zero times is what the screen reacts to.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static void click(View view) {
        view.performClick();
        // The looper is idled for one second after the click, so work the click posts with a delay
        // has run before the caller checks results.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The set-password screen as the wallpaper pick opens it, with the given number of the points tapped. */
    static SetPasswordActivity openAndTap(int taps) {
        // The activity is built from the intent the wallpaper screen started, so it gets the same
        // extras it would get in the app.
        SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class,
                Shadows.shadowOf(WallpaperActivityTest.pickWallpaper(0)).getNextStartedActivity()).setup().get();
        for (int i = 0; i < taps; i++) {
            tap(activity.findViewById(R.id.constraint), POINTS[i][0], POINTS[i][1]);
        }
        return activity;
    }

    @Test
    public void fourTapsAreStoredWithMarkersAndNextOpensConfirmation() {
        SetPasswordActivity activity = openAndTap(4);
        ViewGroup surface = activity.findViewById(R.id.constraint);
        // Four children for four taps shows that the surface starts empty and gains one marker per
        // tap.
        assertEquals(4, surface.getChildCount());
        // The fourth touch is stored under the key "4".
        assertTrue(activity.dbHelper.hasTouch("4"));
        assertEquals("Continue", activity.nextButton.getText().toString());

        click(activity.nextButton);
        assertEquals(ConfirmPasswordActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextWithThreeTapsOnlyAsksForMore() {
        SetPasswordActivity activity = openAndTap(3);
        click(activity.nextButton);
        // Three points is neither 2 nor 4, so nothing starts and a toast asks for more.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("Please select 2 or 4 positions", ShadowToast.getTextOfLatestToast());
    }
}
