package com.norsavex;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.function.BinaryOperator;

/**
 * Merges two Guava builders. Kind 0 delegates to f. Any other kind copies ranges from the second
 * builder into the first.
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
                return ((ImmutableSet.Builder) obj).f((ImmutableSet.Builder) obj2);
            default:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                ImmutableRangeSet.Builder builder2 = (ImmutableRangeSet.Builder) obj2;
                builder.getClass();
                // Every range is checked for emptiness before it is appended. The first builder is
                // changed and returned, and the second is only read.
                for (Range range : (ArrayList<Range>) builder2.a) {
                    Preconditions.f(!range.isEmpty(), "range must not be empty, but was %s", range);
                    builder.a.add(range);
                }
                return builder;
        }
    }
}
