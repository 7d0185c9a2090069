/*
 * Adds one element to the Guava builder passed as the first argument, with the builder type chosen
 * by kind: a set builder, a range-set builder or a list builder. Kinds 0, 1 and 2 line up with the
 * builders CollectionSupplier creates for the same numbers.
 */
package com.norsavex;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class BuilderAccumulator implements BiConsumer {
    public final int kind;

    public BuilderAccumulator(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 1:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                Range range = (Range) obj2;
                // add rejects an empty range before the builder is changed.
                builder.add(range);
                return;
            default:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
        }
    }
}
