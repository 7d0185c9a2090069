/*
 * Callable that inserts a whole list of posts through the owning DAO's insertion adapter inside
 * one database transaction, then returns Kotlin's Unit as its result.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedPostRawDao_Impl$9 implements Callable {
    public final PagedPostRawDao_Impl dao;
    public final List posts;

    public PagedPostRawDao_Impl$9(final PagedPostRawDao_Impl dao, final List list) {
        this.dao = dao;
        this.posts = list;
    }

    @Override
    public final Object call() {
        final PagedPostRawDao_Impl dao = this.dao;
        final RoomDatabase roomDatabase = dao.db;
        final RoomDatabase roomDatabase2 = dao.db;
        roomDatabase.beginTransaction();
        try {
            dao.insertionAdapter.insert(this.posts);
            roomDatabase2.setTransactionSuccessful();
        }
        finally {
            // endTransaction commits only if setTransactionSuccessful was reached. If insert
            // throws, the whole batch is rolled back and no partial rows remain.
            roomDatabase2.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
