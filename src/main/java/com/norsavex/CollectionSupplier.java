/*
 * Returns a new, empty container on every get call, with its type chosen by the kind fixed at
 * construction. Kinds 0 to 2 give Guava builders, kinds 3 and 4 give jsoup Elements and a Stack,
 * and any other kind gives an IdentityHashMap.
 */
package com.norsavex;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.util.IdentityHashMap;
import java.util.Stack;
import java.util.function.Supplier;

import org.jsoup.select.Elements;

public final class CollectionSupplier implements Supplier {
    public final int kind;

    public CollectionSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ImmutableSet.Builder();
            case 1:
                return new ImmutableRangeSet.Builder();
            case 2:
                return new ImmutableList.Builder();
            case 3:
                return new Elements();
            case 4:
                return new Stack();
            default:
                // Keys in this map match by identity (==), not by equals.
                return new IdentityHashMap();
        }
    }
}
