package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the rows for count() from its own statement.
 */
class AbusiveChatReportRawDao_Impl$10 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AbusiveChatReportRawDao_Impl$10(AbusiveChatReportRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList result;
        // This callable runs once per count() call. The statement is therefore handed back with
        // query.release() in finally, unlike the Flow callables, which do that from finalize.
        Cursor cursor = DBUtil.query(null, query, false, null);
        try {
            // Columns are found by name, so the column order produced by SELECT * does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveReportId");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveChatReportCreated");
            int participantIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantIds");
            CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            CursorUtil.getColumnIndexOrThrow(cursor, "reporter");
            CursorUtil.getColumnIndexOrThrow(cursor, "resolvedTime");
            // Sizing the list to the row count avoids regrowth. Zero rows gives an empty list.
            result = new ArrayList<>(cursor.getCount());
            if (cursor.moveToNext()) {
                cursor.getInt(idIndex);
                // Android cursors can return 0 from getLong on NULL, so isNull is checked first to
                // keep a missing chatId distinct from 0.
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
            query.release();
        }
        return result;
    }
}
