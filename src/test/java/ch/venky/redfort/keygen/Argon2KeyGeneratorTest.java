/*
 * Tests Argon2KeyGenerator against a fixed expected output and checks that equal inputs give equal
 * keys. It also checks that a different salt or an added secret changes the key.
 */
package ch.venky.redfort.keygen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class Argon2KeyGeneratorTest {
    private final Argon2KeyGenerator generator = new Argon2KeyGenerator();

    /**
     * Builds a byte array of the given length with every byte set to value.
     */
    private static byte[] filled(int length, int value) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    void derivesRfc9106TestInputsWithItsRecommended64MiBOfMemory() {
        char[] password = new char[32];
        Arrays.fill(password, (char) 1);
        // Inputs are 32 chars of 1, then 16 bytes of 2, 8 of 3 and 12 of 4. Any change to derive's
        // parameters or input handling breaks the expected hex.
        byte[] key = generator.derive(password, filled(16, 2), filled(8, 3), filled(12, 4));
        assertArrayEquals(HexFormat.of().parseHex(
                "47a677ebc68412b8e17949c921fdca065352114ffb2a09eebe61adc451eecf1e"), key);
    }

    @Test
    void sameInputGivesSameKeyAndOtherSaltOrSecretAnother() {
        SecretKeySpec key = generator.generate("password", "salt-salt-salt");
        assertEquals("Argon2id", key.getAlgorithm());
        // Passes only if the two-String overload equals a char[] password, UTF-8 salt bytes and
        // null for both remaining inputs.
        assertEquals(key, generator.generate("password".toCharArray(),
                "salt-salt-salt".getBytes(StandardCharsets.UTF_8), null, null));
        assertNotEquals(key, generator.generate("password", "other-salt-salt"));
        // A third String changes the key, so it takes part in the derivation.
        assertNotEquals(key, generator.generate("password", "salt-salt-salt", "secret"));
    }
}
