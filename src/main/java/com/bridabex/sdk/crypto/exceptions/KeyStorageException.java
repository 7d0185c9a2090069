package com.bridabex.sdk.crypto.exceptions;

/**
 * The local key storage could not be read or written.
 */
public class KeyStorageException extends RuntimeException {

    public KeyStorageException(String message) {
        super(message);
    }

    public KeyStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
