/*
 * Piecewise color transfer functions built from one TransferParameters set, with kind choosing the
 * formula. Kinds 0 and 1 undo the power curve: above the break they take the 1/gamma root,
 * subtract b and divide by a, and below it they divide by c. Kinds 2 and 3 apply the forward
 * curve, (a·d + b)^gamma above the break and c·d below it. Kinds 1 and 3 also use the e and f
 * offsets. No branch clamps its input.
 */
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
    public double invoke(double d) {
        // Kinds 0 and 1 raise to 1/gamma and split at d*c. Kinds 2 and 3 raise to gamma and split at d.
        switch (kind) {
            case 0: {
                TransferParameters params = parameters;
                double scale = params.getA();
                double threshold = params.getD();
                double slope = params.getC();
                // Example with sRGB-like values a ≈ 0.948, b ≈ 0.052, c = 1/12.92, d = 0.04045 and
                // gamma = 2.4: the break is about 0.00313, and an input of 0.214 gives (0.526 −
                // 0.052) / 0.948 ≈ 0.5.
                return d >= threshold * slope ? (Math.pow(d, 1.0 / params.getGamma()) - params.getB()) / scale : d / slope;
            }
            case 1: {
                TransferParameters params = parameters;
                double scale = params.getA();
                double threshold = params.getD();
                double slope = params.getC();
                // The e and f offsets are subtracted before the root or the division, which
                // reverses kind 3 adding them after the curve.
                return d >= threshold * slope ? (Math.pow(d - params.getE(), 1.0 / params.getGamma()) - params.getB()) / scale
                        : (d - params.getF()) / slope;
            }
            case 2: {
                TransferParameters params = parameters;
                double scale = params.getA();
                // With the same values, 0.5 is above the break and gives (0.474 + 0.052)^2.4 ≈
                // 0.214, which kind 0 maps back to 0.5. An input of 0.02 is below the break and
                // gives 0.02/12.92 ≈ 0.00155.
                return d >= params.getD() ? Math.pow(scale * d + params.getB(), params.getGamma()) : d * params.getC();
            }
            default: {
                TransferParameters params = parameters;
                double scale = params.getA();
                double result;
                if (d >= params.getD()) {
                    // Inputs below d, negatives included, take the linear branch f + c·d instead
                    // of the power.
                    result = Math.pow(scale * d + params.getB(), params.getGamma()) + params.getE();
                } else {
                    double linear = params.getC() * d;
                    result = params.getF() + linear;
                }
                return result;
            }
        }
    }
}
