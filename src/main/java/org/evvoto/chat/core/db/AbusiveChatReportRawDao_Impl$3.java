package org.evvoto.chat.core.db;

import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every row. On an empty table it changes nothing and does not fail.
 */
class AbusiveChatReportRawDao_Impl$3 extends SharedSQLiteStatement {
    protected AbusiveChatReportRawDao_Impl$3() {
        super(null);

    }

    @Override
    public final String createQuery() {
        final String query = "DELETE FROM abusive_reports";
        return query;
    }

}
