/*
 * Turns pages of the chatroom query from getPagedByChatId into MessageDb lists for Paging. The
 * LimitOffsetPagingSource base class runs the bound query with a limit and an offset for each page
 * and passes the resulting cursor to convertRows. convertRows maps rows the same way as the dao's
 * other readers, null-checking every nullable column. The constructor also registers the same
 * table names with PagedPostPagingSource.observeEarly and keeps what it returns.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import org.evvoto.chat.core.domain.Message;
import org.evvoto.chat.core.domain.MessageType;
import org.evvoto.chat.core.domain.SimpleUser;

class MessageRawDao_Impl$15 extends LimitOffsetPagingSource<MessageDb> {
	public final MessageRawDao_Impl dao;
	/**
	 * Set once in the constructor from observeEarly, with the same database and tables as the
	 * superclass, and held for the life of this source.
	 */
	private final ThreadSafeInvalidationObserver observer;

	public MessageRawDao_Impl$15(MessageRawDao_Impl dao, RoomSQLiteQuery query, RoomDatabase roomDatabase, String... tables) {
		super(query, roomDatabase, tables);
		this.dao = dao;
		// Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
		observer = PagedPostPagingSource.observeEarly(this, roomDatabase, tables);
	}

	@Override
	public final ArrayList convertRows(Cursor cursor) {
		// Indexes are resolved by name for each page, so the column order returned by SELECT *
		// does not matter.
		int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageUuid");
		int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
		int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
		int chatroomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatroomId");
		int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
		int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
		int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
		int timeClientSentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeClientSent");
		int timeDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDeleted");
		int timeReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeRead");
		int timeReceivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeReceived");
		int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
		ArrayList arrayList = new ArrayList(cursor.getCount());
		while (cursor.moveToNext()) {
			String messageUuid = cursor.getString(uuidIndex);
			String attachmentsJson = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
			List attachments = AttachmentMetadataConverter.fromStringList(attachmentsJson);
			String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
			SimpleUser author = SimpleUserConverter.toSimpleUser(authorJson);
			// isNull comes first because getLong returns 0 for NULL, which would turn a missing id
			// or time into 0.
			Long chatroomId = cursor.isNull(chatroomIdIndex) ? null : Long.valueOf(cursor.getLong(chatroomIdIndex));
			String messageText = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
			String messageTypeName = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
			MessageType messageType = MessageTypeConverter.toMessageType(messageTypeName);
			String parentJson = cursor.isNull(parentIndex) ? null : cursor.getString(parentIndex);
			Message parent = MessageConverter.fromString(parentJson);
			Long timeClientSent = cursor.isNull(timeClientSentIndex) ? null : Long.valueOf(cursor.getLong(timeClientSentIndex));
			Long timeDeleted = cursor.isNull(timeDeletedIndex) ? null : Long.valueOf(cursor.getLong(timeDeletedIndex));
			Long timeRead = cursor.isNull(timeReadIndex) ? null : Long.valueOf(cursor.getLong(timeReadIndex));
			Long timeReceived = cursor.isNull(timeReceivedIndex) ? null : Long.valueOf(cursor.getLong(timeReceivedIndex));
			Integer isEncryptedValue = cursor.isNull(isEncryptedIndex) ? null : Integer.valueOf(cursor.getInt(isEncryptedIndex));
			// isEncrypted becomes TRUE for any non-zero value, FALSE for 0 and null for NULL.
			arrayList.add(new MessageDb(messageUuid, attachments, author, chatroomId, messageText, messageType, parent, timeClientSent, timeDeleted, timeRead, timeReceived, isEncryptedValue == null ? null : Boolean.valueOf(isEncryptedValue.intValue() != 0)));
		}
		// A page past the end yields an empty list.
		return arrayList;
	}
}
