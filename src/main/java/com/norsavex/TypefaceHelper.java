/*
 * Static wrappers for several API calls: building a Typeface.Builder from a file, a descriptor or
 * an asset, creating temp files with owner-only POSIX permissions, registering a receiver,
 * clipping a canvas and setting StaticLayout justification.
 */
package com.norsavex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class TypefaceHelper {
    public static void createTypefaceBuilderFromFile(File file) { new Typeface.Builder(file); }
    public static void createTypefaceBuilderFromDescriptor(FileDescriptor fd) { new Typeface.Builder(fd); }
    /**
     * File names start with FileBackedOutputStream and, because the suffix is null, end in .tmp;
     * attrs are applied when the file is created.
     */
    public static Path createTempFile(Path dir, FileAttribute[] attrs) throws IOException { return Files.createTempFile(dir, "FileBackedOutputStream", null, attrs); }
    /**
     * Gives the owner read and write access and gives group and others no access.
     */
    public static Set getOwnerOnlyPermissions() { return PosixFilePermissions.fromString("rw-------"); }
    public static void noOp() { }
    /**
     * Flag 2 is Context.RECEIVER_EXPORTED, so the receiver also accepts broadcasts sent by other
     * apps.
     */
    public static void registerExportedReceiver(Context context, BroadcastReceiver r, IntentFilter f) { context.registerReceiver(r, f, 2); }
    public static void createTypefaceBuilderFromAsset(AssetManager assets, String path) { new Typeface.Builder(assets, path); }
    /**
     * Removes r from the current clip, so later drawing skips that rectangle until the clip is
     * restored.
     */
    public static void clipOutRect(Canvas c, Rect r) { c.clipOutRect(r); }
    /**
     * mode is passed through unchanged to the builder.
     */
    public static void setJustificationMode(StaticLayout.Builder builder, int mode) { builder.setJustificationMode(mode); }
}
