package org.evvoto.chat.core.api

/**
 * The URLs the chat core was started with (initChatCore); empty until then.
 */
object Singleton {
    var baseUrl: String = ""
    var wsSocketUrl: String = ""
}
