/*
 * Moshi-serialized payload carrying a level and a list of messages, with env, url and userId
 * optional and null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LogRequest(
  @Json(name = "level")
  val level: String,
  @Json(name = "messages")
  val messages: List<String>,
  @Json(name = "env")
  val env: String? = null,
  @Json(name = "url")
  val url: String? = null,
  @Json(name = "userId")
  val userId: Int? = null,
)
