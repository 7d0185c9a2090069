/*
 * Has no state, and call() always throws a NullPointerException.
 */
package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

class AbusiveChatReportRawDao_Impl$6 implements Callable {

    @Override
    public final Object call() {
        throw null;
    }
}
