/*
 * Closing this object clears a Hilt retained lifecycle: close checks for the main thread and then
 * dispatches the cleared event.
 */
package com.norsavex;


import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // dispatchOnCleared is reached only if this check returns normally.
        ThreadUtil.ensureMainThread();
        this.lifecycle.dispatchOnCleared();
    }
}
