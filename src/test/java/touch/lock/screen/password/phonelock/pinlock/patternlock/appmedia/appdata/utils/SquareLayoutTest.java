/*
 * Inflates the photo grid cell and measures it in an exact 300 by 500 space, to check that its
 * root SquareLayout takes its height from its width.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class SquareLayoutTest {

    @Test
    public void photoCellIsAsTallAsItIsWide() {
        FrameLayout grid = new FrameLayout(RuntimeEnvironment.getApplication());
        View cell = AppUtils.inflateLayout(grid, R.layout.item_phone_photo, grid, false);

        // Both specs are EXACTLY, yet the measured height below is 300, not 500: the width wins.
        cell.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));

        // This is an exact class match, so a subclass of SquareLayout at the root would fail it.
        assertEquals(SquareLayout.class, cell.getClass());
        assertEquals(300, cell.getMeasuredWidth());
        assertEquals(300, cell.getMeasuredHeight());
    }
}
