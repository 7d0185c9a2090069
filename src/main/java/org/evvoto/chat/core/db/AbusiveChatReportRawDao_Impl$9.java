package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads all reports, newest first, for observeAll's Flow. call() runs again for every emission on
 * the same statement.
 */
class AbusiveChatReportRawDao_Impl$9 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AbusiveChatReportRawDao_Impl$9(AbusiveChatReportRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList result;
        // Only the cursor is closed per run. The statement carries no bound values but must
        // outlive each emission.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are found by name, so the column order produced by SELECT * does not matter.
            // Zero rows gives an empty list; the capacity only avoids regrowth.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(AbusiveChatReportRawDao_Impl.toReport(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    // The query is reused on every flow emission, so it is released only here.
    @Override
    public final void finalize() {
        query.release();
    }
}
