/*
 * Inserts a list of previews in a single transaction for the DAO's insertAll and returns Unit on
 * success. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
 * every row written so far, so the batch is all or nothing.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedAbusiveChatRawDao_Impl$5 implements Callable {
    public final PagedAbusiveChatRawDao_Impl dao;
    public final List previews;

    public PagedAbusiveChatRawDao_Impl$5(PagedAbusiveChatRawDao_Impl dao, List list) {
        this.dao = dao;
        this.previews = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        RoomDatabase transactionDatabase = dao.database;
        database.beginTransaction();
        try {
            dao.previewInsertionAdapter.insert(this.previews);
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
