/*
 * Runs the SELECT * FROM messages query for the Flow returned by observeAll and maps every row to
 * a MessageDb. Room's createFlow calls call again each time the messages table is invalidated, so
 * the same bound query is run many times. Each run opens and closes its own cursor, while the
 * query object goes back to Room's pool only in finalize. Column indexes are looked up by name on
 * each run, and every nullable column is checked with isNull before it is read.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.Message;
import org.evvoto.chat.core.domain.MessageType;
import org.evvoto.chat.core.domain.SimpleUser;

class MessageRawDao_Impl$11 implements Callable<List<MessageDb>>
{
    public final MessageRawDao_Impl dao;
    /**
     * Owned by this callable for its whole life and shared by every rerun of call.
     */
    public final RoomSQLiteQuery query;

    public MessageRawDao_Impl$11(final MessageRawDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<MessageDb> call() {
        // No cancellation signal is passed, so this read cannot be interrupted through a signal
        // once it has started.
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes come from column names rather than positions, so the order that SELECT *
            // returns does not matter. A missing column makes getColumnIndexOrThrow throw, for
            // example after a schema change that drops one.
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
            // Sized to the row count, so adding rows does not make the list grow again.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Read without an isNull check; a NULL here would come back as a null String.
                final String messageUuid = cursor.getString(uuidIndex);
                String attachmentsJson;
                if (cursor.isNull(attachmentsIndex)) {
                    attachmentsJson = null;
                }
                else {
                    attachmentsJson = cursor.getString(attachmentsIndex);
                }
                // The JSON text written by the insert adapter is parsed back here; a NULL column
                // reaches the converter as null.
                final List attachments = AttachmentMetadataConverter.fromStringList(attachmentsJson);
                String authorJson;
                if (cursor.isNull(authorIndex)) {
                    authorJson = null;
                }
                else {
                    authorJson = cursor.getString(authorIndex);
                }
                final SimpleUser author = SimpleUserConverter.toSimpleUser(authorJson);
                Long chatroomId;
                if (cursor.isNull(chatroomIdIndex)) {
                    chatroomId = null;
                }
                else {
                    // The isNull check matters for numbers: getLong on a NULL column returns 0, so
                    // without it a missing chatroomId would read as chatroom 0.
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
                final MessageType messageType = MessageTypeConverter.toMessageType(messageTypeName);
                String parentJson;
                if (cursor.isNull(parentIndex)) {
                    parentJson = null;
                }
                else {
                    parentJson = cursor.getString(parentIndex);
                }
                final Message parent = MessageConverter.fromString(parentJson);
                Long timeClientSent;
                if (cursor.isNull(timeClientSentIndex)) {
                    timeClientSent = null;
                }
                else {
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
                Integer isEncryptedValue;
                if (cursor.isNull(isEncryptedIndex)) {
                    isEncryptedValue = null;
                }
                else {
                    isEncryptedValue = cursor.getInt(isEncryptedIndex);
                }
                // Any non-zero stored value is true: 1 gives TRUE, 0 gives FALSE and NULL stays
                // null.
                final Boolean isEncrypted = isEncryptedValue == null ? null : Boolean.valueOf(isEncryptedValue.intValue() != 0);
                list.add(new MessageDb(messageUuid, attachments, author, chatroomId, messageText, messageType, parent, timeClientSent, timeDeleted, timeRead, timeReceived, isEncrypted));
            }
            // An empty table yields an empty list, never null.
            return list;
        }
        finally {
            // Only the cursor is closed here; the query must stay usable for the next run of call.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Gives the query back to Room's pool once this callable is garbage-collected. This is the
        // only release point because the flow may run call any number of times before then.
        this.query.release();
    }
}
