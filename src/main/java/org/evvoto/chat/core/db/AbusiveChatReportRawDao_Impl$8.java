package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

/**
 * Work for findRowById. The id is copied at construction, so it cannot change before call() runs.
 */
class AbusiveChatReportRawDao_Impl$8 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final int reportId;

    public AbusiveChatReportRawDao_Impl$8(AbusiveChatReportRawDao_Impl dao, int reportId) {
        this.dao = dao;
        this.reportId = reportId;
    }

    @Override
    public final Object call() {
        throw null;
    }
}
