/*
 * Forwards a message to every requested page and chat at the same time. Each target gets its own
 * async child that runs encryptAndForward, and invoke waits for all of them.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.core.interactors.EncryptionClient

internal class ForwardPagedViewModelForwardBlock(
    private val pages: List<Int>,
    private val chats: List<Chat>,
    private val model: ForwardPagedViewModel,
    private val client: EncryptionClient,
    private val params: ForwardParams
) : suspend () -> Unit {
    /**
     * coroutineScope returns only once all children started in it have finished. A failure in one
     * child cancels the rest and is rethrown here.
     */
    override suspend fun invoke(): Unit = coroutineScope {
        val deferredPages = pages.map { page ->
            async {
                // Page targets are loaded with loadChatPage(page, false). This scope is passed
                // along, so any work encryptAndForward starts on it must also finish before invoke
                // returns.
                ForwardPagedViewModel.encryptAndForward(
                    { model.newChatInteractor.loadChatPage(page, false) },
                    this@coroutineScope,
                    params,
                    client,
                    model,
                    false
                )
            }
        }
        // Chat targets start from the Chat objects already held in the chats list.
        val deferredChats = chats.map { chat ->
            async {
                ForwardPagedViewModel.encryptAndForward(
                    { refresh ->
                        // Reload the chat only when a refresh is requested
                        if (refresh)
                            model.chatInteractor.loadChat(chat.id)
                        else chat
                    },
                    this@coroutineScope,
                    params,
                    client,
                    model,
                    false
                )
            }
        }
        (deferredPages + deferredChats).awaitAll()
    }
}
