/*
 * Carries the unread chats and posts counts, each null if absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnreadCountResponse(
    @Json(name = "chatsCount") val chatsCount: Int? = null,
    @Json(name = "postsCount") val postsCount: Int? = null
)
