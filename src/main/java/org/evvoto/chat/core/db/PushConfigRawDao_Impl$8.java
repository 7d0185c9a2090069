/*
 * Callable behind deleteById. It binds the id to the shared delete statement, deletes that
 * pushconfig row in a transaction, and returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PushConfigRawDao_Impl$8 implements Callable {
    @Override
    public final Object call() {
        final SharedSQLiteStatement deleteById = dao.deleteByIdStatement;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = deleteById.acquire();
        // The id is bound on every call because the same shared statement may be reused later with
        // a different id.
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                // An id with no matching row deletes nothing and still returns Unit, since the
                // affected count is not checked.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            deleteById.release(statement);
        }
        return Unit.INSTANCE;
    }

    public final int id;

    public PushConfigRawDao_Impl$8(final PushConfigRawDao_Impl dao, final int id) {
        this.dao = dao;
        this.id = id;
    }
    public final PushConfigRawDao_Impl dao;
}
