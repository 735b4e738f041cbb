/*
 * Tests the settings screen. The vibration toggle is stored as a boolean preference through
 * CropResultHolder, and the screen shows that state by making one of its two toggle views visible.
 * The change-lock row refuses with a toast while no source activity is stored in the database, and
 * opens ChangeLockSettingActivity once one is. open() builds a new instance each time, so the
 * state it shows comes from storage, not from the earlier instance.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import h5.CropResultHolder;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class OptionSelectedMainActivityTest {

    static Activity open() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(OptionSelectedMainActivity.class,
                new Intent(app, OptionSelectedMainActivity.class)).setup().get();
    }

    /** Tapping the vibration row turns it on, keeps it in preferences, and a new screen shows it on. */
    @Test
    public void vibrationSwitchIsKeptInPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = open();
        // With the preference unset, the "closed" toggle is the visible one.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.toggle_closevibration).getVisibility());

        // Tapping the whole row, not just the toggle, turns vibration on.
        settings.findViewById(R.id.ll2_view).performClick();
        assertTrue(CropResultHolder.getBoolean(app, "vibration"));

        Activity again = open();
        // A new screen reads the stored value and swaps which toggle is visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.toggle_openvibration).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.toggle_closevibration).getVisibility());

        again.findViewById(R.id.toggle_openvibration).performClick();
        assertFalse(CropResultHolder.getBoolean(app, "vibration"));
    }

    @Test
    public void changeLockWaitsForALockToBeSet() {
        Activity settings = open();
        // The database holds no activity row yet, so the tap only shows a toast and starts
        // nothing.
        settings.findViewById(R.id.ll5_view).performClick();
        assertEquals("Please first set lock screen", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());

        // A stored "Wallpaper" row is enough for the screen to treat a lock as set.
        new DatabaseHelper(settings).insertActivity("Wallpaper");
        settings.findViewById(R.id.ll5_view).performClick();
        assertEquals(ChangeLockSettingActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
