/*
 * Removes one abusive_reports row by id inside a transaction and returns Unit; an id with no
 * matching row deletes nothing, because the affected-row count is ignored.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Work for deleteRowById. The id is copied at construction, so it cannot change before call() runs.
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
        SupportSQLiteStatement statement = dao.deleteByIdStatement.acquire();
        // The shared statement is bound anew on each call, so the int id replaces whatever id an
        // earlier call left in its single parameter.
        statement.bindLong(1, reportId);
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Releasing the statement in the outer finally hands it back to the holder whether the
            // delete committed or rolled back.
            dao.deleteByIdStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
