/*
 * Unchecked exception for failed key derivation; callers need not declare it.
 */
package ch.venky.redfort.exceptions;

/**
 * Thrown when a key cannot be derived
 */
public class KeyDerivationException extends RuntimeException {
    public KeyDerivationException(String message) {
        super(message);
    }
}
