/*
 * Callable that holds two objects. Every call() throws a NullPointerException, which "throw null"
 * raises, and never returns a value.
 */
package com.norsavex;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public final java.lang.Object first;
    public final java.lang.Object second;

    public NullCallable(java.lang.Object first, java.lang.Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object call() { throw null; }
}
