/*
 * Reads one report by id for a single findRowById call, mapping the first matching row through the
 * DAO's shared toReport. When no row matches, it returns null.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class AbusiveChatReportRawDao_Impl$12 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AbusiveChatReportRawDao_Impl$12(AbusiveChatReportRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {

        // The statement belongs to this single call, so query.release() runs in finally whether reading
        // succeeds or throws.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Only the first row is read; an empty cursor makes moveToFirst return false and the
            // method falls through to return null.
            if (cursor.moveToFirst()) {
                return AbusiveChatReportRawDao_Impl.toReport(cursor);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return null;
    }
}
