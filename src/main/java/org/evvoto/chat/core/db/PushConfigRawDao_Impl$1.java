/*
 * Insertion adapter for pushconfig that writes a config's id and its muted set, serialized as
 * JSON. It replaces any existing row that clashes on a unique key.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;

class PushConfigRawDao_Impl$1 extends EntityInsertionAdapter<PushConfigDb> {

    public PushConfigRawDao_Impl$1(final PushConfigRawDao_Impl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `pushconfig` (`id`,`muted`) VALUES (?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final PushConfigDb entity) {
        final PushConfigDb pushConfigDb = (PushConfigDb) entity;
        supportSQLiteStatement.bindLong(1, pushConfigDb.id);
        // The muted set is written with AppDatabaseKt.dbSerializer but read back with
        // PushConfigConverter.fromStringList, so the two formats have to stay compatible.
        final Set muted = pushConfigDb.muted;
        String fromSetSerial = null;
        if (muted != null)
            fromSetSerial = AppDatabaseKt.dbSerializer.toJson(muted);

        // A null set is stored as SQL NULL. The readers then pass null to fromStringList and throw
        // IllegalStateException if that also yields null, e.g. id 3 with muted null is stored as
        // (3, NULL).
        if (fromSetSerial == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, fromSetSerial);
        }
    }
    public final PushConfigRawDao_Impl dao;
}
