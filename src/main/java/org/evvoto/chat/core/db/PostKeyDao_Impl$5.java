/*
 * Declares a package-private Callable type with no fields and no constructor of its own.
 */
package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

class PostKeyDao_Impl$5 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
