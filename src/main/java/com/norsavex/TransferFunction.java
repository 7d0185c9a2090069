package com.norsavex;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters params, int kind) {
        this.kind = kind;
        this.parameters = params;
    }

    @Override
    public double j(double d) {
        // Kinds 0 and 1 raise to 1/a and split at e*d. Kinds 2 and 3 raise to a and split at e.
        switch (kind) {
            case 0: {
                TransferParameters params = parameters;
                double scale = params.b;
                double threshold = params.e;
                double slope = params.d;
                // For example, with a=2, b=1, c=0, d=1 and e=0, input 0.25 gives 0.5.
                return d >= threshold * slope ? (Math.pow(d, 1.0 / params.a) - params.c) / scale : d / slope;
            }
            case 1: {
                TransferParameters params = parameters;
                double scale = params.b;
                double threshold = params.e;
                double slope = params.d;
                // Same as kind 0, except f is subtracted first on the power side and g on the
                // linear side.
                return d >= threshold * slope ? (Math.pow(d - params.f, 1.0 / params.a) - params.c) / scale
                        : (d - params.g) / slope;
            }
            case 2: {
                TransferParameters params = parameters;
                double scale = params.b;
                return d >= params.e ? Math.pow(scale * d + params.c, params.a) : d * params.d;
            }
            default: {
                TransferParameters params = parameters;
                double scale = params.b;
                double result;
                if (d >= params.e) {
                    // Same as kind 2, except f is added to the power result and g to the linear
                    // result.
                    result = Math.pow(scale * d + params.c, params.a) + params.f;
                } else {
                    double linear = params.d * d;
                    result = params.g + linear;
                }
                return result;
            }
        }
    }
}
