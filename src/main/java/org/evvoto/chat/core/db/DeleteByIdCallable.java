/*
 * Deletes the row whose id matches one value by binding it into the DAO's shared delete-by-id
 * statement and running that statement in a transaction, then returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteByIdCallable implements Callable<Unit> {
    public final PagedAbusivePostsRawDao_Impl dao;
    public final int id;

    public DeleteByIdCallable(PagedAbusivePostsRawDao_Impl dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.deleteByIdStatement.acquire();
        // The id fills the first placeholder (index 1). Binding happens before the transaction
        // opens.
        _stmt.bindLong(1, id);
        try {
            dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the statement back whether the delete committed
            // or threw.
            dao.deleteByIdStatement.release(_stmt);
        }
    }
}
