/*
 * One-shot callable behind getById. It runs the id query once and returns the first matching row
 * as a PushConfigDb, or null if no row matches.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Set;
import java.util.concurrent.Callable;

class PushConfigRawDao_Impl$12 implements Callable {
    @Override
    public final Object call() {
        final RoomDatabase database = dao.database;
        final RoomSQLiteQuery query = this.query;
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int mutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            PushConfigDb pushConfigDb = null;
            if (cursor.moveToFirst()) {
                final int int1 = cursor.getInt(idIndex);
                String string;
                if (cursor.isNull(mutedIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(mutedIndex);
                }
                // A stored NULL muted value reaches the converter as null. If the converter also
                // returns null, an IllegalStateException is thrown instead of returning a config.
                final Set fromStringList = PushConfigConverter.fromStringList(string);
                if (fromStringList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Set<org.evvoto.chat.core.domain.PushType>', but it was NULL.");
                }
                pushConfigDb = new PushConfigDb(int1, fromStringList);
            }
            return pushConfigDb;
        }
        finally {
            cursor.close();
            // Releasing the query here ends its use, which suits the single execute call this
            // callable is built for.
            query.release();
        }
    }

    public final RoomSQLiteQuery query;

    public PushConfigRawDao_Impl$12(final PushConfigRawDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    public final PushConfigRawDao_Impl dao;
}
