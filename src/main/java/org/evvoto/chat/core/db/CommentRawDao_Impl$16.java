/*
 * Holds no state; its call always throws instead of returning a value.
 */
package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

class CommentRawDao_Impl$16 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
