/*
 * Static helpers that cannot be instantiated: one supplies a new SecureRandom, the other turns
 * Base64 text back into raw key bytes.
 */
package ch.venky.redfort.util;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Static helpers shared by the key generators
 */
public final class Toolbox {
    private Toolbox() {
    }

    /**
     * Get a cryptographically strong random bit generator
     * @return SecureRandom
     */
    public static SecureRandom getRandomBitGenerator() {
        // A new instance per call, so callers share no generator state.
        return new SecureRandom();
    }

    /**
     * Decode the Base64 string form of a raw key
     * @param encoded String Base64 encoded raw key
     * @return byte array of raw key
     */
    public static byte[] decode(String encoded) {
        // The basic decoder rejects URL-safe or MIME text with IllegalArgumentException.
        return Base64.getDecoder().decode(encoded);
    }
}
