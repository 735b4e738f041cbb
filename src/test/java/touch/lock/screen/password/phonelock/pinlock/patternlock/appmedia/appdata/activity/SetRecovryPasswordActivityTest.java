/*
 * Tests setting the recovery PIN. Four key presses on the set screen store the PIN and start the
 * confirm screen without any next button. The same four keys on the confirm screen start
 * ThemeActivity. The static tap helper is also used by LockSetupFlowTest.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class SetRecovryPasswordActivityTest {

    static void tap(Activity activity, int... keys) {
        for (int key : keys) {
            // Keys are clicked in the order given, which is the order the digits are stored in.
            activity.findViewById(key).performClick();
        }
    }

    /** Four digits, the same four again, then the theme screen. */
    @Test
    public void samePinTwiceStoresItAndOpensThemes() {
        Application app = RuntimeEnvironment.getApplication();
        Activity set = Robolectric.buildActivity(SetRecovryPasswordActivity.class,
                new Intent(app, SetRecovryPasswordActivity.class)).setup().get();
        // The star key counts as a digit, so keys 1, 9, 0 and star make the four-character PIN
        // "190*".
        tap(set, R.id.iv_onenum, R.id.iv_ninenum, R.id.iv_zeronum, R.id.iv_starnum);

        // The fourth key press starts the confirm screen by itself.
        Intent next = Shadows.shadowOf(set).getNextStartedActivity();
        assertEquals(ConfirmRecoveryPassActivity.class.getName(), next.getComponent().getClassName());
        // The table is read directly to see the raw stored value; the first row is taken as the
        // PIN.
        Cursor row = new DatabaseHelper(app).getWritableDatabase().rawQuery("SELECT PASSWORD FROM FINALRECOVERYPASS", null);
        row.moveToFirst();
        assertEquals("190*", row.getString(0));

        Activity confirm = Robolectric.buildActivity(ConfirmRecoveryPassActivity.class, next).setup().get();
        // Matching keys on the confirm screen move on to the theme list.
        tap(confirm, R.id.iv_oneConfnum, R.id.iv_nineConfnum, R.id.iv_zeroConfnum, R.id.iv_starConfnum);
        assertEquals(ThemeActivity.class.getName(),
                Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }
}
