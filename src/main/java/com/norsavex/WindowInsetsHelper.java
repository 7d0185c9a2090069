/*
 * Static wrappers for window-inset APIs. They change system-bar appearance through
 * WindowInsetsController, construct inset animations and their bounds, and set insets on a
 * WindowInsets.Builder.
 */
package com.norsavex;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the flags set in its second argument, the mask.
        // With a mask of 0, no flag is selected.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(i, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void disableLightNavigationBars(WindowInsetsController windowInsetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS. An appearance of 0 under that mask clears only
        // that flag and leaves the status-bar flag unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void disableLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void doNothing() {
    }

    public static void enableLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void enableLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value and mask both 8 set APPEARANCE_LIGHT_STATUS_BARS alone.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
