/*
 * Performs the batch upsert for insertAll on Room's executor and returns Unit once the rows are
 * written.
 */
package org.evvoto.chat.core.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class AbusiveChatReportRawDao_Impl$5 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final List reports;

    public AbusiveChatReportRawDao_Impl$5(AbusiveChatReportRawDao_Impl dao, ArrayList reports) {
        this.dao = dao;
        this.reports = reports;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            // The whole batch shares one transaction: if any bind or insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row.
            dao.insertionAdapter.insert(reports);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
