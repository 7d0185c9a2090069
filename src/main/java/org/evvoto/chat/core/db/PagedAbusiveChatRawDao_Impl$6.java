/*
 * Callable with no state whose call throws a NullPointerException at once.
 */
package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

class PagedAbusiveChatRawDao_Impl$6 implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        throw null;
    }
}
