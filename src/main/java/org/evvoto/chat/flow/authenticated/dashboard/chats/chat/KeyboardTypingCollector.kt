/*
 * Narrows an untyped event stream to keyboard typing events: KeyboardTyping values are forwarded
 * unchanged, and every other value is silently dropped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class KeyboardTypingCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is WampNotificationEvent.KeyboardTyping) {
            downstream.emit(value)
        }
    }
}
