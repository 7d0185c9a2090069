/*
 * Color transfer function that clamps negative inputs to zero and then applies a power: kind 0
 * raises the value to 1/gamma, and any other kind raises it to gamma.
 */
package com.norsavex;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaFunction implements DoubleFunction {
    public final int kind;
    public final double gamma;

    public GammaFunction(int kind, double gamma) {
        this.kind = kind;
        this.gamma = gamma;
    }

    @Override
    public double invoke(double d) {
        switch (kind) {
            case 0: {
                double clamped = d < 0.0 ? 0.0 : d;
                // With gamma 2.2, an input of 0.5 gives about 0.73. NaN is not below zero, so it
                // passes the clamp and stays NaN.
                double result = Math.pow(clamped, 1.0 / gamma);
                return result;
            }
            default: {
                double clamped = d < 0.0 ? 0.0 : d;
                // The same input of 0.5 with gamma 2.2 gives about 0.22, and kind 0 maps that back
                // to 0.5.
                double result = Math.pow(clamped, gamma);
                return result;
            }
        }
    }
}
