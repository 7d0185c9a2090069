/*
 * Backs deleteAll. It acquires the shared DELETE FROM chats statement, executes it inside a
 * transaction and hands it back afterward.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ChatRawDao_Impl$7 implements Callable<Unit> {
    public final ChatRawDao_Impl dao;

    ChatRawDao_Impl$7(ChatRawDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement deleteAllStatement = this.dao.deleteAllStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the statement goes back even if
            // beginTransaction or the delete throws.
            deleteAllStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
