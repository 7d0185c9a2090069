/*
 * Request body carrying a Long chatId and an Int id, both required when read from JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatResolveRequest (

    @Json(name = "chatId")
    val chatId: kotlin.Long,

    @Json(name = "id")
    val id: kotlin.Int

)
