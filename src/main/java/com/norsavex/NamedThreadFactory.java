/*
 * Creates threads that all carry the single name given at construction.
 */
package com.norsavex;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        // 10 is Thread.MAX_PRIORITY, so each thread starts at the highest Java priority.
        thread.setPriority(10);
        return thread;
    }
}
