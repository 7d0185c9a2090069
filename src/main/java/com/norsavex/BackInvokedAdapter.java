/*
 * Adapts one of two target kinds to the platform back-invoked callback, choosing between them by a
 * mode fixed at construction.
 */
package com.norsavex;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    public BackInvokedAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onBackInvoked() {
        // Mode 0 needs the target to be a MaterialBackHandler and every other mode needs a
        // Runnable; a mismatched target throws ClassCastException only when back is invoked.
        switch(this.mode) {
            case 0:
                ((MaterialBackHandler)this.target).handleBackInvoked();
                return;
            default:
                ((Runnable)this.target).run();
        }
    }
}
