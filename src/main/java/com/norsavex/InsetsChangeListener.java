/*
 * Keeps a shared AtomicBoolean current with whether the IME insets can be controlled, updating it
 * on every controllable-insets change report.
 */
package com.norsavex;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * The caller keeps this reference to read the flag from any thread.
     */
    public final AtomicBoolean imeControllable;

    public InsetsChangeListener(AtomicBoolean atomicBoolean) {
        this.imeControllable = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // 8 is the IME insets type bit
        this.imeControllable.set((i & 8) != 0);
    }
}
