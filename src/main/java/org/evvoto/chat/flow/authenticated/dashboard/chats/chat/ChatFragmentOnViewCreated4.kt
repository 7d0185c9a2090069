/*
 * Callback that leaves the chat only by calling the fragment's exitToChatList.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal inline class ChatFragmentOnViewCreated4(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.exitToChatList()
    }
}
