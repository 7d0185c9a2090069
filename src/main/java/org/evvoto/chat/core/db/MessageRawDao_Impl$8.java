/*
 * Empties the messages table when called: it borrows the dao's shared delete-all statement, runs
 * it in a transaction and returns the statement in every case.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class MessageRawDao_Impl$8 implements Callable<Unit> {
	public final MessageRawDao_Impl dao;

	public MessageRawDao_Impl$8(MessageRawDao_Impl dao) {
		this.dao = dao;
	}

	@Override
	public final Unit call() {
		MessageRawDao_Impl messageRawDao_Impl = this.dao;
		SharedSQLiteStatement sharedSQLiteStatement = messageRawDao_Impl.deleteAllStatement;
		SharedSQLiteStatement sharedSQLiteStatement2 = messageRawDao_Impl.deleteAllStatement;
		RoomDatabase roomDatabase = messageRawDao_Impl.database;
		SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
		try {
			// The transaction is opened inside the try that releases the statement, so the
			// statement goes back even if beginTransaction or the delete throws. Without
			// setTransactionSuccessful, the delete is rolled back.
			roomDatabase.beginTransaction();
			try {
				statement.executeUpdateDelete();
				roomDatabase.setTransactionSuccessful();
				Unit unit = Unit.INSTANCE;
				return unit;
			} finally {
				roomDatabase.endTransaction();
			}
		} finally {
			sharedSQLiteStatement2.release(statement);
		}
	}
}
