/*
 * Callable that the observeById flow reruns whenever pushconfig changes. It reads at most one row
 * and maps it into a PushConfigDb, or returns null when no row matches the bound id.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Set;
import java.util.concurrent.Callable;

class PushConfigRawDao_Impl$11 implements Callable {
    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int mutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            PushConfigDb pushConfigDb = null;
            // Only the first row is read and any further rows are ignored.
            if (cursor.moveToFirst()) {
                final int int1 = cursor.getInt(idIndex);
                String string;
                if (cursor.isNull(mutedIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(mutedIndex);
                }
                final Set fromStringList = PushConfigConverter.fromStringList(string);
                if (fromStringList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Set<org.evvoto.chat.core.domain.PushType>', but it was NULL.");
                }
                pushConfigDb = new PushConfigDb(int1, fromStringList);
            }
            return pushConfigDb;
        }
        finally {
            // The cursor is closed on every run, but the query stays bound so the next run can
            // reuse it.
            cursor.close();
        }
    }

    /**
     * The query is released here rather than after each call, because the flow reruns call with
     * the same bound query on every table change.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    public final RoomSQLiteQuery query;

    public PushConfigRawDao_Impl$11(final PushConfigRawDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    public final PushConfigRawDao_Impl dao;
}
