package app.signature;

import load.CacheKey;

import java.security.MessageDigest;

/**
 * Shared key that adds nothing to the digest, so every use of it hashes the same.
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public String toString() {
        return "EmptySignature";
    }

    @Override // load.CacheKey
    public void updateDigest(MessageDigest messageDigest) {
    }
}
