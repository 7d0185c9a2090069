/*
 * Shared statement that empties the pushconfig table. It has no placeholders, so it can run right
 * after being acquired.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PushConfigRawDao_Impl$3 extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM pushconfig";
    }

    public PushConfigRawDao_Impl$3(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
