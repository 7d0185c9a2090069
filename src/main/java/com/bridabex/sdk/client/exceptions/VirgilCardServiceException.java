package com.bridabex.sdk.client.exceptions;

/**
 * The card service answered with an error, or a card it returned failed verification (code -1).
 */
public class VirgilCardServiceException extends Exception {

    private final int errorCode;

    public VirgilCardServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
