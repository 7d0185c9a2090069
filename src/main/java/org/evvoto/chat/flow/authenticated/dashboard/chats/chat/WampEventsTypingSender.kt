/*
 * Sends the open chat's typing state, logging rather than throwing when the call fails.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

class WampEventsTypingSender {

    suspend operator fun ChatViewModel.invoke(value: Boolean) =
        try {
            api.sendTyping(args.id, value)
        } catch (_: Exception) {
            log("Typing cannot be send")
        }
}
