package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow

interface ChatsInteractor {

    /**
     * Entries may be null, so callers must handle chats that are missing.
     */
    fun observeLatestChats(): Flow<List<Chat?>>
    fun observeChats(chatIds: List<String>): Flow<List<Chat?>>

    suspend fun saveChat(chats: List<Chat>, inMemory: Boolean): Result<Unit>

}
