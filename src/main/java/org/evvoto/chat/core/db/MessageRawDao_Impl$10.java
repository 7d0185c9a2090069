/*
 * Deletes all messages of one chatroom: it borrows the dao's shared delete-by-chatroom statement,
 * binds the id, runs it in a transaction and hands the statement back.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class MessageRawDao_Impl$10 implements Callable<Unit>
{
    public final MessageRawDao_Impl dao;
    public final long chatroomId;

    public MessageRawDao_Impl$10(final MessageRawDao_Impl dao, final long chatroomId) {
        this.dao = dao;
        this.chatroomId = chatroomId;
    }

    @Override
    public Unit call() {
        final SharedSQLiteStatement acquire = this.dao.deleteByChatroomStatement;
        final SharedSQLiteStatement release = this.dao.deleteByChatroomStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = acquire.acquire();
        statement.bindLong(1, this.chatroomId);
        try {
            // The transaction sits inside the release block, so the statement is handed back only
            // after the transaction has ended. An exception before setTransactionSuccessful rolls
            // the delete back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            release.release(statement);
        }
        return Unit.INSTANCE;
    }
}
