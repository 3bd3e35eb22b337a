/*
 * Derives 256-bit keys from passwords with Argon2id. The String overloads fill in null for the
 * missing secret and additional data, turn salt and secret into UTF-8 bytes, and pass everything
 * to the char[] overload. That overload runs derive and wraps the raw bytes under the name
 * Argon2id. Every derive call builds and initialises a fresh generator, so no state is shared
 * between calls.
 */
package ch.venky.redfort.keygen;

import ch.venky.redfort.util.Toolbox;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

/**
 * Generate secret keys from passwords using Argon2id algorithm for secure key derivation
 * By default performs 3 iterations and returns a 256 bit key
 */
public class Argon2KeyGenerator implements PasswordBasedKeyGenerator {
    private static final String KEY_DERIVATION_FUNCTION = "Argon2id";
    private static final int KEY_LENGTH = 256;
    private static final int ITERATIONS = 3;

    @Override
    public SecretKeySpec generate(String password, String salt) {
        return generate(password, salt, null);
    }

    @Override
    public SecretKeySpec generate(String password, String salt, String secret) {
        return generate(password, salt, secret, null);
    }

    @Override
    public SecretKeySpec generate(String password, String salt, String secret, byte[] ad) {
        // password.toCharArray() throws NullPointerException for a null password, while a null
        // salt or secret passes through as null.
        return generate(
                password.toCharArray(),
                Optional.ofNullable(salt).map(e -> e.getBytes(StandardCharsets.UTF_8)).orElse(null),
                Optional.ofNullable(secret).map(e -> e.getBytes(StandardCharsets.UTF_8)).orElse(null),
                ad
        );
    }

    @Override
    public SecretKeySpec generate(char[] password, byte[] salt, byte[] secret, byte[] ad) {
        return wrap(derive(password, salt, secret, ad));
    }

    @Override
    public byte[] derive(char[] password, byte[] salt, byte[] secret, byte[] ad) {
        Argon2BytesGenerator bytesGenerator = createBytesGenerator(salt, secret, ad);
        // KEY_LENGTH counts bits, so the output buffer is 256 / 8 = 32 bytes.
        byte[] rawKey = new byte[KEY_LENGTH / 8];
        bytesGenerator.generateBytes(password, rawKey);
        return rawKey;
    }

    private Argon2BytesGenerator createBytesGenerator(byte[] salt, byte[] secret, byte[] ad) {
        Argon2BytesGenerator bytesGenerator = new Argon2BytesGenerator();
        // Argon2id version 1.3 runs 3 passes over 64 * 1024 KB of memory with parallelism 4.
        // Changing any of these values changes every key derived from the same inputs.
        Argon2Parameters.Builder builder = new Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
                .withVersion(Argon2Parameters.ARGON2_VERSION_13).withIterations(ITERATIONS)
                .withMemoryAsKB(64 * 1024).withParallelism(4).withSalt(salt);
        if (secret != null) builder.withSecret(secret);
        if (ad != null) builder.withAdditional(ad);
        bytesGenerator.init(builder.build());
        return bytesGenerator;
    }

    // Utility methods

    public SecretKeySpec wrap(byte[] rawKey) {
        return wrap(rawKey, KEY_DERIVATION_FUNCTION);
    }

    public SecretKeySpec wrap(String rawKey) {
        return wrap(Toolbox.decode(rawKey));
    }
}
