/*
 * Cold Flow<Any> that, on each collect, runs upstream through a KeyboardTypingCollector so only
 * typing events reach the caller.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyboardTypingFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(KeyboardTypingCollector(collector))
    }

}
