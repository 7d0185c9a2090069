package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Chat

interface ChatsInteractor {

    /**
     * The chats with content (or flagged new), reloaded on every chat notification.
     */
    fun getChats(): Flow<LceState<List<Chat>>>

    suspend fun saveChat(chats: List<Chat>, forced: Boolean)

    fun leaveFromRoom(chats: List<ChatSimpleInfo>): Flow<LceState<Unit>>

}
