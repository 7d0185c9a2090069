package com.norsavex;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Notifies every OnClearedListener of the retained lifecycle. This must happen on the main thread.
 */
public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.lifecycle.getClass();
        // The main thread is looked up once and then cached in ThreadUtil.a for later calls.
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ThreadUtil.a) {
            Iterator it = ((HashSet) this.lifecycle.a).iterator();
            // Listeners run in HashSet iteration order, which has no defined order.
            while (it.hasNext()) {
                ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
            }
            return;
        }
        // Calls from any other thread throw before any listener is notified.
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
