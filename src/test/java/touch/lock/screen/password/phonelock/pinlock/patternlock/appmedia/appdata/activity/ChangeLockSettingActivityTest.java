/*
 * Drives the lock-settings screen through three of its options: the background dialog's wallpaper
 * button, the theme change, and the PIN change with no lock stored. The theme change runs through
 * the theme list and a confirm dialog. Each test opens the screen with open(), clicks an option
 * view, and then checks two things: what was stored, read through a fresh DatabaseHelper, and
 * which activity Robolectric recorded as started. The screens read and write stored rows and the
 * static AppState.mode, so the tests seed or read them around the clicks.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ThemeAdapter;

import java.io.File;
import java.io.FileOutputStream;

import i5.AppState;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class ChangeLockSettingActivityTest {

    /**
     * Built with an explicit intent and run through setup(), so the returned screen is created,
     * started and resumed with its views ready for clicks.
     */
    static Activity open() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ChangeLockSettingActivity.class,
                new Intent(app, ChangeLockSettingActivity.class)).setup().get();
    }

    /** New background, wallpaper: after the permissions it stores the source and opens the wallpapers. */
    @Test
    public void wallpaperBackgroundIsStoredAndOpensWallpapers() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen opens, so the dialog's button gets past its permission step
        // instead of asking for CAMERA and WRITE_EXTERNAL_STORAGE.
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity lock = open();
        lock.findViewById(R.id.ll1_view_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wallpaper).performClick();
        // Runs work posted to the main looper, so the stored source and the started activity are
        // in place before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals("Wallpaper", new DatabaseHelper(app).getActivity());
        // The static mode is also left at 2 by this path.
        assertEquals(2, AppState.mode);
        assertEquals(WallpaperActivity.class.getName(),
                Shadows.shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeThemeStoresTheChosenTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One empty file is placed in this cache folder before the screens open, next to the
        // seeded rows: activity Wallpaper, insertKnowImage value "0" and theme Second.
        File dir = new File(app.getExternalCacheDir(), "Wallpaper/Wallpapers/wallpaper_compress");
        dir.mkdirs();
        new FileOutputStream(new File(dir, "w1.jpg")).close();
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertActivity("Wallpaper");
        db.insertKnowImage("0");
        db.insertTheme("Second");
        Activity lock = open();
        lock.findViewById(R.id.ll2_view_option).performClick();

        // The click only records the intent; the theme list is then built from that same intent,
        // so it sees what the settings screen passed.
        Intent intent = Shadows.shadowOf(lock).getNextStartedActivity();
        assertEquals(ChangeThemeActivity.class.getName(), intent.getComponent().getClassName());
        ChangeThemeActivity themes = Robolectric.buildActivity(ChangeThemeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The battery state arrives after the list is shown.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 72));
        // Idling again delivers the sticky battery broadcast to the open theme list.
        ShadowLooper.idleMainLooper();
        RecyclerView list = themes.bannerLayout.recyclerView;
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows; without
        // it findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The first row shows the broadcast's level 72 as a percent.
        assertEquals("72%", ((ThemeAdapter.ThemeOneViewHolder) list.findViewHolderForAdapterPosition(0)).powerText.getText().toString());
        // Tapping row 0 opens a confirm dialog, and its Yes button stores the theme and closes the
        // list, so the stored theme goes from Second to First.
        themes.bannerLayout.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnYes).performClick();

        assertEquals("First", db.getTheme());
        assertTrue(themes.isFinishing());
    }

    @Test
    public void changePinWaitsForALockToBeSet() {
        Activity lock = open();
        // With no lock saved, the third option only shows a toast and starts nothing.
        lock.findViewById(R.id.ll3_view_option).performClick();
        assertEquals("Please first set lock screen", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(lock).getNextStartedActivity());
    }
}
