/*
 * Request body with an optional chat id that defaults to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSingleChatSubscriberRequest(

    @Json(name = "chatId")
    val chatId: kotlin.Long? = null
) {

}
