package org.evvoto.chat.core.stores

/** Used for retrieving multiple user details. If chatId is set, users are fetched through the chat's endpoint, otherwise through a different api endpoint. */
data class UserIdsKey(
    val chatId: Int?,
    val ids: List<Int>,
    val isGlobalChat: Boolean
)
