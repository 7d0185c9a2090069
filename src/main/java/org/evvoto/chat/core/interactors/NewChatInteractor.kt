/*
 * Declares the operations for starting one-to-one chats and for creating, editing and validating
 * group chats, each suspending operation returning the resulting Chat.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.entities.ValidatedForm

interface NewChatInteractor {

    /**
     * Editing a group chat takes its id and version alongside the new name, member ids and an
     * optional image.
     */
    suspend fun editGroupChat(
        id: Long,
        version: Int,
        name: String,
        members: List<Int>,
        image: FileType?,
    ): Chat

    fun validateGroupChat(form: GroupChatForm): ValidatedForm<GroupChatForm>

    /**
     * The image, when given, is uploaded first and its key sent with the chat.
     */
    suspend fun createGroupChat(
        name: String?,
        members: List<Int>,
        image: FileType?,
        displayFrontendAlert: Boolean,
    ): Chat

    /**
     * A single chat is started from one Int id, while group chats take a list of such ids.
     */
    suspend fun createSingleChat(id: Int, displayFrontendAlert: Boolean): Chat
}
