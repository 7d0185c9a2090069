/*
 * Deletes the single message with a given messageUuid: it borrows the dao's shared delete-by-uuid
 * statement, binds the uuid, runs it in a transaction and hands the statement back.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class MessageRawDao_Impl$9 implements Callable<Unit>
{
    public final MessageRawDao_Impl dao;
    public final String messageUuid;

    public MessageRawDao_Impl$9(final MessageRawDao_Impl dao, final String messageUuid) {
        this.dao = dao;
        this.messageUuid = messageUuid;
    }

    @Override
    public Unit call() {
        final SharedSQLiteStatement acquire = this.dao.deleteByUuidStatement;
        final SharedSQLiteStatement release = this.dao.deleteByUuidStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = acquire.acquire();
        statement.bindString(1, this.messageUuid);
        try {
            // An unknown uuid deletes nothing and still completes normally; the row count from
            // executeUpdateDelete is not returned.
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
            // Released after endTransaction, so the next caller gets the statement back only once
            // this transaction is over.
            release.release(statement);
        }
        return Unit.INSTANCE;
    }
}
