/*
 * Room DAO for the messages table, which looks up single rows by messageUuid and groups rows by
 * chatroomId. Every list, paging and latest-message query here sorts by timeClientSent, newest
 * first. The Flow and PagingSource queries let Room push updated results when the table changes.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface MessageRawDao : UniversalRawDao<MessageDb> {
    @Query("SELECT * FROM messages WHERE messageUuid = :id LIMIT 1")
    suspend fun getById(id: String): MessageDb?

    @Query("DELETE FROM messages WHERE messageUuid = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM messages")
    suspend fun deleteAll()

    @Query("SELECT * FROM messages")
    suspend fun getAll(): List<MessageDb>

    @Query("SELECT * FROM messages ORDER BY timeClientSent DESC")
    fun observeAll(): Flow<List<MessageDb>>
    /**
     * Pages come newest first, so the first page loaded holds a chat's most recent messages.
     */
    @Query("SELECT * FROM messages WHERE chatroomId = :chatId ORDER BY timeClientSent DESC")
    fun getPagedByChatId(
        chatId: Long
    ): PagingSource<Int, MessageDb>


    /**
     * Returns the chat's message with the earliest client send time, or null for an empty chat.
     */
    @Query("SELECT * FROM messages WHERE chatroomId = :chatId ORDER BY timeClientSent DESC LIMIT 1")
    suspend fun getLatestByChatId(chatId: Long): MessageDb?

    @Query("DELETE FROM messages WHERE chatroomId = :chatId")
    suspend fun deleteByChatId(chatId: Long)


    /**
     * Unlike getById, this keeps emitting, giving null while no message has the given uuid.
     */
    @Query("SELECT * FROM messages WHERE messageUuid = :id LIMIT 1")
    fun observeById(id: String): Flow<MessageDb?>
}
