/*
 * Checks that FontCallback's async helpers post the result rather than calling back at once, and
 * on which looper the callback then runs. Recorder keeps the last font or failure reason together
 * with Looper.myLooper() at call time. That lets each test check both what was delivered and on
 * which looper.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FontCallbackTest {

    static class Recorder extends FontCallback {
        Typeface typeface;
        Integer reason;
        Looper looper;

        @Override
        public void onFontLoaded(Typeface typeface) {
            this.typeface = typeface;
            looper = Looper.myLooper();
        }

        @Override
        public void onFailed(int reason) {
            this.reason = reason;
            looper = Looper.myLooper();
        }
    }

    @Test
    public void nullHandlerFallsBackToTheMainLooper() {
        Recorder recorder = new Recorder();
        recorder.failAsync(-3, null);
        // Nothing has arrived yet: failAsync only posts, and the main looper has not been run.
        assertNull(recorder.reason);

        ShadowLooper.idleMainLooper();

        assertEquals(Integer.valueOf(-3), recorder.reason);
        assertSame(Looper.getMainLooper(), recorder.looper);
    }

    @Test
    public void givenHandlerDeliversTheFontOnItsLooper() {
        HandlerThread thread = new HandlerThread("fonts");
        thread.start();
        Recorder recorder = new Recorder();

        recorder.fontLoadedAsync(Typeface.MONOSPACE, new Handler(thread.getLooper()));
        // The posted callback runs only once this thread's looper is idled; without this step the
        // assertions would see nothing.
        Shadows.shadowOf(thread.getLooper()).idle();

        assertSame(Typeface.MONOSPACE, recorder.typeface);
        assertSame(thread.getLooper(), recorder.looper);
        thread.quit();
    }
}
