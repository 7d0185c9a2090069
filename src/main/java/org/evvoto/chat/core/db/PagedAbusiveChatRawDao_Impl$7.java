/*
 * Empties abusive_chats_previews for the DAO's deleteAll by running its shared delete-all
 * statement inside a transaction, returning Unit. The statement is acquired before the transaction
 * opens and released in the outer finally, so it goes back even when the delete or the transaction
 * fails.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedAbusiveChatRawDao_Impl$7 implements Callable {
    public final PagedAbusiveChatRawDao_Impl dao;

    public PagedAbusiveChatRawDao_Impl$7(PagedAbusiveChatRawDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.deleteAllStatement;
        // Both locals point at the same shared statement: one acquires it and the other releases
        // it.
        SharedSQLiteStatement releasingStatement = dao.deleteAllStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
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
