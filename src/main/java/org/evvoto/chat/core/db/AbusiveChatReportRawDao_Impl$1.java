package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * INSERT OR REPLACE means a report whose abusiveReportId is already stored replaces that row
 * instead of failing.
 */
class AbusiveChatReportRawDao_Impl$1 extends EntityInsertionAdapter<AbusiveChatReportDb> {
    protected AbusiveChatReportRawDao_Impl$1() {
        super(null);

    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `abusive_reports` (`abusiveReportId`,`chatId`,`abusiveChatReportCreated`,`participantIds`,`reason`,`reporter`,`resolvedTime`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Bind indices follow the column list in c(): 1 is abusiveReportId, 2 is chatId, 3 is
     * abusiveChatReportCreated.
     */
    @Override
    public final void bind(final SupportSQLiteStatement statement, AbusiveChatReportDb report) {
        statement.bindLong(1, report.abusiveReportId);
        // chatId is boxed, so null is bound as SQL NULL instead of being unboxed, which would
        // throw NullPointerException.
        if (report.chatId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, report.chatId);
        }
        if (report.abusiveChatReportCreated == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, report.abusiveChatReportCreated);
        }
        throw null;
    }
}
