package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal inline class ChatFragmentOnViewCreated3(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() = with(chatFragment) {
        // The first adapter item supplies the id. An empty adapter, null item or null id publishes
        // nothing.
        if (pagingAdapter.itemCount > 0) {
            val id = pagingAdapter.findItem<ChatItem?>(0)?.getId()
            // Only publish a new id when it differs from the current one
            if (id != null && chatViewModel.messageInputChanges.value != id) {
                chatViewModel.messageInputChanges.value = id
            }
        }
    }
}
