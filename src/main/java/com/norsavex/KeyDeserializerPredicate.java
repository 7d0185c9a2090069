/*
 * Adapts StdKeyDeserializers.a to a Predicate: test casts its argument to AnnotatedAndMetadata and
 * returns that call's result, so other types throw ClassCastException.
 */
package com.norsavex;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class KeyDeserializerPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return StdKeyDeserializers.a((AnnotatedAndMetadata) obj);
    }
}
