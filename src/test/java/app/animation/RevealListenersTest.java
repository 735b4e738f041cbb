/*
 * Checks two animator listeners against a real CircularRevealFrameLayout under Robolectric. One
 * listener sets an overlay drawable when the animation starts and clears it when it ends. The
 * other forces a full reveal when the animation ends. Each test calls the callbacks directly with
 * a null animator, so no animation ever runs.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RevealListenersTest {

    @Test
    public void overlayIsShownOnlyWhileTheAnimationRuns() {
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        Drawable overlay = new ColorDrawable(0x80000000);
        CircularRevealOverlayListener listener = new CircularRevealOverlayListener(new FabMotionHelper(), view, overlay);

        listener.onAnimationStart(null);
        assertSame(overlay, view.getCircularRevealOverlayDrawable());

        listener.onAnimationEnd(null);
        assertNull(view.getCircularRevealOverlayDrawable());
    }

    @Test
    public void endLeavesTheViewFullyRevealed() {
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        // The 100 by 100 layout gives the size that the expected radius is measured from. From the
        // centre (50, 50) to a corner is hypot(50, 50), about 70.71, which replaces the starting
        // radius of 5.
        view.layout(0, 0, 100, 100);
        view.setRevealInfo(new CircularRevealWidget.RevealInfo(50f, 50f, 5f));

        new RevealEndListener(new FabMotionHelper(), view).onAnimationEnd(null);

        // A full reveal reads back as the distance from the centre to the furthest corner.
        assertEquals(Math.hypot(50, 50), view.getRevealInfo().radius, 0.01);
    }
}
