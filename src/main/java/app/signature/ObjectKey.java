/*
 * A Glide cache key wrapping an object. Equality and hash are delegated to that object, and its
 * toString, encoded with Key.CHARSET, is fed into the disk cache digest.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import app.util.AppUtils;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // The object must be non-null because equals, hashCode and updateDiskCacheKey all dereference
        // it.
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            // A key equals only another ObjectKey; a bare object equal to the wrapped one does not
            // equal the key.
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return AppUtils.newStringBuilder("ObjectKey{object=").append(this.object).append('}').toString();
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with the same toString give the same disk cache key, even if equals treats
        // them as different.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
