/*
 * Runs the by-id query for the flow built by observeRowById and maps the first matching row to a
 * report, or returns null when none matches. The cursor is closed after every run, while the query
 * object stays alive for later runs.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class AbusiveChatReportRawDao_Impl$11 implements Callable {
    public final AbusiveChatReportRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AbusiveChatReportRawDao_Impl$11(AbusiveChatReportRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {

        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // An empty result makes moveToFirst return false, which falls through to the null
            // return.
            if (cursor.moveToFirst()) {
                return AbusiveChatReportRawDao_Impl.toReport(cursor);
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
