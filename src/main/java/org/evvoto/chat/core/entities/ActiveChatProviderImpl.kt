/*
 * Tracks one active chat id along with the key that set it; the latest setActiveChat wins, and
 * only that same key can clear it.
 */
package org.evvoto.chat.core.entities

/**
 * Implementation of [ActiveChatProvider]
 */
class ActiveChatProviderImpl : ActiveChatProvider {

    private var activeKey: Any? = null
    override var activeChatId: Long? = null
        private set

    override fun setActiveChat(chatId: Long, key: Any) {
        activeKey = key
        activeChatId = chatId
    }

    override fun clearActiveChat(key: Any) {
        if (activeKey == key) {
            activeKey = null
            activeChatId = null
        }
    }

}
