/*
 * Adapts a two-argument Kotlin function to Layout.TextInclusionStrategy by passing the segment
 * bounds and the area through in the same order and unboxing the Boolean it returns.
 */
package com.norsavex;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final Function2 predicate;

    public TextInclusionStrategyAdapter(Function2 function2) {
        this.predicate = function2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // The function must return a non-null Boolean, or the cast or the unboxing fails.
        return ((Boolean) this.predicate.invoke(rectF, rectF2)).booleanValue();
    }
}
