/*
 * Checks ObjectKey as a cache key. Equality, the hash code and the SHA-256 disk-cache digest all
 * follow the wrapped object's equals, not its identity. A bare String never equals a key, a null
 * object is refused, and EmptySignature writes no bytes into the digest.
 */
package app.signature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.bumptech.glide.load.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class ObjectKeyTest {

    /**
     * Feeds the key into a fresh SHA-256 digest, so two keys that write the same bytes yield equal
     * arrays.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void equalObjectsGiveEqualKeysAndDigests() throws Exception {
        // Two distinct String instances with equal contents, so equality cannot come from object
        // identity.
        ObjectKey a = new ObjectKey(new String("uri"));
        ObjectKey b = new ObjectKey(new String("uri"));

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertArrayEquals(digest(a), digest(b));
        assertNotEquals(a, new ObjectKey("other"));
        assertFalse(a.equals("uri"));
        assertEquals("ObjectKey{object=uri}", a.toString());
    }

    @Test
    public void emptySignatureAddsNothingToTheDigest() throws Exception {
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest(EmptySignature.INSTANCE));
    }

    @Test(expected = NullPointerException.class)
    public void nullObjectIsRefused() {
        new ObjectKey(null);
    }
}
