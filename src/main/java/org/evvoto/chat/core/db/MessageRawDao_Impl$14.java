/*
 * Backs the suspend getById: one run of SELECT * FROM messages WHERE messageUuid = ?, returning
 * the first matching row as a MessageDb, or null when no row matches. The query was acquired and
 * bound by getById, and this callable is its only user. So the finally block both closes the
 * cursor and returns the query to Room's pool, after success and after exceptions alike.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.Message;
import org.evvoto.chat.core.domain.MessageType;
import org.evvoto.chat.core.domain.SimpleUser;

class MessageRawDao_Impl$14 implements Callable<MessageDb>
{
    public final MessageRawDao_Impl dao;
    /**
     * Already holds the messageUuid bound by getById at index 1.
     */
    public final RoomSQLiteQuery query;

    public MessageRawDao_Impl$14(final MessageRawDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public MessageDb call() {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery query = this.query;
        // No cancellation signal is passed to the cursor read itself.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        // Stays null when the cursor is empty, which is how a missing uuid is reported.
        MessageDb messageDb = null;
        try {
            // All twelve indexes are resolved by name before reading, so a renamed or dropped
            // column fails here rather than in the middle of a row.
            final int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageUuid");
            final int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            final int chatroomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatroomId");
            final int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            final int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int timeClientSentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeClientSent");
            final int timeDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDeleted");
            final int timeReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeRead");
            final int timeReceivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeReceived");
            final int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
            // moveToFirst is false for an empty cursor; when several rows match, only the first is
            // used.
            if (cursor.moveToFirst()) {
                final String messageUuid = cursor.getString(uuidIndex);
                String attachmentsJson;
                if (cursor.isNull(attachmentsIndex)) {
                    attachmentsJson = null;
                }
                else {
                    attachmentsJson = cursor.getString(attachmentsIndex);
                }
                // A NULL attachments column reaches the converter as null; otherwise the JSON text
                // written by the insert adapter is parsed.
                final List attachments = AttachmentMetadataConverter.fromStringList(attachmentsJson);
                String authorJson;
                if (cursor.isNull(authorIndex)) {
                    authorJson = null;
                }
                else {
                    authorJson = cursor.getString(authorIndex);
                }
                // The author column holds JSON text from the serializer and is turned back into a
                // SimpleUser.
                final SimpleUser author = SimpleUserConverter.toSimpleUser(authorJson);
                Long chatroomId;
                if (cursor.isNull(chatroomIdIndex)) {
                    chatroomId = null;
                }
                else {
                    // getLong yields 0 for NULL, so the isNull guard is what keeps a missing
                    // chatroom id as null.
                    chatroomId = cursor.getLong(chatroomIdIndex);
                }
                String messageText;
                if (cursor.isNull(messageIndex)) {
                    messageText = null;
                }
                else {
                    messageText = cursor.getString(messageIndex);
                }
                String messageTypeName;
                if (cursor.isNull(messageTypeIndex)) {
                    messageTypeName = null;
                }
                else {
                    messageTypeName = cursor.getString(messageTypeIndex);
                }
                // Turns the stored enum name back into a MessageType.
                final MessageType messageType = MessageTypeConverter.toMessageType(messageTypeName);
                String parentJson;
                if (cursor.isNull(parentIndex)) {
                    parentJson = null;
                }
                else {
                    parentJson = cursor.getString(parentIndex);
                }
                // The parent message is nested JSON and is parsed into a Message of its own.
                final Message parent = MessageConverter.fromString(parentJson);
                Long timeClientSent;
                if (cursor.isNull(timeClientSentIndex)) {
                    timeClientSent = null;
                }
                else {
                    // The four timestamps follow the same guard, so that NULL never reads back as
                    // 0.
                    timeClientSent = cursor.getLong(timeClientSentIndex);
                }
                Long timeDeleted;
                if (cursor.isNull(timeDeletedIndex)) {
                    timeDeleted = null;
                }
                else {
                    timeDeleted = cursor.getLong(timeDeletedIndex);
                }
                Long timeRead;
                if (cursor.isNull(timeReadIndex)) {
                    timeRead = null;
                }
                else {
                    timeRead = cursor.getLong(timeReadIndex);
                }
                Long timeReceived;
                if (cursor.isNull(timeReceivedIndex)) {
                    timeReceived = null;
                }
                else {
                    timeReceived = cursor.getLong(timeReceivedIndex);
                }
                Integer n;
                if (cursor.isNull(isEncryptedIndex)) {
                    n = null;
                }
                else {
                    n = cursor.getInt(isEncryptedIndex);
                }
                // Three states: null for NULL, true for any non-zero value such as 1, and false
                // for 0.
                Boolean isEncrypted = null;
                if (n != null) {
                    isEncrypted = n.intValue() != 0;
                }
                messageDb = new MessageDb(messageUuid, attachments, author, chatroomId, messageText, messageType, parent, timeClientSent, timeDeleted, timeRead, timeReceived, isEncrypted);
            }
        }
        finally {
            // The cursor is closed and the query is then released, whether or not a converter
            // throws.
            cursor.close();
            query.release();
        }
        return messageDb;
    }
}
