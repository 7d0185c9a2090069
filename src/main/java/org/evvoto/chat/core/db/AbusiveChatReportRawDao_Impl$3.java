/*
 * Holds the shared statement that empties abusive_reports; deleteAll's callable acquires it, runs
 * it inside a transaction and releases it.
 */
package org.evvoto.chat.core.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class AbusiveChatReportRawDao_Impl$3 extends SharedSQLiteStatement {
    AbusiveChatReportRawDao_Impl$3(RoomDatabase database) {
        super(database);

    }

    @Override
    public final String createQuery() {
        final String query = "DELETE FROM abusive_reports";
        return query;
    }

}
