package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.entities.ValidatedForm

interface NewChatInteractor {
    suspend fun loadChatPage(page: Int, reset: Boolean): List<ChatPageComponentData>
    /**
     * Attachments are untyped, and fileType describes them.
     */
    suspend fun createDirectChat(
        companionId: Long,
        chatType: Int,
        message: String,
        attachments: List<*>,
        fileType: FileType
    ): DirectChatState

    fun validateGroupChat(form: GroupChatForm): ValidatedForm<GroupChatForm>
    /**
     * The outcome comes back as a SplashState, not a dedicated result type.
     */
    suspend fun createGroupChat(
        groupName: String,
        members: List<SplashState.NewGroupChat.Member>,
        groupImage: FileType?,
        addNotification: Boolean
    ): SplashState
}
