/*
 * Response body whose only field, unreadCount, is nullable and defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostAggregatedUnreadCountResponse(

    @Json(name = "unreadCount")
    val unreadCount: Int? = null

)
