/*
 * Checks the confirm step of a PIN change when the second entry differs from the first: the entry
 * is wiped and the stored recovery PIN stays as it was.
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

import java.util.concurrent.TimeUnit;

import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class ConfChangePassActivityTest {

    @Test
    public void mismatchClearsAndKeepsTheOldPin() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertRecoveryPass("1234");
        // The static field that the change screen fills is set directly, so the confirm screen can
        // be opened alone with 5678 to compare against.
        ChangePasscodeActivity.newPasscode = "5678";
        ConfChangePassActivity confirm = Robolectric.buildActivity(ConfChangePassActivity.class,
                new Intent(app, ConfChangePassActivity.class)).setup().get();
        // 5, 6, 7, 1 differs from 5678 only in its last digit.
        CheckExistingPinActivityTest.tap(confirm, R.id.iv_fivenumChanConf, R.id.iv_sixnumChanConf,
                R.id.iv_sevennumChanConf, R.id.iv_onenumChanConf);

        // The clearing is delayed, so the clock moves on one second first. Then the count is 0,
        // the fourth dot is hidden, 1234 is still stored and no screen has started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, confirm.pinCount);
        assertEquals(View.GONE, confirm.findViewById(R.id.iv_setpinfullchan4Conf).getVisibility());
        assertEquals("1234", db.getRecoveryPass());
        assertNull(Shadows.shadowOf(confirm).getNextStartedActivity());
    }
}
