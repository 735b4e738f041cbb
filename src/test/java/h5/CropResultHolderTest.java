/*
 * Checks the flags stored through CropResultHolder under Robolectric. A key reads false and is
 * absent until written; after writing, both getBoolean and hasKey turn true. An int written
 * through saveSharedPreferenceData also counts for hasKey.
 */
package h5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropResultHolderTest {

    @Test
    public void flagsDefaultToFalseUntilStored() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(CropResultHolder.getBoolean(app, CropResultHolder.WALLPAPER_FLAG));
        // hasKey tells "never stored" apart from "stored as false", which getBoolean alone cannot
        // do.
        assertFalse(CropResultHolder.hasKey(app, CropResultHolder.WALLPAPER_FLAG));

        CropResultHolder.putBoolean(app, CropResultHolder.WALLPAPER_FLAG, true);

        assertTrue(CropResultHolder.getBoolean(app, CropResultHolder.WALLPAPER_FLAG));
        assertTrue(CropResultHolder.hasKey(app, CropResultHolder.WALLPAPER_FLAG));
    }

    @Test
    public void anIntValueAlsoCountsAsAKey() {
        Application app = RuntimeEnvironment.getApplication();

        // hasKey checks presence rather than type, so an int value is found too.
        CropResultHolder.saveSharedPreferenceData(app, CropResultHolder.prefKey, 1);

        assertTrue(CropResultHolder.hasKey(app, CropResultHolder.prefKey));
    }
}
