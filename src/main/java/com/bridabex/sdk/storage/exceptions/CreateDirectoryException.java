/*
 * Signals a failure to create a directory, as a specialization of the package's file system
 * exception type.
 */
package com.bridabex.sdk.storage.exceptions;

public class CreateDirectoryException extends FileSystemException {

    public CreateDirectoryException() {
        super();
    }

    public CreateDirectoryException(String message) {
        super(message);
    }

}
