/*
 * Holds the SQL that deletes one users row. The delete-by-id callable binds the id to the
 * placeholder after acquiring the statement.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserRawDao_Impl$4 extends SharedSQLiteStatement {
    public UserRawDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM users WHERE id = ?";
    }
}
