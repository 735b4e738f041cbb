/*
 * Pins minimumCapacity: a request of 4 gets 8, while 5 is doubled to 10.
 */
package app.font;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BufferSizesTest {

    @Test
    public void smallRequestsGetEightLargerOnesDouble() {
        assertEquals(8, BufferSizes.minimumCapacity(4));
        assertEquals(10, BufferSizes.minimumCapacity(5));
    }
}
