/*
 * Deletes the preview with a given id for the DAO's deleteById, using the shared by-id delete
 * statement inside a transaction and returning Unit. An id with no row deletes nothing and still
 * succeeds.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedAbusiveChatRawDao_Impl$8 implements Callable {
    public final PagedAbusiveChatRawDao_Impl dao;
    public final int previewId;

    public PagedAbusiveChatRawDao_Impl$8(PagedAbusiveChatRawDao_Impl dao, int i) {
        this.dao = dao;
        this.previewId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.deleteByIdStatement;
        SharedSQLiteStatement releasingStatement = dao.deleteByIdStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The id is bound right after acquire and before the transaction opens. The acquired
        // statement is released in the outer finally whether or not the delete succeeds.
        statement.bindLong(1, this.previewId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            releasingStatement.release(statement);
        }
    }
}
