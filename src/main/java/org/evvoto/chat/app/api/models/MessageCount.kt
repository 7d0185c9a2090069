/*
 * Holds a sent count and an unread count, both required non-null Long values.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCount(
  @Json(name = "sentCount") val sentCount: Long,
  @Json(name = "unreadCount") val unreadCount: Long
)
