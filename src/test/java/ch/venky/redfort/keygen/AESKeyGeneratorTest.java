/*
 * Tests that AESKeyGenerator gives AES keys only of AES lengths and uses 256 bits for any other
 * request. It also checks that each call yields different bytes and that wrap restores an equal
 * key from its Base64 text.
 */
package ch.venky.redfort.keygen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class AESKeyGeneratorTest {
    private final AESKeyGenerator generator = new AESKeyGenerator();

    @Test
    void generatesRandom256BitAesKeys() {
        SecretKeySpec key = generator.generate();
        assertEquals("AES", key.getAlgorithm());
        assertEquals(32, key.getEncoded().length);
        // Two random 32-byte keys are almost never equal, so this reliably shows fresh randomness
        // per call.
        assertFalse(Arrays.equals(key.getEncoded(), generator.generate().getEncoded()));
    }

    @Test
    void takesOnlyAesKeyLengthsAndFallsBackTo256() {
        assertEquals(16, generator.generate(128).getEncoded().length);
        // derive returns raw bytes: 192 bits gives 24.
        assertEquals(24, generator.derive(192).length);
        // 100 is not 128, 192 or 256, so the 256-bit default applies: 32 bytes.
        assertEquals(32, generator.derive(100).length);
    }

    @Test
    void wrapsTheBase64FormBackIntoAnEqualKey() {
        SecretKeySpec key = generator.generate(128);
        assertEquals(key, generator.wrap(Base64.getEncoder().encodeToString(key.getEncoded())));
    }
}
