/*
 * Executor that defers each submitted task to a display frame by posting it as a frame callback on
 * one fixed Choreographer.
 */
package com.norsavex;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task is wrapped in a RunnableFrameCallback because postFrameCallback accepts only
        // frame callbacks, not plain Runnables.
        RunnableFrameCallback callback = new RunnableFrameCallback(runnable);
        this.choreographer.postFrameCallback(callback);
    }
}
