/*
 * Supplies a value on demand: kind 0 returns the immutable empty set from Collections.emptySet,
 * and every other kind returns null.
 */
package com.norsavex;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
    public final int kind;

    public EmptySetProvider(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.emptySet();
            default:
                return null;
        }
    }
}
