/*
 * Checks source-over compositing and alpha replacement in ColorUtils, including that an alpha of
 * 256 is refused.
 */
package graphics.color;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

    @Test
    public void compositesSourceOver() {
        assertEquals(Color.RED, ColorUtils.compositeColors(Color.RED, Color.BLUE));
        // Red at alpha 128 covers about half the colour: 255 × 128/255 gives 128 red, and the
        // remaining share of blue gives 127. The result is fully opaque.
        assertEquals(Color.argb(255, 128, 0, 127),
                ColorUtils.compositeColors(Color.argb(128, 255, 0, 0), Color.BLUE));
        assertEquals(0, ColorUtils.compositeColors(Color.TRANSPARENT, Color.TRANSPARENT));
    }

    @Test
    public void withAlphaReplacesOnlyTheAlpha() {
        assertEquals(0x80123456, ColorUtils.withAlpha(0xFF123456, 0x80));
    }

    @Test(expected = IllegalArgumentException.class)
    public void alphaOutOfRangeIsRefused() {
        ColorUtils.withAlpha(Color.RED, 256);
    }
}
