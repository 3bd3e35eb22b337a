/*
 * Produces random AES keys. generate() asks for 256 bits, and generate(int) has derive draw raw
 * key bytes from the JCA KeyGenerator, seeded by Toolbox's random bit generator. The bytes then go
 * to wrap, which pairs them with the algorithm name AES.
 */
package ch.venky.redfort.keygen;

import ch.venky.redfort.exceptions.KeyDerivationException;
import ch.venky.redfort.util.Toolbox;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generate symmetric AES keys, default 256 bit keylength
 */
public class AESKeyGenerator implements SymmetricKeyGenerator {
    private static final String KEY_DERIVATION_FUNCTION = "AES";

    @Override
    public SecretKeySpec generate() {
        return generate(256);
    }

    public SecretKeySpec generate(int keyLen) {
        return wrap(derive(keyLen));
    }

    @Override
    public byte[] derive(int keyLen) {
        try {
            // Any length other than 128, 192 or 256 bits silently becomes 256, so derive(100)
            // returns a 32-byte key rather than failing.
            keyLen = (keyLen != 128 && keyLen != 192 && keyLen != 256) ? 256 : keyLen;
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_DERIVATION_FUNCTION);
            keyGenerator.init(keyLen, Toolbox.getRandomBitGenerator());
            return keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            // Only the message of the checked exception is kept in the new exception.
            throw new KeyDerivationException(e.getMessage());
        }
    }

    // Utility methods

    public SecretKeySpec wrap(byte[] rawKey) {
        return wrap(rawKey, KEY_DERIVATION_FUNCTION);
    }

    public SecretKeySpec wrap(String rawKey) {
        return wrap(Toolbox.decode(rawKey));
    }
}
