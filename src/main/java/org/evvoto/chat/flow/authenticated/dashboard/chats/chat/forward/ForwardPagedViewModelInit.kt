/*
 * Wraps freshly loaded chats as selectables and reapplies the selection held in the model's rooms
 * LiveData. Chats are matched by id, so the selection carries over to newly loaded Chat instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.restoreSelection
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.evvoto.chat.core.domain.Chat

internal class ForwardPagedViewModelInit(
    private val model: ForwardPagedViewModel
) : suspend (List<Chat>) -> List<Selectable<Chat>> {
    override suspend fun invoke(chats: List<Chat>) =
        restoreSelection(
            elements = chats.toSelectables(),
            selected = model.roomsLce.liveData.value.orEmpty()
        ) { chat, selectedChats -> chat.id == selectedChats.id }
}
