/*
 * Empties abusive_reports for deleteAll and returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AbusiveChatReportRawDao_Impl$7 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;

    public AbusiveChatReportRawDao_Impl$7(AbusiveChatReportRawDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is released in the outer finally, so it goes back to its shared holder
        // even when the delete or the commit throws.
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Success is marked only after the delete returns, so a thrown delete leaves
                // endTransaction to roll back.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteAllStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
