/*
 * Defers one call that takes an int argument, chosen by kind: kind 0 passes the argument to a font
 * callback's b method, and any other kind passes a view and the argument to SideSheetBehavior.A.
 */
package com.norsavex;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object target;
    public final int argument;

    public DeferredRunnable(java.lang.Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ResourcesCompat.FontCallback) target).b(argument);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // C1.get() may return null; in that case the task does nothing instead of failing.
                View view = (View) behavior.C1.get();
                if (view != null) {
                    // The third argument is false on every call.
                    behavior.A(view, argument, false);
                }
                return;
            }
        }
    }
}
