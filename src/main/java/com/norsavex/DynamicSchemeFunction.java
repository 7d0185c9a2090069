/*
 * Acts as a java.util.function.Function whose behaviour is chosen by kind. Kinds 0 to 24 each
 * expect a DynamicScheme and either return null or throw. Any other kind returns the full name of
 * a Jackson AnnotatedMethod. No branch reads anything from the scheme; it is only cast and, in the
 * branches that return, null-checked.
 */
package com.norsavex;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    /**
     * Fixed at construction. Values 0 to 24 pick a scheme branch, and every other value picks the
     * AnnotatedMethod branch.
     */
    public final int kind;

    public DynamicSchemeFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0, 2, 4, 5, 6, 7, 9, 11, 13, 15, 18, 20, 22 and 24 call getClass() only to
            // fail fast with NullPointerException on a null scheme, then return null.
            case 0:
                ((DynamicScheme) obj).getClass();
                return null;
            case 1:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Kinds 1, 3, 8, 10, 12, 14, 16, 17, 19, 21 and 23 cast the argument and then
                // throw null, which the JVM raises as NullPointerException, so these kinds never
                // return normally.
                throw null;
            case 2:
                ((DynamicScheme) obj).getClass();
                return null;
            case 3:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                throw null;
            case 4:
                ((DynamicScheme) obj).getClass();
                return null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return null;
            case 6:
                ((DynamicScheme) obj).getClass();
                return null;
            case 7:
                ((DynamicScheme) obj).getClass();
                return null;
            case 8:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                throw null;
            case 9:
                ((DynamicScheme) obj).getClass();
                return null;
            case 10:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                throw null;
            case 11:
                ((DynamicScheme) obj).getClass();
                return null;
            case 12:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                throw null;
            case 13:
                ((DynamicScheme) obj).getClass();
                return null;
            case 14:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                throw null;
            case 15:
                ((DynamicScheme) obj).getClass();
                return null;
            case 16:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                throw null;
            case 17:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                throw null;
            case 18:
                ((DynamicScheme) obj).getClass();
                return null;
            case 19:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                throw null;
            case 20:
                ((DynamicScheme) obj).getClass();
                return null;
            case 21:
                DynamicScheme dynamicScheme10 = (DynamicScheme) obj;
                throw null;
            case 22:
                ((DynamicScheme) obj).getClass();
                return null;
            case 23:
                DynamicScheme dynamicScheme11 = (DynamicScheme) obj;
                throw null;
            case 24:
                ((DynamicScheme) obj).getClass();
                return null;
            default:
                // Example: kind 25, or any negative kind, takes this branch. An argument that is
                // not an AnnotatedMethod throws ClassCastException.
                return ((AnnotatedMethod) obj).getFullName();
        }
    }
}
