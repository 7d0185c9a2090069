/*
 * A Function whose behaviour is picked by kind: kinds 0 and 1 build a Guava set or list from a
 * builder, kind 2 wraps a list as unmodifiable, and all other kinds take a Material DynamicScheme.
 * The scheme kinds either null-check the scheme and return null, or end in throw null, which
 * raises NullPointerException; some call MaterialDynamicColors.e or .d first.
 */
package com.norsavex;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class SchemeFunction implements Function {
    public final int kind;

    public SchemeFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The built set keeps first-insertion order, with duplicates already dropped by
                // the builder.
                return ((ImmutableSet.Builder) obj).build();
            case 1:
                // The list builder is kind 1 here but kind 2 in CollectionSupplier, so the numbers
                // do not line up across the two classes.
                return ((ImmutableList.Builder) obj).build();
            case 2:
                // Returns a read-only view, not a copy: later changes to the backing list show
                // through, and mutators throw UnsupportedOperationException.
                return Collections.unmodifiableList((List) obj);
            case 3:
                ((DynamicScheme) obj).getClass();
                return null;
            case 4:
                MaterialDynamicColors.e((DynamicScheme) obj);
                // throw null raises NullPointerException, so this kind never returns normally.
                throw null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return null;
            case 6:
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;
            case 7:
                ((DynamicScheme) obj).getClass();
                return null;
            case 8:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            case 9:
                ((DynamicScheme) obj).getClass();
                return null;
            case 10:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                throw null;
            case 11:
                ((DynamicScheme) obj).getClass();
                return null;
            case 12:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                throw null;
            case 13:
                ((DynamicScheme) obj).getClass();
                return null;
            case 14:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                throw null;
            case 15:
                ((DynamicScheme) obj).getClass();
                return null;
            case 16:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                throw null;
            case 17:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                throw null;
            case 18:
                ((DynamicScheme) obj).getClass();
                return null;
            case 19:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                throw null;
            case 20:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                throw null;
            case 21:
                ((DynamicScheme) obj).getClass();
                return null;
            case 22:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                // Both branches end in NullPointerException; only the false branch calls
                // MaterialDynamicColors.e first.
                if (MaterialDynamicColors.d(dynamicScheme9)) {
                    throw null;
                }
                MaterialDynamicColors.e(dynamicScheme9);
                throw null;
            case 23:
                ((DynamicScheme) obj).getClass();
                return null;
            case 24:
                DynamicScheme dynamicScheme10 = (DynamicScheme) obj;
                throw null;
            case 25:
                ((DynamicScheme) obj).getClass();
                return null;
            case 26:
                ((DynamicScheme) obj).getClass();
                return null;
            case 27:
                DynamicScheme dynamicScheme11 = (DynamicScheme) obj;
                throw null;
            case 28:
                ((DynamicScheme) obj).getClass();
                return null;
            default:
                // Also reached for any kind above 28 or below 0.
                DynamicScheme dynamicScheme12 = (DynamicScheme) obj;
                throw null;
        }
    }
}
