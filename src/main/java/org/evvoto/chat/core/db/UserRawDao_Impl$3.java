/*
 * Holds the SQL that empties the users table. The delete-all callable acquires it, executes it
 * inside a transaction and then releases it.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserRawDao_Impl$3 extends SharedSQLiteStatement {
    public UserRawDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM users";
    }
}
