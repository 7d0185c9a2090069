package com.norsavex;

import android.view.Choreographer;

/**
 * Runs the runnable on the next frame, ignoring the frame time.
 */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
