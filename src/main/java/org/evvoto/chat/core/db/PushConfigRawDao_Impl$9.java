/*
 * Callable that the observeAll flow reruns on each pushconfig change. Every run reads all rows
 * into a new list of PushConfigDb.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

class PushConfigRawDao_Impl$9 implements Callable {

    public final RoomSQLiteQuery query;

    public PushConfigRawDao_Impl$9(final PushConfigRawDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The cursor is closed after each run, but the query stays alive so later runs can reuse
        // it.
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        final ArrayList list;
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int mutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            // Presized to the current row count. An empty table produces an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int int1 = cursor.getInt(idIndex);
                String string;
                if (cursor.isNull(mutedIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(mutedIndex);
                }
                final Set fromStringList = PushConfigConverter.fromStringList(string);
                // If any row's muted value converts to null, the run throws IllegalStateException
                // and no list is produced for that change.
                if (fromStringList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Set<org.evvoto.chat.core.domain.PushType>', but it was NULL.");
                }
                list.add(new PushConfigDb(int1, fromStringList));
            }
        }
        finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The pooled query is released only when this object is finalized, because call may run many
     * times over the flow's lifetime.
     */
    @Override
    public final void finalize() {
        query.release();
    }
    public final PushConfigRawDao_Impl dao;
}
