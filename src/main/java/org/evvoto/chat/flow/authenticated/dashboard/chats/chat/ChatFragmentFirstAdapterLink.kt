package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that handles link clicks within the first chat list.
 */
private class ChatFragmentFirstAdapterLink(private val model: ChatViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        // Forwards the link text unchanged to the view model's web navigation.
        model.navigateWebLink(link)
    }
}
