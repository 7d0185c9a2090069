/*
 * Exposes a platform RGB color space's transfer function as a Compose DoubleFunction: kind 0
 * applies the OETF, linear to encoded, and any other kind the EOTF.
 */
package com.norsavex;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction2 implements DoubleFunction {
    public final int kind;
    public final ColorSpace colorSpace;

    public RgbTransferFunction2(ColorSpace colorSpace, int i) {
        this.kind = i;
        this.colorSpace = colorSpace;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        int i = this.kind;
        // The cast to ColorSpace.Rgb happens on each invoke, so a non-RGB space fails there, not
        // in the constructor.
        ColorSpace colorSpace = this.colorSpace;
        switch (i) {
            case 0:
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
