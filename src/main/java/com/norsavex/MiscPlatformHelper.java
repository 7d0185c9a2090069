/*
 * Static pass-throughs to platform APIs for notification channels, bitmap decode options, canvas
 * clipping, strict-mode policy and java.nio file operations, each wrapping a single call,
 * constructor or field write. Two helpers look up notification channels by fixed identifiers, and
 * one creates a channel under the same availability identifier used by a lookup.
 */
package com.norsavex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.attribute.FileAttribute;

public abstract class MiscPlatformHelper {
    public static NotificationChannel getAvailabilityNotificationChannel(NotificationManager manager) {
        // getNotificationChannel returns null when no channel with this id exists, so callers must
        // handle null.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Empty body, like doNothing below; calling either has no effect.
     */
    public static void noOp() {
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // The out fields hold what a decode reports, so nulling outColorSpace and outConfig clears
        // values an earlier decode may have left in reused options.
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createAvailabilityNotificationChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the id matches
        // getAvailabilityNotificationChannel, so a channel created from this and registered is
        // found by that lookup.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static InvalidPathException createNotDirectoryPathException(String input) {
        // The given string becomes the exception's input and the reason is the fixed text shown.
        return new InvalidPathException(input, "Is not a directory");
    }

    public static void doNothing() {
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null removes any preferred color space, while setPreferredColorSpace below sets an
        // explicit one.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // clipOutPath and clipOutRect subtract the shape from the current clip instead of
        // intersecting with it.
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void createDirectoriesWithAttributes(java.nio.file.Path path, FileAttribute[] attributes) throws IOException {
        // createDirectories also creates missing parents and succeeds if the directory already
        // exists, but throws if the path exists as something other than a directory.
        Files.createDirectories(path, attributes);
    }
}
