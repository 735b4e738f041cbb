/*
 * Robolectric tests of FractionAnimator. One advances the main looper past the duration and checks
 * the final progress and the start-then-end events; the other checks the fallback for a negative
 * duration and the events reported after cancel.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FractionAnimatorTest {

    static class Recorder implements AnimationCallback {
        final List<String> events = new ArrayList<>();
        /**
         * Starting at -1 makes the first test fail if no progress is ever reported.
         */
        float last = -1f;

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onEnd() {
            events.add("end");
        }

        @Override
        public void onProgress(float input) {
            last = input;
        }
    }

    @Test
    public void runsFromZeroToOneAndReportsStartThenEnd() {
        FractionAnimator animator = new FractionAnimator(new LinearInterpolator());
        Recorder recorder = new Recorder();
        animator.setListener(recorder);

        animator.start(100);
        // Idling 200 ms, twice the 100 ms duration, lets the animation reach its end.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(1f, recorder.last, 0f);
        assertEquals("[start, end]", recorder.events.toString());
    }

    @Test
    public void negativeDurationFallsBackAndCancelReportsEnd() {
        FractionAnimator animator = new FractionAnimator(new LinearInterpolator());
        Recorder recorder = new Recorder();
        animator.setListener(recorder);
        // The expected events show the recorder still receives calls after setListener(null).
        animator.setListener(null);

        animator.start(-5);
        // A negative duration of -5 is replaced by 150 ms, read back from the exposed animator
        // field.
        assertEquals(150, animator.animator.getDuration());
        animator.cancel();

        // Cancel yields two end events after the start, and last stays below 1 because the looper
        // was never advanced.
        assertEquals("[start, end, end]", recorder.events.toString());
        assertTrue(recorder.last < 1f);
    }
}
