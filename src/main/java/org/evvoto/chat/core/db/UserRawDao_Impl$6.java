package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Has no fields or constructor arguments, so it reads no DAO state.
 */
class UserRawDao_Impl$6 implements Callable<Unit> {
    // Unused; calling it throws a NullPointerException.
    @Override
    public final Unit call() {
        throw null;
    }
}
