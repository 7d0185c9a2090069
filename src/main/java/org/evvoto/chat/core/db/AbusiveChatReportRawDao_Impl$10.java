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
        // This callable runs once per getAll() call. The statement is therefore handed back with
        // query.release() in finally, unlike the Flow callables, which do that from finalize.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are found by name, so the column order produced by SELECT * does not matter.
            // Sizing the list to the row count avoids regrowth. Zero rows gives an empty list.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(AbusiveChatReportRawDao_Impl.toReport(cursor));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
