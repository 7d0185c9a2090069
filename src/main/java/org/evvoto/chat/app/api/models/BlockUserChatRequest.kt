/*
 * Pairs two required integer ids, abusiveChatId and userId, for JSON via a generated adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class BlockUserChatRequest(
    @Json(name = "abusiveChatId")
    val abusiveChatId: Int,
    @Json(name = "userId")
    val userId: Int
)
