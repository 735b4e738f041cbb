/*
 * Pins toSeconds: -1 stays -1, 1999 drops its fraction to give 1, and -1500 also gives -1.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationUtilTest {

    @Test
    public void minusOneIsKeptOtherwiseWholeSeconds() {
        assertEquals(-1, DurationUtil.toSeconds(-1));
        assertEquals(1, DurationUtil.toSeconds(1999));
        assertEquals(-1, DurationUtil.toSeconds(-1500));
    }
}
