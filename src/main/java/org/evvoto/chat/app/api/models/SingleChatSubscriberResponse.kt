package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The caller's own subscription to a single chat, with the other participant's one beside it.
 */
@JsonClass(generateAdapter = true)
data class SingleChatSubscriberResponse(
    @Json(name = "blocked") val blocked: Boolean? = null,
    @Json(name = "chatId") val chatId: Long? = null,
    @Json(name = "other") val other: OtherSingleChatSubscriberResponse? = null,
    @Json(name = "subscriberId") val subscriberId: Long? = null
)
