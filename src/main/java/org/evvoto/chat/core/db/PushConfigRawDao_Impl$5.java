/*
 * Callable behind insertAll that writes every config in the list through the DAO's insertion
 * adapter inside one transaction, then returns Unit.
 */
package org.evvoto.chat.core.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PushConfigRawDao_Impl$5 implements Callable {
    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(pushConfigs);
            dao.database.setTransactionSuccessful();
        }
        finally {
            // If any insert throws, the transaction ends without success and no part of the list
            // is kept.
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }

    public final List pushConfigs;

    public PushConfigRawDao_Impl$5(final PushConfigRawDao_Impl dao, final ArrayList pushConfigs) {
        this.dao = dao;
        this.pushConfigs = pushConfigs;
    }
    public final PushConfigRawDao_Impl dao;
}
