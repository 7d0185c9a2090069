/*
 * Adapts a Choreographer frame callback to one of two targets chosen by the constructor used. The
 * no-argument constructor sets kind 0 with a null target, and the Runnable constructor sets kind 1
 * with the runnable. On a frame, kind 0 treats the target as a CancellableContinuation and resumes
 * it, while kind 1 runs the runnable and ignores the time.
 */
package com.norsavex;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameDispatcher() {
        this.kind = 0;
        this.target = null;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MainCoroutineDispatcher mainCoroutineDispatcher = Dispatchers.getMain();
                Long frameTimeNanos = Long.valueOf(j);
                ((CancellableContinuation) obj).resumeUndispatched(mainCoroutineDispatcher, frameTimeNanos);
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    public FrameDispatcher(Runnable runnable) {
        this.kind = 1;
        this.target = runnable;
    }
}
