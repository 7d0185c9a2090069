/*
 * Deletes every comment with a given post id, run once as a suspend write by the DAO.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CommentRawDao_Impl$10 implements Callable {
    public final CommentRawDao_Impl dao;
    public final int id;

    public CommentRawDao_Impl$10(CommentRawDao_Impl commentRawDao_Impl, int i) {
        this.dao = commentRawDao_Impl;
        this.id = i;
    }

    @Override
    public final Object call() {
        // The shared statement is bound for each call. The outer finally hands it back even if the
        // delete throws, and the inner finally ends the transaction, which rolls back when
        // setTransactionSuccessful was not reached.
        SupportSQLiteStatement statement = this.dao.deleteByPostIdStatement.acquire();
        statement.bindLong(1, (long) this.id);
        try {
            this.dao.db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.db.setTransactionSuccessful();
            } finally {
                this.dao.db.endTransaction();
            }
        } finally {
            this.dao.deleteByPostIdStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
