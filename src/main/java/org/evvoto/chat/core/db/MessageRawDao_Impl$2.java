/*
 * Deletion adapter that removes the messages row whose messageUuid equals the given entity's,
 * binding only that one field.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MessageRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<MessageDb> {
	@Override
	public final String createQuery() {
		return "DELETE FROM `messages` WHERE `messageUuid` = ?";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, MessageDb messageDb) {
		// Only the uuid matters; every other field of the entity is ignored.
		statement.bindString(1, messageDb.messageUuid);
	}

	public MessageRawDao_Impl$2(RoomDatabase roomDatabase) {
		super(roomDatabase);
	}
}
