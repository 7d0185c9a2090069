/*
 * Inserts a batch of messages in one transaction through the dao's insertion adapter, so either
 * every row is written or, on an exception, none is.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class MessageRawDao_Impl$6 implements Callable<Unit> {
	public final MessageRawDao_Impl dao;
	public final List messages;

	public MessageRawDao_Impl$6(MessageRawDao_Impl dao, ArrayList messages) {
		this.dao = dao;
		this.messages = messages;
	}

	@Override
	public final Unit call() {
		MessageRawDao_Impl messageRawDao_Impl = this.dao;
		RoomDatabase roomDatabase = messageRawDao_Impl.database;
		RoomDatabase roomDatabase2 = messageRawDao_Impl.database;
		roomDatabase.beginTransaction();
		try {
			// setTransactionSuccessful is reached only if every insert succeeds; endTransaction in
			// finally then commits, or rolls back otherwise.
			messageRawDao_Impl.insertionAdapter.insert(this.messages);
			roomDatabase2.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			roomDatabase2.endTransaction();
		}
	}
}
