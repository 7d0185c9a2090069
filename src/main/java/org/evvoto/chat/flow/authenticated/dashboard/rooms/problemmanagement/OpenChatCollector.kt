/*
 * Takes a chat and queues an OpenChatAction for it on the view model's pendingLiveData, rather
 * than navigating directly.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.helpers.execute

internal class OpenChatCollector(
    private val viewModel: AbusiveChatDetailViewModel
) : suspend (Chat) -> Unit {

    override suspend fun invoke(chat: Chat) {
        viewModel.pendingLiveData.execute(OpenChatAction(chat))
    }

}
