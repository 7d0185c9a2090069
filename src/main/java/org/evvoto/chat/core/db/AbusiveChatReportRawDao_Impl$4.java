/*
 * Holds the shared delete-by-id statement; deleteRowById's callable acquires it, binds the id to
 * its single parameter and then releases it.
 */
package org.evvoto.chat.core.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class AbusiveChatReportRawDao_Impl$4 extends SharedSQLiteStatement {
    AbusiveChatReportRawDao_Impl$4(RoomDatabase database) {
        super(database);

    }

    @Override
    public final String createQuery() {
        final String query = "DELETE FROM abusive_reports WHERE abusiveReportId = ?";
        return query;
    }

}
