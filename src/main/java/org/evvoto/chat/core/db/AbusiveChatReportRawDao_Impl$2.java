package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Deletes by abusiveReportId alone; no other field of the entity affects which row goes.
 */
class AbusiveChatReportRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<AbusiveChatReportDb> {
    protected AbusiveChatReportRawDao_Impl$2() {
        super(null);

    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `abusive_reports` WHERE `abusiveReportId` = ?";
    }

}
