/*
 * Sets the participants live data value to false when invoked.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

class UnblockDoneAction(private val viewModel: ChatViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        viewModel.participantsLce.liveData.value = false
    }
}
