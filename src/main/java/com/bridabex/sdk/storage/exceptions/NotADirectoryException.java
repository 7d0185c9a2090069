/*
 * Signals that a path expected to be a directory is not one, as a subtype of the package's file
 * system exception.
 */
package com.bridabex.sdk.storage.exceptions;

public class NotADirectoryException extends FileSystemException {

    public NotADirectoryException() {
        super();
    }

    public NotADirectoryException(String message) {
        super(message);
    }

}
