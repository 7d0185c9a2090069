/*
 * Response body holding an unread count that is null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatUnreadCountResponse (

    @Json(name = "unreadCount")
    val unreadCount: kotlin.Int? = null

)
