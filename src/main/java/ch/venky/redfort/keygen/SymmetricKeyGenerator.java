package ch.venky.redfort.keygen;

import javax.crypto.spec.SecretKeySpec;

/**
 * Generate symmetric keys
 */
public interface SymmetricKeyGenerator extends BasicKeyGenerator {
    /**
     * Generate a symmetric key
     * @return SecretKeySpec
     */
    SecretKeySpec generate();

    /**
     * Derive a raw key of given key length
     * @param keyLen Integer length of key in bits
     * @return byte array of derived raw key
     */
    byte[] derive(int keyLen);
}
