package com.norsavex;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;


public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int kind) {
        this.kind = kind;
        this.rgb = rgb;
    }

    @Override
    public double invoke(double d) {
        // Kind 0 bounds the converted output; any other kind bounds the input. Both use e and f as
        // the bounds.
        switch (kind) {
            case 0: {
                Rgb space = rgb;
                // Convert, then clamp to the color space range
                return space.getOetf().invoke(d);
            }
            default: {
                Rgb space = rgb;
                // Clamp to the color space range, then convert
                return space.getEotf().invoke(d);
            }
        }
    }
}
