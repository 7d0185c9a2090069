/*
 * Reusable statement that deletes every row of the messages table; it takes no parameters and is
 * run by the deleteAll callable.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageRawDao_Impl$3 extends SharedSQLiteStatement {
	@Override
	public final String createQuery() {
		return "DELETE FROM messages";
	}

	public MessageRawDao_Impl$3(RoomDatabase roomDatabase) {
		super(roomDatabase);
	}
}
