/*
 * Accepts a created chat and does nothing with it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.Chat

internal class StartChatCollector : suspend (Chat) -> Unit {

    override suspend fun invoke(chat: Chat) = Unit

}
