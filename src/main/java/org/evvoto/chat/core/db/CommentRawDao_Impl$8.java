/*
 * Deletes all rows of the comments table through the DAO's shared statement, for deleteAll.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CommentRawDao_Impl$8 implements Callable {
    public final CommentRawDao_Impl dao;

    public CommentRawDao_Impl$8(CommentRawDao_Impl commentRawDao_Impl) {
        this.dao = commentRawDao_Impl;
    }

    @Override
    public final Object call() {
        // No argument is bound here. The outer finally returns the statement even on failure, and
        // the inner one ends the transaction, which rolls back unless the delete succeeded.
        SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
        try {
            this.dao.db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.db.setTransactionSuccessful();
            } finally {
                this.dao.db.endTransaction();
            }
        } finally {
            this.dao.deleteAllStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
