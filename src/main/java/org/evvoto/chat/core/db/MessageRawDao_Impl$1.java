/*
 * Turns one MessageDb into the twelve parameters of an INSERT OR REPLACE on the messages table, so
 * a row that collides with a uniqueness constraint replaces the stored row instead of failing. The
 * dao keeps one instance as insertionAdapter, and the batch insert callable passes it whole lists,
 * which it binds one entity at a time. Nullable fields become SQL NULL. The attachment list,
 * author and parent become JSON text through AppDatabaseKt.dbSerializer, the enum becomes its
 * name, and the Boolean becomes 0 or 1.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.evvoto.chat.core.domain.Message;
import org.evvoto.chat.core.domain.MessageType;

class MessageRawDao_Impl$1 extends EntityInsertionAdapter<MessageDb> {
	public final MessageRawDao_Impl dao;

	public MessageRawDao_Impl$1(MessageRawDao_Impl dao, RoomDatabase roomDatabase) {
		super(roomDatabase);
		this.dao = dao;
	}

	@Override
	public final String createQuery() {
		// The column order here fixes the 1-based indexes used in bind, so a new column needs a
		// name, a placeholder and a shifted bind step, all together.
		return "INSERT OR REPLACE INTO `messages` (`messageUuid`,`attachments`,`author`,`chatroomId`,`message`,`messageType`,`parent`,`timeClientSent`,`timeDeleted`,`timeRead`,`timeReceived`,`isEncrypted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement supportSQLiteStatement, MessageDb messageDb) {
		// Bound with no null check, unlike every other column, so a MessageDb must carry a
		// non-null messageUuid.
		supportSQLiteStatement.bindString(1, messageDb.messageUuid);
		Integer num = null;
		List list = messageDb.attachments;
		// A null list gives a NULL column; an empty list still goes through the serializer.
		String attachmentsJson = list != null ? AppDatabaseKt.dbSerializer.toJson(list) : null;
		if (attachmentsJson == null) {
			supportSQLiteStatement.bindNull(2);
		} else {
			supportSQLiteStatement.bindString(2, attachmentsJson);
		}
		// The author is passed to the serializer even when it is null; column 3 gets NULL only if
		// the serializer itself returns null.
		String authorJson = AppDatabaseKt.dbSerializer.toJson(messageDb.author);
		if (authorJson == null) {
			supportSQLiteStatement.bindNull(3);
		} else {
			supportSQLiteStatement.bindString(3, authorJson);
		}
		Long chatroomId = messageDb.chatroomId;
		if (chatroomId == null) {
			supportSQLiteStatement.bindNull(4);
		} else {
			supportSQLiteStatement.bindLong(4, chatroomId.longValue());
		}
		String str = messageDb.message;
		if (str == null) {
			supportSQLiteStatement.bindNull(5);
		} else {
			supportSQLiteStatement.bindString(5, str);
		}
		MessageType messageType = messageDb.messageType;
		// Stored as the constant's name() text, so renaming a MessageType constant leaves older
		// rows holding the old name.
		String name = messageType != null ? messageType.name() : null;
		if (name == null) {
			supportSQLiteStatement.bindNull(6);
		} else {
			supportSQLiteStatement.bindString(6, name);
		}
		Message message = messageDb.parent;
		String parentJson = message != null ? AppDatabaseKt.dbSerializer.toJson(message) : null;
		if (parentJson == null) {
			supportSQLiteStatement.bindNull(7);
		} else {
			supportSQLiteStatement.bindString(7, parentJson);
		}
		Long timeClientSent = messageDb.timeClientSent;
		if (timeClientSent == null) {
			supportSQLiteStatement.bindNull(8);
		} else {
			supportSQLiteStatement.bindLong(8, timeClientSent.longValue());
		}
		Long timeDeleted = messageDb.timeDeleted;
		if (timeDeleted == null) {
			supportSQLiteStatement.bindNull(9);
		} else {
			supportSQLiteStatement.bindLong(9, timeDeleted.longValue());
		}
		Long timeRead = messageDb.timeRead;
		if (timeRead == null) {
			supportSQLiteStatement.bindNull(10);
		} else {
			supportSQLiteStatement.bindLong(10, timeRead.longValue());
		}
		Long timeReceived = messageDb.timeReceived;
		if (timeReceived == null) {
			supportSQLiteStatement.bindNull(11);
		} else {
			supportSQLiteStatement.bindLong(11, timeReceived.longValue());
		}
		Boolean bool = messageDb.isEncrypted;
		// TRUE binds 1 and FALSE binds 0, while null leaves num null so that column 12 gets NULL.
		if (bool != null) {
			num = Integer.valueOf(bool.booleanValue() ? 1 : 0);
		}
		if (num == null) {
			supportSQLiteStatement.bindNull(12);
		} else {
			supportSQLiteStatement.bindLong(12, (long) num.intValue());
		}
	}
}
