/*
 * Checks that a wrong confirmation of the recovery PIN is rejected after a delay and that the
 * entry then starts again from the first slot.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class ConfirmRecoveryPassActivityTest {

    @Test
    public void mismatchClearsTheEntry() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores 1234 as the PIN to confirm against; the taps below enter 1235.
        new DatabaseHelper(app).insertFinalRecoveryPass("1234");
        ConfirmRecoveryPassActivity confirm = Robolectric.buildActivity(ConfirmRecoveryPassActivity.class,
                new Intent(app, ConfirmRecoveryPassActivity.class)).setup().get();
        SetRecovryPasswordActivityTest.tap(confirm, R.id.iv_oneConfnum, R.id.iv_twoConfnum, R.id.iv_threeConfnum, R.id.iv_fiveConfnum);
        // The fourth dot shows at once, before the delayed check has run.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.iv_setpinfullConf4).getVisibility());

        // After one second of clock the mismatch shows "Wrong Pin", hides the first and fourth
        // dots and starts no screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, confirm.findViewById(R.id.iv_setpinfullConf).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.iv_setpinfullConf4).getVisibility());
        assertNull(Shadows.shadowOf(confirm).getNextStartedActivity());
        // The next key fills the first slot again.
        confirm.findViewById(R.id.iv_oneConfnum).performClick();
        // enteredCount is 1, not 5, which shows the mismatch reset the counter to 0.
        assertEquals(1, confirm.enteredCount);
    }
}
