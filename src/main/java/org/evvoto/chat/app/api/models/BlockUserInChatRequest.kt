/*
 * Wraps one optional Long chatId, null when omitted or sent as null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class BlockUserInChatRequest(
    @Json(name = "chatId")
    val chatId: Long? = null
)
