/*
 * Covers the change-PIN chain of three screens: the existing-PIN check, the new-PIN entry and its
 * confirmation, linked by the intents each one starts. tap clicks keypad views in order. next
 * follows the intent the previous screen started and builds the next screen from it, so one test
 * walks the whole chain with the stored recovery PIN as shared state. Both helpers are static and
 * package-visible, and ConfChangePassActivityTest reuses tap.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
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
public class CheckExistingPinActivityTest {

    /**
     * Each id is clicked in the given order, one key per click, so the order of the arguments is
     * the PIN entered.
     */
    static void tap(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    /**
     * If from started nothing the intent is null and the next line throws; otherwise the class
     * must match, and the activity is built from that exact intent, keeping its extras.
     */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The old PIN, then a new one twice; the new one is saved and lock settings open again. */
    @Test
    public void oldPinThenNewPinTwiceSavesIt() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertRecoveryPass("1234");
        Activity check = Robolectric.buildActivity(CheckExistingPinActivity.class,
                new Intent(app, CheckExistingPinActivity.class)).setup().get();
        // 1, 2, 3, 4 matches the stored PIN, so the check screen starts the change screen.
        tap(check, R.id.iv_onenumExis, R.id.iv_twonumExis, R.id.iv_threenumExis, R.id.iv_fournumExis);

        Activity change = next(check, ChangePasscodeActivity.class);
        // The new PIN is 5, 6, *, 0; the star key counts as a character, as the stored "56*0"
        // shows.
        tap(change, R.id.iv_fivenumChan, R.id.iv_sixnumChan, R.id.iv_starnumChan, R.id.iv_zeronumChan);

        Activity confirm = next(change, ConfChangePassActivity.class);
        tap(confirm, R.id.iv_fivenumChanConf, R.id.iv_sixnumChanConf, R.id.iv_starnumChanConf, R.id.iv_zeronumChanConf);

        // Only the matching second entry writes the new PIN over 1234, and the chain then returns
        // to lock settings.
        assertEquals("56*0", db.getRecoveryPass());
        assertEquals(ChangeLockSettingActivity.class.getName(),
                Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOldPinIsRefusedAndCleared() {
        Application app = RuntimeEnvironment.getApplication();
        new DatabaseHelper(app).insertRecoveryPass("1234");
        CheckExistingPinActivity check = Robolectric.buildActivity(CheckExistingPinActivity.class,
                new Intent(app, CheckExistingPinActivity.class)).setup().get();
        // The last key 9 makes 1239, which differs from the stored 1234.
        tap(check, R.id.iv_onenumExis, R.id.iv_twonumExis, R.id.iv_threenumExis, R.id.iv_ninenumExis);

        // The reset is delayed, so one second of clock runs it; after that the count is back to 0
        // and the fourth dot is hidden.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(check).getNextStartedActivity());
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals(0, check.digitCount);
        assertEquals(View.GONE, check.findViewById(R.id.iv_setpinfullExsit4).getVisibility());
    }
}
