/*
 * Static wrappers for controlling window inset animations: they set insets on a controller,
 * request control of an animation, and cast an object to the control listener type.
 */
package com.norsavex;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsAnimationUtils {
    public static void applyInsetsAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Alpha 1 keeps the insets fully opaque, and fraction 0 reports no animation progress.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // A duration of -1 means the animation has no preset length and is driven by the caller. A
        // null interpolator means it follows no interpolation curve.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static WindowInsetsAnimationControlListener asAnimationControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}
