/*
 * Tests the preview of a two-point lock. Before each test, theme "First" and two touch rows are
 * stored, then the preview is opened and the controller kept so a test can drive the lifecycle.
 * The two taps that hit the stored points show a dialog and set the "service" preference. The
 * clock stops updating once the screen is destroyed. Repeated failed rounds make the window
 * untouchable for a countdown, with a separate message for the later lockout.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import h5.CropResultHolder;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class SampleHomeScreenActivityTest {

    private ActivityController<SampleHomeScreenActivity> controller;
    private SampleHomeScreenActivity preview;

    @Before
    public void openPreviewOfTwoPointLock() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertTheme("First");
        // Each row holds an index and two centre, low, high triples: 100 with 65 and 135 (±35),
        // and 200 with 140 and 260 (±60). The taps below hit the centres (100, 200) and (300,
        // 400).
        db.insertCustomScreenData("1", "100", "65", "135", "200", "140", "260");
        db.insertCustomScreenData("2", "300", "265", "335", "400", "340", "460");
        controller = Robolectric.buildActivity(SampleHomeScreenActivity.class,
                new Intent(app, SampleHomeScreenActivity.class)).setup();
        preview = controller.get();
    }

    private void tap(float x, float y) {
        // One ACTION_DOWN with zero times is all the preview needs to count a tap.
        preview.findViewById(R.id.Rl_SampleHome).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private boolean untouchable() {
        // The lockout is seen through the window's FLAG_NOT_TOUCHABLE bit, not through any view.
        return (preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }

    /** The right taps in order open the preview dialog and switch the lock on. */
    @Test
    public void rightTapsShowTheDialogAndSwitchTheLockOn() {
        tap(100, 200);
        tap(300, 400);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A correct entry in the preview turns the lock on by storing "service" as true.
        assertTrue(CropResultHolder.getBoolean(preview, "service"));
        dialog.findViewById(R.id.btnCancel).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theClockStopsWhenThePreviewIsClosed() {
        // One second lets the clock tick at least once, so it shows a time like 12:34:56.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(preview.textClock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        controller.pause().stop().destroy();
        // A sentinel text is written after destroy; any tick still scheduled would overwrite it
        // during the next two seconds.
        preview.textClock.setText("closed");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("closed", preview.textClock.getText().toString());
    }

    @Test
    public void wrongRoundsStartTheLockoutCountdowns() {
        for (int round = 0; round < 5; round++) {
            // (10, 10) lies outside both boxes (x from 65 to 135 and from 265 to 335), so each
            // pair of taps is a failed round.
            tap(10, 10);
            tap(10, 10);
        }
        assertTrue(untouchable());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.txtinfosample).getVisibility());
        // Ten seconds of looper time runs the first countdown to its end.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(false, untouchable());
        assertEquals(View.GONE, preview.findViewById(R.id.txtinfosample).getVisibility());
        assertEquals(6, preview.roundCount);

        // The finished countdown counts as a round, so the next failed round is the seventh.
        tap(10, 10);
        tap(10, 10);
        // The seventh failed round starts the second lockout, which uses its own message view.
        assertTrue(untouchable());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.txtinfosecondsample).getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.GONE, preview.findViewById(R.id.txtinfosecondsample).getVisibility());
    }
}
