package com.norsavex;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int kind) {
        this.kind = kind;
        this.rgb = rgb;
    }

    @Override
    public double j(double d) {
        // Kind 0 bounds the converted output; any other kind bounds the input. Both use e and f as
        // the bounds.
        switch (kind) {
            case 0: {
                Rgb space = rgb;
                // Convert, then clamp to the color space range
                return RangesKt.c(space.k.j(d), space.e, space.f);
            }
            default: {
                Rgb space = rgb;
                // Clamp to the color space range, then convert
                return space.n.j(RangesKt.c(d, space.e, space.f));
            }
        }
    }
}
