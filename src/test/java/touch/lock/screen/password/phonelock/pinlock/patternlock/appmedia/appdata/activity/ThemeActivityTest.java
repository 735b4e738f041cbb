/*
 * Tests applying a theme preview, the last step of set-up. Before each test, the database and
 * static fields are seeded with what the earlier screens leave behind. applyFirstPreview opens the
 * screen, taps preview 0 and confirms the dialog. Applying copies the FinalTouch rows into
 * CUSTOMSCREENDATA, keeps the recovery PIN, stores a theme and image name, sets the "service"
 * preference, and returns to MainActivity. rows() turns a table into a string so two tables, or a
 * table and an expected text, can be compared in one assertion.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.gallery.ThemeAdapter2;
import h5.CropResultHolder;
import i5.AppState;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.bannerlayoutdata.BannerLayoutDatar;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    private Application app;
    private DatabaseHelper db;

    @Before
    public void galleryImageAndRecoveryPin() {
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseHelper(app);
        // What the earlier screens leave behind: a cropped gallery image, the recovery PIN, the source.
        MainActivity.sourceName = "Gallery";
        CropResultHolder.croppedBitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        db.insertActivity("Selection");
        // The recovery PIN is stored now, so the test can check that applying a theme leaves it in
        // place.
        db.insertFinalRecoveryPass("1234");
        AppState.mode = 1;
    }

    private ThemeActivity applyFirstPreview() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, new Intent(app, ThemeActivity.class)).setup().get();
        // The looper is idled so the RecyclerView binds position 0 before it is clicked.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((BannerLayoutDatar) theme.findViewById(R.id.recycler)).recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Preview taps ask for confirmation first; btnYes is what actually applies the theme.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        return theme;
    }

    private String rows(String table) {
        StringBuilder sb = new StringBuilder();
        // Rows are read in ID order, so row order does not depend on insertion order.
        Cursor c = db.getWritableDatabase().rawQuery("SELECT * FROM " + table + " ORDER BY ID", null);
        while (c.moveToNext()) {
            // The first seven columns are joined with commas and each row ends with a semicolon,
            // e.g. "1,100,65,135,50,-10,110;".
            for (int i = 0; i < 7; i++) sb.append(c.getString(i)).append(i < 6 ? "," : ";");
        }
        return sb.toString();
    }

    /** Applying a preview copies the points and the PIN into the lock tables and turns the lock on. */
    @Test
    public void applyingAThemeSetsUpTheLock() {
        for (int i = 1; i <= 4; i++) {
            // Row i holds i, 100i, 100i−35, 100i+35, 50i, 50i−60 and 50i+60; for i = 2 that is
            // 2,200,165,235,100,40,160.
            db.insertFinalTouch("" + i, "" + 100 * i, "" + (100 * i - 35), "" + (100 * i + 35), "" + 50 * i, "" + (50 * i - 60), "" + (50 * i + 60));
        }
        ThemeActivity theme = applyFirstPreview();

        // The lock table must match the saved touches row for row.
        assertEquals(rows("FinalTouch"), rows("CUSTOMSCREENDATA"));
        assertEquals("1234", db.getRecoveryPass());
        // Preview 0 stores "Third" as the theme and the image name shown here.
        assertEquals("Third", db.getTheme());
        assertEquals("CMRGLR", db.getKnowImage());
        assertTrue(CropResultHolder.getBoolean(app, "service"));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(theme).getNextStartedActivity().getComponent().getClassName());
        assertTrue(theme.isFinishing());
    }

    @Test
    public void twoSavedPointsReplaceFourOldOnes() {
        for (int i = 1; i <= 4; i++) {
            // Four stale rows of 9s stand for an earlier four-point lock.
            db.insertCustomScreenData("" + i, "9", "9", "9", "9", "9", "9");
        }
        db.insertFinalTouch("1", "100", "65", "135", "50", "-10", "110");
        db.insertFinalTouch("2", "200", "165", "235", "80", "20", "140");
        applyFirstPreview();

        // After applying, exactly the two new rows remain, so the old rows 3 and 4 are removed and
        // not left behind.
        assertEquals("1,100,65,135,50,-10,110;2,200,165,235,80,20,140;", rows("CUSTOMSCREENDATA"));
    }

    @Test
    public void applyingWithoutAnImageOrASourceStillSetsUpTheLock() {
        // A gallery source with no cropped image.
        CropResultHolder.croppedBitmap = null;
        // Each apply builds a new ThemeActivity, so a later step sees the preferences and database
        // rows the earlier one left.
        assertTrue(applyFirstPreview().isFinishing());
        // Now with "activitystart" set by that apply: a wallpaper source with no readable file.
        db.updateActivity("1", "Wallpaper");
        assertTrue(applyFirstPreview().isFinishing());
        // No source stored at all, with and without "activitystart".
        db.getWritableDatabase().delete("ACTIVITY", null, null);
        assertTrue(applyFirstPreview().isFinishing());
        CropResultHolder.putBoolean(app, "activitystart", false);
        assertTrue(applyFirstPreview().isFinishing());
        // Even after these cases without an image or a source, the lock is still switched on.
        assertTrue(CropResultHolder.getBoolean(app, "service"));
    }

    @Test
    public void previewClockStopsWhenTheScreenCloses() {
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class, new Intent(app, ThemeActivity.class)).setup();
        // One second of looper time lets the preview clock tick before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = ((BannerLayoutDatar) controller.get().findViewById(R.id.recycler)).recyclerView;
        // The holder at position 0 is a ThemeThreeHolder, which owns the clock text view.
        TextView clock = ((ThemeAdapter2.ThemeThreeHolder) list.findViewHolderForAdapterPosition(0)).clockText;
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        controller.pause().stop().destroy();
        // A sentinel text is written after destroy; if the clock were still ticking, the next two
        // seconds would overwrite it.
        clock.setText("closed");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("closed", clock.getText().toString());
    }
}
