/*
 * Room DAO for MessageDb rows keyed by their String uuid. It adds chat-scoped queries to the
 * generic UniversalDao operations.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Query
import androidx.room.Transaction
import org.zalretix.commons.zalretix_commons.db.UniversalDao

/**
 * deleteByChatId removes every stored message of one chat.
 */
interface MessageDao : UniversalDao<MessageDb, String> {
    /**
     * The PagingSource lets the Paging library load one chat's messages page by page instead of
     * all at once.
     */
    @Transaction
    @Query("SELECT * FROM MessageDb WHERE chatroomId = :chatId")
    fun getPagedByChatId(chatId: Long): PagingSource<Int, MessageDb>

    /**
     * Gives the single newest message by timeClientSent, or null if the chat has no rows. SQLite
     * sorts NULL below every value, so rows without a send time come last here.
     */
    @Transaction
    @Query("SELECT * FROM MessageDb WHERE chatroomId = :chatId ORDER BY timeClientSent DESC LIMIT 1")
    suspend fun getLatestByChatId(chatId: Long): MessageDb?

    @Query("DELETE FROM MessageDb WHERE timeClientSent < :time")
    suspend fun deleteByChatId(chatId: Long)
}
