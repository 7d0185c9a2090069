/*
 * Emits one empty string into the receiving string collector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitEmptyTyping() {
	emit("")
}
