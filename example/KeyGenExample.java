/*
 * Prints a fresh AES key and an Argon2id key derived from a command-line password and salt, both
 * in Base64, then checks that wrapping the Argon2id key's Base64 text gives back an equal key.
 * Takes a password, a salt and an optional AES key length in bits.
 */
import ch.venky.redfort.keygen.AESKeyGenerator;
import ch.venky.redfort.keygen.Argon2KeyGenerator;

import java.util.Base64;

import javax.crypto.spec.SecretKeySpec;

/**
 * Runs the library as a user would: prints a random AES key, an Argon2id key derived
 * from a password and salt, and whether wrapping that key's Base64 form gives it back
 */
public class KeyGenExample {
    public static void main(String[] args) {
        // Without a third argument the AES key is 256 bits; a missing password or salt only fails
        // later, at the Argon2 step.
        int bits = args.length > 2 ? Integer.parseInt(args[2]) : 256;
        SecretKeySpec aesKey = new AESKeyGenerator().generate(bits);
        // Reports the length actually produced, which can differ from the requested bits.
        System.out.println("AES key (" + aesKey.getEncoded().length * 8 + " bits): "
                + Base64.getEncoder().encodeToString(aesKey.getEncoded()));

        Argon2KeyGenerator argon2 = new Argon2KeyGenerator();
        SecretKeySpec argon2Key = argon2.generate(args[0], args[1]);
        String encoded = Base64.getEncoder().encodeToString(argon2Key.getEncoded());
        System.out.println("Argon2id key: " + encoded);
        System.out.println("wrap(Base64) gives the same key: " + argon2.wrap(encoded).equals(argon2Key));
    }
}
