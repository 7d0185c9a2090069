package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

/**
 * Work for deleteAll. Only the DAO is captured because the delete has no parameters.
 */
class AbusiveChatReportRawDao_Impl$7 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;

    public AbusiveChatReportRawDao_Impl$7(AbusiveChatReportRawDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        throw null;
    }
}
