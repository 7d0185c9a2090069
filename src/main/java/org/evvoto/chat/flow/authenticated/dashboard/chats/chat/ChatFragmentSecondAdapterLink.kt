package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that handles link clicks within the second chat list.
 */
private class ChatFragmentSecondAdapterLink(private val model: ChatViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        // Same forwarding as the first list, so links behave identically in both lists.
        model.navigateWebLink(link)
    }
}
