package com.norsavex;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.util.function.BinaryOperator;

/**
 * Merges two Guava builders: the second builder's contents are added to the first.
 */
public final class BuilderCombiner implements BinaryOperator {
    public final int kind;

    public BuilderCombiner(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ImmutableSet.Builder) obj).addAll(((ImmutableSet.Builder) obj2).build());
            default:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                ImmutableRangeSet.Builder builder2 = (ImmutableRangeSet.Builder) obj2;
                // The first builder is changed and returned, and the second is only read.
                return builder.addAll(builder2.build());
        }
    }
}
