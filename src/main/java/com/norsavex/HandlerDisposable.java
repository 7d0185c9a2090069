/*
 * Disposable handle that cancels a pending runnable by removing its callbacks from the handler
 * context's K.
 */
package com.norsavex;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handler;
    public final java.lang.Runnable runnable;

    public HandlerDisposable(HandlerContext handler, java.lang.Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        HandlerContext context = handler;
        // Disposing more than once, or after the runnable has already run, simply calls
        // removeCallbacks again.
        context.K.removeCallbacks(runnable);
    }
}
