/*
 * Serves as the base of the package's file system exceptions; extending IOException lets a plain
 * IOException handler catch them.
 */
package com.bridabex.sdk.storage.exceptions;

import java.io.IOException;

public class FileSystemException extends IOException {

    public FileSystemException() {
        super();
    }

    public FileSystemException(String message) {
        super(message);
    }
}
