/*
 * One-shot callable behind getAll. It runs the pushconfig query once, maps every row into a
 * PushConfigDb, and returns the resulting list.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

class PushConfigRawDao_Impl$10 implements Callable {
    @Override
    public final Object call() {
        final RoomDatabase database = dao.database;
        final RoomSQLiteQuery query = this.query;
        final Cursor cursor = DBUtil.query(database, query, false, null);
        final ArrayList list;
        try {
            // Columns are looked up by name, so column order does not matter. A missing id or
            // muted column throws IllegalArgumentException before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int mutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            // Presized to the row count. An empty table yields an empty list, not null.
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
                // A single row whose muted value converts to null aborts the whole read, so no
                // partial list is returned.
                if (fromStringList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Set<org.evvoto.chat.core.domain.PushType>', but it was NULL.");
                }
                list.add(new PushConfigDb(int1, fromStringList));
            }
        }
        finally {
            cursor.close();
            // The query goes back to Room's pool after this one run, so this callable instance
            // must not be called a second time.
            query.release();
        }
        return list;
    }

    public final RoomSQLiteQuery query;

    public PushConfigRawDao_Impl$10(final PushConfigRawDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    public final PushConfigRawDao_Impl dao;
}
