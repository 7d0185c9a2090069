/*
 * Writes one AbusiveChatReportDb into abusive_reports as an upsert, binding its seven fields to
 * the statement's parameters. The DAO keeps one instance and uses it for every insertAll batch.
 * Each nullable field that is null is bound as SQL NULL, so the row stores NULL and not a default
 * value.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AbusiveChatReportRawDao_Impl$1 extends EntityInsertionAdapter<AbusiveChatReportDb> {
    AbusiveChatReportRawDao_Impl$1(RoomDatabase database) {
        super(database);

    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means a report whose abusiveReportId already has a row replaces that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `abusive_reports` (`abusiveReportId`,`chatId`,`abusiveChatReportCreated`,`participantIds`,`reason`,`reporter`,`resolvedTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, AbusiveChatReportDb report) {
        // Parameter indexes start at 1 and follow the column list in createQuery, so reordering
        // one without the other writes values into the wrong columns.
        statement.bindLong(1, report.abusiveReportId);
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
        // The participant list is stored as a JSON string from the shared serializer, and a null
        // list bypasses the serializer entirely.
        String participantIds = report.participantIds == null ? null : AppDatabaseKt.dbSerializer.toJson(report.participantIds);
        if (participantIds == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, participantIds);
        }
        if (report.reason == null) {
            statement.bindNull(5);
        } else {
            // The enum constant's name is what gets stored, so renaming a constant changes the
            // text written for new rows.
            statement.bindString(5, report.reason.name());
        }
        String reporter = report.reporter == null ? null : AppDatabaseKt.dbSerializer.toJson(report.reporter);
        if (reporter == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, reporter);
        }
        if (report.resolvedTime == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, report.resolvedTime);
        }
    }
}
