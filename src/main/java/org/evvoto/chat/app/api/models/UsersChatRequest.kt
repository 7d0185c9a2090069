/*
 * Pairs a required chat id with an optional list of integer user ids that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersChatRequest(
    @param:Json(name = "chatId")
    val chatId: Long,
    @param:Json(name = "userIds")
    val userIds: List<Int>? = null,
)
