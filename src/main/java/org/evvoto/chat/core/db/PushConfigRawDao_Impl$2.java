/*
 * Deletion adapter that removes the pushconfig row whose id matches a given entity.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class PushConfigRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<PushConfigDb> {

    @Override
    public final String createQuery() {
        return "DELETE FROM `pushconfig` WHERE `id` = ?";
    }

    public PushConfigRawDao_Impl$2(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PushConfigDb entity) {
        // Only the id is bound to the one placeholder; the muted set plays no part in matching.
        statement.bindLong(1, entity.id);
    }
}
