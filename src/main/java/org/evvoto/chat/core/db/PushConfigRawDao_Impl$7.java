/*
 * Callable behind deleteAll. It borrows the shared delete-all statement, runs it in a transaction,
 * and returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PushConfigRawDao_Impl$7 implements Callable {
    @Override
    public final Object call() {
        final PushConfigRawDao_Impl dao = this.dao;
        final SharedSQLiteStatement deleteAll = dao.deleteAllStatement;
        final RoomDatabase database = dao.database;
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is handed back even when the delete or commit fails.
        final SupportSQLiteStatement statement = deleteAll.acquire();
        try {
            database.beginTransaction();
            try {
                // The count of deleted rows is discarded; on an empty table the delete simply
                // removes nothing.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            deleteAll.release(statement);
        }
        return Unit.INSTANCE;
    }

    public PushConfigRawDao_Impl$7(final PushConfigRawDao_Impl dao) {
        this.dao = dao;
    }
    public final PushConfigRawDao_Impl dao;
}
