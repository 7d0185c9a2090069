/*
 * Converts messages between the domain Message and the Room row MessageDb, and wraps a
 * MessageRawDao as a MessageDao. Both converters copy each field one to one by name. The one
 * exception is a null messageUuid, which becomes an empty string on the way into the database. The
 * wrapper forwards every call to the raw DAO it wraps, and adds get, delete and observe as second
 * names for getById, deleteById and observeById.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Message

/**
 * A message with no uuid is stored with an empty string, so converting it back with toMessage
 * gives an empty string, not null.
 */
fun Message.toMessageDb(): MessageDb {
    return MessageDb(
        messageUuid = this.messageUuid ?: "",
        attachments = this.attachments,
        author = this.author,
        chatroomId = this.chatroomId,
        message = this.message,
        messageType = this.messageType,
        parent = this.parent,
        timeClientSent = this.timeClientSent,
        timeDeleted = this.timeDeleted,
        timeRead = this.timeRead,
        timeReceived = this.timeReceived,
        isEncrypted = this.isEncrypted


    )
}
fun MessageDb.toMessage(): Message {
    return Message(
        attachments = this.attachments,
        author = this.author,
        chatroomId = this.chatroomId,
        message = this.message,
        messageType = this.messageType,
        messageUuid = this.messageUuid,
        parent = this.parent,
        timeClientSent = this.timeClientSent,
        timeDeleted = this.timeDeleted,
        timeRead = this.timeRead,
        timeReceived = this.timeReceived,
        isEncrypted = this.isEncrypted
    )
}

fun MessageRawDao.toUniversalDao(): MessageDao {
    val delegate = this
    // Delegating by delegate supplies any MessageRawDao member not overridden here; the explicit
    // overrides below forward to that same object.
    return object : org.evvoto.chat.core.db.MessageDao, MessageRawDao by delegate {

        override suspend fun getById(id: String): MessageDb? {
            return delegate.getById(id)
        }
        override suspend fun deleteById(id: String) {
            delegate.deleteById(id)
        }
        override suspend fun deleteAll() {
            delegate.deleteAll()
        }
        override suspend fun getAll(): List<MessageDb> {
            return delegate.getAll()
        }
        override fun observeAll(): Flow<List<MessageDb>> {
            return delegate.observeAll()
        }
        override fun getPagedByChatId(chatId: Long): PagingSource<Int, MessageDb> {
            return delegate.getPagedByChatId(chatId)
        }
        override suspend fun getLatestByChatId(chatId: Long): MessageDb? {
            return delegate.getLatestByChatId(chatId)
        }
        override suspend fun deleteByChatId(chatId: Long) {
            delegate.deleteByChatId(chatId)
        }

        /**
         * delete and get are aliases, so delete removes the row by messageUuid just as deleteById
         * does.
         */
        override suspend fun delete(id: String) = delegate.deleteById(id)
        override suspend fun insertAll(items: List<MessageDb>) {
            delegate.insertAll(items)
        }
        override suspend fun get(id: String) = delegate.getById(id)

        /**
         * observe returns the same Flow as observeById, emitting null while no row has that uuid.
         */
        override fun observe(id: String) = delegate.observeById(id)
        override fun observeById(id: String): Flow<MessageDb?> {
            return delegate.observeById(id)
        }
    }
}
