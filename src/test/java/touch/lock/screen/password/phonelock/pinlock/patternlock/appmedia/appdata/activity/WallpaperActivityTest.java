/*
 * Drives the wallpaper picker under Robolectric: pickWallpaper builds WallpaperActivity up to the
 * resumed state, lets its grid lay out and taps one cell. The test then checks the grid size, the
 * hand-off to SetPasswordActivity and the choice saved through DatabaseHelper.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    /** Opens the wallpaper grid and taps the wallpaper at the given position. */
    static WallpaperActivity pickWallpaper(int position) {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, new Intent(app, WallpaperActivity.class)).setup().get();
        // Runs posted main-thread work so the grid has laid-out child views to tap.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = activity.findViewById(R.id.rv_images);
        // getChildAt counts laid-out child views, so position matches the adapter position only
        // while the grid is unscrolled.
        grid.getChildAt(position).findViewById(R.id.iv_wallpaper).performClick();
        return activity;
    }

    @Test
    public void bundledWallpapersAreListedAndAPickIsStored() {
        WallpaperActivity activity = pickWallpaper(1);
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        assertTrue(activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The pick is stored as the tapped position in text form: tapping position 1 leaves "1".
        assertEquals("1", new DatabaseHelper(RuntimeEnvironment.getApplication()).getWallpaper());
    }
}
