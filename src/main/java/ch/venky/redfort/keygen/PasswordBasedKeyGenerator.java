package ch.venky.redfort.keygen;

import javax.crypto.spec.SecretKeySpec;

/**
 * Generate secret keys from passwords
 */
public interface PasswordBasedKeyGenerator extends BasicKeyGenerator {
    /**
     * Generate a secret key from given password and salt
     * @param password String password
     * @param salt String salt
     * @return SecretKeySpec derived from password and salt
     */
    SecretKeySpec generate(String password, String salt);

    /**
     * Generate a secret key from given password, salt, and secret
     * @param password String password
     * @param salt String salt
     * @param secret String secret
     * @return SecretKeySpec derived from password, salt, and secret
     */
    SecretKeySpec generate(String password, String salt, String secret);

    /**
     * Generate a secret key from given password, salt, secret, and additional data
     * @param password String password
     * @param salt String salt
     * @param secret String secret
     * @param ad byte array additional data
     * @return SecretKeySpec derived from password, salt, secret, and additional data
     */
    SecretKeySpec generate(String password, String salt, String secret, byte[] ad);

    /**
     * Generate a secret key from given password, salt, secret, and additional data
     * @param password char array of password
     * @param salt byte array of salt
     * @param secret byte array of secret
     * @param ad byte array of additional data
     * @return SecretKeySpec derived from password, salt, secret, and additional data
     */
    SecretKeySpec generate(char[] password, byte[] salt, byte[] secret, byte[] ad);

    /**
     * Derive a raw key from given password, salt, secret, and additional data
     * @param password char array of password
     * @param salt byte array of salt
     * @param secret byte array of secret
     * @param ad byte array of additional data
     * @return byte array of derived raw key
     */
    byte[] derive(char[] password, byte[] salt, byte[] secret, byte[] ad);
}
