/*
 * Deletes an abusive_reports row matched on abusiveReportId; bind sets only that one parameter
 * from the entity, so the other fields play no part in which row is removed.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AbusiveChatReportRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<AbusiveChatReportDb> {
    AbusiveChatReportRawDao_Impl$2(RoomDatabase database) {
        super(database);

    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `abusive_reports` WHERE `abusiveReportId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AbusiveChatReportDb entity) {
        statement.bindLong(1, entity.abusiveReportId);
    }
}
