/*
 * Casts any object to an AutofillCallback; an object of another type throws ClassCastException.
 */
package com.norsavex;

import android.view.autofill.AutofillManager;

public abstract class AutofillCallbackHelper {
    public static AutofillManager.AutofillCallback toAutofillCallback(Object o) { return (AutofillManager.AutofillCallback) o; }
}
