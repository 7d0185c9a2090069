/*
 * Reusable statement that deletes all messages of one chatroom; the deleteByChatId callable binds
 * the chatroom id at index 1.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageRawDao_Impl$5 extends SharedSQLiteStatement {
	@Override
	public final String createQuery() {
		return "DELETE FROM messages WHERE chatroomId = ?";
	}

	public MessageRawDao_Impl$5(RoomDatabase roomDatabase) {
		super(roomDatabase);
	}
}
