/*
 * Tests the second screen of setting a touch-point password, reached by tapping four points on the
 * first screen and pressing Next. SetPasswordActivityTest's shared POINTS, tap and click drive
 * both screens, and the result is read back from the FinalTouch table of the screen's
 * DatabaseHelper. One test repeats all four points and expects them stored, with the
 * recovery-password screen next. The other misses the last point and expects a reset.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class ConfirmPasswordActivityTest {

    /** The confirm screen as Next opens it after four taps on the set-password screen. */
    static ConfirmPasswordActivity open() {
        // Four taps then Next make the set screen start the confirm screen, and building from that
        // started intent carries over whatever it passes along.
        SetPasswordActivity setPassword = SetPasswordActivityTest.openAndTap(4);
        SetPasswordActivityTest.click(setPassword.nextButton);
        return Robolectric.buildActivity(ConfirmPasswordActivity.class,
                Shadows.shadowOf(setPassword).getNextStartedActivity()).setup().get();
    }

    @Test
    public void sameFourPointsAreStoredAsFinalTouchAndGoOn() {
        ConfirmPasswordActivity activity = open();
        ViewGroup surface = activity.findViewById(R.id.constraintconfirm);
        for (int[] p : SetPasswordActivityTest.POINTS) {
            // Each tap is shifted 5 right and 5 up from its point and still counts, so matching
            // allows a small offset.
            SetPasswordActivityTest.tap(surface, p[0] + 5, p[1] - 5);
        }
        // Reads the fourth row straight through SQL; columns 1 and 2 are AXISX and AXISY, read as
        // text.
        Cursor rows = activity.dbHelper.getReadableDatabase().rawQuery("SELECT ID, AXISX, AXISY FROM FinalTouch WHERE ID = ?", new String[] {"4"});
        assertTrue(rows.moveToFirst());
        assertEquals("205", rows.getString(1));
        assertEquals("295", rows.getString(2));
        rows.close();

        // After a full match Next starts SetRecovryPasswordActivity and finishes this screen.
        SetPasswordActivityTest.click(activity.findViewById(R.id.button2));
        assertEquals(SetRecovryPasswordActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissOnTheLastPointShakesAndStartsOver() {
        ConfirmPasswordActivity activity = open();
        ViewGroup surface = activity.findViewById(R.id.constraintconfirm);
        int[][] points = SetPasswordActivityTest.POINTS;
        // The first three points are tapped exactly, each adding one view to the surface, so it
        // holds three children.
        for (int i = 0; i < 3; i++) {
            SetPasswordActivityTest.tap(surface, points[i][0], points[i][1]);
        }
        assertEquals(3, surface.getChildCount());
        // A tap 100 px right of the last point is treated as a miss.
        SetPasswordActivityTest.tap(surface, points[3][0] + 100, points[3][1]);

        // After the miss the confirm image runs the shake animation, and the markers and the match
        // count are cleared. Stage goes back to 1, and rows up to 3 stay in FinalTouch while row 4
        // is never written. Next then leaves the screen open.
        assertSame(activity.shakeAnimation, activity.confirmImage.getAnimation());
        assertEquals(0, surface.getChildCount());
        assertEquals(0, activity.correctCount);
        assertEquals(1, activity.stage);
        assertTrue(activity.dbHelper.hasFinalTouch("3"));
        assertFalse(activity.dbHelper.hasFinalTouch("4"));
        SetPasswordActivityTest.click(activity.findViewById(R.id.button2));
        assertFalse(activity.isFinishing());
    }
}
