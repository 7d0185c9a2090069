/*
 * Backs the Flow from observeById: it runs the bound messageUuid query and turns the first row, if
 * there is one, into a MessageDb, or returns null when nothing matches. Because createFlow reruns
 * call whenever the messages table changes, the cursor is closed after each run, but the query is
 * kept and released only in finalize.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.Message;
import org.evvoto.chat.core.domain.MessageType;
import org.evvoto.chat.core.domain.SimpleUser;

class MessageRawDao_Impl$13 implements Callable<MessageDb> {
    public final MessageRawDao_Impl dao;
    /**
     * Holds the messageUuid bound by observeById; every rerun of call uses it again.
     */
    public final RoomSQLiteQuery query;

    public MessageRawDao_Impl$13(MessageRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final MessageDb call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        // Starts as null, so an empty result, such as a deleted message, returns null.
        MessageDb messageDb = null;
        try {
            // Column positions are resolved by name on every run; a missing column throws before
            // any row is read.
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
            // Only the first row is read; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                String messageUuid = cursor.getString(uuidIndex);
                String attachmentsJson = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
                List attachments = AttachmentMetadataConverter.fromStringList(attachmentsJson);
                String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                SimpleUser author = SimpleUserConverter.toSimpleUser(authorJson);
                // Each numeric column is null-checked first, since getLong and getInt give 0 for
                // NULL.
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
                // The stored integer becomes a Boolean by a non-zero test, so 1 is TRUE, 0 is
                // FALSE and NULL is null.
                messageDb = new MessageDb(messageUuid, attachments, author, chatroomId, messageText, messageType, parent, timeClientSent, timeDeleted, timeRead, timeReceived, isEncryptedValue == null ? null : Boolean.valueOf(isEncryptedValue.intValue() != 0));
            }
        } finally {
            // Only the cursor is closed; the query must survive for later runs.
            cursor.close();
        }
        return messageDb;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool when the callable is collected, the one point at which
        // no further run can happen.
        this.query.release();
    }
}
