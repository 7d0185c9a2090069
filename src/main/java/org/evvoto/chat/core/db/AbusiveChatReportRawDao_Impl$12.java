package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * One-shot read for getById. Returns null when no row has the requested id.
 */
class AbusiveChatReportRawDao_Impl$12 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AbusiveChatReportRawDao_Impl$12(AbusiveChatReportRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {

        // The statement belongs to this single call, so query.e() runs in finally whether reading
        // succeeds or throws.
        Cursor cursor = DBUtil.b(null, query);
        try {
            int idIndex = CursorUtil.a(cursor, "abusiveReportId");
            int chatIdIndex = CursorUtil.a(cursor, "chatId");
            int createdIndex = CursorUtil.a(cursor, "abusiveChatReportCreated");
            int participantIdsIndex = CursorUtil.a(cursor, "participantIds");
            CursorUtil.a(cursor, "reason");
            CursorUtil.a(cursor, "reporter");
            CursorUtil.a(cursor, "resolvedTime");
            // At most one row is used; any extra rows with the same id are ignored.
            if (cursor.moveToFirst()) {
                cursor.getInt(idIndex);
                if (!cursor.isNull(chatIdIndex)) {
                    cursor.getLong(chatIdIndex);
                }
                if (!cursor.isNull(createdIndex)) {
                    cursor.getLong(createdIndex);
                }
                if (!cursor.isNull(participantIdsIndex)) {
                    cursor.getString(participantIdsIndex);
                }
                throw null;
            }
        } finally {
            cursor.close();
            query.e();
        }
        return null;
    }
}
