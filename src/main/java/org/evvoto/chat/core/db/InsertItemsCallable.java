/*
 * Inserts a list of PagedAbusivePostsDb rows through the DAO's insertion adapter inside one
 * transaction, so if the insert throws, the whole batch is rolled back rather than partly stored.
 */
package org.evvoto.chat.core.db;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertItemsCallable implements Callable<Unit> {
    public final PagedAbusivePostsRawDao_Impl dao;
    public final List<PagedAbusivePostsDb> items;

    public InsertItemsCallable(PagedAbusivePostsRawDao_Impl dao, List<PagedAbusivePostsDb> items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(items);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
