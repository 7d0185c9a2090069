/*
 * Provides a Guava Supplier whose get throws IllegalStateException with no message.
 */
package com.norsavex;

import com.google.common.base.Supplier;

public final class ThrowingSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        throw new IllegalStateException();
    }
}
