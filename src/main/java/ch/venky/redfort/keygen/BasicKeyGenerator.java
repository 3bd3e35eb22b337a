/*
 * Interface whose default method pairs raw key bytes with an algorithm name as a SecretKeySpec.
 */
package ch.venky.redfort.keygen;

import javax.crypto.spec.SecretKeySpec;

/**
 * Common base of all secret key generators
 */
public interface BasicKeyGenerator {
    /**
     * Wrap a raw key into a secret key of given algorithm
     * @param rawKey byte array of raw key
     * @param algorithm String name of the key algorithm
     * @return SecretKeySpec holding the raw key
     */
    default SecretKeySpec wrap(byte[] rawKey, String algorithm) {
        // The constructor throws IllegalArgumentException for a null or empty key or a null
        // algorithm.
        return new SecretKeySpec(rawKey, algorithm);
    }
}
