/*
 * Runs the DAO's shared delete-all statement in one database transaction and returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteAllCallable implements Callable<Unit> {
    public final PagedAbusivePostsRawDao_Impl dao;

    public DeleteAllCallable(PagedAbusivePostsRawDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Marking success lets endTransaction commit; if executeUpdateDelete throws, this
                // line is skipped and the delete rolls back.
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The borrowed statement goes back to the DAO even on failure, so later acquires can
            // reuse it.
            dao.deleteAllStatement.release(_stmt);
        }
    }
}
