/*
 * Wraps single Android and NIO calls as stateless static helpers: reading a color space's range,
 * building RGB color spaces, creating a notification channel and creating a temp socket file.
 */
package com.norsavex;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ColorSpaceUtil {
    public static float minValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static NotificationChannel createFallbackChannel(String str) {
        // The channel id is fixed, so repeated calls build channels with the same id; importance 3
        // is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double d, double d2, double d3, double d4, double d5, double d6, double d7) {
        return new ColorSpace.Rgb.TransferParameters(d, d2, d3, d4, d5, d6, d7);
    }

    public static ColorSpace.Rgb createRgbSpace(String str, float[] fArr, float[] fArr2, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(str, fArr, fArr2, transferParameters);
    }

    /**
     * The two adapters become the OETF and then the EOTF, and f and f2 give the component range,
     * which ColorSpace.Rgb rejects unless min is below max.
     */
    public static ColorSpace.Rgb createRgbSpaceWithGamma(String str, float[] fArr, float[] fArr2, DoubleFunctionAdapter doubleFunctionAdapter, DoubleFunctionAdapter doubleFunctionAdapter2, float f, float f2) {
        return new ColorSpace.Rgb(str, fArr, fArr2, doubleFunctionAdapter, doubleFunctionAdapter2, f, f2);
    }

    /**
     * Creates an empty file in the default temp directory, named from the prefix, a generated
     * middle part and the .sock suffix.
     */
    public static Path createTempSocket(FileAttribute[] fileAttributeArr) throws IOException {
        return Files.createTempFile("jnr-unixsocket-tmp", ".sock", fileAttributeArr);
    }

    public static void emptyOne() {
    }

    public static float maxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static void emptyTwo() {
    }
}
