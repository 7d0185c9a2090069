/*
 * Function object that maps a Chat to its id, typed as Any.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.evvoto.chat.core.domain.Chat

internal object ChatIdSelector : (Chat) -> Any {
    override fun invoke(it: Chat): Any {
        return it.id
    }
}
