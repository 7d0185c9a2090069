/*
 * Holds a chat subscriber's blocked flag and its chat and subscriber ids, each nullable and
 * defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherSingleChatSubscriberResponse(

    @Json(name = "blocked")
    val blocked: Boolean? = null,

    @Json(name = "chatId")
    val chatId: Long? = null,

    @Json(name = "subscriberId")
    val subscriberId: Long? = null

)
