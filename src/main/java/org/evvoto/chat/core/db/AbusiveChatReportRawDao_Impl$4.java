package org.evvoto.chat.core.db;

import androidx.room.SharedSQLiteStatement;

/**
 * Deletes one report by id. An unknown id removes nothing and raises no error.
 */
class AbusiveChatReportRawDao_Impl$4 extends SharedSQLiteStatement {
    protected AbusiveChatReportRawDao_Impl$4() {
        super(null);

    }

    @Override
    public final String createQuery() {
        final String query = "DELETE FROM abusive_reports WHERE abusiveReportId = ?";
        return query;
    }

}
