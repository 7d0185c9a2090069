/*
 * Moshi-serialized payload pairing a chat room id with a typing flag; deviceId is optional and
 * defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KeyboardTypingStatusRequest(
  @Json(name = "chatroomId")
  public val chatroomId: Int,
  @Json(name = "typing")
  public val typing: Boolean,
  @Json(name = "deviceId")
  public val deviceId: String? = null,
)
