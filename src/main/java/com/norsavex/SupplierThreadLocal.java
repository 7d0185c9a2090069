/*
 * Thread-local whose initial value comes from a Supplier: the first get on each thread, or a get
 * after remove, calls supplier.get, so each thread holds its own value. All kinds behave the same.
 */
package com.norsavex;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier supplier, int i) {
        this.kind = i;
        this.supplier = supplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return this.supplier.get();
            case 1:
                return this.supplier.get();
            case 2:
                return this.supplier.get();
            default:
                return this.supplier.get();
        }
    }
}
