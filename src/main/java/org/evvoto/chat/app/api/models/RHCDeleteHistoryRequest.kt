/*
 * Request body naming the history entry to delete; historyId defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RHCDeleteHistoryRequest(
  @Json(name = "historyId")
  val historyId: String? = null
)
