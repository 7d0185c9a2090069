package org.evvoto.chat.core.entities

/**
 * Provides the current active chat
 */
interface ActiveChatProvider {

    /**
     * Sets the current active chat
     * 
     * @param chatId active chat id
     * @param key key to distinguish chat fragments
     */
    fun setActiveChat(chatId: Long, key: Any)

    /**
     * Clear the active chat
     * 
     * @param key key to distinguish chat fragments
     */
    fun clearActiveChat(key: Any)

    /**
     * Active chat id
     */
    val activeChatId: Long?

}
