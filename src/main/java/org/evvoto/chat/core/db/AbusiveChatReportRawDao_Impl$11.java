package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads the single row behind observeById's Flow. Each emission runs call() again on the same
 * bound statement.
 */
class AbusiveChatReportRawDao_Impl$11 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AbusiveChatReportRawDao_Impl$11(AbusiveChatReportRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {

        // Only the cursor is closed after each run; the bound id must stay intact for later
        // emissions.
        Cursor cursor = DBUtil.query(null, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveReportId");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveChatReportCreated");
            int participantIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantIds");
            CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            CursorUtil.getColumnIndexOrThrow(cursor, "reporter");
            CursorUtil.getColumnIndexOrThrow(cursor, "resolvedTime");
            // Only the first matching row is read. If no row has that id, moveToFirst is false and
            // the emission is null.
            if (cursor.moveToFirst()) {
                cursor.getInt(idIndex);
                if (!cursor.isNull(chatIdIndex)) {
                    cursor.getLong(chatIdIndex);
                }
                if (!cursor.isNull(createdIndex)) {
                    cursor.getLong(createdIndex);
                }
                // participantIds is read as a string and may be NULL, so isNull guards it like the
                // numeric columns.
                if (!cursor.isNull(participantIdsIndex)) {
                    cursor.getString(participantIdsIndex);
                }
                throw null;
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    // The query is reused on every flow emission, so it is released only here.
    @Override
    public final void finalize() {
        query.release();
    }
}
