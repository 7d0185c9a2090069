/*
 * Function from DynamicScheme to nothing: each mode either returns null once the scheme has been
 * cast and dereferenced, or throws NullPointerException, some after first passing the scheme to
 * MaterialDynamicColors.e. The mode is fixed at construction, so one instance behaves the same way
 * on every call.
 */
package com.norsavex;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class NullSchemeFunction implements Function {
    public final int mode;

    public NullSchemeFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        DynamicScheme scheme;
        // The cast comes before the switch, so a non-DynamicScheme input throws ClassCastException
        // in every mode, while a null input passes the cast.
        scheme = (DynamicScheme)input;
        int mode = this.mode;
        // Modes 0, 2, 4, 7, 9, 11, 13, 14, 15, 17, 19, 21, 24, 26 and 28 return null for a
        // non-null scheme; modes 5, 22, 23 and 25 call e first and then throw; all other values
        // throw NullPointerException directly.
        switch(mode) {
            case 0:
                // getClass dereferences the scheme, so a null input throws NullPointerException
                // here instead of returning null.
                scheme.getClass();
                return null;
            case 1:
                // throw null raises NullPointerException whatever the input is.
                throw null;
            case 2:
                scheme.getClass();
                return null;
            case 3:
                throw null;
            case 4:
                scheme.getClass();
                return null;
            case 5:
                // e gets the scheme before the throw, so its work still happens, and if e itself
                // throws, that exception surfaces instead.
                MaterialDynamicColors.e(scheme);
                throw null;
            case 6:
                throw null;
            case 7:
                scheme.getClass();
                return null;
            case 8:
                throw null;
            case 9:
                scheme.getClass();
                return null;
            case 10:
                throw null;
            case 11:
                scheme.getClass();
                return null;
            case 12:
                throw null;
            case 13:
                scheme.getClass();
                return null;
            case 14:
                scheme.getClass();
                return null;
            case 15:
                scheme.getClass();
                return null;
            case 16:
                throw null;
            case 17:
                scheme.getClass();
                return null;
            case 18:
                throw null;
            case 19:
                scheme.getClass();
                return null;
            case 20:
                throw null;
            case 21:
                scheme.getClass();
                return null;
            case 22:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 23:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 24:
                scheme.getClass();
                return null;
            case 25:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 26:
                scheme.getClass();
                return null;
            case 27:
                throw null;
            case 28:
                scheme.getClass();
                return null;
            default:
                // The default covers negative modes and those above 28.
                throw null;
        }
    }
}
