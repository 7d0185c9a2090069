/*
 * Static helpers building relative paths, a notification channel and two NIO exceptions, which are
 * returned rather than thrown.
 */
package com.norsavex;

import android.app.NotificationChannel;

import java.nio.file.FileSystemLoopException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NioHelper {
    public static Path pathUnderParent(String[] strArr) {
        // For example {"a", "b"} gives "../a/b" on a Unix file system.
        return Paths.get("..", strArr);
    }

    public static void emptyAction() {
    }

    public static NotificationChannel createChannel(String str, String str2) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel(str, str2, 4);
    }

    public static FileSystemLoopException loopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static InvalidPathException notDirectoryException() {
        // the input must not be null, or the constructor throws
        return new InvalidPathException("", "Is not a directory");
    }

    public static Path pathFromParts(String[] strArr) {
        // The empty first part adds nothing, so {"a", "b"} gives "a/b" and an empty array an empty
        // path.
        return Paths.get("", strArr);
    }

    public static void emptyHook() {
    }
}
