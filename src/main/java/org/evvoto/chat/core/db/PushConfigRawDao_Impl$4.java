/*
 * Shared statement that deletes the pushconfig row with a given id. Placeholder 1 must be bound
 * with that id before it runs.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PushConfigRawDao_Impl$4 extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM pushconfig WHERE id = ?";
    }

    public PushConfigRawDao_Impl$4(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
