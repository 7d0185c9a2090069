package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Always fails with a NullPointerException.
class NullCallable implements Callable<Unit> {
    @Override
    public Unit call() {
        throw null;
    }
}
