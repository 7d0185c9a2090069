/*
 * Backs deleteById. It binds the id to the shared delete statement, executes it in a transaction
 * and returns the statement afterward. An id with no matching row deletes nothing and still
 * commits.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ChatRawDao_Impl$8 implements Callable<Unit> {
    public final ChatRawDao_Impl dao;
    public final long id;

    ChatRawDao_Impl$8(ChatRawDao_Impl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement deleteByIdStatement = this.dao.deleteByIdStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // Bound before the try on every call because the statement is shared and may still hold a
        // previous id.
        statement.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByIdStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
