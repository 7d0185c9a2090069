/*
 * Inserts a batch of comments through the DAO's insert-or-replace adapter inside one transaction,
 * so either all rows are written or none.
 */
package org.evvoto.chat.core.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class CommentRawDao_Impl$6 implements Callable {
    public final CommentRawDao_Impl dao;
    public final List items;

    public CommentRawDao_Impl$6(CommentRawDao_Impl commentRawDao_Impl, ArrayList arrayList) {
        this.dao = commentRawDao_Impl;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.db.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.items);
            this.dao.db.setTransactionSuccessful();
        } finally {
            this.dao.db.endTransaction();
        }
        // Unit is returned so the result fits the DAO's Kotlin suspend signature.
        return Unit.INSTANCE;
    }
}
