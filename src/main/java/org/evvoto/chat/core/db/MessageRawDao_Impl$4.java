/*
 * Reusable statement that deletes the messages row with a given messageUuid; the deleteById
 * callable binds the uuid at index 1.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageRawDao_Impl$4 extends SharedSQLiteStatement {
	@Override
	public final String createQuery() {
		return "DELETE FROM messages WHERE messageUuid = ?";
	}

	public MessageRawDao_Impl$4(RoomDatabase roomDatabase) {
		super(roomDatabase);
	}
}
